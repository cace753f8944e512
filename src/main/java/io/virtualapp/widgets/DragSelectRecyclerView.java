/*
 * Adds no behaviour to RecyclerView. Only the two-argument constructor exists, so it can be
 * inflated from XML but cannot be built from a context alone.
 */
package io.virtualapp.widgets;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

/**
 * List whose adapter keeps a selection of rows ({@link DragSelectRecyclerViewAdapter}).
 */
public class DragSelectRecyclerView extends RecyclerView {

    public DragSelectRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
