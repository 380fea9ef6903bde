/*
 * Opens the volume calculators: app.calc.geometry's pager adapter pages shown under the title
 * "Volume" in PagerScreen's shared layout, after super.onCreate has run.
 */
package com.fenvevel.calculator.geometry;

import android.os.Bundle;

import app.calc.geometry.GeometryPagerAdapter;

import com.fenvevel.calculator.PagerScreen;

public class MainGeometry_Volume extends PagerScreen {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        show("Volume", new GeometryPagerAdapter(getSupportFragmentManager()));
    }
}
