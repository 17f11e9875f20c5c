/*
 * Runs a scientific calculator screen whose expression line is evaluated again after every key.
 * onClick chooses the text a key appends, and mclick appends it and calls setAns. setAns evaluates
 * the whole line and writes any non-empty answer to the secondary line. Expressions containing ²,
 * ^ or log go to Maths.doMath, and in DEG mode so do those with sin, cos or tan. The rest go to
 * SmartCalcProcLib.calculate after ÷ and × become / and *. The RAD/DEG label on btnrad is the only
 * mode state, and it is read on each evaluation.
 */
package com.belviren.calculatorbase.activity;

import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cyzapps.SmartCalcProcLib;
import com.belviren.calculatorbase.Constant;
import com.belviren.calculatorbase.Maths;
import com.belviren.calculatorbase.MyUtils;
import com.belviren.calculatorbase.R;

public class SciCalculatorActivity extends AppCompatActivity implements View.OnClickListener {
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
    @BindView(R.id.btn_add)
    TextView btn_add;
    @BindView(R.id.btn_sub)
    TextView btn_sub;
    @BindView(R.id.btn_mul)
    TextView btn_mul;
    @BindView(R.id.btn_div)
    TextView btn_div;
    @BindView(R.id.btn_equal)
    TextView btn_equal;
    @BindView(R.id.btn_point)
    TextView btn_point;
    @BindView(R.id.btnexpo)
    TextView btnexpo;
    @BindView(R.id.btncos)
    TextView btncos;
    @BindView(R.id.btnsin)
    TextView btnsin;
    @BindView(R.id.btntan)
    TextView btntan;
    @BindView(R.id.btnlog)
    TextView btnlog;
    @BindView(R.id.btnsqrt)
    TextView btnsqrt;
    @BindView(R.id.btnC)
    TextView btnC;
    @BindView(R.id.btnbo)
    TextView btnbo;
    @BindView(R.id.btnbc)
    TextView btnbc;
    @BindView(R.id.btnrad)
    TextView btnrad;
    @BindView(R.id.btn_clear)
    RelativeLayout btn_clear;
    @BindView(R.id.btn_cleardm)
    ImageView btn_cleardm;

