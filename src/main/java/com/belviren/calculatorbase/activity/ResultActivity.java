/*
 * Shows a question and its answer, received as the Intent extras "que" and "ans", in two bound
 * text views below a toolbar, with a native ad container on the screen. onCreate sets the layout
 * and binds the views with ButterKnife before it sizes the two rows and fills in the texts,
 * because the bound fields are null until the bind call.
 */
package com.belviren.calculatorbase.activity;

import android.os.Bundle;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belviren.calculatorbase.Constant;
import com.belviren.calculatorbase.MyUtils;
import com.belviren.calculatorbase.R;

public class ResultActivity extends AppCompatActivity {

    @BindView(R.id.setquery)
    TextView setquestion;
    @BindView(R.id.setans)
    TextView setans;
    @BindView(R.id.l1)
    LinearLayout l1;
    @BindView(R.id.l2)
    LinearLayout l2;
    String question;
    String ans;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_result);
        ButterKnife.bind(this);

        final LinearLayout adContainer = this.findViewById(R.id.adView);
        // The ad area is kept at least one eleventh of the screen height, truncated by integer
        // division, e.g. a 2340 px screen gives 212 px.
        adContainer.setMinimumHeight(getResources().getDisplayMetrics().heightPixels/11);
        adContainer.setGravity(Gravity.CENTER| Gravity.BOTTOM);
        Constant.showAMNative(ResultActivity.this, adContainer);

        final Toolbar toolbar = this.findViewById(R.id.toolbar);
        toolbar.setTitle("");
        this.setSupportActionBar(toolbar);
        // Tapping anywhere on the toolbar closes the screen, not only the navigation icon.
        toolbar.setOnClickListener(v -> finish());
        toolbar.setNavigationOnClickListener(v -> finish());
        if (getSupportActionBar() != null) {    //if no support action bar, prevent crashing while support toolbar is used
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        resize();
        // A missing extra yields null from getStringExtra.
        question = getIntent().getStringExtra("que");
        ans = getIntent().getStringExtra("ans");
        setquestion.setText(question);
        setans.setText(ans);
    }


    void resize() {
        // Both rows receive the same params object, so they are sized alike.
        LinearLayout.LayoutParams paramsL = MyUtils.getParamsL(this, 1080, 280);

        l1.setLayoutParams(paramsL);
        l2.setLayoutParams(paramsL);
    }
}
