/*
 * Builds a plain list from the adapter's paired devices and, on a tap, opens an RFCOMM socket to
 * the chosen device on the serial port profile. A connected socket is kept in mbtSocket and its
 * output stream in SystemUtility.outputStream, and the activity then finishes with RESULT_OK. A
 * missing adapter, or Bluetooth being off, ends it with a toast and no result set.
 */
package com.talredex.makasining;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothManager;
import android.bluetooth.BluetoothSocket;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.UUID;

/** Lists the paired Bluetooth printers and connects to the one picked; the connection stays for printing. */
public class DeviceList extends AppCompatActivity {
    //the serial port profile
    private static final UUID SPP_UUID = UUID.fromString("00001101-0000-1000-8000-00805F9B34FB");
    /**
     * Static, so the connection outlives this activity; it is assigned only once connect succeeds.
     */
    public static BluetoothSocket mbtSocket;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BluetoothManager manager = (BluetoothManager) getSystemService(BLUETOOTH_SERVICE);
        BluetoothAdapter adapter = manager == null ? null : manager.getAdapter();
        if (adapter == null) {
            Toast.makeText(this, "Bluetooth is not available on this device.", Toast.LENGTH_LONG).show();
            finish();
            return;
        }
        if (!adapter.isEnabled()) {
            Toast.makeText(this, "Bluetooth is off, turn it on and try again.", Toast.LENGTH_LONG).show();
            finish();
            return;
        }
        // devices and names share indexes, so the clicked position picks the matching device.
        ArrayList<BluetoothDevice> devices = new ArrayList<>(adapter.getBondedDevices());
        ArrayList<String> names = new ArrayList<>();
        for (BluetoothDevice device : devices) names.add(device.getName() + "\n" + device.getAddress());
        ListView list = new ListView(this);
        list.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, names));
        list.setOnItemClickListener((parent, view, position, id) -> connect(adapter, devices.get(position)));
        setContentView(list);
        setTitle("Select a printer");
    }

    private void connect(BluetoothAdapter adapter, BluetoothDevice device) {
        try {
            // A discovery still running slows a connection, so it is stopped first.
            adapter.cancelDiscovery();
            BluetoothSocket socket = device.createRfcommSocketToServiceRecord(SPP_UUID);
            // Blocks the main thread until the socket connects or fails.
            socket.connect();
            mbtSocket = socket;
            SystemUtility.outputStream = socket.getOutputStream();
            setResult(RESULT_OK);
            finish();
        } catch (Exception e) {
            // On failure the activity stays open for another pick, and the earlier socket and
            // stream are kept.
            Toast.makeText(this, "Unable to connect to " + device.getName() + ": " + e.getMessage(), Toast.LENGTH_LONG).show();
        }
    }
}
