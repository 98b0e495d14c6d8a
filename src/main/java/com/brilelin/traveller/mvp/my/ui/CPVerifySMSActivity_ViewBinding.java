/*
 * Binds CPVerifySMSActivity's annotated fields to views in its layout and routes taps on the back,
 * get-code and confirm views to the activity's onClick. The constructor looks up each required
 * view, casts it and assigns it to the target, and keeps the three clickable views so unbind can
 * detach their listeners. Unbinding clears every field and listener, and works only once.
 */
package com.brilelin.traveller.mvp.my.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brilelin.traveller.R;
import com.brilelin.traveller.utils.DecrementButton;

public class CPVerifySMSActivity_ViewBinding implements Unbinder {
  private CPVerifySMSActivity target;

  /**
   * The clickable views are held here separately from the target's fields so their listeners can
   * still be removed after the fields are nulled.
   */
  private View cpvsGoBackView;

  private View cpvsGetCaptchaView;

  private View cpvsConfirmView;

  @UiThread
  public CPVerifySMSActivity_ViewBinding(CPVerifySMSActivity target) {
    // The activity form binds against the window's decor view, so the content view must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CPVerifySMSActivity_ViewBinding(final CPVerifySMSActivity target, View source) {
    this.target = target;

    View view;
    // The lookup fails if the id is missing from the layout; the description string is used in
    // that error message.
    view = Utils.findRequiredView(source, R.id.cpvsGoBack, "field 'cpvsGoBack' and method 'onClick'");
    target.cpvsGoBack = Utils.castView(view, R.id.cpvsGoBack, "field 'cpvsGoBack'", ImageView.class);
    cpvsGoBackView = view;
    // The debouncing listener suppresses rapid repeat taps before they reach the activity's single
    // onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.cpvsPhone = Utils.findRequiredViewAsType(source, R.id.cpvsPhone, "field 'cpvsPhone'", TextView.class);
    target.cpvsCaptchaInput = Utils.findRequiredViewAsType(source, R.id.cpvsCaptchaInput, "field 'cpvsCaptchaInput'", EditText.class);
    view = Utils.findRequiredView(source, R.id.cpvsGetCaptcha, "field 'cpvsGetCaptcha' and method 'onClick'");
    target.cpvsGetCaptcha = Utils.castView(view, R.id.cpvsGetCaptcha, "field 'cpvsGetCaptcha'", DecrementButton.class);
    cpvsGetCaptchaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cpvsConfirm, "field 'cpvsConfirm' and method 'onClick'");
    target.cpvsConfirm = Utils.castView(view, R.id.cpvsConfirm, "field 'cpvsConfirm'", Button.class);
    cpvsConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CPVerifySMSActivity target = this.target;
    // A second unbind throws because the target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cpvsGoBack = null;
    target.cpvsPhone = null;
    target.cpvsCaptchaInput = null;
    target.cpvsGetCaptcha = null;
    target.cpvsConfirm = null;

    // Listeners are removed before the references are dropped, so the detached views no longer
    // hold callbacks into the activity.
    cpvsGoBackView.setOnClickListener(null);
    cpvsGoBackView = null;
    cpvsGetCaptchaView.setOnClickListener(null);
    cpvsGetCaptchaView = null;
    cpvsConfirmView.setOnClickListener(null);
    cpvsConfirmView = null;
  }
}
