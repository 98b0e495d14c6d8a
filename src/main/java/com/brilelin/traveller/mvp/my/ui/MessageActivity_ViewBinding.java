/*
 * Binds MessageActivity's view fields to views found by id, either under the window's decor view
 * or under a given root. It also routes clicks on the reset-network text to target.onClick through
 * a debouncing listener. The binding holds the target until unbind, which clears every bound
 * field, detaches the listener and throws if called twice.
 */
package com.brilelin.traveller.mvp.my.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brilelin.traveller.R;
import com.zhy.autolayout.AutoRelativeLayout;

public class MessageActivity_ViewBinding implements Unbinder {
  private MessageActivity target;

  private View viewTwResetNetwork;

  @UiThread
  public MessageActivity_ViewBinding(MessageActivity target) {
    // The one-argument form looks views up under the activity's decor view, so the content must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MessageActivity_ViewBinding(final MessageActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is absent or the view has another type; the quoted
    // text names the field in that error.
    target.mRvMessage = Utils.findRequiredViewAsType(source, R.id.rv_message, "field 'mRvMessage'", RecyclerView.class);
    target.mSlMessage = Utils.findRequiredViewAsType(source, R.id.sl_message, "field 'mSlMessage'", SwipeRefreshLayout.class);
    target.mNodata = Utils.findRequiredViewAsType(source, R.id.nodata, "field 'mNodata'", AutoRelativeLayout.class);
    target.mError = Utils.findRequiredViewAsType(source, R.id.error, "field 'mError'", AutoRelativeLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tw_reset_network, "field 'mTwResetNetWork' and method 'onClick'");
    target.mTwResetNetWork = Utils.castView(view, R.id.tw_reset_network, "field 'mTwResetNetWork'", TextView.class);
    // Kept so unbind can remove the listener from this view later.
    viewTwResetNetwork = view;
    // The debouncing listener ignores rapid repeat taps, so one burst of taps calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTwNodata = Utils.findRequiredViewAsType(source, R.id.tw_nodata, "field 'mTwNodata'", TextView.class);
    target.mIwNodata = Utils.findRequiredViewAsType(source, R.id.iw_nodata, "field 'mIwNodata'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MessageActivity target = this.target;
    // A second unbind throws because the target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvMessage = null;
    target.mSlMessage = null;
    target.mNodata = null;
    target.mError = null;
    target.mTwResetNetWork = null;
    target.mTwNodata = null;
    target.mIwNodata = null;

    // Detaching the listener stops the view from holding a reference to the activity.
    viewTwResetNetwork.setOnClickListener(null);
    viewTwResetNetwork = null;
  }
}
