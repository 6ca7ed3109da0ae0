package com.talredex.makasining;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothManager;
import android.content.Intent;
import android.widget.ListView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBluetoothAdapter;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Set;
import java.util.UUID;

import stub.payment.PaymentChannel;

@RunWith(RobolectricTestRunner.class)
public class PrintingTest extends ClubServer {
    BluetoothAdapter adapter;
    BluetoothDevice printer;

    @Before
    public void pairPrinter() {
        DeviceList.mbtSocket = null;
        adapter = RuntimeEnvironment.getApplication().getSystemService(BluetoothManager.class).getAdapter();
        printer = adapter.getRemoteDevice("00:11:22:33:44:55");
        shadowOf(printer).setName("Receipt printer");
        shadowOf(adapter).setBondedDevices(Set.of(printer));
        shadowOf(adapter).setEnabled(true);
    }

    @Test
    public void paidReceiptIsPrinted() throws Exception {
        addObligation("EAG001", "Membership Fee", 500);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PayProcess.class)
                .putExtra("AppForm", "PAYMENT").putExtra("MEMCODE", "MK0001");
        PayProcess pay = Robolectric.buildActivity(PayProcess.class, intent).setup().get();
        idle();
        pay.findViewById(R.id.btnGcash).performClick();
        PaymentChannel.approveNext();
        shadowOf(pay).clickMenuItem(R.id.action_paynow);

        shadowOf(pay).clickMenuItem(R.id.action_printbill);
        Intent chooser = shadowOf(pay).getNextStartedActivity();
        assertEquals(DeviceList.class.getName(), chooser.getComponent().getClassName());
        DeviceList list = Robolectric.buildActivity(DeviceList.class, chooser).setup().get();
        ListView printers = (ListView) shadowOf(list).getContentView();
        shadowOf(printers).performItemClick(0);
        assertEquals(Activity.RESULT_OK, shadowOf(list).getResultCode());
        shadowOf(pay).receiveResult(chooser, Activity.RESULT_OK, null);

        InputStream sink = shadowOf(DeviceList.mbtSocket).getOutputStreamSink();
        byte[] printed = new byte[sink.available()];
        sink.read(printed);
        String text = new String(printed, StandardCharsets.ISO_8859_1);
        String rule = "\u001Ba\u0001" + "\u00CD".repeat(32) + "\n";
        String expected = "\u001Br\u0000\u001C!\u0001\u001B!\u0001\u001Ba\u0000\u001BE\u0000\n"
                + "\u001B!\u0020\u001Ba\u0001Makasining Manila\n" + "\u001B!\u0008\u001Ba\u0001OFFICIAL RECEIPT\n" + rule;
        assertEquals(expected, text.substring(0, expected.length()));
        assertTrue(text, text.contains("\u001B!\u0003\u001Ba\u0000Dela Cruz, Juan S. (MK0001)\n"
                + "\u001B!\u0003\u001Ba\u0000Membership Fee            500.00\n" + rule
                + "\u001B!\u0008\u001Ba\u0000TOTAL PAID                500.00\n"
                + "\u001B!\u0003\u001Ba\u0000GCash"));
        assertTrue(text.endsWith("\n\n\n"));
    }

    @Test
    public void printerChooserTellsWhyItCannotConnect() throws Exception {
        ShadowBluetoothAdapter.setIsBluetoothSupported(false);
        assertTrue(Robolectric.buildActivity(DeviceList.class).setup().get().isFinishing());
        assertEquals("Bluetooth is not available on this device.", ShadowToast.getTextOfLatestToast());
        ShadowBluetoothAdapter.setIsBluetoothSupported(true);

        shadowOf(adapter).setEnabled(false);
        assertTrue(Robolectric.buildActivity(DeviceList.class).setup().get().isFinishing());
        assertEquals("Bluetooth is off, turn it on and try again.", ShadowToast.getTextOfLatestToast());

        shadowOf(adapter).setEnabled(true);
        android.bluetooth.BluetoothSocket socket = printer.createRfcommSocketToServiceRecord(UUID.randomUUID());
        socket.close();
        shadowOf(socket).setConnectException(new IOException("printer is off"));
        DeviceList list = Robolectric.buildActivity(DeviceList.class).setup().get();
        shadowOf((ListView) shadowOf(list).getContentView()).performItemClick(0);
        assertEquals("Unable to connect to Receipt printer: printer is off", ShadowToast.getTextOfLatestToast());
        assertEquals(null, DeviceList.mbtSocket);
    }
}
