/*
 * Binds the auth screen's state label and sends clicks on the other-login link to onViewClicked.
 * unbind undoes both, and a second unbind throws.
 */
package com.brilelin.traveller.mvp.login.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brilelin.traveller.R;

public class AuthActivity_ViewBinding implements Unbinder {
  private AuthActivity target;

  private View tvOtherLoginView;

  @UiThread
  public AuthActivity_ViewBinding(AuthActivity target) {
    // Uses the window's decor view as the root, so the content view must already be set or the
    // required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AuthActivity_ViewBinding(final AuthActivity target, View source) {
    this.target = target;

    View view;
    target.tvAuthState = Utils.findRequiredViewAsType(source, R.id.tv_auth_state, "field 'tvAuthState'", TextView.class);
    // The link has no field on the activity. Only its listener is bound, and the view is kept so
    // unbind can detach that listener.
    view = Utils.findRequiredView(source, R.id.tv_other_login, "method 'onViewClicked'");
    tvOtherLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AuthActivity target = this.target;
    // Null means bindings were already cleared, so a repeated call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvAuthState = null;

    tvOtherLoginView.setOnClickListener(null);
    tvOtherLoginView = null;
  }
}
