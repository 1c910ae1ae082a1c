/*
 * Same shape as ImagesDownloadedEvent, a final bitmap list, but a distinct type so the two can be
 * told apart.
 */
package com.fennorex.fans2play.events;

import android.graphics.Bitmap;

import java.util.ArrayList;

public class LogoImagesDownloadedEvent {

    public final ArrayList<Bitmap> images;

    public LogoImagesDownloadedEvent(ArrayList<Bitmap> bitmaps) {
        this.images = bitmaps;
    }
}
