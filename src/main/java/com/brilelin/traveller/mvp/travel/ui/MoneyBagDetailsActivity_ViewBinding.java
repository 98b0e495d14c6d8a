/*
 * Connects MoneyBagDetailsActivity's annotated fields to views looked up by id in the source view,
 * which defaults to the window's decor view. The retry text view also gets a debouncing listener
 * that calls the activity's onClick. unbind nulls every bound field, detaches that listener, and
 * fails if it is called a second time.
 */
package com.brilelin.traveller.mvp.travel.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brilelin.traveller.R;
import com.zhy.autolayout.AutoRelativeLayout;

public class MoneyBagDetailsActivity_ViewBinding implements Unbinder {
  private MoneyBagDetailsActivity target;

  /**
   * Kept so unbind can remove the retry listener after mTwResetNetwork on the target has been
   * nulled.
   */
  private View twResetNetworkView;

  @UiThread
  public MoneyBagDetailsActivity_ViewBinding(MoneyBagDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MoneyBagDetailsActivity_ViewBinding(final MoneyBagDetailsActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the layout lacks this id, and this text names the field and the
    // click method in the error.
    view = Utils.findRequiredView(source, R.id.tw_reset_network, "field 'mTwResetNetwork' and method 'onClick'");
    target.mTwResetNetwork = Utils.castView(view, R.id.tw_reset_network, "field 'mTwResetNetwork'", TextView.class);
    twResetNetworkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // mRvList is not bound here; the activity looks it up itself in initData.
    target.mError = Utils.findRequiredViewAsType(source, R.id.error, "field 'mError'", AutoRelativeLayout.class);
    target.mIwNodata = Utils.findRequiredViewAsType(source, R.id.iw_nodata, "field 'mIwNodata'", ImageView.class);
    target.mTwNodata = Utils.findRequiredViewAsType(source, R.id.tw_nodata, "field 'mTwNodata'", TextView.class);
    target.mNodata = Utils.findRequiredViewAsType(source, R.id.nodata, "field 'mNodata'", AutoRelativeLayout.class);
    target.mSlTravel = Utils.findRequiredViewAsType(source, R.id.sl_travel, "field 'mSlTravel'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MoneyBagDetailsActivity target = this.target;
    // target is nulled by the first unbind, so a second call ends here with IllegalStateException.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.mTwResetNetwork = null;
    target.mError = null;
    target.mIwNodata = null;
    target.mTwNodata = null;
    target.mNodata = null;
    target.mSlTravel = null;

    // Detaching the listener drops its captured reference to the activity.
    twResetNetworkView.setOnClickListener(null);
    twResetNetworkView = null;
  }
}
