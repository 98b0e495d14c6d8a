/*
 * Binds the fragment's views from a root view into fields on the target fragment and sends clicks
 * on the send and receive labels to its one click method. unbind reverses all of it. The
 * constructor needs the layout already inflated, since a missing id makes each required lookup
 * throw. unbind may run once only, because a second call throws.
 */
package com.brilelin.traveller.mvp.home.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brilelin.traveller.R;
import com.brilelin.traveller.widget.MyLayoutTextView;
import com.flyco.tablayout.CommonTabLayout;

public class SpecialCarFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, so null means the bindings are already cleared.
   */
  private SpecialCarFragment target;

  /**
   * The clicked view is kept apart from target.tvSend so unbind can detach the listener after the
   * fragment field is nulled.
   */
  private View viewTvSend;

  private View viewTvReceive;

  @UiThread
  public SpecialCarFragment_ViewBinding(final SpecialCarFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_send, "field 'tvSend' and method 'click'");
    target.tvSend = Utils.castView(view, R.id.tv_send, "field 'tvSend'", TextView.class);
    viewTvSend = view;
    // Both labels share target.click, which gets the tapped view so it can tell send from receive
    // by its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_receive, "field 'tvReceive' and method 'click'");
    target.tvReceive = Utils.castView(view, R.id.tv_receive, "field 'tvReceive'", TextView.class);
    viewTvReceive = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.ll_send_and_receive = Utils.findRequiredViewAsType(source, R.id.ll_send_and_receive, "field 'll_send_and_receive'", LinearLayout.class);
    target.flightNo = Utils.findRequiredViewAsType(source, R.id.flight_no, "field 'flightNo'", MyLayoutTextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", MyLayoutTextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", MyLayoutTextView.class);
    target.tablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tablayout'", CommonTabLayout.class);
    // Bound as a plain View, so no type cast is checked for it.
    target.v_line_2 = Utils.findRequiredView(source, R.id.v_line_2, "field 'v_line_2'");
  }

  @Override
  @CallSuper
  public void unbind() {
    SpecialCarFragment target = this.target;
    // Reading and nulling the field first makes a repeated unbind fail here instead of nulling
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSend = null;
    target.tvReceive = null;
    target.ll_send_and_receive = null;
    target.flightNo = null;
    target.tvTime = null;
    target.tvAddress = null;
    target.tablayout = null;
    target.v_line_2 = null;

    // Listeners are removed so the views no longer call into a fragment whose fields are cleared.
    viewTvSend.setOnClickListener(null);
    viewTvSend = null;
    viewTvReceive.setOnClickListener(null);
    viewTvReceive = null;
  }
}
