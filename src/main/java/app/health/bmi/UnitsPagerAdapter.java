/*
 * Supplies the two pages of a tabbed BMI screen: position 0 is the metric calculator and position
 * 1 the imperial one, with matching tab titles.
 */
package app.health.bmi;

import androidx.fragment.app.Fragment;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

public class UnitsPagerAdapter extends FragmentPagerAdapter {

    public UnitsPagerAdapter(FragmentManager fragmentManager)
    {
        super(fragmentManager);
    }

    @Override
    public Fragment getItem(int position)
    {
        // Positions other than 0 and 1 return null; a count of 2 keeps the pager from requesting
        // them.
        Fragment fragment = null;
        if(position==0)
            fragment = new MetricBodyFragment();

        else if (position==1)
            fragment = new ImperialBodyFragment();

        return fragment;
    }

    @Override
    public int getCount()
    {
        return 2;
    }

    @Override
    public CharSequence getPageTitle(int position)
    {
        String title = null;

        if(position==0)
            title = "Metric";

        else if (position==1)
            title = "Imperial";

        return title;
    }
}
