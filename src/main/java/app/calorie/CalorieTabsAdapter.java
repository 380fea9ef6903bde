package app.calorie;

import androidx.fragment.app.Fragment;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

public class CalorieTabsAdapter extends FragmentPagerAdapter {
	
	public CalorieTabsAdapter(FragmentManager fm) {
		super(fm);
	}

	// Fragment shown on the tab at the given position
	@Override
	public Fragment getItem(int i) {
		switch (i) {
		case 0:
			return new MetricCalorieFragment();
		case 1:
			return new ImperialCalorieFragment();
		}
		// Positions other than 0 and 1 fall through to null, so the count from getCount() must stay
		// in step with these cases.
		return null;
	}

	// Number of tabs
	@Override
	public int getCount() {
		// Must equal the number of cases handled in getItem and getPageTitle.
		return 2;
	}
	
	// Title of the tab at the given position
	@Override
	public CharSequence getPageTitle(int position) {
		switch (position) {
		case 0:
			return "Metric";
		case 1:
			return "Imperial";
		}
		// Titles follow the same position order as the fragments in getItem.
		return null;
	}

}
