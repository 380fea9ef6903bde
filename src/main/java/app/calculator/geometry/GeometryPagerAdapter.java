package app.calculator.geometry;

import androidx.fragment.app.Fragment;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

/**
 * Page order is fixed in two places: getItem builds the fragment and getPageTitle gives its title
 * for positions 0 to 10. getCount reports 11 pages, so adding a page means changing all three
 * together.
 */
public class GeometryPagerAdapter extends FragmentPagerAdapter {
    public GeometryPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        if(position == 0)
            return new TriangleAreaFragment();
        else if(position == 1)
            return new SquareAreaFragment();
        else if(position == 2)
            return new RectangleFragment();
        else if(position == 3)
            return new ParallelogramFragment();
        else if(position == 4)
            return new TrapezoidAreaFragment();
        else if(position == 5)
            return new RhombusAreaFragment();
        else if(position == 6)
            return new PentagonFragment();
        else if(position == 7)
            return new HexagonFragment();
        else if(position == 8)
            return new CircleAreaFragment();
        else if(position == 9)
            return new CircleArcFragment();
        else if(position == 10)
            return new EllipseFragment();
        // Positions outside 0 to 10 yield no fragment. getCount must never report more pages than
        // getItem can build.
        return null;
    }

    @Override
    public int getCount() {
        return 11;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        if(position == 0)
            return "Triangle";
        else if(position == 1)
            return "Square";
        else if(position == 2)
            return "Rectangle";
        else if(position == 3)
            return "Parallelogram";
        else if(position == 4)
            return "Trapezoid";
        else if(position == 5)
            return "Rhombus";
        else if(position == 6)
            return "Pentagon";
        else if(position == 7)
            return "Hexagon";
        else if(position == 8)
            return "Circle";
        else if(position == 9)
            return "Circle_Arc";
        else if(position == 10)
            return "Ellipse";

        // Positions outside 0 to 10 have no title.
        return null;
    }
}
