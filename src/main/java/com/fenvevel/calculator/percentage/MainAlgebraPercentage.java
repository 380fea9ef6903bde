/*
 * Hosts the percentage calculator as tabbed pages: the view pager gets its pages from a
 * PercentPagerAdapter and is linked both ways to the tab strip, while the toolbar acts as the
 * action bar with an up arrow and a history menu item. Choosing history opens the History screen,
 * and the up arrow closes this screen.
 */
package com.fenvevel.calculator.percentage;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import androidx.appcompat.app.AppCompatActivity;

import app.calc.percent.PercentPagerAdapter;

import com.google.android.material.tabs.TabLayout;
import com.fenvevel.calculator.History;
import com.fenvevel.calculator.R;

public class MainAlgebraPercentage extends AppCompatActivity {


    public TabLayout tabLayout;
    public ViewPager viewPager;
    public PercentPagerAdapter pagerAdapter;
    public Toolbar toolbar;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.main_algebra_percentage);

        tabLayout=(TabLayout) findViewById(R.id.tabs);
        viewPager=(ViewPager)findViewById(R.id.viewpager);
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar.setTitle("Percentage");
        setSupportActionBar(toolbar);
        // Only valid after setSupportActionBar above; the up arrow it enables arrives in
        // onOptionsItemSelected as android.R.id.home.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // The fragment manager is passed straight to the adapter, which builds the pages the pager
        // shows.
        pagerAdapter = new PercentPagerAdapter(getSupportFragmentManager());
        viewPager.setAdapter(pagerAdapter);
        // Swiping pages moves the selected tab, and setupWithViewPager below makes tab taps move
        // the pager and builds the tabs from the adapter's pages.
        viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
        tabLayout.setupWithViewPager(viewPager);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.

        getMenuInflater().inflate(R.menu.history_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle action bar item clicks here.
        int id = item.getItemId();

        if(id==R.id.action_history){
            // The History screen receives the calcName extra, here SCIENTIFIC.
            Intent myIntent = new Intent(MainAlgebraPercentage.this, History.class).putExtra("calcName","SCIENTIFIC");
            startActivity(myIntent);
            return true;
        }
        // The up arrow finishes the activity but still falls through to the superclass, whose
        // result is returned.
        if (id == android.R.id.home)
            finish();

        return super.onOptionsItemSelected(item);
    }
}
