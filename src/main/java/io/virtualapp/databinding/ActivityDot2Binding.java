/*
 * Holds typed, final references to nineteen views of the activity_dot2 layout, including the
 * CoreRecyclerView list, the EditText num, the price and buy TextViews, and several payment-option
 * containers and icons. The inflate methods build a new tree from activity_dot2, and the bind
 * methods wrap an existing one. Every short overload forwards to a deprecated variant with
 * DataBindingUtil.getDefaultComponent(), and ViewDataBinding then does the work for
 * R.layout.activity_dot2.
 */
package io.virtualapp.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.common.base.widget.recyclerview.CoreRecyclerView;

import io.virtualapp.R;

public abstract class ActivityDot2Binding extends ViewDataBinding {

  public final LinearLayout activityConfigAcitivity;

  public final LinearLayout bottome;

  public final ImageView ivOther;

  public final ImageView ivWeixin;

  /**
   * ivYouhui is a TextView, unlike the ImageView fields ivOther, ivWeixin and ivZfb.
   */
  public final TextView ivYouhui;

  public final ImageView ivZfb;

  public final CoreRecyclerView list;

  public final LinearLayout llOther;

  public final LinearLayout llPay;

  public final LinearLayout llWeixin;

  /**
   * llZfb is a RelativeLayout while llOther, llPay and llWeixin are LinearLayouts, so casts and
   * layout params for these containers must follow the declared types.
   */
  public final RelativeLayout llZfb;

  public final TextView notice;

  public final EditText num;

  public final TextView tvBtnBuy1;

  public final TextView tvBtnBuy2;

  public final TextView tvBuyKnow;

  public final TextView tvPrice;

  public final TextView tvThx;

  public final TextView tvZhifubao;

  /**
   * The nineteen views arrive in the same alphabetical order as the fields and are stored
   * unchanged. Several parameters share a type, so a subclass that swaps two of them would still
   * compile but wire the wrong view.
   */
  protected ActivityDot2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout activityConfigAcitivity, LinearLayout bottome, ImageView ivOther,
      ImageView ivWeixin, TextView ivYouhui, ImageView ivZfb, CoreRecyclerView list,
      LinearLayout llOther, LinearLayout llPay, LinearLayout llWeixin, RelativeLayout llZfb,
      TextView notice, EditText num, TextView tvBtnBuy1, TextView tvBtnBuy2, TextView tvBuyKnow,
      TextView tvPrice, TextView tvThx, TextView tvZhifubao) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activityConfigAcitivity = activityConfigAcitivity;
    this.bottome = bottome;
    this.ivOther = ivOther;
    this.ivWeixin = ivWeixin;
    this.ivYouhui = ivYouhui;
    this.ivZfb = ivZfb;
    this.list = list;
    this.llOther = llOther;
    this.llPay = llPay;
    this.llWeixin = llWeixin;
    this.llZfb = llZfb;
    this.notice = notice;
    this.num = num;
    this.tvBtnBuy1 = tvBtnBuy1;
    this.tvBtnBuy2 = tvBtnBuy2;
    this.tvBuyKnow = tvBuyKnow;
    this.tvPrice = tvPrice;
    this.tvThx = tvThx;
    this.tvZhifubao = tvZhifubao;
  }

  public static ActivityDot2Binding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   */
  @Deprecated
  public static ActivityDot2Binding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object bindingComponent) {
    // root provides layout parameters, and attachToRoot true also inserts the new tree under root.
    return (ActivityDot2Binding)ViewDataBinding.<ActivityDot2Binding>inflateInternal(inflater, R.layout.activity_dot2, root, attachToRoot, bindingComponent);
  }

  public static ActivityDot2Binding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)} instead.
   */
  @Deprecated
  public static ActivityDot2Binding inflate(LayoutInflater inflater, Object bindingComponent) {
    // A null parent and false give a detached tree with no parent layout parameters.
    return (ActivityDot2Binding)ViewDataBinding.<ActivityDot2Binding>inflateInternal(inflater, R.layout.activity_dot2, null, false, bindingComponent);
  }

  public static ActivityDot2Binding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)} instead.
   */
  @Deprecated
  public static ActivityDot2Binding bind(View view, Object bindingComponent) {
    // Wraps a view tree already inflated from activity_dot2 and casts the binding to this type.
    return (ActivityDot2Binding)bind(bindingComponent, view, R.layout.activity_dot2);
  }
}
