/*
 * Binds the new login screen's back, clear, get-code and one-key-login views plus the phone input,
 * and routes their clicks. unbind nulls every field and detaches the four listeners, and a second
 * unbind throws. The constructor needs the layout already present, since each required lookup
 * throws on a missing id.
 */
package com.brilelin.traveller.mvp.login.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brilelin.traveller.R;

public class LoginNewActivity_ViewBinding implements Unbinder {
  private LoginNewActivity target;

  private View ivLoginBackView;

  private View ivCloseView;

  private View tvGetCodeView;

  private View tvAKeyLoginView;

  @UiThread
  public LoginNewActivity_ViewBinding(LoginNewActivity target) {
    // Uses the window's decor view as the root, so the content view must be set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginNewActivity_ViewBinding(final LoginNewActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_login_back, "field 'ivLoginBack' and method 'onViewClicked'");
    target.ivLoginBack = Utils.castView(view, R.id.iv_login_back, "field 'ivLoginBack'", ImageView.class);
    ivLoginBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Back, clear and get-code all call onViewClicked with the tapped view, so the activity
        // can branch on its id.
        target.onViewClicked(p0);
      }
    });
    // The phone input only gets a field, with no listener.
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onViewClicked'");
    target.ivClose = Utils.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
    ivCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_get_code, "field 'tvGetCode' and method 'onViewClicked'");
    target.tvGetCode = Utils.castView(view, R.id.tv_get_code, "field 'tvGetCode'", TextView.class);
    tvGetCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_a_key_login, "field 'tvAKeyLogin' and method 'onViewClicked'");
    target.tvAKeyLogin = Utils.castView(view, R.id.tv_a_key_login, "field 'tvAKeyLogin'", TextView.class);
    tvAKeyLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The one-key login label calls the no-argument onViewClicked instead, so it does not go
        // through the id-based handler.
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginNewActivity target = this.target;
    // Null means unbind already ran, so a repeated call fails instead of touching detached views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivLoginBack = null;
    target.etPhone = null;
    target.ivClose = null;
    target.tvGetCode = null;
    target.tvAKeyLogin = null;

    // Each clicked view was kept apart from the activity fields, so its listener can be removed
    // after those fields are nulled.
    ivLoginBackView.setOnClickListener(null);
    ivLoginBackView = null;
    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
    tvGetCodeView.setOnClickListener(null);
    tvGetCodeView = null;
    tvAKeyLoginView.setOnClickListener(null);
    tvAKeyLoginView = null;
  }
}
