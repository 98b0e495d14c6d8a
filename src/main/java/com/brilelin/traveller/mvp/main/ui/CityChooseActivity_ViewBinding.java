/*
 * Binds CityChooseActivity's views with ButterKnife. The constructor finds each required view
 * under the source root, stores it in the activity's field, and routes clicks from the reload
 * button and the current-location row to the activity's onClick. unbind reverses this: it clears
 * the fields and detaches both listeners, and a second unbind call throws. Required-view lookups
 * fail when an id is missing, so binding must happen after the layout is in place.
 */
package com.brilelin.traveller.mvp.main.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brilelin.traveller.R;

public class CityChooseActivity_ViewBinding implements Unbinder {
  private CityChooseActivity target;

  /**
   * Keeps the reload button so unbind can remove its click listener.
   */
  private View view2131820872;

  /**
   * Keeps the current-location row so unbind can remove its click listener.
   */
  private View view2131820874;

  @UiThread
  public CityChooseActivity_ViewBinding(CityChooseActivity target) {
    // Uses the window's decor view as the root for every view lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CityChooseActivity_ViewBinding(final CityChooseActivity target, View source) {
    this.target = target;

    View view;
    target.mTvCityLocation = Utils.findRequiredViewAsType(source, R.id.tv_city_location, "field 'mTvCityLocation'", TextView.class);
    target.mLvCityList = Utils.findRequiredViewAsType(source, R.id.lv_city_list, "field 'mLvCityList'", ListView.class);
    target.mErrorImg = Utils.findRequiredViewAsType(source, R.id.error_img, "field 'mErrorImg'", ImageView.class);
    target.mErrorText = Utils.findRequiredViewAsType(source, R.id.error_text, "field 'mErrorText'", TextView.class);
    // One lookup serves both the mErrorReloadBtn field and its click listener.
    view = Utils.findRequiredView(source, R.id.error_reload_btn, "field 'mErrorReloadBtn' and method 'onClick'");
    target.mErrorReloadBtn = Utils.castView(view, R.id.error_reload_btn, "field 'mErrorReloadBtn'", TextView.class);
    view2131820872 = view;
    // The debouncing listener suppresses rapid repeated clicks before calling the activity's
    // onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mLlStatus = Utils.findRequiredViewAsType(source, R.id.ll_status, "field 'mLlStatus'", LinearLayout.class);
    // The row is bound only for clicks; no activity field holds it.
    view = Utils.findRequiredView(source, R.id.rl_current_city_location, "method 'onClick'");
    view2131820874 = view;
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
    CityChooseActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind call hit the exception above.
    this.target = null;

    target.mTvCityLocation = null;
    target.mLvCityList = null;
    target.mErrorImg = null;
    target.mErrorText = null;
    target.mErrorReloadBtn = null;
    target.mLlStatus = null;

    // Removing the listeners drops the views' references to the activity.
    view2131820872.setOnClickListener(null);
    view2131820872 = null;
    view2131820874.setOnClickListener(null);
    view2131820874 = null;
  }
}
