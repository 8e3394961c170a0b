/*
 * Declares the typed view holder for the item_shift layout, where five final fields expose the
 * inflated card, the swipe image, the name row and the two shift texts. Static factories either
 * inflate the layout or wrap an existing view of it. Each short factory forwards to its deprecated
 * overload with DataBindingUtil's default component. That overload hands the item_shift layout id
 * to ViewDataBinding, which builds the concrete subclass.
 */
package com.ixrevel.myworkshift.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixrevel.myworkshift.R;

public abstract class ItemShiftBinding extends ViewDataBinding {
  public final CardView ivBackground;

  public final ImageView ivSwipe;

  public final LinearLayout llName;

  public final TextView txtShiftName;

  public final TextView txtShiftTime;

  /**
   * Called by the concrete subclass with views it has already located; the fields are final, so
   * these references are fixed for the life of the binding.
   */
  protected ItemShiftBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView ivBackground, ImageView ivSwipe, LinearLayout llName, TextView txtShiftName,
      TextView txtShiftTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBackground = ivBackground;
    this.ivSwipe = ivSwipe;
    this.llName = llName;
    this.txtShiftName = txtShiftName;
    this.txtShiftTime = txtShiftTime;
  }

  @NonNull
  public static ItemShiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the caller must add the
    // returned root view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemShiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemShiftBinding>inflateInternal(inflater, R.layout.item_shift, root, attachToRoot, component);
  }

  @NonNull
  public static ItemShiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemShiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the returned view is detached and gets no
    // layout parameters from a parent.
    return ViewDataBinding.<ItemShiftBinding>inflateInternal(inflater, R.layout.item_shift, null, false, component);
  }

  public static ItemShiftBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemShiftBinding bind(@NonNull View view, @Nullable Object component) {
    // Passing item_shift's layout id makes ViewDataBinding build the binding for that layout
    // around the given view.
    return (ItemShiftBinding)bind(component, view, R.layout.item_shift);
  }
}
