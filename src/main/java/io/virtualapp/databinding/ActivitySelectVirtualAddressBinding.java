/*
 * Declares typed fields for the virtual-address layout, a MapView and a Button, along with static
 * factories that produce bindings for it. Every inflate overload ends in inflateInternal with
 * R.layout.activity_select_virtual_address, and every bind overload ends in the base bind with
 * that same id. The overloads without a component fill in DataBindingUtil.getDefaultComponent().
 * The fields are final and set once by the protected constructor, which only a subclass can call.
 */
package io.virtualapp.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.amap.api.maps.MapView;

import io.virtualapp.R;

public abstract class ActivitySelectVirtualAddressBinding extends ViewDataBinding {

  public final MapView map;

  public final Button selectAppInstallBtn;

  /**
   * _localFieldCount goes to the base unchanged; the concrete class in this package passes 0.
   */
  protected ActivitySelectVirtualAddressBinding(Object _bindingComponent, View _root, int _localFieldCount, MapView map, Button selectAppInstallBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.map = map;
    this.selectAppInstallBtn = selectAppInstallBtn;
  }

  public static ActivitySelectVirtualAddressBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   */
  @Deprecated
  public static ActivitySelectVirtualAddressBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
      Object bindingComponent) {
    return (ActivitySelectVirtualAddressBinding)ViewDataBinding.<ActivitySelectVirtualAddressBinding>inflateInternal(inflater, R.layout.activity_select_virtual_address, root, attachToRoot, bindingComponent);
  }

  public static ActivitySelectVirtualAddressBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)} instead.
   */
  @Deprecated
  public static ActivitySelectVirtualAddressBinding inflate(LayoutInflater inflater, Object bindingComponent) {
    // A null parent with attachToRoot false yields a detached view, so no parent's layout
    // parameters are applied to its root.
    return (ActivitySelectVirtualAddressBinding)ViewDataBinding.<ActivitySelectVirtualAddressBinding>inflateInternal(inflater, R.layout.activity_select_virtual_address, null, false, bindingComponent);
  }

  public static ActivitySelectVirtualAddressBinding bind(View view) {
    // Like the inflate overloads, this form without a component falls back to the default one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)} instead.
   */
  @Deprecated
  public static ActivitySelectVirtualAddressBinding bind(View view, Object bindingComponent) {
    return (ActivitySelectVirtualAddressBinding)bind(bindingComponent, view, R.layout.activity_select_virtual_address);
  }
}
