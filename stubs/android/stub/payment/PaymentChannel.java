/*
 * Stand-in for the payment channels (GCash, PayMaya, PayPal checkout) that PayProcess hands a member's
 * payment to. Those are outside billing services and are not rebuilt: this takes no money and reaches no
 * host. Every payment answers unpaid, except one that a test's own call to approveNext() lets through.
 */
package stub.payment;

import java.text.DecimalFormat;

public class PaymentChannel {
    private static boolean approveNext;
    private static int payments;

    /** For tests only: the next payment handed over answers paid. */
    public static void approveNext() {
        approveNext = true;
    }

    /** The channel's payment page, as plain HTML. */
    public static String page(String channel, String account, double amount) {
        return "<h3>" + channel + "</h3><p>Account: " + account + "<br>Amount: "
                + new DecimalFormat("#,##0.00").format(amount) + "</p><p>Tap Pay now to pay with " + channel
                + ".</p><p><i>Stand-in page: no payment service is reached.</i></p>";
    }

    /** Hands a payment over: the channel's reference when it is paid, null when it is not. */
    public static String pay(String channel, String account, double amount) {
        boolean paid = approveNext;
        approveNext = false;
        return paid ? channel.toUpperCase() + "-" + account + "-" + (++payments) : null;
    }
}
