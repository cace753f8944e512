/*
 * Exposes the CoreRecyclerView list and the TextView tvNotice of the activity_apply_addr_tocopy
 * layout as final fields. The inflate overloads create a fresh tree from that layout, and the bind
 * overloads wrap a tree the caller already holds. Every one-component-free overload delegates to
 * its deprecated counterpart using DataBindingUtil.getDefaultComponent(), which calls into
 * ViewDataBinding with R.layout.activity_apply_addr_tocopy.
 */
package io.virtualapp.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.common.base.widget.recyclerview.CoreRecyclerView;

import io.virtualapp.R;

public abstract class ActivityApplyAddrTocopyBinding extends ViewDataBinding {

  public final CoreRecyclerView list;

  public final TextView tvNotice;

  /**
   * The two views are supplied by a subclass and stored once; _localFieldCount is forwarded
   * unchanged to ViewDataBinding.
   */
  protected ActivityApplyAddrTocopyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CoreRecyclerView list, TextView tvNotice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.list = list;
    this.tvNotice = tvNotice;
  }

  public static ActivityApplyAddrTocopyBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   */
  @Deprecated
  public static ActivityApplyAddrTocopyBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object bindingComponent) {
    // With attachToRoot false, root only provides layout parameters and the caller must add the
    // returned root view itself.
    return (ActivityApplyAddrTocopyBinding)ViewDataBinding.<ActivityApplyAddrTocopyBinding>inflateInternal(inflater, R.layout.activity_apply_addr_tocopy, root, attachToRoot, bindingComponent);
  }

  public static ActivityApplyAddrTocopyBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)} instead.
   */
  @Deprecated
  public static ActivityApplyAddrTocopyBinding inflate(LayoutInflater inflater,
      Object bindingComponent) {
    // A null parent and false mean the tree is created unattached, with no parent layout
    // parameters.
    return (ActivityApplyAddrTocopyBinding)ViewDataBinding.<ActivityApplyAddrTocopyBinding>inflateInternal(inflater, R.layout.activity_apply_addr_tocopy, null, false, bindingComponent);
  }

  public static ActivityApplyAddrTocopyBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)} instead.
   */
  @Deprecated
  public static ActivityApplyAddrTocopyBinding bind(View view, Object bindingComponent) {
    // Expects view to be the root of a hierarchy inflated from activity_apply_addr_tocopy; the
    // result is cast to this binding type.
    return (ActivityApplyAddrTocopyBinding)bind(bindingComponent, view, R.layout.activity_apply_addr_tocopy);
  }
}
