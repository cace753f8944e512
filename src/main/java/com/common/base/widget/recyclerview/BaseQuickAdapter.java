/*
 * Binds a list of items to rows of a single layout. onCreateViewHolder inflates the layout into a
 * BaseViewHolder, and onBindViewHolder hands that holder and the item at its position to the
 * subclass's convert. getItemCount reads the same list. setNewData replaces that list as a whole
 * and also resets the animation mark. Once openLoadAnimation has picked fade or slide,
 * onViewAttachedToWindow animates each row only the first time a position beyond all earlier ones
 * is reached.
 */
package com.common.base.widget.recyclerview;

import android.animation.ObjectAnimator;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * Adapter for one row layout: each row is inflated from the layout id and filled by convert.
 */
public abstract class BaseQuickAdapter<T, K extends BaseViewHolder> extends RecyclerView.Adapter<K> {

    /** Rows fade in the first time they appear. */
    public static final int ALPHAIN = 1;
    /** Rows slide in from the left the first time they appear. */
    public static final int SLIDEIN_LEFT = 4;
    /**
     * Milliseconds, passed to ObjectAnimator.setDuration for every row animation.
     */
    private static final long ANIMATION_DURATION = 300;

    private final int mLayoutResId;
    private List<T> mData;
    private int mAnimationType;
    /**
     * Highest position already animated; -1 means none yet, so position 0 counts as new on its
     * first attach.
     */
    private int mLastAnimatedPosition = -1;

    public BaseQuickAdapter(int layoutResId) {
        this(layoutResId, null);
    }

    public BaseQuickAdapter(int layoutResId, List<T> data) {
        mLayoutResId = layoutResId;
        // Kept non-null so getItemCount and onBindViewHolder never need a null check.
        mData = data == null ? new ArrayList<>() : data;
    }

    protected abstract void convert(K helper, T item);

    /**
     * Replaces the rows; null empties the list.
     */
    public void setNewData(List<T> data) {
        mData = data == null ? new ArrayList<>() : data;
        // Reset so the rows of the new list animate again from position 0.
        mLastAnimatedPosition = -1;
        notifyDataSetChanged();
    }

    public List<T> getData() {
        return mData;
    }

    public void openLoadAnimation(int animationType) {
        // Any value other than ALPHAIN or SLIDEIN_LEFT, including the default 0, leaves rows
        // unanimated.
        mAnimationType = animationType;
    }

    @SuppressWarnings("unchecked")
    @Override
    public K onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(mLayoutResId, parent, false);
        // The cast is unchecked, so K must be BaseViewHolder itself; with a subclass as K the
        // caller's assignment throws ClassCastException.
        return (K) new BaseViewHolder(view);
    }

    @Override
    public void onBindViewHolder(K holder, int position) {
        convert(holder, mData.get(position));
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    @Override
    public void onViewAttachedToWindow(K holder) {
        super.onViewAttachedToWindow(holder);
        int position = holder.getLayoutPosition();
        // Example: scrolling down to row 5 sets the mark to 5, and row 3 attaching again on the
        // way back up is skipped because 3 <= 5.
        if (position <= mLastAnimatedPosition) {
            return;
        }
        mLastAnimatedPosition = position;
        View view = holder.itemView;
        ObjectAnimator animator;
        if (mAnimationType == ALPHAIN) {
            animator = ObjectAnimator.ofFloat(view, "alpha", 0f, 1f);
        } else if (mAnimationType == SLIDEIN_LEFT) {
            // Starts one root-view width to the left, fully off screen, and slides to its own
            // place at 0.
            animator = ObjectAnimator.ofFloat(view, "translationX", -view.getRootView().getWidth(), 0f);
        } else {
            return;
        }
        animator.setDuration(ANIMATION_DURATION).start();
    }
}
