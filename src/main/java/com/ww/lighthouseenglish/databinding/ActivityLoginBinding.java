/*
 * Holds typed references to the thirteen views of R.layout.activity_login, from the buttons and
 * input field to the agreement texts and title bar. Static factories inflate that layout or bind
 * an existing root view. The class declares no variables, so callers drive these views directly.
 * Every field is final and fixed once the binding is built.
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
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.ww.lighthouseenglish.ui.customview.NormalTitleView;

/**
 * Typed holder for the views of R.layout.activity_login: the phone step and the SMS code step share them.
 */
public abstract class ActivityLoginBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnCheck;

  @NonNull
  public final ImageView btnClear;

  @NonNull
  public final TextView btnLogin;

  @NonNull
  public final TextView btnRetrySend;

  @NonNull
  public final EditText etInput;

  @NonNull
  public final LinearLayout layoutAgree;

  @NonNull
  public final TextView tvAgreeA;

  @NonNull
  public final TextView tvAgreeB;

  @NonNull
  public final TextView tvPhoneOffset;

  @NonNull
  public final TextView tvRetryTime;

  @NonNull
  public final TextView tvSubContent;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final NormalTitleView vTitleBar;

  /**
   * Each view arrives already resolved, in the order the subclass reads them from the mapped
   * array. Changing the parameter order means changing the subclass casts to match.
   */
  protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnCheck,
      ImageView btnClear,
      TextView btnLogin,
      TextView btnRetrySend,
      EditText etInput,
      LinearLayout layoutAgree,
      TextView tvAgreeA,
      TextView tvAgreeB,
      TextView tvPhoneOffset,
      TextView tvRetryTime,
      TextView tvSubContent,
      TextView tvSubTitle,
      NormalTitleView vTitleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCheck = btnCheck;
    this.btnClear = btnClear;
    this.btnLogin = btnLogin;
    this.btnRetrySend = btnRetrySend;
    this.etInput = etInput;
    this.layoutAgree = layoutAgree;
    this.tvAgreeA = tvAgreeA;
    this.tvAgreeB = tvAgreeB;
    this.tvPhoneOffset = tvPhoneOffset;
    this.tvRetryTime = tvRetryTime;
    this.tvSubContent = tvSubContent;
    this.tvSubTitle = tvSubTitle;
    this.vTitleBar = vTitleBar;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component. root only supplies layout params unless
    // attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The deprecated overloads take the component explicitly instead of using the default one.
   */
  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so the caller adds the root view, for example
    // through setContentView.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, null, false, component);
  }

  public static ActivityLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup is keyed by R.layout.activity_login, so view should be the root of that layout.
    return (ActivityLoginBinding)bind(component, view, R.layout.activity_login);
  }
}
