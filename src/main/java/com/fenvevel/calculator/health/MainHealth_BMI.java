/*
 * Opens the BMI calculator: the units pager adapter's pages shown under the title "BMI" in
 * PagerScreen's shared layout, after super.onCreate has run.
 */
package com.fenvevel.calculator.health;

import android.os.Bundle;

import app.health.bmi.UnitsPagerAdapter;

import com.fenvevel.calculator.PagerScreen;

public class MainHealth_BMI extends PagerScreen {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        show("BMI", new UnitsPagerAdapter(getSupportFragmentManager()));
    }
}
