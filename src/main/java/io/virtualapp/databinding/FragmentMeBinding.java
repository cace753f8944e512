/*
 * Base type for fragment_me, exposing its six RelativeLayout rows as final fields. Callers get it
 * through inflate, which creates the views and the binding from the layout, or through bind on an
 * existing root. The overloads that take no component supply DataBindingUtil's default and
 * delegate to the deprecated forms.
 */
package io.virtualapp.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import io.virtualapp.R;

public abstract class FragmentMeBinding extends ViewDataBinding {

  /**
   * The rows carry no bound data; MeFragment sets a click listener on each one.
   */
  public final RelativeLayout rlAbout;

  public final RelativeLayout rlCitys;

  public final RelativeLayout rlCopy;

  public final RelativeLayout rlSaveAddr;

  public final RelativeLayout rlSetting;

  public final RelativeLayout rlVirtual;

  /**
   * Receives the rows in the same order in which the subclass reads them from its view array;
   * _localFieldCount is the number of observable fields to track.
   */
  protected FragmentMeBinding(Object _bindingComponent, View _root, int _localFieldCount, RelativeLayout rlAbout, RelativeLayout rlCitys, RelativeLayout rlCopy, RelativeLayout rlSaveAddr, RelativeLayout rlSetting, RelativeLayout rlVirtual) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlAbout = rlAbout;
    this.rlCitys = rlCitys;
    this.rlCopy = rlCopy;
    this.rlSaveAddr = rlSaveAddr;
    this.rlSetting = rlSetting;
    this.rlVirtual = rlVirtual;
  }

  public static FragmentMeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    // The usual entry point: MeFragment passes its container with attachToRoot false, so the
    // fragment manager adds the view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   */
  @Deprecated
  public static FragmentMeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
      Object bindingComponent) {
    // Inflates R.layout.fragment_me and builds its binding in one step, attaching the tree to root
    // if asked.
    return (FragmentMeBinding)ViewDataBinding.<FragmentMeBinding>inflateInternal(inflater, R.layout.fragment_me, root, attachToRoot, bindingComponent);
  }

  public static FragmentMeBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)} instead.
   */
  @Deprecated
  public static FragmentMeBinding inflate(LayoutInflater inflater, Object bindingComponent) {
    // Uses no parent and no attachment, so the caller must place getRoot() itself.
    return (FragmentMeBinding)ViewDataBinding.<FragmentMeBinding>inflateInternal(inflater, R.layout.fragment_me, null, false, bindingComponent);
  }

  public static FragmentMeBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)} instead.
   */
  @Deprecated
  public static FragmentMeBinding bind(View view, Object bindingComponent) {
    // Fetches or creates the binding for a view already inflated from fragment_me.
    return (FragmentMeBinding)bind(bindingComponent, view, R.layout.fragment_me);
  }
}
