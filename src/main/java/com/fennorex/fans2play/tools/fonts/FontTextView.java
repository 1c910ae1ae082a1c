/*
 * Applies a font asset named in XML to a TextView. Every constructor calls init, which reads index
 * 0 of the FontTextView styleable and passes the name to setFont, which keeps the name and sets
 * the Typeface from FontManager's shared cache.
 */
package com.fennorex.fans2play.tools.fonts;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.TextView;

import com.fennorex.fans2play.R;

public class FontTextView extends TextView {

    private String font = null;

    public FontTextView(Context context) {
        super(context);
        init(null);
    }

    public FontTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public FontTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }


    private void init(AttributeSet attrs) {
        // Skipped with no attributes, once a font is set, and inside the layout editor; without a
        // font attribute the default typeface stays.
        if (attrs != null && font == null && !isInEditMode()) {
            TypedArray array = getContext().obtainStyledAttributes(attrs, R.styleable.FontTextView);
            if (array == null) {
                return;
            }

            String customFont = array.getString(0);
            array.recycle();

            if (customFont == null) {
                return;
            }
            setFont(customFont);

        }
    }

    public void setFont(String font) {
        this.font = font;

        Typeface typeface = FontManager.getFont(getContext(), font);
        setTypeface(typeface);
    }

}
