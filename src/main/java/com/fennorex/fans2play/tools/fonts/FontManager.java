/*
 * Caches Typefaces loaded from app assets, keyed by asset path, so each path is read once and
 * later calls return the same Typeface object.
 */
package com.fennorex.fans2play.tools.fonts;

import android.content.Context;
import android.graphics.Typeface;

import java.util.HashMap;

public class FontManager {


    private static HashMap<String, Typeface> fonts = new HashMap<>();

    public static Typeface getFont(Context context, String font) {
        if (fonts.containsKey(font)) {
            return fonts.get(font);
        }

        Typeface typeface = Typeface.createFromAsset(context.getAssets(), font);
        fonts.put(font, typeface);
        return typeface;
    }
}
