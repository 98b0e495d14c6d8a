/*
 * Connects the views of the TakeTaxiFragment layout to the fragment's fields, and sends taps on
 * seven of those views to the fragment's click method. The constructor looks up each view under
 * source, casts it to the field's type and stores it on the target. For each clickable view it
 * also keeps the view in a field here, so that unbind can later detach its listener. unbind undoes
 * all of this exactly once: it clears every bound field, removes each listener and drops the
 * target, so a second call fails.
 */
package com.brilelin.traveller.mvp.home.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.amap.api.maps.MapView;
import com.brilelin.traveller.R;
import com.brilelin.traveller.widget.AutoSlidingTabLayout;
import com.brilelin.traveller.widget.CustomTextSwitcher;
import com.brilelin.traveller.widget.NoScrollViewPager;

public class TakeTaxiFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment while the binding is live. A null value means unbind has already run.
   */
  private TakeTaxiFragment target;

  /**
   * Each view field keeps one view that was given a click listener, so that unbind can remove that
   * listener. These fields are set only in the constructor and nulled only in unbind.
   */
  private View view2131558981;

  private View view2131558618;

  private View view2131558980;

  private View view2131558597;

  private View view2131558590;

  private View view2131558624;

  private View view2131558983;

  /**
   * Must run on the main thread. All lookups search under source. If an id is not found, or the
   * view has a different type, the lookup throws IllegalStateException naming the field from the
   * description string, and the fields after it stay unset.
   */
  @UiThread
  public TakeTaxiFragment_ViewBinding(final TakeTaxiFragment target, View source) {
    this.target = target;

    // Reused for each clickable view: it is found once as a plain View, kept for its listener, and
    // then cast for the typed field.
    View view;
    target.amap = Utils.findRequiredViewAsType(source, R.id.amap, "field 'amap'", MapView.class);
    target.ivMapRipple = Utils.findRequiredViewAsType(source, R.id.iv_map_ripple, "field 'ivMapRipple'", ImageView.class);
    target.ivTop = Utils.findRequiredViewAsType(source, R.id.iv_top, "field 'ivTop'", ImageView.class);
    target.ivBottom = Utils.findRequiredViewAsType(source, R.id.iv_bottom, "field 'ivBottom'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_msg, "field 'ivMsg' and method 'click'");
    target.ivMsg = Utils.castView(view, R.id.iv_msg, "field 'ivMsg'", ImageView.class);
    view2131558981 = view;
    // The debouncing listener drops a tap on any debounced view that comes before the re-enable
    // step posted by the last accepted tap has run, so a fast double tap reaches click once. All
    // seven clickable views share the one click method, which gets the tapped view so it can tell
    // them apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // target is the final constructor parameter captured by this listener, so the view keeps
        // the fragment reachable until unbind clears the listener.
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_my, "field 'iv_my' and method 'click'");
    target.iv_my = Utils.castView(view, R.id.iv_my, "field 'iv_my'", ImageView.class);
    view2131558618 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_city, "field 'tvCity' and method 'click'");
    target.tvCity = Utils.castView(view, R.id.tv_city, "field 'tvCity'", TextView.class);
    view2131558980 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.tvDot = Utils.findRequiredViewAsType(source, R.id.tv_dot, "field 'tvDot'", TextView.class);
    target.rlTop = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'rlTop'", RelativeLayout.class);
    // The view with id rl_notice goes into rlNoticeAdSpecial and must be a LinearLayout, or the
    // cast throws.
    target.rlNoticeAdSpecial = Utils.findRequiredViewAsType(source, R.id.rl_notice, "field 'rlNoticeAdSpecial'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_back_map, "field 'ivBackMap' and method 'click'");
    target.ivBackMap = Utils.castView(view, R.id.iv_back_map, "field 'ivBackMap'", ImageView.class);
    view2131558597 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.fl_bottom = Utils.findRequiredViewAsType(source, R.id.fl_bottom, "field 'fl_bottom'", RelativeLayout.class);
    target.astl_tab = Utils.findRequiredViewAsType(source, R.id.astl_tab, "field 'astl_tab'", AutoSlidingTabLayout.class);
    target.cv_content = Utils.findRequiredViewAsType(source, R.id.cv_content, "field 'cv_content'", CardView.class);
    // The view with id vp_content is stored as viewPager and must be a NoScrollViewPager or a
    // subclass of it.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.vp_content, "field 'viewPager'", NoScrollViewPager.class);
    view = Utils.findRequiredView(source, R.id.iv_location, "field 'iv_location' and method 'click'");
    target.iv_location = Utils.castView(view, R.id.iv_location, "field 'iv_location'", ImageView.class);
    view2131558590 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.rl_tab_content = Utils.findRequiredViewAsType(source, R.id.rl_tab_content, "field 'rl_tab_content'", LinearLayout.class);
    target.nsv_content = Utils.findRequiredViewAsType(source, R.id.nsv_content, "field 'nsv_content'", NestedScrollView.class);
    target.rcv_bottom_advert = Utils.findRequiredViewAsType(source, R.id.rcv_bottom_advert, "field 'rcv_bottom_advert'", RecyclerView.class);
    target.cl_content = Utils.findRequiredViewAsType(source, R.id.cl_content, "field 'cl_content'", CoordinatorLayout.class);
    // Bound as a plain View with no type check, so any view with this id is accepted.
    target.v_background = Utils.findRequiredView(source, R.id.v_background, "field 'v_background'");
    target.rlTabAndLocation = Utils.findRequiredViewAsType(source, R.id.rl_tab_and_location, "field 'rlTabAndLocation'", RelativeLayout.class);
    target.tvNoticeAdContentSpecial = Utils.findRequiredViewAsType(source, R.id.tv_notice_ad_content_special, "field 'tvNoticeAdContentSpecial'", CustomTextSwitcher.class);
    target.tvNoticeAdContentCarpool = Utils.findRequiredViewAsType(source, R.id.tv_notice_ad_content_carpool, "field 'tvNoticeAdContentCarpool'", CustomTextSwitcher.class);
    view = Utils.findRequiredView(source, R.id.iv_safe, "field 'ivSafe' and method 'click'");
    target.ivSafe = Utils.castView(view, R.id.iv_safe, "field 'ivSafe'", ImageView.class);
    view2131558624 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.tv_licheng_and_time = Utils.findRequiredViewAsType(source, R.id.tv_licheng_and_time, "field 'tv_licheng_and_time'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_airport_service, "field 'tv_airport_service' and method 'click'");
    // The field is typed LinearLayout, so the view with this id must be a LinearLayout or a
    // subclass, even though it also takes taps.
    target.tv_airport_service = Utils.castView(view, R.id.tv_airport_service, "field 'tv_airport_service'", LinearLayout.class);
    view2131558983 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  /**
   * Subclasses that override unbind must call this version. Copying target to a local and then
   * clearing the field means a second call sees null and throws IllegalStateException instead of
   * touching the views again.
   */
  @Override
  @CallSuper
  public void unbind() {
    TakeTaxiFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field lets the fragment outlive its view hierarchy without holding on to
    // any of these views.
    target.amap = null;
    target.ivMapRipple = null;
    target.ivTop = null;
    target.ivBottom = null;
    target.ivMsg = null;
    target.iv_my = null;
    target.tvCity = null;
    target.tvDot = null;
    target.rlTop = null;
    target.rlNoticeAdSpecial = null;
    target.ivBackMap = null;
    target.fl_bottom = null;
    target.astl_tab = null;
    target.cv_content = null;
    target.viewPager = null;
    target.iv_location = null;
    target.rl_tab_content = null;
    target.nsv_content = null;
    target.rcv_bottom_advert = null;
    target.cl_content = null;
    target.v_background = null;
    target.rlTabAndLocation = null;
    target.tvNoticeAdContentSpecial = null;
    target.tvNoticeAdContentCarpool = null;
    target.ivSafe = null;
    target.tv_licheng_and_time = null;
    target.tv_airport_service = null;

    // Clearing each listener breaks the path from the view back to the fragment through the
    // anonymous listener; only after that is the kept view dropped.
    view2131558981.setOnClickListener(null);
    view2131558981 = null;
    view2131558618.setOnClickListener(null);
    view2131558618 = null;
    view2131558980.setOnClickListener(null);
    view2131558980 = null;
    view2131558597.setOnClickListener(null);
    view2131558597 = null;
    view2131558590.setOnClickListener(null);
    view2131558590 = null;
    view2131558624.setOnClickListener(null);
    view2131558624 = null;
    view2131558983.setOnClickListener(null);
    view2131558983 = null;
  }
}
