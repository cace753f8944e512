/*
 * Base type for layout_location_dialog2, which exposes no views and no variables, only getRoot().
 * The static inflate overloads create the layout's views and binding through
 * ViewDataBinding.inflateInternal, and bind attaches to an existing tree. The overloads that take
 * no component use DataBindingUtil's default.
 */
package io.virtualapp.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import io.virtualapp.R;

public abstract class LayoutLocationDialog2Binding extends ViewDataBinding {

  /**
   * There are no view fields because this binding maps no ids.
   */
  protected LayoutLocationDialog2Binding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public static LayoutLocationDialog2Binding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   */
  @Deprecated
  public static LayoutLocationDialog2Binding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
      Object bindingComponent) {
    // attachToRoot decides whether the new tree is added to root right away.
    return (LayoutLocationDialog2Binding)ViewDataBinding.<LayoutLocationDialog2Binding>inflateInternal(inflater, R.layout.layout_location_dialog2, root, attachToRoot, bindingComponent);
  }

  public static LayoutLocationDialog2Binding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)} instead.
   */
  @Deprecated
  public static LayoutLocationDialog2Binding inflate(LayoutInflater inflater, Object bindingComponent) {
    // Creates a detached tree; the caller must place getRoot() in a parent itself.
    return (LayoutLocationDialog2Binding)ViewDataBinding.<LayoutLocationDialog2Binding>inflateInternal(inflater, R.layout.layout_location_dialog2, null, false, bindingComponent);
  }

  public static LayoutLocationDialog2Binding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)} instead.
   */
  @Deprecated
  public static LayoutLocationDialog2Binding bind(View view, Object bindingComponent) {
    // The view has to be the root of a layout_location_dialog2 tree, since that id is what bind
    // looks up.
    return (LayoutLocationDialog2Binding)bind(bindingComponent, view, R.layout.layout_location_dialog2);
  }
}
