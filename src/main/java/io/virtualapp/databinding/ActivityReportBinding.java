/*
 * Offers two EditText fields and a Button from the activity_report layout as final references set
 * in the constructor. Inflation goes through ViewDataBinding.inflateInternal and binding of an
 * existing tree through ViewDataBinding.bind, both keyed by R.layout.activity_report. Overloads
 * without a component use DataBindingUtil.getDefaultComponent() and call the deprecated forms. The
 * returned object is cast to this type, so it must be built from a subclass.
 */
package io.virtualapp.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import io.virtualapp.R;

public abstract class ActivityReportBinding extends ViewDataBinding {
    public final EditText etMessage;
    public final EditText etQq;
    public final Button selectAppInstallBtn;
    protected ActivityReportBinding(Object _bindingComponent, View _root, int _localFieldCount,
        EditText etMessage, EditText etQq, Button selectAppInstallBtn) {
        // The local field count goes to the base class first; the views are then stored and never
        // reassigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.etMessage = etMessage;
        this.etQq = etQq;
        this.selectAppInstallBtn = selectAppInstallBtn;
    }
    public static ActivityReportBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityReportBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object _bindingComponent) {
        // Adds the inflated layout to root only when root is non-null and attachToRoot is true.
        return (ActivityReportBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_report, root, attachToRoot, _bindingComponent);
    }
    public static ActivityReportBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityReportBinding inflate(LayoutInflater inflater, Object _bindingComponent) {
        // Inflates without a parent, so no parent layout parameters are applied.
        return (ActivityReportBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_report, null, false, _bindingComponent);
    }
    public static ActivityReportBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityReportBinding bind(View view, Object component) {
        // Expects view to be the root of an activity_report tree.
        return (ActivityReportBinding)bind(component, view, R.layout.activity_report);
    }
}
