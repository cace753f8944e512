/*
 * Exposes the detail layout's four views as typed fields. mapBindings fills a five-slot array
 * whose slot 0 is the LinearLayout root, kept as mboundView0. sViewsWithIds places detail,
 * iv_icon, mock and name in slots 1 to 4, and the constructor casts them to TextView, ImageView,
 * Button and TextView. The class binds no data, so its only state is the dirty flag.
 */
package io.virtualapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import io.virtualapp.R;

public class ActivityJingdianDetailBindingImpl extends ActivityJingdianDetailBinding {

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.detail, 1);
        sViewsWithIds.put(R.id.iv_icon, 2);
        sViewsWithIds.put(R.id.mock, 3);
        // R.id.name at slot 4 is cast to TextView and passed last; a view of another type in that
        // place would throw a ClassCastException when the binding is built.
        sViewsWithIds.put(R.id.name, 4);
    }
    private final android.widget.LinearLayout mboundView0;

    public ActivityJingdianDetailBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The count 5 is one above the highest slot, 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityJingdianDetailBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.Button) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves the flag at 1, so hasPendingBindings returns true until executeBindings runs.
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
