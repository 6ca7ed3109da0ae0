/*
 * Stand-in for the payment gateway (the billing service behind com.garrovo.pgw.sdk.android), which
 * is not rebuilt. A plain HTTP server on 127.0.0.1 that answers the library's JSON requests from
 * the request and from the payments it holds, in the shape the library's response models read.
 * The library reaches it through the setting SdkHelper.GATEWAY_URL_PROPERTY (pgw.gateway.url):
 * a gateway URL https://HOST/path arrives here as /HOST/path.
 *
 * A payment is made by the test's own call paymentToken(...) (the merchant's server does that
 * with the real gateway) and stays unpaid unless the test's own call setPaid(token) pays it;
 * transactionStatus reports what the stand-in holds.
 *
 * Codes it answers: 0000 done (paid, or the call succeeded), 0001 payment not paid yet,
 * 0003 cancelled, 1001 go to the hosted payment page (in "data"), 4001 missing or unknown
 * paymentToken, 4002 request not understood, 4004 payment already paid.
 */
package stub.gateway;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Serves the library's gateway calls from a loopback HTTP server: each GET gets the same HTML
 * page, whose link points back to its own #/info/ result page, and each other request is read as
 * JSON and answered according to the last segment of its path. Payments live in a concurrent map
 * keyed by a random token. paymentToken fills that map, and proceedTransaction, cancelTransaction
 * and setPaid change its entries. A test must therefore make a payment before the library asks
 * about it; otherwise every call but systemInitialization gets 4001. Any exception while building
 * an answer, such as a body that is not JSON, becomes a 4002 reply, and every reply carries HTTP
 * status 200.
 */
public final class GatewayStub {
    /** What the stand-in holds of one payment. */
    public static final class Payment {
        final String invoiceNo, amount, currencyCode, description;
        volatile boolean paid, cancelled;
        volatile String channelCode = "", securePayToken = "", returnUrl = "";

        Payment(String invoiceNo, String amount, String currencyCode, String description) {
            this.invoiceNo = invoiceNo;
            this.amount = amount;
            this.currencyCode = currencyCode;
            this.description = description;
        }

        public boolean isPaid() { return paid; }
        public String getChannelCode() { return channelCode; }
        public String getSecurePayToken() { return securePayToken; }
        public String getReturnUrl() { return returnUrl; }
    }

    private final Map<String, Payment> payments = new ConcurrentHashMap<>();
    private final HttpServer server;

    private GatewayStub(HttpServer server) {
        this.server = server;
    }

