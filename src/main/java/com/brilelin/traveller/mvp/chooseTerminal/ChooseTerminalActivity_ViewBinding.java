/*
 * Binds the activity's views by id and wires its clicks through ButterKnife. The constructor finds
 * each required view in source, type-checks it and assigns it to the activity's field. For the
 * four clickable ids it also installs a DebouncingOnClickListener that forwards the clicked view
 * to onViewClicked, which switches on its id. unbind undoes all of this, and a second call throws
 * IllegalStateException.
 */
package com.brilelin.traveller.mvp.chooseTerminal;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brilelin.traveller.R;

public class ChooseTerminalActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a repeated unbind is detected.
   */
  private ChooseTerminalActivity target;

  /**
   * The clickable views are kept here so unbind can still remove their listeners after the
   * activity's own fields have been nulled.
   */
  private View tvOpenCityView;
  private View tvCancelView;
  private View errorReloadBtnView;
  private View ivCancelView;

  @UiThread
  public ChooseTerminalActivity_ViewBinding(ChooseTerminalActivity target) {
    // By default views are looked up from the window's decor view, so they must be in the
    // activity's content by the time this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChooseTerminalActivity_ViewBinding(final ChooseTerminalActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, with a message naming both the field and the
    // click method; castView then checks that the view is a TextView.
    view = Utils.findRequiredView(source, R.id.tv_open_city, "field 'tvOpenCity' and method 'onViewClicked'");
    target.tvOpenCity = Utils.castView(view, R.id.tv_open_city, "field 'tvOpenCity'", TextView.class);
    tvOpenCityView = view;
    // Passes the clicked view itself, so one onViewClicked can serve all four ids.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onViewClicked'");
    target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    tvCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views with no click binding are found and type-checked in one call, and no reference is kept
    // for unbind.
    target.tvHint = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'tvHint'", TextView.class);
    target.tvNOData = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'tvNOData'", TextView.class);
    target.rvTerminal = Utils.findRequiredViewAsType(source, R.id.rv_terminal, "field 'rvTerminal'", RecyclerView.class);
    target.rlTop = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'rlTop'", RelativeLayout.class);
    target.rlTopInterCity = Utils.findRequiredViewAsType(source, R.id.rl_top_intercity, "field 'rlTopInterCity'", RelativeLayout.class);
    target.mErrorImg = Utils.findRequiredViewAsType(source, R.id.error_img, "field 'mErrorImg'", ImageView.class);
    target.mErrorText = Utils.findRequiredViewAsType(source, R.id.error_text, "field 'mErrorText'", TextView.class);
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_description, "field 'tvDesc'", TextView.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_address, "field 'etSearch'", EditText.class);
    view = Utils.findRequiredView(source, R.id.error_reload_btn, "field 'mErrorReloadBtn' and method 'onViewClicked'");
    target.mErrorReloadBtn = Utils.castView(view, R.id.error_reload_btn, "field 'mErrorReloadBtn'", TextView.class);
    errorReloadBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_cancel, "field 'ivCancel' and method 'onViewClicked'");
    target.ivCancel = Utils.castView(view, R.id.iv_cancel, "field 'ivCancel'", ImageView.class);
    ivCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mLlStatus = Utils.findRequiredViewAsType(source, R.id.ll_status, "field 'mLlStatus'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChooseTerminalActivity target = this.target;
    // Clearing target first makes any later unbind fail fast.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field stops the activity from holding views after unbinding.
    target.tvOpenCity = null;
    target.tvCancel = null;
    target.tvHint = null;
    target.tvNOData = null;
    target.rvTerminal = null;
    target.rlTop = null;
    target.rlTopInterCity = null;
    target.mErrorImg = null;
    target.mErrorText = null;
    target.tvDesc = null;
    target.etSearch = null;
    target.mErrorReloadBtn = null;
    target.ivCancel = null;
    target.mLlStatus = null;

    // Listeners are removed from the retained views so they no longer call back into the activity.
    tvOpenCityView.setOnClickListener(null);
    tvOpenCityView = null;
    tvCancelView.setOnClickListener(null);
    tvCancelView = null;
    errorReloadBtnView.setOnClickListener(null);
    errorReloadBtnView = null;
    ivCancelView.setOnClickListener(null);
    ivCancelView = null;
  }
}
