/*
 * Uses ButterKnife to bind a click on the ll_dialog view of DialogActivity to its onViewClicked
 * method, and unbind releases that binding. The debouncing listener drops repeat clicks that
 * arrive before the first has been handled. unbind can succeed once; a second call throws.
 */
package com.brilelin.traveller.widget.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brilelin.traveller.R;

public class DialogActivity_ViewBinding implements Unbinder {
  private DialogActivity target;

  private View view2131230900;

  @UiThread
  public DialogActivity_ViewBinding(DialogActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DialogActivity_ViewBinding(final DialogActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the layout has no view with this id, naming the bound method in the message.
    view = Utils.findRequiredView(source, R.id.ll_dialog, "method 'onViewClicked'");
    view2131230900 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Clearing the listener stops the view from calling into the activity after unbinding.
    view2131230900.setOnClickListener(null);
    view2131230900 = null;
  }
}
