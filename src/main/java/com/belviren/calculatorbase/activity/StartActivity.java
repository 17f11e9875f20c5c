/*
 * Shows the home layout and wires its two buttons, each starting one calculator screen; the
 * activity keeps no state and never calls finish, so back from a calculator returns here.
 */
package com.belviren.calculatorbase.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.belviren.calculatorbase.R;

/**
 * Home screen: opens the basic or the scientific calculator.
 */
public class StartActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_start);
        // Each lambda captures the activity as this, so the intent is built with the activity as
        // its context.
        findViewById(R.id.btnBasic).setOnClickListener(v -> startActivity(new Intent(this, BasicCalculatorActivity.class)));
        findViewById(R.id.btnScientific).setOnClickListener(v -> startActivity(new Intent(this, SciCalculatorActivity.class)));
    }
}
