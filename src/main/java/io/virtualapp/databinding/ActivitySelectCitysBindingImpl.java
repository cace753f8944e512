/*
 * Builds typed access to this layout. mapBindings returns a four-slot array whose slot 0 is the
 * FrameLayout root, kept as mboundView0. Slots 1 to 3 hold the IndexLayout, ProgressBar and
 * DragSelectRecyclerView named in sViewsWithIds. The constructor casts each slot to its project or
 * platform type and passes them in slot order. Apart from that wiring, only a dirty flag changes.
 */
package io.virtualapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import io.virtualapp.R;

public class ActivitySelectCitysBindingImpl extends ActivitySelectCitysBinding {

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.index_layout, 1);
        sViewsWithIds.put(R.id.select_app_progress_bar, 2);
        // select_app_recycler_view at slot 3 must be a DragSelectRecyclerView in the layout, or
        // the cast in the constructor throws.
        sViewsWithIds.put(R.id.select_app_recycler_view, 3);
    }
    private final android.widget.FrameLayout mboundView0;

    public ActivitySelectCitysBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivitySelectCitysBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (io.virtualapp.widgets.IndexLayout) bindings[1]
            , (android.widget.ProgressBar) bindings[2]
            , (io.virtualapp.widgets.DragSelectRecyclerView) bindings[3]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts every new binding with one pending rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checking under the lock pairs with the writes in invalidateAll and executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
