/*
 * Base type for the fragment_main_tab layout, giving direct access to a bottom LinearLayout, a
 * menu Button and two NaviTabButton tabs. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout's id, which creates the view tree and its
 * binding together. bind instead attaches to a view tree that already exists, and the forms that
 * take no component fall back to DataBindingUtil's default.
 */
package io.virtualapp.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import io.virtualapp.widgets.NaviTabButton;

import io.virtualapp.R;

public abstract class FragmentMainTabBinding extends ViewDataBinding {

  /**
   * All four view fields are final and filled once by the subclass constructor, so they refer to
   * the views of a single inflated tree.
   */
  public final LinearLayout homeLayBottom;

  public final Button ibtnHomeTabMenu;

  public final NaviTabButton tabbuttonHome;

  public final NaviTabButton tabbuttonMe;

  protected FragmentMainTabBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout homeLayBottom, Button ibtnHomeTabMenu, NaviTabButton tabbuttonHome, NaviTabButton tabbuttonMe) {
    super(_bindingComponent, _root, _localFieldCount);
    this.homeLayBottom = homeLayBottom;
    this.ibtnHomeTabMenu = ibtnHomeTabMenu;
    this.tabbuttonHome = tabbuttonHome;
    this.tabbuttonMe = tabbuttonMe;
  }

  public static FragmentMainTabBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and goes through the deprecated overload, which does the
    // actual inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   */
  @Deprecated
  public static FragmentMainTabBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
      Object bindingComponent) {
    // With attachToRoot true the new tree is added to root at once; with false, adding it is left
    // to the caller.
    return (FragmentMainTabBinding)ViewDataBinding.<FragmentMainTabBinding>inflateInternal(inflater, R.layout.fragment_main_tab, root, attachToRoot, bindingComponent);
  }

  public static FragmentMainTabBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)} instead.
   */
  @Deprecated
  public static FragmentMainTabBinding inflate(LayoutInflater inflater, Object bindingComponent) {
    // Passes null and false, so the tree is created detached and the caller must add getRoot() to
    // a parent.
    return (FragmentMainTabBinding)ViewDataBinding.<FragmentMainTabBinding>inflateInternal(inflater, R.layout.fragment_main_tab, null, false, bindingComponent);
  }

  public static FragmentMainTabBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)} instead.
   */
  @Deprecated
  public static FragmentMainTabBinding bind(View view, Object bindingComponent) {
    // The view must come from fragment_main_tab, because the lookup matches against this layout
    // id.
    return (FragmentMainTabBinding)bind(bindingComponent, view, R.layout.fragment_main_tab);
  }
}
