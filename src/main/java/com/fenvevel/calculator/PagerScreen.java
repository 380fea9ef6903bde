package com.fenvevel.calculator;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

/**
 * A screen that shows one pager adapter's pages under a toolbar and a tab strip, laid out as the
 * percentage screen is.
 */
public abstract class PagerScreen extends AppCompatActivity {

    public void show(String title, PagerAdapter adapter) {
        // Every subclass uses this layout, so it must hold the toolbar, viewpager and tabs ids.
        setContentView(R.layout.main_algebra_percentage);
        ((Toolbar) findViewById(R.id.toolbar)).setTitle(title);
        ViewPager viewPager = (ViewPager) findViewById(R.id.viewpager);
        // The tab strip below takes its tabs and their titles from this adapter.
        viewPager.setAdapter(adapter);
        ((TabLayout) findViewById(R.id.tabs)).setupWithViewPager(viewPager);
    }
}
