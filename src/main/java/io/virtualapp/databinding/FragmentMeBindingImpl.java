/*
 * Concrete binding for fragment_me. Its static table gives the six row ids slots 1 through 6, and
 * mapBindings fills a seven-slot array from the inflated tree. The private constructor hands those
 * slots to the base class in the same order, and keeps the root LinearLayout from slot 0
 * privately. Because the layout declares no variables, invalidateAll only sets a flag and
 * executeBindings only clears it.
 */
package io.virtualapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import io.virtualapp.R;

public class FragmentMeBindingImpl extends FragmentMeBinding {

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot order here matches the base-class constructor parameters: about, citys, copy, save
        // addr, setting, virtual.
        sViewsWithIds.put(R.id.rl_about, 1);
        sViewsWithIds.put(R.id.rl_citys, 2);
        sViewsWithIds.put(R.id.rl_copy, 3);
        sViewsWithIds.put(R.id.rl_save_addr, 4);
        sViewsWithIds.put(R.id.rl_setting, 5);
        sViewsWithIds.put(R.id.rl_virtual, 6);
    }
    private final android.widget.LinearLayout mboundView0;

    public FragmentMeBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        // 7 is the root plus six rows; a smaller count would leave no room for slot 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentMeBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable local fields, so none are registered for change tracking.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called last, after every field is assigned, so the scheduled rebind sees a fully built
        // binding.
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
            // Reads under the same lock that invalidateAll and executeBindings hold while writing
            // the flags, so the result is consistent with them.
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
