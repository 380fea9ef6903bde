/*
 * Supplies the seven geometry pages to a view pager, creating each fragment by position and naming
 * its tab. getItem and getPageTitle must use the same 0–6 order so that each tab title matches its
 * content, and getCount must equal the number of branches in both.
 */
package app.calc.geometry;

import androidx.fragment.app.Fragment;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

public class GeometryPagerAdapter extends FragmentPagerAdapter {
    public GeometryPagerAdapter(FragmentManager fm) {
        super(fm);
    }
    @Override
    public Fragment getItem(int i) {
        // Positions outside 0–6 leave this null. The pager requests only positions below getCount.
        Fragment fragment = null;
        if(i == 0)
            fragment =  new CubeFragment();
        else if(i == 1)
            fragment =  new RectangularPrismFragment();
        else if(i == 2)
            fragment =  new PyramidVolumeFragment();
        else if(i == 3)
            fragment =  new CylinderFragment();
        else if(i == 4)
            fragment =  new ConeFragment();
        else if(i == 5)
            fragment =  new SphereVolumeFragment();
        else if(i == 6)
            fragment =  new EllipsoidFragment();
        return fragment;
    }
    @Override
    public int getCount() {
        // Adding a page means raising this and extending both if-chains in the same order.
        return 7;
    }
    @Override
    public CharSequence getPageTitle(int i) {
        String title = null;
        if(i == 0)
            title = "Cube";
        else if(i == 1)
            title = "Rectangular Prism";
        else if(i == 2)
            title = "Square Pyramid";
        else if(i == 3)
            title = "Cylinder";
        else if(i == 4)
            title = "Cone";
        else if(i == 5)
            title = "Sphere";
        else if(i == 6)
            title = "Ellipsoid";
        // Null for positions outside 0–6, mirroring getItem.
        return title;
    }
}
