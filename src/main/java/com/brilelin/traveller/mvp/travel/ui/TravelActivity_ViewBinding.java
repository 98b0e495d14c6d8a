/*
 * Binds views from a TravelActivity layout to the activity's fields and routes clicks on the
 * reset-network text to the activity's onClick. unbind undoes every binding, and can run only
 * once. The one-argument constructor searches the window's decor view. Each lookup is required, so
 * Utils throws on a missing id or wrong type instead of leaving a field null.
 */
package com.brilelin.traveller.mvp.travel.ui;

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

public class TravelActivity_ViewBinding implements Unbinder {
  private TravelActivity target;

  /**
   * Kept so unbind can detach the click listener after the activity's own field has been cleared.
   */
  private View twResetNetworkView;

  @UiThread
  public TravelActivity_ViewBinding(TravelActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TravelActivity_ViewBinding(final TravelActivity target, View source) {
    this.target = target;

    View view;
    target.mSlTravel = Utils.findRequiredViewAsType(source, R.id.sl_travel, "field 'mSlTravel'", SwipeRefreshLayout.class);
    target.mRvTravel = Utils.findRequiredViewAsType(source, R.id.rv_travel, "field 'mRvTravel'", RecyclerView.class);
    target.mNodata = Utils.findRequiredViewAsType(source, R.id.nodata, "field 'mNodata'", AutoRelativeLayout.class);
    target.mError = Utils.findRequiredViewAsType(source, R.id.error, "field 'mError'", AutoRelativeLayout.class);
    // The view is fetched as a plain View once so the same reference serves the typed field, this
    // binder's copy and the listener.
    view = Utils.findRequiredView(source, R.id.tw_reset_network, "field 'mTwResetNetWork' and method 'onClick'");
    target.mTwResetNetWork = Utils.castView(view, R.id.tw_reset_network, "field 'mTwResetNetWork'", TextView.class);
    twResetNetworkView = view;
    // The anonymous listener captures target, so it must be removed in unbind.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mIwNodata = Utils.findRequiredViewAsType(source, R.id.iw_nodata, "field 'mIwNodata'", ImageView.class);
    target.mTwNodata = Utils.findRequiredViewAsType(source, R.id.tw_nodata, "field 'mTwNodata'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TravelActivity target = this.target;
    // Nulling target before clearing fields makes a repeated unbind fail here rather than rerun.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSlTravel = null;
    target.mRvTravel = null;
    target.mNodata = null;
    target.mError = null;
    target.mTwResetNetWork = null;
    target.mIwNodata = null;
    target.mTwNodata = null;

    // Removing the listener drops its reference to the activity.
    twResetNetworkView.setOnClickListener(null);
    twResetNetworkView = null;
  }
}
