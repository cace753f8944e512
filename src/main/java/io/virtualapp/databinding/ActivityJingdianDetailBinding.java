/*
 * Holds the four views of the activity_jingdian_detail layout, two TextViews, an ImageView and a
 * Button, in final fields assigned once by the protected constructor. Static inflate methods
 * create a new view tree through ViewDataBinding.inflateInternal, while the bind methods attach to
 * a tree that already exists through ViewDataBinding.bind; both use
 * R.layout.activity_jingdian_detail. The short overloads only add
 * DataBindingUtil.getDefaultComponent() before delegating to the deprecated ones.
 */
package io.virtualapp.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import io.virtualapp.R;

public abstract class ActivityJingdianDetailBinding extends ViewDataBinding {
    public final TextView detail;
    public final ImageView ivIcon;
    public final Button mock;
    public final TextView name;
    protected ActivityJingdianDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView detail, ImageView ivIcon, Button mock, TextView name) {
        // The base class gets the component, root and local field count before the views are
        // stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.detail = detail;
        this.ivIcon = ivIcon;
        this.mock = mock;
        this.name = name;
    }
    public static ActivityJingdianDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityJingdianDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object _bindingComponent) {
        // attachToRoot decides whether the new tree is added to root; with a null root nothing is
        // attached.
        return (ActivityJingdianDetailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_jingdian_detail, root, attachToRoot, _bindingComponent);
    }
    public static ActivityJingdianDetailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityJingdianDetailBinding inflate(LayoutInflater inflater, Object _bindingComponent) {
        // Passing null and false gives a detached tree that the caller places itself.
        return (ActivityJingdianDetailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_jingdian_detail, null, false, _bindingComponent);
    }
    public static ActivityJingdianDetailBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityJingdianDetailBinding bind(View view, Object component) {
        // Binds an existing tree rather than inflating, so view must be the root of
        // activity_jingdian_detail.
        return (ActivityJingdianDetailBinding)bind(component, view, R.layout.activity_jingdian_detail);
    }
}
