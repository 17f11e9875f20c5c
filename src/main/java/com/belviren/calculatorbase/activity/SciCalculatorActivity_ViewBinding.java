/*
 * Connects the views of a scientific calculator screen to the fields of a SciCalculatorActivity
 * and later releases them, in the ButterKnife Unbinder form. A constructor looks up each view by
 * resource id under a source view and stores it straight into the activity's fields. It also wires
 * the one click handler, which calls the activity's rad method. unbind reverses this: it clears
 * every field it set, drops that handler, and marks the binding as spent so a second call fails.
 */
package com.belviren.calculatorbase.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belviren.calculatorbase.R;

public class SciCalculatorActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled; unbind sets this to null and then treats that null as its
   * sign that the bindings are already cleared.
   */
  private SciCalculatorActivity target;

  /**
   * The btnrad view is kept here, apart from the activity field, so unbind can still reach it to
   * remove its click listener after the field has been nulled.
   */
  private View btnradView;

  /**
   * Binds against the window's decor view, so every id is looked up in the whole activity layout;
   * setContentView must already have run or the required lookups fail.
   */
  @UiThread
  public SciCalculatorActivity_ViewBinding(SciCalculatorActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SciCalculatorActivity_ViewBinding(final SciCalculatorActivity target, View source) {
    this.target = target;

    // Each required lookup throws, naming the quoted field, when the id is absent under source or
    // the view is of another class, so the layout and these fields must change together.
    target.btn_clear = Utils.findRequiredViewAsType(source, R.id.btn_clear, "field 'btn_clear'", RelativeLayout.class);
    target.btn_cleardm = Utils.findRequiredViewAsType(source, R.id.btn_cleardm, "field 'btn_cleardm'", ImageView.class);
    target.tv_show = Utils.findRequiredViewAsType(source, R.id.tv_show, "field 'tv_show'", TextView.class);
    // The field name and the layout id differ here, so renaming either one means updating this
    // line.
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
    target.btn_point = Utils.findRequiredViewAsType(source, R.id.btn_point, "field 'btn_point'", TextView.class);
    target.btn_sub = Utils.findRequiredViewAsType(source, R.id.btn_sub, "field 'btn_sub'", TextView.class);
    target.btnsin = Utils.findRequiredViewAsType(source, R.id.btnsin, "field 'btnsin'", TextView.class);
    target.btncos = Utils.findRequiredViewAsType(source, R.id.btncos, "field 'btncos'", TextView.class);
    target.btntan = Utils.findRequiredViewAsType(source, R.id.btntan, "field 'btntan'", TextView.class);
    target.btnlog = Utils.findRequiredViewAsType(source, R.id.btnlog, "field 'btnlog'", TextView.class);
    target.btnexpo = Utils.findRequiredViewAsType(source, R.id.btnexpo, "field 'btnexpo'", TextView.class);
    target.btnsqrt = Utils.findRequiredViewAsType(source, R.id.btnsqrt, "field 'btnsqrt'", TextView.class);
    // Looked up once as a plain View and then cast, so the same object serves both the field and
    // the click handler named in the description.
    View view = Utils.findRequiredView(source, R.id.btnrad, "field 'btnrad' and method 'rad'");
    target.btnrad = Utils.castView(view, R.id.btnrad, "field 'btnrad'", TextView.class);
    btnradView = view;
    // ButterKnife's debouncing listener ignores a tap that arrives while an earlier one is still
    // pending, so rad runs once per burst of quick taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.rad();
      }
    });
    target.btnbo = Utils.findRequiredViewAsType(source, R.id.btnbo, "field 'btnbo'", TextView.class);
    target.btnbc = Utils.findRequiredViewAsType(source, R.id.btnbc, "field 'btnbc'", TextView.class);
    target.btnC = Utils.findRequiredViewAsType(source, R.id.btnC, "field 'btnC'", TextView.class);
    target.l1 = Utils.findRequiredViewAsType(source, R.id.l1, "field 'l1'", LinearLayout.class);
    target.l2 = Utils.findRequiredViewAsType(source, R.id.l2, "field 'l2'", LinearLayout.class);
    target.l3 = Utils.findRequiredViewAsType(source, R.id.l3, "field 'l3'", LinearLayout.class);
    target.l4 = Utils.findRequiredViewAsType(source, R.id.l4, "field 'l4'", LinearLayout.class);
    target.l5 = Utils.findRequiredViewAsType(source, R.id.l5, "field 'l5'", LinearLayout.class);
    target.l6 = Utils.findRequiredViewAsType(source, R.id.l6, "field 'l6'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copies the field into a local and clears it before nulling any views, so a repeated call
    // reaches the exception instead of running the clearing a second time.
    SciCalculatorActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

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
    target.btn_point = null;
    target.btn_sub = null;
    target.btnsin = null;
    target.btncos = null;
    target.btntan = null;
    target.btnlog = null;
    target.btnexpo = null;
    target.btnsqrt = null;
    target.btnrad = null;
    target.btnbo = null;
    target.btnbc = null;
    target.btnC = null;
    target.l1 = null;
    target.l2 = null;
    target.l3 = null;
    target.l4 = null;
    target.l5 = null;
    target.l6 = null;

    // Removing the listener drops the anonymous handler's reference to target, so the views no
    // longer keep the unbound activity reachable.
    btnradView.setOnClickListener(null);
    btnradView = null;
  }
}
