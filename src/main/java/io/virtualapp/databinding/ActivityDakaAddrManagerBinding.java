/*
 * Holds the CoreRecyclerView list and the ViewStubProxy viewPrompt of the
 * activity_daka_addr_manager layout. A subclass sets both exactly once through the protected
 * constructor. The static inflate methods produce a new tree from the layout, and bind wraps an
 * existing one. The short overloads fill in DataBindingUtil.getDefaultComponent() and defer to
 * their deprecated siblings, which call ViewDataBinding.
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

public abstract class ActivityDakaAddrManagerBinding extends ViewDataBinding {

  public final CoreRecyclerView list;

  /**
   * The stub behind this proxy holds no views until it is inflated, so its contents are reached
   * through the proxy.
   */
  public final ViewStubProxy viewPrompt;

  protected ActivityDakaAddrManagerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CoreRecyclerView list, ViewStubProxy viewPrompt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.list = list;
    this.viewPrompt = viewPrompt;
  }

  public static ActivityDakaAddrManagerBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   */
  @Deprecated
  public static ActivityDakaAddrManagerBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object bindingComponent) {
    // root supplies layout parameters; attachToRoot decides whether the new tree is also added
    // under it.
    return (ActivityDakaAddrManagerBinding)ViewDataBinding.<ActivityDakaAddrManagerBinding>inflateInternal(inflater, R.layout.activity_daka_addr_manager, root, attachToRoot, bindingComponent);
  }

  public static ActivityDakaAddrManagerBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)} instead.
   */
  @Deprecated
  public static ActivityDakaAddrManagerBinding inflate(LayoutInflater inflater,
      Object bindingComponent) {
    // Inflates with a null parent and no attachment, leaving the tree detached.
    return (ActivityDakaAddrManagerBinding)ViewDataBinding.<ActivityDakaAddrManagerBinding>inflateInternal(inflater, R.layout.activity_daka_addr_manager, null, false, bindingComponent);
  }

  public static ActivityDakaAddrManagerBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)} instead.
   */
  @Deprecated
  public static ActivityDakaAddrManagerBinding bind(View view, Object bindingComponent) {
    // Wraps a tree already inflated from activity_daka_addr_manager and casts the result to this
    // binding type.
    return (ActivityDakaAddrManagerBinding)bind(bindingComponent, view, R.layout.activity_daka_addr_manager);
  }
}
