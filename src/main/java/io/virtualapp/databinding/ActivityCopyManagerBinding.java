/*
 * Declares final references to seven views of the activity_copy_manager layout: three TextViews, a
 * CoreRecyclerView list, a CheckBox, a RelativeLayout, and a ViewStubProxy for the viewPrompt
 * stub. The concrete subclass fills these fields once through the protected constructor. Callers
 * obtain instances only through inflate, which creates a new tree from the layout, or bind, which
 * wraps an existing tree. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to their deprecated twins.
 */
package io.virtualapp.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.ViewStubProxy;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.common.base.widget.recyclerview.CoreRecyclerView;

import io.virtualapp.R;

public abstract class ActivityCopyManagerBinding extends ViewDataBinding {

  /**
   * Despite the iv prefix, ivIcon, ivLocation and ivName are TextViews, so code that sets images
   * on them will not compile against these types.
   */
  public final TextView ivIcon;

  public final TextView ivLocation;

  public final TextView ivName;

  public final CoreRecyclerView list;

  public final CheckBox mdRecentClear;

  public final RelativeLayout rlRecentHide;

  /**
   * viewPrompt wraps a ViewStub, so the views behind it exist only after the stub is inflated;
   * until then, reach them through this proxy rather than through a view field.
   */
  public final ViewStubProxy viewPrompt;

  protected ActivityCopyManagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView ivIcon, TextView ivLocation, TextView ivName, CoreRecyclerView list,
      CheckBox mdRecentClear, RelativeLayout rlRecentHide, ViewStubProxy viewPrompt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.ivLocation = ivLocation;
    this.ivName = ivName;
    this.list = list;
    this.mdRecentClear = mdRecentClear;
    this.rlRecentHide = rlRecentHide;
    this.viewPrompt = viewPrompt;
  }

  public static ActivityCopyManagerBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   */
  @Deprecated
  public static ActivityCopyManagerBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object bindingComponent) {
    // root lends its layout parameters, and attachToRoot true also adds the inflated tree to root.
    return (ActivityCopyManagerBinding)ViewDataBinding.<ActivityCopyManagerBinding>inflateInternal(inflater, R.layout.activity_copy_manager, root, attachToRoot, bindingComponent);
  }

  public static ActivityCopyManagerBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)} instead.
   */
  @Deprecated
  public static ActivityCopyManagerBinding inflate(LayoutInflater inflater, Object bindingComponent) {
    // Uses no parent and no attachment, so the returned tree has no parent layout parameters.
    return (ActivityCopyManagerBinding)ViewDataBinding.<ActivityCopyManagerBinding>inflateInternal(inflater, R.layout.activity_copy_manager, null, false, bindingComponent);
  }

  public static ActivityCopyManagerBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)} instead.
   */
  @Deprecated
  public static ActivityCopyManagerBinding bind(View view, Object bindingComponent) {
    // Wraps an existing tree laid out from activity_copy_manager and casts the resulting binding
    // to this type.
    return (ActivityCopyManagerBinding)bind(bindingComponent, view, R.layout.activity_copy_manager);
  }
}
