/*
 * Wires HistoryIDCardActivity's layout views into its fields and routes four click targets to its
 * onClick. The constructor looks up each view by id, casts it to the field's type and installs
 * debounced listeners. unbind reverses this by nulling the fields and removing the listeners. The
 * view* fields keep the clickable views so unbind can detach their listeners after the activity's
 * fields are cleared.
 */
package com.brilelin.traveller.mvp.airportoff.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brilelin.traveller.R;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

public class HistoryIDCardActivity_ViewBinding implements Unbinder {
  private HistoryIDCardActivity target;

  private View viewIwCancelPort;

  private View viewTvConfirm;

  private View viewRlClear;

  private View viewTvClear;

  @UiThread
  public HistoryIDCardActivity_ViewBinding(HistoryIDCardActivity target) {
    // This one-argument form searches the window's decor view, so the content view must already be
    // set when it runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HistoryIDCardActivity_ViewBinding(final HistoryIDCardActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails with the quoted description if the id is absent or the view has
    // another type, so layout ids and field types must match.
    target.mEdtContent = Utils.findRequiredViewAsType(source, R.id.edt_content, "field 'mEdtContent'", EditText.class);
    target.mIvLogo = Utils.findRequiredViewAsType(source, R.id.iv_logo, "field 'mIvLogo'", ImageView.class);
    target.mTvNoHistory = Utils.findRequiredViewAsType(source, R.id.tv_no_history, "field 'mTvNoHistory'", TextView.class);
    // Clickable views are first fetched as plain Views, then cast for the field and kept in
    // viewIwCancelPort for unbinding.
    view = Utils.findRequiredView(source, R.id.iw_cancel_port, "field 'mIwCancelPort' and method 'onClick'");
    target.mIwCancelPort = Utils.castView(view, R.id.iw_cancel_port, "field 'mIwCancelPort'", ImageView.class);
    viewIwCancelPort = view;
    // The debounced listener drops quick repeat taps. All four click targets share target.onClick,
    // which receives the tapped view to tell them apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.listview = Utils.findRequiredViewAsType(source, R.id.lv_history, "field 'listview'", ListView.class);
    view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'mTvConfirm' and method 'onClick'");
    target.mTvConfirm = Utils.castView(view, R.id.tv_confirm, "field 'mTvConfirm'", TextView.class);
    viewTvConfirm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_clear, "field 'mRlClear' and method 'onClick'");
    target.mRlClear = Utils.castView(view, R.id.rl_clear, "field 'mRlClear'", AutoRelativeLayout.class);
    viewRlClear = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mLlHistoryList = Utils.findRequiredViewAsType(source, R.id.ll_history_list, "field 'mLlHistoryList'", AutoLinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_clear, "field 'mTvClear' and method 'onClick'");
    target.mTvClear = Utils.castView(view, R.id.tv_clear, "field 'mTvClear'", TextView.class);
    viewTvClear = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mLlHistory = Utils.findRequiredViewAsType(source, R.id.ll_history, "field 'mLlHistory'", AutoLinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HistoryIDCardActivity target = this.target;
    // A second unbind call hits this check because target was nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every bound field is nulled, including non-clickable ones such as mEdtContent and listview,
    // so the activity no longer points at the views.
    target.mEdtContent = null;
    target.mIvLogo = null;
    target.mTvNoHistory = null;
    target.mIwCancelPort = null;
    target.listview = null;
    target.mTvConfirm = null;
    target.mRlClear = null;
    target.mLlHistoryList = null;
    target.mTvClear = null;
    target.mLlHistory = null;

    // Listeners are removed before the stored views are dropped, because each listener closure
    // references the activity.
    viewIwCancelPort.setOnClickListener(null);
    viewIwCancelPort = null;
    viewTvConfirm.setOnClickListener(null);
    viewTvConfirm = null;
    viewRlClear.setOnClickListener(null);
    viewRlClear = null;
    viewTvClear.setOnClickListener(null);
    viewTvClear = null;
  }
}