    @BindView(R.id.tv_show)
    TextView tv_show;
    @BindView(R.id.text_secondary)
    TextView tv_secondary;
    @BindView(R.id.l1)
    LinearLayout l1;
    @BindView(R.id.l2)
    LinearLayout l2;
    @BindView(R.id.l3)
    LinearLayout l3;
    @BindView(R.id.l4)
    LinearLayout l4;
    @BindView(R.id.l5)
    LinearLayout l5;
    @BindView(R.id.l6)
    LinearLayout l6;
    private static final int RESULT_FROM_SHARE = 99;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sci_calculator);
        ButterKnife.bind(this);
        // Keeps the display from sleeping while this screen is visible.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        //Admob Banner Code Implementation Start
        final LinearLayout adContainer = this.findViewById(R.id.adView);
        // Reserves at least one eleventh of the screen height for the banner, truncated, e.g. 1920
        // / 11 gives 174 px.
        adContainer.setMinimumHeight(getResources().getDisplayMetrics().heightPixels/11);
        adContainer.setGravity(Gravity.CENTER| Gravity.BOTTOM);
        Constant.showAMBanner(SciCalculatorActivity.this,adContainer);

        final Toolbar toolbar = this.findViewById(R.id.toolbar);
        toolbar.setTitle("");
        this.setSupportActionBar(toolbar);
        toolbar.setOnClickListener(v -> finish());
        toolbar.setNavigationOnClickListener(v -> finish());
        if (getSupportActionBar() != null) {    //if no support action bar, prevent crashing while support toolbar is used
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        // initView uses the bound views, so it must run after ButterKnife.bind.
        initView();
    }

    private void initView() {
        // Sizes the clear-key icon from the values 72 and 53 and centres it inside the btn_clear
        // container.
        RelativeLayout.LayoutParams paramsR = MyUtils.getParamsR(this,72,53);
        paramsR.addRule(RelativeLayout.CENTER_IN_PARENT);
        btn_cleardm.setLayoutParams(paramsR);
        // l2 to l6 share one params object, so every key row gets the same size; l1 is built with
        // 160 instead of 251.
        LinearLayout.LayoutParams paramsL = MyUtils.getParamsL(this, 1080, 251);

        l2.setLayoutParams(paramsL);
        l3.setLayoutParams(paramsL);
        l4.setLayoutParams(paramsL);
        l5.setLayoutParams(paramsL);
        l6.setLayoutParams(paramsL);

        LinearLayout.LayoutParams paramsL1 = MyUtils.getParamsL(this, 1080, 160);
        l1.setLayoutParams(paramsL1);

        //Attach OnClick Listeners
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
        btnsin.setOnClickListener(this);
        btncos.setOnClickListener(this);
        btntan.setOnClickListener(this);
        btnlog.setOnClickListener(this);
        btnexpo.setOnClickListener(this);
        btnsqrt.setOnClickListener(this);
        btnbo.setOnClickListener(this);
        btnbc.setOnClickListener(this);
        btnC.setOnClickListener(this);
        btn_div.setOnClickListener(this);
        btn_add.setOnClickListener(this);
        btn_mul.setOnClickListener(this);
        btn_equal.setOnClickListener(this);
        btn_point.setOnClickListener(this);
        btn_sub.setOnClickListener(this);
        btn_clear.setOnClickListener(this);


        // A long press on the delete key wipes both lines. Returning true consumes the press, so
        // the short-click delete does not also fire.
        btn_clear.setOnLongClickListener(new View.OnLongClickListener() {
            public boolean onLongClick(View v) {
                tv_show.setText("");
                tv_secondary.setText("");
                return true;
            }
        });

    }

    @OnClick(R.id.btnrad)
    public void rad() {
        // The label text itself is the angle mode that setAns reads, so toggling it changes how
        // the next evaluation routes trig. The expression line is cleared either way, while the
        // secondary line keeps the last answer.
        if (btnrad.getText().toString().equalsIgnoreCase("RAD")) {
            btnrad.setText("DEG");
            tv_show.setText("");
        } else {
            btnrad.setText("RAD");
            tv_show.setText("");
        }
    }

    @Override
    public void onClick(View v) {
        // last_char is the final character of the expression, or empty when there is none; the
        // operator keys test it with isNumeric.
        int check = v.getId();
        String value = "";
        String temp_value = tv_show.getText().toString();
        String last_char = "";
        if (temp_value.length() >= 1)
            last_char = temp_value.substring(temp_value.length() - 1, temp_value.length());

            switch (check) {
                case R.id.btn0:
                    mclick("0");
                    break;
                case R.id.btn1:
                    mclick("1");
                    break;
                case R.id.btn2:
                    mclick("2");
                    break;
                case R.id.btn3:
                    mclick("3");
                    break;
                case R.id.btn4:
                    mclick("4");
                    break;
                case R.id.btn5:
                    mclick("5");
                    break;
                case R.id.btn6:
                    mclick("6");
                    break;
                case R.id.btn7:
                    mclick("7");
                    break;
                case R.id.btn8:
                    mclick("8");
                    break;
                case R.id.btn9:
                    mclick("9");
                    break;
                case R.id.btnsin:
                    mclick("sin(");
                    break;
                case R.id.btncos:
                    mclick("cos(");
                    break;
                case R.id.btntan:
                    mclick("tan(");
                    break;
                case R.id.btnlog:
                    mclick("log(");
                    break;
                case R.id.btnexpo:
                    // Every operator key follows this pattern. Repeating the operator appends
                    // nothing: value stays empty and mclick only re-evaluates. After a digit or
                    // bracket the operator is appended. After anything else the previous character
                    // is dropped first, so "5+" followed by × gives "5×". On an empty line the
                    // operator becomes the first character.
                    if (!islastSame("^")) {
                        if (isNumeric(last_char)) {
                            value = "^";
                        } else {
                            removelast();
                            value = "^";
                        }
                    }
                    mclick(value);
                    break;
                case R.id.btnsqrt:
                    // ² uses the same replacement rule. mclick then evaluates and clears the
                    // expression line, leaving only the answer on the secondary line.
                    if (!islastSame("²")) {
                        if (isNumeric(last_char)) {
                            value = "²";
                        } else {
                            removelast();
                            value = "²";
                        }
                    }
                    mclick(value);
                    break;
                case R.id.btnbo:
                    mclick("(");
                    break;
                case R.id.btnbc:
                    mclick(")");
                    break;
                case R.id.btnC:
                    // C clears both lines at once, the same effect as a long press on the delete
                    // key.
                    tv_show.setText("");
                    tv_secondary.setText("");
                    break;
                case R.id.btn_div:
                    if (!islastSame("÷")) {
                        if (isNumeric(last_char))
                            value = "÷";
                        else {
                            removelast();
                            value = "÷";
                        }
                    }
                    mclick(value);
                    break;
                case R.id.btn_add:
                    if (!islastSame("+")) {
                        if (isNumeric(last_char))
                            value = "+";
                        else {
                            removelast();
                            value = "+";
                        }
                    }
                    mclick(value);
                    break;
                case R.id.btn_mul:
                    if (!islastSame("×")) {
                        if (isNumeric(last_char))
                            value = "×";
                        else {
                            removelast();
                            value = "×";
                        }
                    }
                    mclick(value);
                    break;
                case R.id.btn_equal:
                    // Equals evaluates the current expression once more, then empties the
                    // expression line so only the answer remains on the secondary line.
                    mclick("");
                    tv_show.setText("");
                    break;
                case R.id.btn_clear:
                    // Drops one trailing character and re-evaluates. If the shorter expression
                    // yields an empty answer, the old answer stays shown, because setAns writes
                    // only non-empty results.
                    String value_show = tv_show.getText().toString();
                    if (value_show.length() > 0) {
                        value_show = value_show.substring(0, value_show.length() - 1);
                    }
                    setinPrimary(value_show);
                    mclick("");
                    break;
                case R.id.btn_point:
                    // A point is added only after a digit or bracket, once per number. On empty
                    // input nothing is appended.
                    if (!islastSame(".") && isNumeric(last_char) && !temp_value.matches(".*\\.\\d+")) {
                        value = ".";
                    }
                    mclick(value);
                    break;
                case R.id.btn_sub:
                    if (!islastSame("-")) {
                        if (isNumeric(last_char))
                            value = "-";
                        else {
                            removelast();
                            value = "-";
                        }
                    }
                    mclick(value);
                    break;
            }
    }

    /**
     * Counts ch outside double-quoted runs. Matches inside quotes are held in quoteNum and dropped
     * when the quote closes, but they are added back if the string ends on a non-quote character
     * while a quote is still open. Traced with 'a', a"aa"a gives 2 and a"aa gives 3. An empty
     * string gives 0.
     */
    public static int countCharOfString(char ch, String str){
        int num=0;
        boolean inQuote = false;
        int quoteNum = 0;
        for (int i = 0; i < str.length(); i++) {
            char char_i = str.charAt(i);
            // The final character takes this branch unless it is a quote, so it is counted even
            // inside an open quote.
            if ((i == str.length()-1) && (char_i != '"')){
                num += quoteNum;
                if(char_i==ch){
                    num++;
                }
            }
            else if ((char_i == ch) && !inQuote) {
                num++;
            } else if ((char_i == ch) && inQuote) {
                quoteNum++;
            } else if ((char_i == '"') && inQuote) {
                inQuote = false;
                quoteNum = 0;
            } else if ((char_i == '"') && !inQuote) {
                inQuote = true;
            }
        }
        return num;
    }

    /**
     * Every key path ends here: the expression is rebuilt with value appended, then evaluated. An
     * empty value, as passed by repeated operators, equals and delete, only re-evaluates.
     */
    public void mclick(String value) {
        String temp_value = tv_show.getText().toString();
        setinPrimary(temp_value + value);
        setAns(value);
        if (value.equalsIgnoreCase("²")) {
            tv_show.setText("");
        }
    }

    /**
     * Compares the last character with str1, ignoring case. A line of zero or one character never
     * matches, so a lone "+" followed by + goes through the replace path instead.
     */
    Boolean islastSame(String str1) {
        Boolean value = false;

        String temp_value = tv_show.getText().toString();
        if (temp_value.length() > 1) {
            String last_char = temp_value.substring(temp_value.length() - 1, temp_value.length());
            if (last_char.equalsIgnoreCase(str1))
                value = true;
        }
        return value;
    }

    void setinPrimary(String value) {
        tv_show.setText(value);
    }

    void setAns(String t) {

        // Evaluation works on the whole expression line, not on the key just pressed; que keeps
        // the text from before the ÷ and × mapping.
        String val = tv_show.getText().toString();
        String que = val;
        String ans = "";

        try {
            String type = btnrad.getText().toString();
            // In RAD mode, trig expressions without ², ^ or log go to SmartCalcProcLib. In DEG
            // mode any sin, cos or tan sends the expression to Maths.doMath instead, e.g.
            // "sin(30)" in DEG goes to Maths.doMath.
            if (type.equalsIgnoreCase("RAD")) {
                Boolean is_advanced_fn = val.contains("²") || val.contains("^") || val.contains("log");
                if(is_advanced_fn){
                    ans = Maths.doMath(val,this);
                }else{
                    // Only the library path gets ASCII operators; Maths.doMath receives the
                    // display symbols unchanged.
                    val = val.replace("÷", "/");
                    val = val.replace("×", "*");
                    ans = SmartCalcProcLib.calculate(this, val, false);
                    Log.e("AAA", "");
                }
            } else {
//                is_advanced_fn should be true if trig fn is involved
                Boolean is_advanced_fn = val.contains("²") || val.contains("^") || val.contains("log") || val.contains("sin") || val.contains("cos") || val.contains("tan");
                if(is_advanced_fn){
                    ans = Maths.doMath(val,this);
                }else{
                    val = val.replace("÷", "/");
                    val = val.replace("×", "*");
                    ans = SmartCalcProcLib.calculate(this, val, false);
                    Log.e("AAA", "");
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // When a function expression produces an answer, the long-press handler wipes both lines
        // and the answer is written back below. The next key therefore starts a new expression.
        if (que.contains("sin") || que.contains("cos") || que.contains("tan") || que.contains("log")) {
            if (ans.length() > 0) {
                btn_clear.performLongClick();
            }
        }
        // change the ans to text view
        if (ans != null) {
            if (ans.length() > 0) {
                tv_secondary.setText(ans);
            }
        }
    }


    /**
     * onClick calls this with the single last character. A bracket counts as numeric; otherwise
     * the whole string must be an optionally signed decimal such as "7", "-2.5" or ".5". A lone
     * ".", an operator or an empty string gives false.
     */
    public boolean isNumeric(String str) {  //check if the text is a number or ends with a bracket
        boolean isnumeric = false;

        if(str.length()>0){
            String last_char = str.substring(str.length()-1,str.length());
            if(last_char.equalsIgnoreCase("(")||last_char.equalsIgnoreCase(")"))
                return true;
            else{
                isnumeric = str.matches("-?\\d+(\\.\\d+)?|-?\\.\\d+");
            }
        }
        return isnumeric;
    }

    /**
     * Removes one trailing character; an empty line stays empty.
     */
    public void removelast(){
        String val1 = tv_show.getText().toString();
        if(val1.length()>0){
            val1 = val1.substring(0,val1.length()-1);
        }
        tv_show.setText(val1);
    }

    /**
     * True when the text holds at least one ASCII letter anywhere.
     */
    public boolean isAlpha(String name) {
        return name.matches(".*[a-zA-Z]+.*");
    }

    /**
     * Expands one-letter function tokens followed by a space into names with an opening bracket,
     * e.g. "s 30" becomes "sin(30". Spaces are removed only after these replacements, because the
     * tokens depend on them. NaN is shown as Undefined.
     */
    private String formatToDisplayMode(String strToFormat) {
        return strToFormat.replace("/", "/")
                .replace("*", "*")
                .replace("-", "-")
                .replace("n ", "ln(")
                .replace("l ", "log(")
                .replace("\u00e2\u02c6\u0161 ", "\u00e2\u02c6\u0161(")
                .replace("s ", "sin(")
                .replace("c ", "cos(")
                .replace("t ", "tan(")
                .replace(" ", "")
                .replace("\u00e2\u02c6\u017e", "Infinity")
                .replace("NaN", "Undefined");
    }

    /**
     * Integer percentage, truncated: 3 of 8 gives 300 / 8 = 37. An of of 0 throws
     * ArithmeticException.
     */
    public int Percentage(int what, int of) {
        return what * 100 / of;
    }

    /**
     * Every branch divides in int before any cast, so fractions are cut off first. With what = 3
     * and of = 8, '/' gives 37.0 and '*' gives 0.37. With what = 20 and of = 4, '+' gives 120 / 4
     * / 100 = 0.3 and '-' gives -80 / 4 / 100 = -0.2. Any other operator returns 0, and of = 0
     * throws ArithmeticException.
     */
    public double Percentage(int what, int of, char o) {
        if (o == '/') {
            return what * 100 / of;
        }
        if (o == '*') {
            return ((double) (what * 100 / of)) / 100;
        }
        if (o == '+') {
            return ((double) ((what + 100) / of)) / 100;
        }
        if (o == '-') {
            return ((double) ((what - 100) / of)) / 100;
        }
        return 0;
    }
}
