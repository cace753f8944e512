/*
 * Declares typed fields for the settings layout's twelve views (text views, an image and
 * RelativeLayout rows) along with static factories for the binding. The inflate overloads all
 * reach inflateInternal with R.layout.activity_setting, and the bind overloads reach the base bind
 * with that id. Versions without a component pass DataBindingUtil.getDefaultComponent(). The
 * fields are final and assigned once, in parameter order, by the protected constructor that a
 * subclass calls.
 */
package io.virtualapp.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import io.virtualapp.R;

public abstract class ActivitySettingBinding extends ViewDataBinding {

  public final TextView id;

  public final ImageView ivQr;

  public final RelativeLayout rlHelp;

  public final RelativeLayout rlId;

  public final RelativeLayout rlPrivate;

  public final RelativeLayout rlProblem;

  public final RelativeLayout rlProto;

  public final RelativeLayout rlReport;

  public final RelativeLayout rlUpdate;

  public final TextView tvName;

  public final TextView tvPackageName;

  public final TextView tvVersion;

  /**
   * Seven RelativeLayout parameters sit side by side, so swapping two of them still compiles but
   * fills the wrong fields; callers must keep this order, as the concrete class does by slot
   * number.
   */
  protected ActivitySettingBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView id, ImageView ivQr, RelativeLayout rlHelp, RelativeLayout rlId, RelativeLayout rlPrivate, RelativeLayout rlProblem, RelativeLayout rlProto, RelativeLayout rlReport, RelativeLayout rlUpdate, TextView tvName, TextView tvPackageName, TextView tvVersion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.id = id;
    this.ivQr = ivQr;
    this.rlHelp = rlHelp;
    this.rlId = rlId;
    this.rlPrivate = rlPrivate;
    this.rlProblem = rlProblem;
    this.rlProto = rlProto;
    this.rlReport = rlReport;
    this.rlUpdate = rlUpdate;
    this.tvName = tvName;
    this.tvPackageName = tvPackageName;
    this.tvVersion = tvVersion;
  }

  public static ActivitySettingBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    // Supplies the default component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   */
  @Deprecated
  public static ActivitySettingBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
      Object bindingComponent) {
    return (ActivitySettingBinding)ViewDataBinding.<ActivitySettingBinding>inflateInternal(inflater, R.layout.activity_setting, root, attachToRoot, bindingComponent);
  }

  public static ActivitySettingBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)} instead.
   */
  @Deprecated
  public static ActivitySettingBinding inflate(LayoutInflater inflater, Object bindingComponent) {
    // A null parent and attachToRoot false leave the view detached for the caller to place.
    return (ActivitySettingBinding)ViewDataBinding.<ActivitySettingBinding>inflateInternal(inflater, R.layout.activity_setting, null, false, bindingComponent);
  }

  public static ActivitySettingBinding bind(View view) {
    // Wraps a view already inflated from activity_setting without inflating it again.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)} instead.
   */
  @Deprecated
  public static ActivitySettingBinding bind(View view, Object bindingComponent) {
    return (ActivitySettingBinding)bind(bindingComponent, view, R.layout.activity_setting);
  }
}
