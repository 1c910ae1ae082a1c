/*
 * Extends TabLayout so each tab added through any addTab overload gets a font loaded from assets.
 * init reads the font name at index 0 of the FontTabLayout styleable, and setFont stores the
 * Typeface from FontManager; each addTab then calls the base method and applies the stored
 * Typeface to the new tab. Calling setFont later changes only tabs added afterwards, since
 * existing tabs are never revisited.
 */
package com.fennorex.fans2play.tools.fonts;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.support.annotation.NonNull;
import android.support.design.widget.TabLayout;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.fennorex.fans2play.R;

public class FontTabLayout extends TabLayout {

    private Typeface typeface;

    public FontTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }

    public FontTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public FontTabLayout(Context context) {
        super(context);
        init(null);
    }

    private void init(AttributeSet attrs) {
        // Skipped without attributes, once a Typeface is held, or in the layout editor; with no
        // font attribute the field stays null.
        if (attrs != null && typeface == null && !isInEditMode()) {
            TypedArray array = getContext().obtainStyledAttributes(attrs, R.styleable.FontTabLayout);
            if (array == null) {
                return;
            }

            String fontName = array.getString(0);
            array.recycle();

            if (fontName == null) {
                return;
            }
            setFont(fontName);

        }
    }

    public void setFont(String font) {
        typeface = FontManager.getFont(getContext(), font);

    }
    @Override
    public void addTab(@NonNull Tab tab) {
        super.addTab(tab);
        setTabTypeface(tab, typeface);
    }

    @Override
    public void addTab(@NonNull Tab tab, int position) {
        super.addTab(tab, position);
        setTabTypeface(tab, typeface);
    }

    @Override
    public void addTab(@NonNull Tab tab, int position, boolean setSelected) {
        super.addTab(tab, position, setSelected);
        setTabTypeface(tab, typeface);
    }

    @Override
    public void addTab(@NonNull Tab tab, boolean setSelected) {
        super.addTab(tab, setSelected);
        setTabTypeface(tab, typeface);
    }

    private void setTabTypeface(Tab tab, Typeface typeface) {
        // Relies on the base class keeping a single strip as child 0 whose children are the tab
        // views in position order; the added tab's position picks its view.
        ViewGroup vg = (ViewGroup) ((ViewGroup) this.getChildAt(0)).getChildAt(tab.getPosition());

        int tabChildsCount = vg.getChildCount();
        for (int i = 0; i < tabChildsCount; i++) {
            View tabViewChild = vg.getChildAt(i);
            if (tabViewChild instanceof TextView) {
                TextView view =(TextView) tabViewChild;
                view.setTypeface(typeface, Typeface.NORMAL);
                // Size is in scaled pixels and fixed at 30 for every tab.
                view.setTextSize(30);
            }
        }
    }

}
