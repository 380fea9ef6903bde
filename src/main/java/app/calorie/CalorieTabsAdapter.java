package app.calorie;

import androidx.fragment.app.Fragment;

import b.l.a.j;
import b.l.a.q;

public class CalorieTabsAdapter extends q {
	
	public CalorieTabsAdapter(j fm) {
		super(fm);
	}

	// Fragment shown on the tab at the given position
	@Override
	public Fragment f(int i) {
		switch (i) {
		case 0:
			return new MetricCalorieFragment();
		case 1:
			return new ImperialCalorieFragment();
		}
		// Positions other than 0 and 1 fall through to null, so the count from c() must stay in
		// step with these cases.
		return null;
	}

	// Number of tabs
	@Override
	public int c() {
		// Must equal the number of cases handled in f and d.
		return 2;
	}
	
	// Title of the tab at the given position
	@Override
	public CharSequence d(int position) {
		switch (position) {
		case 0:
			return "Metric";
		case 1:
			return "Imperial";
		}
		// Titles follow the same position order as the fragments in f.
		return null;
	}

}
