/*
 * Applies a font asset named in XML to an EditText. Each constructor calls init, which reads index
 * 0 of the FontEditText styleable and hands the name to setFont, which keeps the name and sets the
 * Typeface from FontManager's shared cache.
 */
package com.fennorex.fans2play.tools.fonts;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.EditText;

import com.fennorex.fans2play.R;

public class FontEditText extends EditText {

    private String font = null;


    public FontEditText(Context context) {
        super(context);
        init(null);
    }

    public FontEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public FontEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }

    private void init(AttributeSet attrs) {
        // Skipped with no attributes, once a font is set, and in the layout editor; a missing font
        // attribute leaves the default typeface.
        if (attrs != null && font == null && !isInEditMode()) {
            TypedArray array = getContext().obtainStyledAttributes(attrs, R.styleable.FontEditText);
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
