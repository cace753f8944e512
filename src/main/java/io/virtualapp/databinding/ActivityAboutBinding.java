/*
 * Gives typed, final handles to six views of the activity_about layout: a QR ImageView, a
 * RelativeLayout named root, and four TextViews. The static inflate methods build a new view tree
 * from that layout, while bind wraps a tree that already exists. Each short overload forwards to
 * its deprecated twin with DataBindingUtil.getDefaultComponent(), and ViewDataBinding does the
 * actual work.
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

public abstract class ActivityAboutBinding extends ViewDataBinding {

  public final ImageView ivQr;

  public final TextView name;

  public final RelativeLayout root;

  public final TextView tvPackage;

  public final TextView tvTime;

  public final TextView tvVersion;

  /**
   * A subclass locates the views and passes them in. The fields are final, so each reference stays
   * fixed for the binding's lifetime. _localFieldCount goes straight to ViewDataBinding.
   */
  protected ActivityAboutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivQr, TextView name, RelativeLayout root, TextView tvPackage, TextView tvTime,
      TextView tvVersion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivQr = ivQr;
    this.name = name;
    this.root = root;
    this.tvPackage = tvPackage;
    this.tvTime = tvTime;
    this.tvVersion = tvVersion;
  }

  public static ActivityAboutBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   */
  @Deprecated
  public static ActivityAboutBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object bindingComponent) {
    // root supplies the layout parameters for the new tree; when attachToRoot is true, the tree is
    // also added to root as a child.
    return (ActivityAboutBinding)ViewDataBinding.<ActivityAboutBinding>inflateInternal(inflater, R.layout.activity_about, root, attachToRoot, bindingComponent);
  }

  public static ActivityAboutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)} instead.
   */
  @Deprecated
  public static ActivityAboutBinding inflate(LayoutInflater inflater, Object bindingComponent) {
    // Passing null and false inflates a detached tree that gets no layout parameters from a
    // parent.
    return (ActivityAboutBinding)ViewDataBinding.<ActivityAboutBinding>inflateInternal(inflater, R.layout.activity_about, null, false, bindingComponent);
  }

  public static ActivityAboutBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)} instead.
   */
  @Deprecated
  public static ActivityAboutBinding bind(View view, Object bindingComponent) {
    // Builds the binding for an existing view tree laid out from activity_about and casts it to
    // this type.
    return (ActivityAboutBinding)bind(bindingComponent, view, R.layout.activity_about);
  }
}
