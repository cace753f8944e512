/*
 * Wraps a CheckBox and two RelativeLayout views from the activity_report_index layout in final
 * fields assigned once. All inflate overloads reach ViewDataBinding.inflateInternal and all bind
 * overloads reach ViewDataBinding.bind with R.layout.activity_report_index. The overloads with no
 * component argument substitute DataBindingUtil.getDefaultComponent(), so each public path ends in
 * one of the deprecated methods.
 */
package io.virtualapp.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;

import io.virtualapp.R;

public abstract class ActivityReportIndexBinding extends ViewDataBinding {
    public final CheckBox cbMark;
    public final RelativeLayout rlMark;
    public final RelativeLayout rlReport;
    protected ActivityReportIndexBinding(Object _bindingComponent, View _root, int _localFieldCount,
        CheckBox cbMark, RelativeLayout rlMark, RelativeLayout rlReport) {
        // Passing the local field count to the base first lets it size its tracking before the
        // views are stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.cbMark = cbMark;
        this.rlMark = rlMark;
        this.rlReport = rlReport;
    }
    public static ActivityReportIndexBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityReportIndexBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object _bindingComponent) {
        // When attachToRoot is false, root only provides layout parameters and the tree stays
        // detached.
        return (ActivityReportIndexBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_report_index, root, attachToRoot, _bindingComponent);
    }
    public static ActivityReportIndexBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityReportIndexBinding inflate(LayoutInflater inflater, Object _bindingComponent) {
        // Uses a null parent and false, leaving attachment to the caller.
        return (ActivityReportIndexBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_report_index, null, false, _bindingComponent);
    }
    public static ActivityReportIndexBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityReportIndexBinding bind(View view, Object component) {
        // The cast succeeds only when view is the root of activity_report_index.
        return (ActivityReportIndexBinding)bind(component, view, R.layout.activity_report_index);
    }
}
