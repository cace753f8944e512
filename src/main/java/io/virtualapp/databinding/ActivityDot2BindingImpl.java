/*
 * Connects the views of one layout to the ActivityDot2Binding base class and keeps a dirty-flag
 * mask that drives rebinding. A static table gives each view id a slot in the array that
 * mapBindings fills. The private constructor casts those slots into the base constructor, then
 * tags the root and calls invalidateAll. invalidateAll sets the mask and asks for a rebind,
 * executeBindings clears it, and hasPendingBindings reports whether it is nonzero; each touches
 * the mask only while holding the lock on this.
 */
package io.virtualapp.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.common.base.widget.recyclerview.CoreRecyclerView;

import io.virtualapp.R;

public class ActivityDot2BindingImpl extends ActivityDot2Binding {

    private static final  ViewDataBinding.IncludedLayouts sIncludes;
    private static final  SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids take slots 1 to 18 and slot 0 holds the root, which is why mapBindings is asked for
        // 19 entries; for example the view with R.id.ll_pay ends up in bindings[6].
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.notice, 1);
        sViewsWithIds.put(R.id.num, 2);
        sViewsWithIds.put(R.id.list, 3);
        sViewsWithIds.put(R.id.tv_thx, 4);
        sViewsWithIds.put(R.id.tv_price, 5);
        sViewsWithIds.put(R.id.ll_pay, 6);
        sViewsWithIds.put(R.id.ll_zfb, 7);
        sViewsWithIds.put(R.id.tv_zhifubao, 8);
        sViewsWithIds.put(R.id.iv_youhui, 9);
        sViewsWithIds.put(R.id.iv_zfb, 10);
        sViewsWithIds.put(R.id.ll_weixin, 11);
        sViewsWithIds.put(R.id.iv_weixin, 12);
        sViewsWithIds.put(R.id.ll_other, 13);
        sViewsWithIds.put(R.id.iv_other, 14);
        sViewsWithIds.put(R.id.bottome, 15);
        sViewsWithIds.put(R.id.tv_btn_buy1, 16);
        sViewsWithIds.put(R.id.tv_btn_buy2, 17);
        sViewsWithIds.put(R.id.tv_buy_know, 18);
    }

    /**
     * Starts with every bit set, so hasPendingBindings is already true before the constructor's
     * invalidateAll runs.
     */
    private long mDirtyFlags = -1L;

    public ActivityDot2BindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ActivityDot2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observed fields. Each slot is cast to the type its view has, so changing
        // an index here without changing the table above could cast a view to the wrong type.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[0]
            , (LinearLayout) bindings[15]
            , (ImageView) bindings[14]
            , (ImageView) bindings[12]
            , (TextView) bindings[9]
            , (ImageView) bindings[10]
            , (CoreRecyclerView) bindings[3]
            , (LinearLayout) bindings[13]
            , (LinearLayout) bindings[6]
            , (LinearLayout) bindings[11]
            , (RelativeLayout) bindings[7]
            , (TextView) bindings[1]
            , (EditText) bindings[2]
            , (TextView) bindings[16]
            , (TextView) bindings[17]
            , (TextView) bindings[18]
            , (TextView) bindings[5]
            , (TextView) bindings[4]
            , (TextView) bindings[8]
            );
        this.activityConfigAcitivity.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x1 is used, so this marks the whole layout for one pending rebind.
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
        // Nothing is stored; true comes back for every id and value.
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
            // Clearing the mask under the lock is what makes hasPendingBindings return false; no
            // view is changed here.
            mDirtyFlags = 0;
        }
    }
}
