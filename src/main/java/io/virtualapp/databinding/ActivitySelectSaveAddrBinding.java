/*
 * Exposes a CoreRecyclerView and a ViewStubProxy from the activity_select_save_addr layout as
 * final fields. The proxy wraps a ViewStub whose content exists only once it is inflated, so
 * callers reach it through the proxy rather than a direct view. Static inflate overloads go
 * through ViewDataBinding.inflateInternal and bind overloads through ViewDataBinding.bind with
 * R.layout.activity_select_save_addr. Overloads without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package io.virtualapp.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.ViewStubProxy;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.common.base.widget.recyclerview.CoreRecyclerView;

import io.virtualapp.R;

public abstract class ActivitySelectSaveAddrBinding extends ViewDataBinding {
    public final CoreRecyclerView list;
    public final ViewStubProxy viewPrompt;
    protected ActivitySelectSaveAddrBinding(Object _bindingComponent, View _root, int _localFieldCount,
        CoreRecyclerView list, ViewStubProxy viewPrompt) {
        // The proxy is stored as passed; linking it back to its containing binding is left to the
        // subclass constructor.
        super(_bindingComponent, _root, _localFieldCount);
        this.list = list;
        this.viewPrompt = viewPrompt;
    }
    public static ActivitySelectSaveAddrBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivitySelectSaveAddrBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object _bindingComponent) {
        // attachToRoot with a non-null root adds the new tree to root; otherwise it stays
        // detached.
        return (ActivitySelectSaveAddrBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_select_save_addr, root, attachToRoot, _bindingComponent);
    }
    public static ActivitySelectSaveAddrBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivitySelectSaveAddrBinding inflate(LayoutInflater inflater, Object _bindingComponent) {
        // A null parent and false produce a tree the caller must attach.
        return (ActivitySelectSaveAddrBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_select_save_addr, null, false, _bindingComponent);
    }
    public static ActivitySelectSaveAddrBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivitySelectSaveAddrBinding bind(View view, Object component) {
        // view must be the root of activity_select_save_addr for the cast to hold.
        return (ActivitySelectSaveAddrBinding)bind(component, view, R.layout.activity_select_save_addr);
    }
}
