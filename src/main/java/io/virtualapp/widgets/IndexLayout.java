/*
 * Wraps an IndexBar in a FrameLayout so that a layout can declare the container and get the bar
 * without inflating the bar itself; the bar is built once in the constructor and callers reach it
 * only through getIndexBar.
 */
package io.virtualapp.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import io.virtualapp.abs.ui.VUiKit;

/**
 * Overlay that holds an {@link IndexBar} along its right edge; the rest lets touches through.
 */
public class IndexLayout extends FrameLayout {
    private final IndexBar mIndexBar;

    public IndexLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mIndexBar = new IndexBar(context);
        // The bar is 24 dp wide and as tall as the layout; Gravity.END puts it on the right in
        // left-to-right layouts and on the left in right-to-left ones.
        addView(mIndexBar, new LayoutParams(VUiKit.dpToPx(context, 24), ViewGroup.LayoutParams.MATCH_PARENT, Gravity.END));
    }

    public IndexBar getIndexBar() {
        return mIndexBar;
    }
}
