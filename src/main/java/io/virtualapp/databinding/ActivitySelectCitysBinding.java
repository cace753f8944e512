/*
 * Exposes an IndexLayout, a ProgressBar and a DragSelectRecyclerView from the
 * activity_select_citys layout as final fields set once in the constructor. Static inflate
 * overloads build a new tree through ViewDataBinding.inflateInternal, and bind overloads wrap an
 * existing one through ViewDataBinding.bind, both with R.layout.activity_select_citys. Overloads
 * without a component pass DataBindingUtil.getDefaultComponent() and forward to the deprecated
 * methods. The two custom view types come from the io.virtualapp.widgets package.
 */
package io.virtualapp.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import io.virtualapp.R;
import io.virtualapp.widgets.DragSelectRecyclerView;
import io.virtualapp.widgets.IndexLayout;

public abstract class ActivitySelectCitysBinding extends ViewDataBinding {
    public final IndexLayout indexLayout;
    public final ProgressBar selectAppProgressBar;
    public final DragSelectRecyclerView selectAppRecyclerView;
    protected ActivitySelectCitysBinding(Object _bindingComponent, View _root, int _localFieldCount,
        IndexLayout indexLayout, ProgressBar selectAppProgressBar, DragSelectRecyclerView selectAppRecyclerView) {
        // The base constructor runs first; the three views are stored afterward and stay fixed.
        super(_bindingComponent, _root, _localFieldCount);
        this.indexLayout = indexLayout;
        this.selectAppProgressBar = selectAppProgressBar;
        this.selectAppRecyclerView = selectAppRecyclerView;
    }
    public static ActivitySelectCitysBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivitySelectCitysBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object _bindingComponent) {
        // A non-null root with attachToRoot true receives the inflated layout as a child; a false
        // flag leaves it detached.
        return (ActivitySelectCitysBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_select_citys, root, attachToRoot, _bindingComponent);
    }
    public static ActivitySelectCitysBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivitySelectCitysBinding inflate(LayoutInflater inflater, Object _bindingComponent) {
        // No parent is given, so the caller must place the returned root into a view tree.
        return (ActivitySelectCitysBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_select_citys, null, false, _bindingComponent);
    }
    public static ActivitySelectCitysBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivitySelectCitysBinding bind(View view, Object component) {
        // view must already be an inflated activity_select_citys root.
        return (ActivitySelectCitysBinding)bind(component, view, R.layout.activity_select_citys);
    }
}
