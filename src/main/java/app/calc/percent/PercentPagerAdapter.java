/*
 * Supplies the four percentage pages to a view pager, creating each fragment by position and
 * naming its tab. getItem and getPageTitle follow the same 0–3 order, and getCount must match the
 * number of branches in both.
 */
package app.calc.percent;

import androidx.fragment.app.Fragment;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

public class PercentPagerAdapter extends FragmentPagerAdapter {
    public PercentPagerAdapter(FragmentManager fm) {
        super(fm);
    }
    @Override
    public Fragment getItem(int i) {
        // Stays null for positions outside 0–3. The pager asks only for positions below getCount.
        Fragment fragment = null;
        if(i == 0)
            fragment =  new DiscountFragment();
        else if(i == 1)
            fragment =  new IncreaseFragment();
        else if(i == 2)
            fragment =  new SimplePercentFragment();
        else if(i == 3)
            fragment =  new IncDecFragment();

        return fragment;
    }
    @Override
    public int getCount() {
        // Raise this together with both if-chains when adding a page.
        return 4;
    }
    @Override
    public CharSequence getPageTitle(int i) {
        String title = null;
        if(i == 0)
            title = "Discount";
        else if(i == 1)
            title = "Increase";
        else if(i == 2)
            title = "Simple Percentage";
        else if(i == 3)
            title = "Perc. Increase/Decrease";
        // Null outside 0–3, matching getItem.
        return title;
    }
}
