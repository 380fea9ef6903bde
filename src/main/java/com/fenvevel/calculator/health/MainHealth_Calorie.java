/*
 * Opens the calorie calculator: the calorie tabs adapter's pages shown under the title "Calories"
 * in PagerScreen's shared layout, after super.onCreate has run.
 */
package com.fenvevel.calculator.health;

import android.os.Bundle;

import app.calorie.CalorieTabsAdapter;

import com.fenvevel.calculator.PagerScreen;

public class MainHealth_Calorie extends PagerScreen {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        show("Calories", new CalorieTabsAdapter(getSupportFragmentManager()));
    }
}
