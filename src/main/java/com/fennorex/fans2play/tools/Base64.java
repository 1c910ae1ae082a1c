package com.fennorex.fans2play.tools;

import android.graphics.Bitmap;

import java.io.ByteArrayOutputStream;

public class Base64 {

    /**
     * The bitmap as a PNG in Base64; null for no bitmap.
     */
    public static String ToBase64String(Bitmap bitmap) {
        if (bitmap == null) {
            return null;
        }
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        return android.util.Base64.encodeToString(stream.toByteArray(), android.util.Base64.DEFAULT);
    }
}
