/*
 * Shows one tutorial step: a text resource and a drawable resource that may be an animation. The
 * two resource ids come in through setData, are saved to and restored from the instance state, and
 * are applied when the view is created. The drawable is loaded on a background task and, if it is
 * animated, started once it is set. onResume and onPause start and stop an animation already in
 * the image, so it runs only while the fragment is resumed.
 */
package com.fennorex.fans2play.ui.tutorialScreen;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fennorex.fans2play.R;

import java.lang.ref.WeakReference;

public class TutorialPageFragment extends Fragment {
    private int drawableResource;
    private int tutorialTextResource;

    @BindView(R.id.tutorial_image)
    ImageView tutorialImage;

    @BindView(R.id.tutorial_text)
    TextView tutorialText;

    /**
     * Call this before the view is created. The values live in these fields and in the saved
     * state, so a fragment that the system rebuilds keeps its page.
     */
    public void setData(int drawableResource, int tutorialTextResource){
        this.drawableResource = drawableResource;
        this.tutorialTextResource = tutorialTextResource;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            // Restoring here, before onCreateView, lets a fragment the system recreated without
            // setData still show its page. getInt returns 0 for a missing key.
            setData(savedInstanceState.getInt("drawableResource"), savedInstanceState.getInt("tutorialTextResource"));
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("drawableResource", drawableResource);
        outState.putInt("tutorialTextResource", tutorialTextResource);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.fragment_tutorial_page, container, false);
        ButterKnife.bind(this, view);


        // The int overload of setText treats its argument as a string resource id, so this must be
        // a valid id or the call throws.
        tutorialText.setText(tutorialTextResource);
        // Loading runs off the main thread, so the image stays empty until onPostExecute sets it.
        new DrawableWorkerTask(tutorialImage).execute(drawableResource);

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // On the first resume the task may not have finished, so there may be no drawable yet; in
        // that case onPostExecute starts the animation itself.
        if(tutorialImage.getDrawable() != null && tutorialImage.getDrawable()  instanceof AnimationDrawable
                )
            ((AnimationDrawable)tutorialImage.getDrawable()).start();
    }

    @Override
    public void onPause() {
        super.onPause();
        if(tutorialImage.getDrawable() != null && tutorialImage.getDrawable()  instanceof AnimationDrawable
                )
            ((AnimationDrawable)tutorialImage.getDrawable()).stop();
    }


    /**
     * doInBackground uses the image's context, which stays set when the fragment is detached.
     */
    class DrawableWorkerTask extends AsyncTask<Integer, Void, Drawable> {

        private final WeakReference<ImageView> imageViewReference;
        /**
         * The application context outlives the view, so holding it does not keep the fragment or
         * activity alive.
         */
        private final Context context;
        private int resourceId = 0;

        public DrawableWorkerTask(ImageView imageView) {
            // Use a WeakReference to ensure the ImageView can be garbage collected
            imageViewReference = new WeakReference<ImageView>(imageView);
            context = imageView.getContext().getApplicationContext();
        }

        // Load drawable in background.
        @Override
        protected Drawable doInBackground(Integer... params) {
            // Only the first parameter is read.
            resourceId = params[0];
            return ContextCompat.getDrawable(context, resourceId);
        }

        // Once complete, see if ImageView is still around and set drawable.
        @Override
        protected void onPostExecute(Drawable drawable) {
            // If loading returned null, or the image view has been collected, nothing is set.
            if (imageViewReference != null && drawable != null) {
                final ImageView imageView = imageViewReference.get();
                if (imageView != null) {
                    imageView.setImageDrawable(drawable);

                    if(drawable != null && drawable  instanceof AnimationDrawable
                            )
                        ((AnimationDrawable)drawable).start();
                }
            }
        }
    }
}
