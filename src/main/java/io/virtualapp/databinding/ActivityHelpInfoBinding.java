/*
 * Exposes a CoreRecyclerView and a WebView from the activity_help_info layout as final fields
 * fixed at construction. The static inflate overloads funnel into ViewDataBinding.inflateInternal
 * and the bind overloads into ViewDataBinding.bind, always with R.layout.activity_help_info.
 * Overloads lacking a component argument fill in DataBindingUtil.getDefaultComponent() and
 * delegate to the deprecated variants that take one.
 */
package io.virtualapp.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.common.base.widget.recyclerview.CoreRecyclerView;

import io.virtualapp.R;

public abstract class ActivityHelpInfoBinding extends ViewDataBinding {
    public final CoreRecyclerView list;
    public final WebView webView;
    protected ActivityHelpInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
        CoreRecyclerView list, WebView webView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.list = list;
        this.webView = webView;
    }
    public static ActivityHelpInfoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Supplies the default component and hands the parent and attach flag through unchanged.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityHelpInfoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object _bindingComponent) {
        return (ActivityHelpInfoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_help_info, root, attachToRoot, _bindingComponent);
    }
    public static ActivityHelpInfoBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityHelpInfoBinding inflate(LayoutInflater inflater, Object _bindingComponent) {
        // Inflates with no parent and no attachment, so the caller must add the returned root to a
        // view tree itself.
        return (ActivityHelpInfoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_help_info, null, false, _bindingComponent);
    }
    public static ActivityHelpInfoBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityHelpInfoBinding bind(View view, Object component) {
        // The cast holds only if view was inflated from activity_help_info.
        return (ActivityHelpInfoBinding)bind(component, view, R.layout.activity_help_info);
    }
}
