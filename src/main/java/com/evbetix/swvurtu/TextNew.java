/*
 * Text view that applies the DroidSerif-Regular font from the app's assets in both constructors,
 * loading the typeface once and reusing it through a static cache shared by all instances.
 */
package com.evbetix.swvurtu;

import android.content.Context;
import android.graphics.Typeface;
import android.support.v4.util.LruCache;
import android.util.AttributeSet;
import android.widget.TextView;

public class TextNew extends TextView {

    private static final String NAME = "FONTHELVETICANEW";
    /**
     * Static so a loaded typeface outlives any single view; entries are keyed by NAME and the
     * cache holds at most 12.
     */
    private static LruCache<String, Typeface> sTypefaceCache = new LruCache<String, Typeface>(12);

    public TextNew(Context context) {
        super(context);
        init();
    }

    public TextNew(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public void init() {
        Typeface typefaceNormal = sTypefaceCache.get(NAME);
        if (typefaceNormal == null) {
            typefaceNormal = Typeface.createFromAsset(getContext().getAssets(),
                    "fonts/DroidSerif-Regular.ttf");
            sTypefaceCache.put(NAME, typefaceNormal);
        }

        setTypeface(typefaceNormal);
    }
}
