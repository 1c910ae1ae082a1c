/*
 * Downloads a batch of images off the main thread and announces the result on the event bus.
 * doInBackground loads each URL synchronously through Picasso with the injected application
 * context. onPostExecute then runs back on the main thread, wraps the list in an
 * ImagesDownloadedEvent and posts it. Both injected fields must be set before execute is called.
 */
package com.fennorex.fans2play.tools;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.AsyncTask;

import com.fennorex.fans2play.di.ForApplication;
import com.fennorex.fans2play.events.ImagesDownloadedEvent;
import com.squareup.picasso.Picasso;

import java.io.IOException;
import java.util.ArrayList;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class ImagesDownloadAsync extends AsyncTask<String, Void, ArrayList<Bitmap>> {

    @Inject
    EventBus eventBus;

    @ForApplication
    @Inject
    Context context;

    @Inject
    public ImagesDownloadAsync() {
    }

    @Override
    protected ArrayList<Bitmap> doInBackground(String... urls) {
        // A null or empty URL array yields a null result rather than an empty list, and that null
        // is still posted as the event payload.
        if (urls != null && urls.length > 0) {
            ArrayList<Bitmap> bitmaps = new ArrayList<>(urls.length);
            for (String url : urls) {
                // A URL that fails to load gives null, so positions line up with urls.
                try {
                    bitmaps.add(Picasso.with(context).load(url).get());
                } catch (IOException e) {
                    e.printStackTrace();
                    bitmaps.add(null);
                }
            }
            return bitmaps;
        } else {
            return null;
        }
    }

    @Override
    protected void onPostExecute(ArrayList<Bitmap> bitmaps) {
        super.onPostExecute(bitmaps);
        eventBus.post(new ImagesDownloadedEvent(bitmaps));
    }
}
