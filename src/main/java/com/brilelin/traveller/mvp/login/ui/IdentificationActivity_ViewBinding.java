/*
 * Binds the identification screen's name and ID card inputs and sends submit clicks to
 * onViewClicked. unbind clears the inputs and detaches the listener, and a second unbind throws.
 */
package com.brilelin.traveller.mvp.login.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brilelin.traveller.R;

public class IdentificationActivity_ViewBinding implements Unbinder {
  private IdentificationActivity target;

  private View btnSubmitView;

  @UiThread
  public IdentificationActivity_ViewBinding(IdentificationActivity target) {
    // Uses the window's decor view as the root, so the layout must already be set or the lookups
    // throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IdentificationActivity_ViewBinding(final IdentificationActivity target, View source) {
    this.target = target;

    View view;
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.etIdCard = Utils.findRequiredViewAsType(source, R.id.et_id_card, "field 'etIdCard'", EditText.class);
    // The submit button has no field on the activity. Only its listener is bound, and the view is
    // kept for unbind.
    view = Utils.findRequiredView(source, R.id.btn_submit, "method 'onViewClicked'");
    btnSubmitView = view;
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
    IdentificationActivity target = this.target;
    // Null here means unbind already ran, so a second call fails.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etName = null;
    target.etIdCard = null;

    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;
  }
}
