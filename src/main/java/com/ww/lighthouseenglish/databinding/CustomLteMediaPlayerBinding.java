/*
 * Abstract binding type for the media player controls. It keeps final references to eight views of
 * the layout, which a subclass constructor supplies. Static inflate and bind factories create it.
 * Callers use these typed fields instead of looking the views up. Every factory passes
 * R.layout.custom_lte_media_player with a component, and the default one is used when none is
 * given.
 */
package com.ww.lighthouseenglish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ww.lighthouseenglish.R;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import com.xw.repo.BubbleSeekBar;

/**
 * Typed holder for the player controls of R.layout.custom_lte_media_player, which LTEMediaPlayer looks up by id.
 */
public abstract class CustomLteMediaPlayerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnController;

  /**
   * Typed as a plain View, so only View methods are available here without a cast; the same holds
   * for vProgress.
   */
  @NonNull
  public final View btnShowProgress;

  @NonNull
  public final ImageView ivThumb;

  @NonNull
  public final FrameLayout surfaceContainer;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final View vProgress;

  /**
   * A BubbleSeekBar from com.xw.repo, not the framework SeekBar, so its own API applies.
   */
  @NonNull
  public final BubbleSeekBar wdProgress;

  @NonNull
  public final ImageView wdStart;

  /**
   * Takes the views in the same order as the fields; _localFieldCount is the number of observable
   * fields the subclass watches.
   */
  protected CustomLteMediaPlayerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnController,
      View btnShowProgress,
      ImageView ivThumb,
      FrameLayout surfaceContainer,
      TextView tvTime,
      View vProgress,
      BubbleSeekBar wdProgress,
      ImageView wdStart) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnController = btnController;
    this.btnShowProgress = btnShowProgress;
    this.ivThumb = ivThumb;
    this.surfaceContainer = surfaceContainer;
    this.tvTime = tvTime;
    this.vProgress = vProgress;
    this.wdProgress = wdProgress;
    this.wdStart = wdStart;
  }

  @NonNull
  public static CustomLteMediaPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomLteMediaPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the view stays detached.
    return ViewDataBinding.<CustomLteMediaPlayerBinding>inflateInternal(inflater, R.layout.custom_lte_media_player, root, attachToRoot, component);
  }

  @NonNull
  public static CustomLteMediaPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomLteMediaPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // root is null, so the inflated view has no parent and no layout params from one.
    return ViewDataBinding.<CustomLteMediaPlayerBinding>inflateInternal(inflater, R.layout.custom_lte_media_player, null, false, component);
  }

  public static CustomLteMediaPlayerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CustomLteMediaPlayerBinding bind(@NonNull View view, @Nullable Object component) {
    // view is expected to be the root of a custom_lte_media_player layout; the layout id selects
    // the binding to create.
    return (CustomLteMediaPlayerBinding)bind(component, view, R.layout.custom_lte_media_player);
  }
}