    /** Starts on a free port of 127.0.0.1. */
    public static GatewayStub start() throws IOException {
        GatewayStub stub = new GatewayStub(HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0));
        stub.server.createContext("/", stub::handle);
        stub.server.start();
        return stub;
    }

    /** The value for the library's pgw.gateway.url setting. */
    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    /** The merchant server's part: a new unpaid payment, and its token. */
    public String paymentToken(String invoiceNo, String amount, String currencyCode, String description) {
        String token = "stub" + UUID.randomUUID().toString().replace("-", "");
        payments.put(token, new Payment(invoiceNo, amount, currencyCode, description));
        return token;
    }

    /** The payer paid: the test's own call, nothing else sets it. */
    public void setPaid(String token) {
        payments.get(token).paid = true;
    }

    public Payment payment(String token) {
        return payments.get(token);
    }

    private void handle(HttpExchange exchange) throws IOException {
        // path: /HOST/payment/VERSION/METHOD (API) or /HOST/payment/VERSION/... (hosted page)
        String[] path = exchange.getRequestURI().getPath().split("/");
        String base = url() + "/" + (path.length > 1 ? path[1] : "") + "/payment/4.1/";
        if ("GET".equals(exchange.getRequestMethod())) {
            reply(exchange, "text/html", page(base));
            return;
        }
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        JSONObject answer;
        try {
            answer = answer(path[path.length - 1], new JSONObject(body), base, exchange.getRequestHeaders().getFirst("X-PGW-Client-ID"));
        } catch (Exception e) {
            answer = code("4002", "Request not understood: " + e.getMessage());
        }
        reply(exchange, "application/json", answer.toString());
    }

    private JSONObject answer(String method, JSONObject request, String pageBase, String clientHeader) throws Exception {
        if (method.equals("systemInitialization")) {
            String locale = request.optString("locale", "en");
            return code("0000", "Success").put("initialization", new JSONObject()
                    .put("locale", new JSONArray().put(new JSONObject().put("code", locale).put("name", locale))));
        }
        String token = request.optString("paymentToken", "");
        Payment payment = payments.get(token);
        if (payment == null) {
            return code("4001", token.isEmpty() ? "Missing paymentToken." : "Unknown paymentToken " + token + ".");
        }
        JSONObject transaction = new JSONObject().put("amount", payment.amount).put("currencyCode", payment.currencyCode)
                .put("invoiceNo", payment.invoiceNo).put("description", payment.description);
        switch (method) {
            case "paymentOption":
                return code("0000", "Success").put("paymentToken", token)
                        .put("merchantDetails", new JSONObject().put("id", clientHeader).put("name", "Stand-in merchant"))
                        .put("transactionDetails", transaction)
                        .put("channelCategories", new JSONArray()
                                .put(channel(1, "Card", "CARD").put("groups", new JSONArray().put(channel(1, "Credit card", "CC"))))
                                .put(channel(2, "QR payment", "QR").put("groups", new JSONArray().put(channel(1, "QR code", "QRC")))));
            case "paymentOptionDetail":
                return code("0000", "Success").put("categoryCode", request.optString("categoryCode")).put("groupCode", request.optString("groupCode"))
                        .put("channels", new JSONArray().put(channel(1, request.optString("groupCode"), request.optString("groupCode")))).put("totalChannel", 1);
            case "proceedTransaction": {
                JSONObject pay = request.optJSONObject("payment");
                String channel = pay == null ? "" : pay.optJSONObject("code") == null ? "" : pay.getJSONObject("code").optString("channelCode");
                if (channel.isEmpty()) {
                    return code("4002", "Missing payment channel.");
                }
                if (payment.paid) {
                    return code("4004", "Payment already paid.");
                }
                payment.channelCode = channel;
                payment.securePayToken = pay.optJSONObject("data") == null ? "" : pay.getJSONObject("data").optString("securePayToken");
                payment.returnUrl = request.optString("responseReturnUrl");
                return code("1001", "Go to the payment page.").put("channelCode", channel).put("invoiceNo", payment.invoiceNo)
                        .put("type", "redirect").put("data", pageBase + "#/token/" + token);
            }
            case "transactionStatus": {
                JSONObject status = payment.paid ? code("0000", "Success") : payment.cancelled ? code("0003", "Transaction is cancelled.")
                        : code("0001", "Payment is not paid yet.");
                status.put("channelCode", payment.channelCode).put("invoiceNo", payment.invoiceNo);
                if (request.optBoolean("additionalInfo")) {
                    status.put("additionalInfo", new JSONObject().put("transactionDetails", transaction.put("channelCode", payment.channelCode))
                            .put("paymentResultDetails", new JSONObject().put("code", status.get("respCode")).put("description", status.get("respDesc"))));
                }
                return status;
            }
            case "cancelTransaction":
                if (payment.paid) {
                    return code("4004", "Payment already paid.");
                }
                payment.cancelled = true;
                return code("0000", "Success").put("invoiceNo", payment.invoiceNo).put("channelCode", payment.channelCode);
            case "customerTokenInfo":
                return code("0000", "Success").put("paymentToken", token).put("customerToken", new JSONArray());
            case "exchangeRate":
                return code("0000", "Success").put("paymentToken", token).put("fxRates", new JSONArray()
                        .put(new JSONObject().put("sequenceNo", 1).put("currencyCode", payment.currencyCode).put("amount", payment.amount).put("fx", 1)));
            case "loyaltyPointInfo":
                return code("0000", "Success").put("paymentToken", token).put("providerID", request.optString("providerID"))
                        .put("referenceID", request.optString("referenceID")).put("rewards", new JSONArray());
            case "userPreference":
                return code("0000", "Success").put("paymentToken", token).put("user", new JSONObject());
            case "paymentNotification":
                return request.optString("recipientID").isEmpty() ? code("4002", "Missing recipientID.")
                        : code("0000", "Notification sent by " + request.optString("platform") + " to " + request.optString("recipientID"));
            default:
                return code("4002", "No such request: " + method);
        }
    }

    private static JSONObject code(String code, String description) {
        return new JSONObject(Map.of("respCode", code, "respDesc", description));
    }

    private static JSONObject channel(int sequenceNo, String name, String code) {
        return new JSONObject(Map.of("sequenceNo", sequenceNo, "name", name, "code", code));
    }

    /** The hosted payment page; its result page is the same page at #/info/TOKEN. */
    private static String page(String base) {
        return "<!DOCTYPE html><html><body><h1>Stand-in payment page</h1><p id='t'></p><a id='done'>Back to the app</a>"
                + "<script>var t=location.hash.split('/').pop();document.getElementById('t').textContent='Payment '+t;"
                + "document.getElementById('done').href='" + base + "#/info/'+t;</script></body></html>";
    }

    private static void reply(HttpExchange exchange, String type, String text) throws IOException {
        byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", type + "; charset=utf-8");
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
