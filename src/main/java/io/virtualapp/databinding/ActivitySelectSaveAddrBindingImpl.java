/*
 * Fills the ActivitySelectSaveAddrBinding fields from a layout whose root is a FrameLayout and
 * keeps a dirty mask for rebinding. mapBindings puts the root in slot 0, the list in slot 1 and a
 * ViewStub in slot 2, and the stub is wrapped in a ViewStubProxy. invalidateAll sets the mask and
 * requests a rebind. executeBindings clears the mask and forwards the rebind to the stub's binding
 * once one exists.
 */
package io.virtualapp.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.ViewStubProxy;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;
import android.widget.FrameLayout;

import com.common.base.widget.recyclerview.CoreRecyclerView;

import io.virtualapp.R;

public class ActivitySelectSaveAddrBindingImpl extends ActivitySelectSaveAddrBinding {

    private static final  ViewDataBinding.IncludedLayouts sIncludes;
    private static final  SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.list, 1);
        // Root plus these two ids make three slots, matching the 3 passed to mapBindings.
        sViewsWithIds.put(R.id.view_prompt, 2);
    }
    private final FrameLayout mboundView0;

    /**
     * All bits set at first, so a pending rebind is reported even before invalidateAll runs.
     */
    private long mDirtyFlags = -1L;

    public ActivitySelectSaveAddrBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivitySelectSaveAddrBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (CoreRecyclerView) bindings[1]
            , new ViewStubProxy((ViewStub) bindings[2]) );
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Ties the proxy to this binding so the stub's content can be joined to it once inflated.
        this.viewPrompt.setContainingBinding(this);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 alone marks the layout dirty.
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
        // Stores nothing and returns true for every id and value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // getBinding stays null until the stub has been inflated, so the stub's views are bound
        // only after that.
        if (viewPrompt.getBinding() != null) {
            executeBindingsOn(viewPrompt.getBinding());
        }
    }
}
