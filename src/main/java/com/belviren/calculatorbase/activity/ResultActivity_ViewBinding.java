/*
 * Connects ResultActivity's four annotated fields to their views by id, and clears them again on
 * unbind. The one-argument constructor searches the window's decor view. Each lookup throws if the
 * view is missing or of another type, so the activity's layout must be set first. The target is
 * cleared on the first unbind, so a second call on the same binding throws.
 */
package com.belviren.calculatorbase.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belviren.calculatorbase.R;

public class ResultActivity_ViewBinding implements Unbinder {
  private ResultActivity target;

  @UiThread
  public ResultActivity_ViewBinding(ResultActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ResultActivity_ViewBinding(ResultActivity target, View source) {
    this.target = target;

    target.setquestion = Utils.findRequiredViewAsType(source, R.id.setquery, "field 'setquestion'", TextView.class);
    target.setans = Utils.findRequiredViewAsType(source, R.id.setans, "field 'setans'", TextView.class);
    target.l1 = Utils.findRequiredViewAsType(source, R.id.l1, "field 'l1'", LinearLayout.class);
    target.l2 = Utils.findRequiredViewAsType(source, R.id.l2, "field 'l2'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ResultActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.setquestion = null;
    target.setans = null;
    target.l1 = null;
    target.l2 = null;
  }
}
