/*
 * Gives typed access to two RelativeLayout views of the activity_help layout through final fields
 * set once in the constructor. Every static inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.activity_help, and the overloads without a
 * component argument pass DataBindingUtil.getDefaultComponent(). The result is cast to this type,
 * so the object built for that layout must be a subclass of this class.
 */
package io.virtualapp.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import io.virtualapp.R;

public abstract class ActivityHelpBinding extends ViewDataBinding {
    public final RelativeLayout rlHelp;
    public final RelativeLayout rlProblem;
    protected ActivityHelpBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RelativeLayout rlHelp, RelativeLayout rlProblem) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rlHelp = rlHelp;
        this.rlProblem = rlProblem;
    }
    public static ActivityHelpBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true and a non-null root the inflated layout is added to root;
        // otherwise root only supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityHelpBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object _bindingComponent) {
        return (ActivityHelpBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_help, root, attachToRoot, _bindingComponent);
    }
    public static ActivityHelpBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityHelpBinding inflate(LayoutInflater inflater, Object _bindingComponent) {
        // A null parent and false mean the inflated root is not attached and gets no layout
        // parameters from a parent.
        return (ActivityHelpBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_help, null, false, _bindingComponent);
    }
    public static ActivityHelpBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityHelpBinding bind(View view, Object component) {
        // view must be the root of an inflated activity_help layout for the layout id to match.
        return (ActivityHelpBinding)bind(component, view, R.layout.activity_help);
    }
}
