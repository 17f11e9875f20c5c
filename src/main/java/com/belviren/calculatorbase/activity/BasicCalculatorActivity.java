/*
 * Drives a basic calculator screen where digit, point and operator keys append to an expression
 * line. After every key press the whole expression is evaluated by SmartCalcProcLib, and the
 * result is shown on a secondary line. onCreate binds the views with ButterKnife, then initView
 * sizes the keys and registers this activity as their single click listener. onClick edits the
 * expression in place, keeping one trailing operator and one point per number, and always ends by
 * writing the text back and calling setAns.
 */
package com.belviren.calculatorbase.activity;

import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cyzapps.SmartCalcProcLib;
import com.belviren.calculatorbase.Constant;
import com.belviren.calculatorbase.MyUtils;
import com.belviren.calculatorbase.R;

public class BasicCalculatorActivity extends AppCompatActivity implements View.OnClickListener {

    private static final int RESULT_FROM_SHARE = 99;
    /**
     * Fields carrying BindView stay package-private because BasicCalculatorActivity_ViewBinding
     * assigns them directly; they are null until ButterKnife.bind runs in onCreate.
     */
    @BindView(R.id.btn_clear)
    RelativeLayout btn_clear;
    @BindView(R.id.btn_cleardm)
    ImageView btn_cleardm;
    @BindView(R.id.tv_show)
    TextView tv_show;
    @BindView(R.id.text_secondary)
    TextView tv_secondary;
    @BindView(R.id.btn0)
    TextView btn0;
    @BindView(R.id.btn1)
    TextView btn1;
    @BindView(R.id.btn2)
    TextView btn2;
    @BindView(R.id.btn3)
    TextView btn3;
    @BindView(R.id.btn4)
    TextView btn4;
    @BindView(R.id.btn5)
    TextView btn5;
    @BindView(R.id.btn6)
    TextView btn6;
    @BindView(R.id.btn7)
    TextView btn7;
    @BindView(R.id.btn8)
    TextView btn8;
    @BindView(R.id.btn9)
    TextView btn9;
    @BindView(R.id.btn_div)
    TextView btn_div;
    @BindView(R.id.btn_add)
    TextView btn_add;
    @BindView(R.id.btn_mul)
    TextView btn_mul;
    @BindView(R.id.btn_equal)
    TextView btn_equal;
    @BindView(R.id.btn_c)
    TextView btn_c;
    @BindView(R.id.btn_point)
    TextView btn_point;
    @BindView(R.id.btn_sub)
    TextView btn_sub;
    @BindView(R.id.btn_mod)
    TextView btn_mod;

