package com.talredex.makasining;

import android.graphics.Bitmap;
import android.graphics.Color;

/** Turns what the receipt shows into ESC/POS bytes. */
public class PrintUtils {
    //a double rule in the printer's code page 437
    public static final byte[] UNICODE_TEXT = new String(new char[32]).replace('\0', (char) 0xCD).getBytes(java.nio.charset.StandardCharsets.ISO_8859_1);

    //GS v 0: a raster image, one bit a dot, set for the dark pixels
    public static byte[] decodeBitmap(Bitmap bmp) {
        int width = bmp.getWidth(), height = bmp.getHeight(), rowBytes = (width + 7) / 8;
        byte[] command = new byte[8 + rowBytes * height];
        byte[] header = {0x1D, 0x76, 0x30, 0x00, (byte) rowBytes, (byte) (rowBytes >> 8), (byte) height, (byte) (height >> 8)};
        System.arraycopy(header, 0, command, 0, 8);
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                int pixel = bmp.getPixel(x, y);
                int gray = (Color.red(pixel) * 30 + Color.green(pixel) * 59 + Color.blue(pixel) * 11) / 100;
                if (Color.alpha(pixel) > 127 && gray < 128) {
                    command[8 + y * rowBytes + x / 8] |= (byte) (0x80 >> (x % 8));
                }
            }
        }
        return command;
    }
}
