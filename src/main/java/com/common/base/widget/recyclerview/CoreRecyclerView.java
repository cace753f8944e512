/*
 * A RecyclerView that always lays out with a vertical LinearLayoutManager and exposes its adapter
 * typed as BaseQuickAdapter.
 */
package com.common.base.widget.recyclerview;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

/**
 * A vertical list that takes a {@link BaseQuickAdapter} through init and hands it back typed.
 */
public class CoreRecyclerView extends RecyclerView {

    public CoreRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Set during inflation, so callers only ever need to supply an adapter.
        setLayoutManager(new LinearLayoutManager(context));
    }

    /**
     * Attaches the adapter and returns it, so its load animation can be chosen in the same chain.
     */
    public BaseQuickAdapter init(BaseQuickAdapter adapter) {
        setAdapter(adapter);
        return adapter;
    }

    @Override
    public BaseQuickAdapter getAdapter() {
        // Returns null if no adapter is set, and throws ClassCastException if one of another type
        // was given to setAdapter.
        return (BaseQuickAdapter) super.getAdapter();
    }
}
