/*
 * Wires the settings layout into twelve typed fields. mapBindings fills a thirteen-slot array:
 * slot 0 is the LinearLayout root, kept as mboundView0, and slots 1 to 12 are the views named in
 * sViewsWithIds. The constructor casts each slot and passes them to the base in slot order, which
 * is also the base's parameter order. Nothing is bound to data, so only the dirty flag changes
 * after construction.
 */
package io.virtualapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import io.virtualapp.R;

public class ActivitySettingBindingImpl extends ActivitySettingBinding {

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.id, 1);
        sViewsWithIds.put(R.id.iv_qr, 2);
        sViewsWithIds.put(R.id.rl_help, 3);
        sViewsWithIds.put(R.id.rl_id, 4);
        sViewsWithIds.put(R.id.rl_private, 5);
        sViewsWithIds.put(R.id.rl_problem, 6);
        sViewsWithIds.put(R.id.rl_proto, 7);
        // The slot number equals the view's argument position after the local field count:
        // R.id.rl_report at slot 8 is the eighth view passed, and the base stores it in rlReport.
        sViewsWithIds.put(R.id.rl_report, 8);
        sViewsWithIds.put(R.id.rl_update, 9);
        sViewsWithIds.put(R.id.tv_name, 10);
        sViewsWithIds.put(R.id.tv_package_name, 11);
        sViewsWithIds.put(R.id.tv_version, 12);
    }
    private final android.widget.LinearLayout mboundView0;

    public ActivitySettingBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        // 13 is one above the highest slot, 12; a new view needs slot 13, a count of 14 and a
        // matching base parameter.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivitySettingBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Raising the flag last means a rebind is requested only once all twelve fields and the
        // root tag are set.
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
            // After this clear, hasPendingBindings returns false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
