package com.amap.api.maps;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * Stand-in for the AMap map view (a renderer, not rebuilt here): a plain View that draws nothing.
 */
public class MapView extends View {

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