    /**
     * Counts occurrences of a character, skipping those between a pair of double quotes; hits
     * inside a quote still open at the last character are added back. Tracing 'a' in a"aa: index 0
     * counts 1, index 1 opens a quote, and index 2 adds to quotedCount. Index 3 is last, so the
     * quoted hit and the final 'a' are both added, giving 3. With a"a"a the quote closes and
     * resets quotedCount, giving 2; an empty string gives 0.
     */
    public static int countCharOfString(char characterToSearchFor, String stringToSearchFor)
    {
        int count = 0;
        int flag = 0;
        int quotedCount = 0;
        for(int j = 0; j < stringToSearchFor.length(); j++)
        {
            char current = stringToSearchFor.charAt(j);
            if(j == stringToSearchFor.length() - 1 && current != '"')
            {
                count += quotedCount;
                if(current == characterToSearchFor)
                    count++;
            } else
            if(current == characterToSearchFor && flag == 0)
                count++;
            else
            if(current == characterToSearchFor && flag != 0)
                quotedCount++;
            else
            if(current == '"' && flag != 0)
            {
                flag = 0;
                quotedCount = 0;
            } else
            if(current == '"' && flag == 0)
                flag = 1;
        }

        return count;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife.bind has to follow setContentView because it looks ids up in the inflated
        // layout, and it must precede initView, which uses the bound fields.
        setContentView(R.layout.activity_basic_calculator);
        ButterKnife.bind(this);
        LinearLayout linearLayout = findViewById(R.id.adView);
        // The banner container is at least one eleventh of the screen height; for example, 2200
        // pixels gives 200.
        int height = getResources().getDisplayMetrics().heightPixels/11;
        linearLayout.setMinimumHeight(height);
        linearLayout.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM);
        Constant.showAMBanner(this,linearLayout);
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle("");
        setSupportActionBar(toolbar);
        toolbar.setOnClickListener(view -> finish());
        toolbar.setNavigationOnClickListener(
                v -> finish());

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        initView();
    }

    private void initView() {
        // One LayoutParams instance is shared by all sixteen digit, point and operator keys, so
        // they get identical sizing; the clear, equal and C keys share a second one.
        RelativeLayout.LayoutParams layoutParamsR = MyUtils.getParamsR(this,269,251);
        btn0.setLayoutParams(layoutParamsR);
        btn1.setLayoutParams(layoutParamsR);
        btn2.setLayoutParams(layoutParamsR);
        btn3.setLayoutParams(layoutParamsR);
        btn4.setLayoutParams(layoutParamsR);
        btn5.setLayoutParams(layoutParamsR);
        btn6.setLayoutParams(layoutParamsR);
        btn7.setLayoutParams(layoutParamsR);
        btn8.setLayoutParams(layoutParamsR);
        btn9.setLayoutParams(layoutParamsR);
        btn_point.setLayoutParams(layoutParamsR);
        btn_div.setLayoutParams(layoutParamsR);
        btn_mul.setLayoutParams(layoutParamsR);
        btn_sub.setLayoutParams(layoutParamsR);
        btn_add.setLayoutParams(layoutParamsR);
        btn_mod.setLayoutParams(layoutParamsR);

        RelativeLayout.LayoutParams layoutParamsR1 = MyUtils.getParamsR(this,539,251);
        btn_clear.setLayoutParams(layoutParamsR1);
        btn_equal.setLayoutParams(layoutParamsR1);
        btn_c.setLayoutParams(layoutParamsR1);

        RelativeLayout.LayoutParams layoutParamsR2 = MyUtils.getParamsR(this,72,53);
        layoutParamsR2.addRule(RelativeLayout.CENTER_IN_PARENT);
        btn_cleardm.setLayoutParams(layoutParamsR2);

        btn0.setOnClickListener(this);
        btn1.setOnClickListener(this);
        btn2.setOnClickListener(this);
        btn3.setOnClickListener(this);
        btn4.setOnClickListener(this);
        btn5.setOnClickListener(this);
        btn6.setOnClickListener(this);
        btn7.setOnClickListener(this);
        btn8.setOnClickListener(this);
        btn9.setOnClickListener(this);
        btn_div.setOnClickListener(this);
        btn_add.setOnClickListener(this);
        btn_mul.setOnClickListener(this);
        btn_mod.setOnClickListener(this);
        btn_equal.setOnClickListener(this);
        btn_c.setOnClickListener(this);
        btn_point.setOnClickListener(this);
        btn_sub.setOnClickListener(this);
        btn_clear.setOnClickListener(this);

        // Returning true consumes the long press, so the single-character delete wired through
        // onClick does not also run after a full clear.
        btn_clear.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                tv_show.setText("");
                tv_secondary.setText("");
                return true;
            }
        });
    }

    @Override
    public void onClick(View v) {
        String value = "";
        int id = v.getId();

        String all = tv_show.getText().toString();
        String last = "";
        // last is the final character of the expression, or empty when the display is empty;
        // isNumeric on it is true only for a single digit.
        if (all.length()>=1)
         last = all.substring(all.length() - 1, all.length());

        switch (id) {
            case R.id.btn0:
                value = "0";
                break;
            case R.id.btn1:
                value = "1";
                break;
            case R.id.btn2:
                value = "2";
                break;
            case R.id.btn3:
                value = "3";
                break;
            case R.id.btn4:
                value = "4";
                break;
            case R.id.btn5:
                value = "5";
                break;
            case R.id.btn6:
                value = "6";
                break;
            case R.id.btn7:
                value = "7";
                break;
            case R.id.btn8:
                value = "8";
                break;
            case R.id.btn9:
                value = "9";
                break;
            case R.id.btn_add:
                // An operator is not repeated. If the expression ends in something other than a
                // digit, such as another operator or a point, that character is dropped and this
                // operator takes its place, so 5× followed by + becomes 5+. ÷, ×, - and % follow
                // the same pattern.
                if(!islastSame("+")){
                    if (isNumeric(last)) {
                        value = "+";
                    } else {
                        removelast();
                        value = "+";
                    }
                }


                break;
            case R.id.btn_div:
                if(!islastSame("÷")){
                    if (isNumeric(last)) {
                        value = "÷";
                    } else {
                        removelast();
                        value = "÷";
                    }
                }


                break;
            case R.id.btn_mul:
                if(!islastSame("×")){
                    if (isNumeric(last)) {
                        value = "×";
                    } else {
                        removelast();
                        value = "×";
                    }
                }


                break;

            // A point is appended only directly after a digit, once per number.
            case R.id.btn_point:
                if (!islastSame(".")) {
                    // The regex matches when the whole text ends with a point followed by digits.
                    // So 1.5 refuses another point, while 1.5+2 accepts one and becomes 1.5+2.
                    if (isNumeric(last) && !all.matches(".*\\.\\d+")) {
                        value = ".";
                    }


                }
                break;
            case R.id.btn_sub:
                if(!islastSame("-")){
                    if (isNumeric(last)) {
                        value = "-";
                    } else {
                        removelast();
                        value = "-";
                    }
                }

                break;
            case R.id.btn_mod:
                if(!islastSame("%")){
                    if (isNumeric(last)) {
                        value = "%";
                    } else {
                        removelast();
                        value = "%";
                    }
                }

                break;
            case R.id.btn_equal:
                // Only the expression line is emptied. setAns below then evaluates an empty
                // string, and the secondary line keeps the previous result unless the library
                // returns a non-empty value for it.
                tv_show.setText("");
                break;
            case R.id.btn_c:
                tv_show.setText("");
                tv_secondary.setText("");
                break;
            case R.id.btn_clear:
                // Deletes one character; the shared tail below appends the empty value and
                // re-evaluates the shorter expression.
                String removedLast = tv_show.getText().toString();
                if (removedLast.length() > 0)
                    removedLast = removedLast.substring(0, removedLast.length() - 1);
                setinPrimary(removedLast);
                break;

        }
        // The text is read again here rather than reusing all, so edits made inside the switch by
        // removelast or the clear keys are kept.
        setinPrimary(tv_show.getText().toString() + value);
        setAns();


    }

    Boolean islastSame(String sent){
        Boolean cond = false;
        String getStrs = tv_show.getText().toString();
        // Requires at least two characters, so a lone operator on the display is never reported as
        // a repeat; the comparison ignores case.
        if(getStrs.length() > 1)
            if(getStrs.substring(getStrs.length() - 1, getStrs.length()).equalsIgnoreCase(sent)){
                cond= true;
            }

        return cond;
    }

    void setinPrimary(String value) {
        tv_show.setText(value);
    }

    void setAns() {

        // The display glyphs ÷ and × are mapped to / and * before evaluation; a null or empty
        // result leaves the secondary line unchanged.
        String value  = SmartCalcProcLib.calculate(this,tv_show.getText().toString().replace("÷","/").replace("×","*"),false);
        Log.e("AAA", "Result : " + value);
        if (value != null && value.length() > 0)
        {
            tv_secondary.setText(value);
        }

    }

    private String formatToDisplayMode(String value) {
        // Turns single-letter tokens followed by a space into function names with an open
        // parenthesis, so s 30 becomes sin(30. It then strips all remaining spaces and renames NaN
        // to Undefined. Spaces are removed last because every token pattern depends on them.
        return value.replace("/", "/").replace("*", "*").replace("-", "-")
                .replace("n ", "ln(").replace("l ", "log(").
                        replace("âˆš ", "âˆš(").replace("s ", "sin(").replace("c ", "cos(").
                        replace("t ", "tan(").replace(" ", "").replace("âˆž", "Infinity").replace("NaN", "Undefined");
    }

    public int Percentage(int num, int percent) {

        // Uses integer arithmetic: num 50 and percent 200 give 5000 / 200 = 25. A zero percent
        // throws ArithmeticException, and the division truncates.
        return ((num * 100) / percent);
    }

    public double Percentage(int num, int percent, char operator) {

        // The operator picks the formula. '*' scales the integer quotient by 1/100, so 50 and 200
        // give 25 / 100.0 = 0.25. Any operator other than the four listed returns 0.
        if (operator == '/') {
            return (num * 100) / percent;
        } else if (operator == '*') {
            return ((num * 100) / percent) / 100.0;
        } else if (operator == '+') {
            return ((num + 100) / percent) / 100.0;
        } else if (operator == '-') {
            return ((num - 100) / percent) / 100.0;
        }
        return 0;
    }

    public boolean isNumeric(String strNum) {
        Boolean cond = false;
        if (strNum.length() > 0) {
            // Accepts an optional minus, digits and an optional fraction, or a bare fraction such
            // as -.5; 5. and the empty string are rejected.
            cond = strNum.matches("-?\\d+(\\.\\d+)?|-?\\.\\d+");
        }

        return cond;
    }

    public String removelast() {

        // Writes the shortened text straight into tv_show and also returns it; an empty display is
        // left as it is.
        String removedLast = tv_show.getText().toString();
        if (removedLast.length() > 0)
            removedLast = removedLast.substring(0, removedLast.length() - 1);
        tv_show.setText(removedLast);
        return removedLast;
    }

    public boolean isAlpha(String name) {
        // True when any ASCII letter occurs anywhere, so 2x+1 matches and 2+1 does not.
        return name.matches(".*[a-zA-Z]+.*");
    }


}
