/*
 * Concrete binding for activity_copy_manager. The public constructor has mapBindings walk the root
 * and fill an eight-slot array: slot 0 holds the root LinearLayout and slots 1 to 7 hold the ids
 * registered in sViewsWithIds. The private constructor then casts those slots into the base
 * fields. The layout binds no variables or observed fields, so mDirtyFlags only records that a
 * rebind is pending. executeBindings merely forwards to the prompt stub's binding once that stub
 * has been inflated.
 */
package io.virtualapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import io.virtualapp.R;

public class ActivityCopyManagerBindingImpl extends ActivityCopyManagerBinding {

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_recent_hide, 1);
        sViewsWithIds.put(R.id.md_recent_clear, 2);
        sViewsWithIds.put(R.id.iv_icon, 3);
        sViewsWithIds.put(R.id.iv_name, 4);
        sViewsWithIds.put(R.id.iv_location, 5);
        sViewsWithIds.put(R.id.view_prompt, 6);
        sViewsWithIds.put(R.id.list, 7);
    }
    private final android.widget.LinearLayout mboundView0;

    public ActivityCopyManagerBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The size 8 is the root plus the seven ids above; sIncludes is null because no included
        // layouts are mapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityCopyManagerBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the base constructor's order, not the slot order: ivIcon is slot 3,
        // ivLocation is slot 5 and ivName is slot 4. Any renumbering in the static block must be
        // matched here.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (com.common.base.widget.recyclerview.CoreRecyclerView) bindings[7]
            , (android.widget.CheckBox) bindings[2]
            , (android.widget.RelativeLayout) bindings[1]
            , new android.databinding.ViewStubProxy((android.view.ViewStub) bindings[6])
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links the stub proxy to this binding, so a binding created when the stub inflates is
        // attached to it.
        this.viewPrompt.setContainingBinding(this);
        // Tags the root view with this binding, so later lookups on that root return this
        // instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any non-zero value means work is pending; requestRebind then schedules
                // executeBindings.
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
        // Stores nothing and returns true for every variable id.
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
        // The flags are read and cleared under the same lock that invalidateAll and
        // hasPendingBindings hold.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // getBinding stays null until viewPrompt has been inflated, and only then is there a child
        // binding to run.
        if (viewPrompt.getBinding() != null) {
            executeBindingsOn(viewPrompt.getBinding());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
