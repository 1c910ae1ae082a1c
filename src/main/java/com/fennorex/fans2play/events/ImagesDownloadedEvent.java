/*
 * Wraps a list of bitmaps, storing the caller's list reference in a final field.
 */
package com.fennorex.fans2play.events;

import android.graphics.Bitmap;

import java.util.ArrayList;

public class ImagesDownloadedEvent {

    public final ArrayList<Bitmap> images;

    public ImagesDownloadedEvent(ArrayList<Bitmap> bitmaps) {
        this.images = bitmaps;
    }
}
