/*
 * Declares typed view fields for the mine-home fragment layout and a bindable MineHomeViewModel
 * slot, while a subclass implements setVm and the update cycle. The static inflate and bind
 * factories all route through ViewDataBinding with R.layout.fragment_mine_home, which creates the
 * concrete binding instance for that layout. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). After creation a caller sets the view model with setVm,
 * and the subclass fills the views from it.
 */
package com.ww.lighthouseenglish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.noober.background.view.BLTextView;
import com.ww.lighthouseenglish.R;
import com.ww.lighthouseenglish.ui.fragment.MineHomeViewModel;

public abstract class FragmentMineHomeBinding extends ViewDataBinding {
  @NonNull
  public final BLTextView btnLogout;

  @NonNull
  public final LinearLayout btnMenu1;

  @NonNull
  public final LinearLayout btnMenu2;

  @NonNull
  public final RelativeLayout btnNotice;

  @NonNull
  public final LinearLayout itemA;

  @NonNull
  public final LinearLayout itemB;

  @NonNull
  public final RoundedImageView ivAvatar;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final TextView tvItemAContent;

  @NonNull
  public final TextView tvItemATitle;

  @NonNull
  public final TextView tvItemBContent;

  @NonNull
  public final TextView tvItemBTitle;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final BLTextView tvNews;

  @NonNull
  public final TextView tvPhone;

  /**
   * This field is protected so the subclass's setVm can store the view model; getVm only reads it
   * and returns null until setVm is called.
   */
  @Bindable
  protected MineHomeViewModel mVm;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass tracks. The
   * views arrive already resolved, and each is stored once in a final field.
   */
  protected FragmentMineHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BLTextView btnLogout, LinearLayout btnMenu1, LinearLayout btnMenu2, RelativeLayout btnNotice,
      LinearLayout itemA, LinearLayout itemB, RoundedImageView ivAvatar, ImageView ivRight,
      TextView tvItemAContent, TextView tvItemATitle, TextView tvItemBContent,
      TextView tvItemBTitle, TextView tvName, BLTextView tvNews, TextView tvPhone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLogout = btnLogout;
    this.btnMenu1 = btnMenu1;
    this.btnMenu2 = btnMenu2;
    this.btnNotice = btnNotice;
    this.itemA = itemA;
    this.itemB = itemB;
    this.ivAvatar = ivAvatar;
    this.ivRight = ivRight;
    this.tvItemAContent = tvItemAContent;
    this.tvItemATitle = tvItemATitle;
    this.tvItemBContent = tvItemBContent;
    this.tvItemBTitle = tvItemBTitle;
    this.tvName = tvName;
    this.tvNews = tvNews;
    this.tvPhone = tvPhone;
  }

  public abstract void setVm(@Nullable MineHomeViewModel vm);

  @Nullable
  public MineHomeViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentMineHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMineHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated root is added to root, and the component is passed
    // through to the binding for its binding adapters.
    return ViewDataBinding.<FragmentMineHomeBinding>inflateInternal(inflater, R.layout.fragment_mine_home, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMineHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMineHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so layout params from a container are not applied and the caller
    // must attach the root itself.
    return ViewDataBinding.<FragmentMineHomeBinding>inflateInternal(inflater, R.layout.fragment_mine_home, null, false, component);
  }

  public static FragmentMineHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMineHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from fragment_mine_home, because the binding
    // class is looked up by that layout id.
    return (FragmentMineHomeBinding)bind(component, view, R.layout.fragment_mine_home);
  }
}
