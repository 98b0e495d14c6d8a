/*
 * Binds FlightNoInputActivity's flight-number input and date text, and routes clicks on the date
 * text and the search view to its onClick. unbind clears the fields and detaches both listeners,
 * and a second unbind throws.
 */
package com.brilelin.traveller.mvp.flightnoinput.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brilelin.traveller.R;

public class FlightNoInputActivity_ViewBinding implements Unbinder {
  private FlightNoInputActivity target;

  private View viewTvFlightDate;

  private View viewTvSearch;

  @UiThread
  public FlightNoInputActivity_ViewBinding(FlightNoInputActivity target) {
    // Views are looked up in the window's decor view, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FlightNoInputActivity_ViewBinding(final FlightNoInputActivity target, View source) {
    this.target = target;

    View view;
    target.etFlightNo = Utils.findRequiredViewAsType(source, R.id.et_flight_no, "field 'etFlightNo'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_flight_date, "field 'tvFlightDate' and method 'onClick'");
    target.tvFlightDate = Utils.castView(view, R.id.tv_flight_date, "field 'tvFlightDate'", TextView.class);
    viewTvFlightDate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The search view has no activity field; it is kept here only so unbind can remove its
    // listener.
    view = Utils.findRequiredView(source, R.id.tv_search, "method 'onClick'");
    viewTvSearch = view;
    // Both listeners are debounced and call the same onClick, which tells them apart by view id.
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
    FlightNoInputActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind call hit the check above.
    this.target = null;

    target.etFlightNo = null;
    target.tvFlightDate = null;

    viewTvFlightDate.setOnClickListener(null);
    viewTvFlightDate = null;
    viewTvSearch.setOnClickListener(null);
    viewTvSearch = null;
  }
}
