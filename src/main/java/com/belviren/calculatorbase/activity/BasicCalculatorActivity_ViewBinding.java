/*
 * Connects the activity's annotated view fields to views in its layout. The constructor looks up
 * each id under a root view and assigns the typed result straight into the activity's fields, and
 * unbind later clears them. Because lookups search the view tree, binding only works after the
 * activity's layout has been set.
 */
package com.belviren.calculatorbase.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belviren.calculatorbase.R;

public class BasicCalculatorActivity_ViewBinding implements Unbinder {
  private BasicCalculatorActivity target;

  @UiThread
  public BasicCalculatorActivity_ViewBinding(BasicCalculatorActivity target) {
    // Uses the window's decor view as the search root, so every view in the activity's content can
    // be found by id.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BasicCalculatorActivity_ViewBinding(BasicCalculatorActivity target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException naming the quoted field when the id is absent or
    // the view is of another type. A layout missing any of these ids therefore fails at bind time
    // rather than later with a null field.
    target.btn_clear = Utils.findRequiredViewAsType(source, R.id.btn_clear, "field 'btn_clear'", RelativeLayout.class);
    target.btn_cleardm = Utils.findRequiredViewAsType(source, R.id.btn_cleardm, "field 'btn_cleardm'", ImageView.class);
    target.tv_show = Utils.findRequiredViewAsType(source, R.id.tv_show, "field 'tv_show'", TextView.class);
    // The layout id text_secondary feeds the field tv_secondary; this is the only binding where id
    // and field name differ.
    target.tv_secondary = Utils.findRequiredViewAsType(source, R.id.text_secondary, "field 'tv_secondary'", TextView.class);
    target.btn0 = Utils.findRequiredViewAsType(source, R.id.btn0, "field 'btn0'", TextView.class);
    target.btn1 = Utils.findRequiredViewAsType(source, R.id.btn1, "field 'btn1'", TextView.class);
    target.btn2 = Utils.findRequiredViewAsType(source, R.id.btn2, "field 'btn2'", TextView.class);
    target.btn3 = Utils.findRequiredViewAsType(source, R.id.btn3, "field 'btn3'", TextView.class);
    target.btn4 = Utils.findRequiredViewAsType(source, R.id.btn4, "field 'btn4'", TextView.class);
    target.btn5 = Utils.findRequiredViewAsType(source, R.id.btn5, "field 'btn5'", TextView.class);
    target.btn6 = Utils.findRequiredViewAsType(source, R.id.btn6, "field 'btn6'", TextView.class);
    target.btn7 = Utils.findRequiredViewAsType(source, R.id.btn7, "field 'btn7'", TextView.class);
    target.btn8 = Utils.findRequiredViewAsType(source, R.id.btn8, "field 'btn8'", TextView.class);
    target.btn9 = Utils.findRequiredViewAsType(source, R.id.btn9, "field 'btn9'", TextView.class);
    target.btn_div = Utils.findRequiredViewAsType(source, R.id.btn_div, "field 'btn_div'", TextView.class);
    target.btn_add = Utils.findRequiredViewAsType(source, R.id.btn_add, "field 'btn_add'", TextView.class);
    target.btn_mul = Utils.findRequiredViewAsType(source, R.id.btn_mul, "field 'btn_mul'", TextView.class);
    target.btn_equal = Utils.findRequiredViewAsType(source, R.id.btn_equal, "field 'btn_equal'", TextView.class);
    target.btn_c = Utils.findRequiredViewAsType(source, R.id.btn_c, "field 'btn_c'", TextView.class);
    target.btn_point = Utils.findRequiredViewAsType(source, R.id.btn_point, "field 'btn_point'", TextView.class);
    target.btn_sub = Utils.findRequiredViewAsType(source, R.id.btn_sub, "field 'btn_sub'", TextView.class);
    target.btn_mod = Utils.findRequiredViewAsType(source, R.id.btn_mod, "field 'btn_mod'", TextView.class);
  }

  /**
   * CallSuper requires any subclass overriding unbind to call this version, so the fields still
   * get cleared.
   */
  @Override
  @CallSuper
  public void unbind() {
    BasicCalculatorActivity target = this.target;
    // Clearing target before nulling the fields makes a second unbind call throw instead of
    // silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping every view reference lets the views be released; the activity must not touch these
    // fields after unbind.
    target.btn_clear = null;
    target.btn_cleardm = null;
    target.tv_show = null;
    target.tv_secondary = null;
    target.btn0 = null;
    target.btn1 = null;
    target.btn2 = null;
    target.btn3 = null;
    target.btn4 = null;
    target.btn5 = null;
    target.btn6 = null;
    target.btn7 = null;
    target.btn8 = null;
    target.btn9 = null;
    target.btn_div = null;
    target.btn_add = null;
    target.btn_mul = null;
    target.btn_equal = null;
    target.btn_c = null;
    target.btn_point = null;
    target.btn_sub = null;
    target.btn_mod = null;
  }
}
