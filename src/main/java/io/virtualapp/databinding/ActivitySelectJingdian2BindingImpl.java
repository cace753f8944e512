/*
 * Holds the layout's single RecyclerView. mapBindings fills a two-slot array with the FrameLayout
 * root at slot 0, kept as mboundView0, and the list at slot 1, which is passed to the base class.
 * No data is bound, so the dirty flag that invalidateAll sets and executeBindings clears is the
 * only state that changes.
 */
package io.virtualapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import io.virtualapp.R;

public class ActivitySelectJingdian2BindingImpl extends ActivitySelectJingdian2Binding {

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.list, 1);
    }
    private final android.widget.FrameLayout mboundView0;

    public ActivitySelectJingdian2BindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        // Two slots: index 0 for the root and 1 for R.id.list, the only entry in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ActivitySelectJingdian2BindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.support.v7.widget.RecyclerView) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // After this, hasPendingBindings returns true until the first executeBindings.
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
        // No observable fields are tracked, so no change is ever reported.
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
