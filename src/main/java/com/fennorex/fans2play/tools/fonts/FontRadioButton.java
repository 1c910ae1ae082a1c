package com.fennorex.fans2play.tools.fonts;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.RadioButton;

import com.fennorex.fans2play.R;

public class FontRadioButton extends RadioButton {

    private String font = null;

    /**
     * This constructor skips init, so the view keeps the default typeface.
     */
    public FontRadioButton(Context context) {
        super(context);
    }

    public FontRadioButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public FontRadioButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }

    private void init(AttributeSet attrs) {
        // Runs only outside edit mode. Index 0 of the FontRadioButton styleable is stored in font
        // and passed straight to FontManager; a missing font attribute keeps the default typeface.
        if (font == null && !isInEditMode()) {
            TypedArray array = getContext().obtainStyledAttributes(attrs, R.styleable.FontRadioButton);
            font = array.getString(0);
            array.recycle();
            if (font != null) setTypeface(FontManager.getFont(getContext(), font));
        }
    }
}
