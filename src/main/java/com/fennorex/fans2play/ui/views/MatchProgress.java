/*
 * Frame layout that inflates match_progress into itself and binds a label, a circular progress bar
 * and a circle view. The styled text size is applied to the label. setDisplayType switches which
 * of the two indicators is visible, and setters update the label text and progress value.
 */
package com.fennorex.fans2play.ui.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fennorex.fans2play.R;

/**
 * Custom view for showing time, live progress
 */
public class MatchProgress extends FrameLayout {
    @BindView(R.id.progress_label)
    TextView label;
    @BindView(R.id.circular_progress)
    ProgressBar matchProgress;
    @BindView(R.id.circle_view)
    View circleView;

    /**
     * These are the values setDisplayType accepts. Any other value leaves both visibilities
     * unchanged.
     */
    public static final int CIRCLE = 1;
    public static final int PROGRESS = 2;

    public MatchProgress(Context context) {
        // The three-argument constructor has already run init, so this second call with null
        // returns immediately.
        this(context, null, 0);
        init(null);
    }

    public MatchProgress(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
        init(attrs);
    }

    public MatchProgress(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        inflate(context, R.layout.match_progress, this);
        ButterKnife.bind(this);

        init(attrs);
    }

    private void init(AttributeSet attrs) {
        if (attrs == null) {
            return;
        }
        TypedArray ta = getContext().
                obtainStyledAttributes(attrs, R.styleable.MatchProgress);
        if (ta == null) {
            return;
        }

        // Index 0 is the first attribute of the MatchProgress styleable. When it is absent, the
        // size falls back to 10 px.
        final int textSize = ta.getDimensionPixelSize(0, 10);
        ta.recycle();
        // COMPLEX_UNIT_PX is used because getDimensionPixelSize already returned pixels. The
        // default unit would treat the number as sp and scale it again.
        label.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
    }

    public void setProgress(int percent) {
        matchProgress.setProgress(percent);
    }

    public void setLabelText(String text) {
        label.setText(text);
    }

    public void setLabelText(int stringResourceId) {
        label.setText(stringResourceId);
    }

    public void setDisplayType(int type) {
        switch (type) {
            case CIRCLE:
                circleView.setVisibility(View.VISIBLE);
                matchProgress.setVisibility(View.GONE);
                break;
            case PROGRESS:
                circleView.setVisibility(View.GONE);
                matchProgress.setVisibility(View.VISIBLE);
                break;
        }
    }
}
