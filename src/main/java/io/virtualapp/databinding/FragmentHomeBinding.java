/*
 * Base type for the fragment_home layout, exposing its recycler list and a prompt stub as final
 * fields. The static inflate overloads create a new view tree from the layout through
 * ViewDataBinding, while bind wraps a view that was already inflated. The overloads that take no
 * component pass DataBindingUtil's default one to the deprecated forms, which do the work.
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

public abstract class FragmentHomeBinding extends ViewDataBinding {

  public final CoreRecyclerView list;

  /**
   * A proxy for a ViewStub, so the prompt layout is inflated only on demand and the views inside
   * it don't exist until then.
   */
  public final ViewStubProxy viewPrompt;

  protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount, CoreRecyclerView list, ViewStubProxy viewPrompt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.list = list;
    this.viewPrompt = viewPrompt;
  }

  public static FragmentHomeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   */
  @Deprecated
  public static FragmentHomeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
      Object bindingComponent) {
    // When attachToRoot is false, root only supplies layout params and the caller must add the
    // view itself.
    return (FragmentHomeBinding)ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, bindingComponent);
  }

  public static FragmentHomeBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)} instead.
   */
  @Deprecated
  public static FragmentHomeBinding inflate(LayoutInflater inflater, Object bindingComponent) {
    // With no parent, the layout's root element has no parent to resolve its layout params
    // against.
    return (FragmentHomeBinding)ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, null, false, bindingComponent);
  }

  public static FragmentHomeBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)} instead.
   */
  @Deprecated
  public static FragmentHomeBinding bind(View view, Object bindingComponent) {
    // Looks up the binding for the fragment_home layout on a view already inflated from it, and
    // casts it to this type.
    return (FragmentHomeBinding)bind(bindingComponent, view, R.layout.fragment_home);
  }
}
