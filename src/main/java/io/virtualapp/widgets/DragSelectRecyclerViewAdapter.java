/*
 * mSelectedIndices is the only state. onBindViewHolder reflects it as each row's activated flag,
 * which the row's background can style, and the two public queries read it.
 */
package io.virtualapp.widgets;

import android.support.v7.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Adapter that keeps a set of selected positions and marks their rows as activated.
 */
public abstract class DragSelectRecyclerViewAdapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {

    private final List<Integer> mSelectedIndices = new ArrayList<>();

    /**
     * Subclasses call super so a row's activated state follows its selection.
     */
    @Override
    public void onBindViewHolder(VH holder, int position) {
        holder.itemView.setActivated(isIndexSelected(position));
    }

    protected abstract boolean isIndexSelectable(int index);

    public boolean isIndexSelected(int index) {
        // contains() boxes the int and compares by value, in a linear scan whose cost grows with
        // the number selected.
        return mSelectedIndices.contains(index);
    }

    public int getSelectedCount() {
        return mSelectedIndices.size();
    }
}
