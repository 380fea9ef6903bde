/*
 * Opens the area calculators: the geometry pager adapter's pages shown under the title "Area" in
 * PagerScreen's shared layout, which needs super.onCreate to have run first.
 */
package com.fenvevel.calculator.geometry;

import android.os.Bundle;

import app.calculator.geometry.GeometryPagerAdapter;

import com.fenvevel.calculator.PagerScreen;

public class MainGeometry_Area extends PagerScreen {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        show("Area", new GeometryPagerAdapter(getSupportFragmentManager()));
    }
}
