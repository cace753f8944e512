/*
 * Holds one RecyclerView from the activity_select_jingdian2 layout in a final field set by the
 * protected constructor. Every static inflate overload leads to ViewDataBinding.inflateInternal
 * and every bind overload to ViewDataBinding.bind, each with R.layout.activity_select_jingdian2.
 * Overloads without a component fill in DataBindingUtil.getDefaultComponent() and forward to the
 * deprecated variants.
 */
package io.virtualapp.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import io.virtualapp.R;

public abstract class ActivitySelectJingdian2Binding extends ViewDataBinding {
    public final RecyclerView list;
    protected ActivitySelectJingdian2Binding(Object _bindingComponent, View _root, int _localFieldCount,
        RecyclerView list) {
        // The base gets the component, root and field count before the list reference is stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.list = list;
    }
    public static ActivitySelectJingdian2Binding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivitySelectJingdian2Binding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object _bindingComponent) {
        // Whether the tree joins root depends on attachToRoot; root may be null.
        return (ActivitySelectJingdian2Binding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_select_jingdian2, root, attachToRoot, _bindingComponent);
    }
    public static ActivitySelectJingdian2Binding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivitySelectJingdian2Binding inflate(LayoutInflater inflater, Object _bindingComponent) {
        // Inflates detached, with no parent layout parameters.
        return (ActivitySelectJingdian2Binding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_select_jingdian2, null, false, _bindingComponent);
    }
    public static ActivitySelectJingdian2Binding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivitySelectJingdian2Binding bind(View view, Object component) {
        // Works only on a view that is the root of activity_select_jingdian2.
        return (ActivitySelectJingdian2Binding)bind(component, view, R.layout.activity_select_jingdian2);
    }
}
