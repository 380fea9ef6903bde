/*
 * Opens each pager screen and checks its toolbar title or tab titles, then fills inputs on each
 * page and compares the calculated fields through Pages.check. Inputs fill the first fields for a
 * suffix, and results are read from the fields that follow them. Fields are looked up inside each
 * page's view, so two pages can share a suffix without clashing.
 */
package com.fenvevel.calculator;

import static com.fenvevel.calculator.Pages.assertTabs;
import static com.fenvevel.calculator.Pages.check;
import static com.fenvevel.calculator.Pages.id;
import static com.fenvevel.calculator.Pages.in;
import static com.fenvevel.calculator.Pages.page;
import static org.junit.Assert.assertEquals;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import com.fenvevel.calculator.geometry.MainGeometry_Area;
import com.fenvevel.calculator.geometry.MainGeometry_Volume;
import com.fenvevel.calculator.health.MainHealth_BMI;
import com.fenvevel.calculator.health.MainHealth_Calorie;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PagerScreensTest {

    @Test
    public void volumes() {
        MainGeometry_Volume screen = Robolectric.setupActivity(MainGeometry_Volume.class);
        assertEquals("Volume", ((Toolbar) screen.findViewById(R.id.toolbar)).getTitle().toString());
        assertTabs(screen, "Cube", "Rectangular Prism", "Square Pyramid", "Cylinder", "Cone",
                "Sphere", "Ellipsoid");
        // Cube of side 2: 6·2² = 24 and 2³ = 8.
        check(page(screen, 0), "vc", in("2"), "24", "8", "24");
        // Prism of 2 by 3 by 4: volume 24 and surface 2·(6+8+12) = 52.
        check(page(screen, 1), "vr", in("2", "3", "4"), "24", "52", "36");
        // Pyramid with base 3 and height 4: 3²·4/3 = 12.
        check(page(screen, 2), "vp", in("3", "4"), "12", "34.63");
        // Cylinder of radius 1 and height 2: volume 2π = 6.28, total surface 2π·1·(1+2) = 18.85,
        // side 4π = 12.57.
        check(page(screen, 3), "vcs", in("1", "2"), "6.28", "18.85", "12.57");
        // Cone of radius 3 and height 4 (slant 5): volume π·9·4/3 = 37.7 and total surface
        // π·3·(3+5) = 75.4.
        check(page(screen, 4), "vcs", in("3", "4"), "37.7", "75.4", "18.85");
        // Sphere of radius 3: volume and surface both come to 36π = 113.1.
        check(page(screen, 5), "vsp", in("3"), "113.1", "113.1");
        // Ellipsoid with semi-axes 1, 2 and 3: 4/3·π·6 = 25.13.
        check(page(screen, 6), "vsf", in("1", "2", "3"), "25.13");
    }

    @Test
    public void areas() {
        MainGeometry_Area screen = Robolectric.setupActivity(MainGeometry_Area.class);
        assertTabs(screen, "Triangle", "Square", "Rectangle", "Parallelogram", "Trapezoid",
                "Rhombus", "Pentagon", "Hexagon", "Circle", "Circle_Arc", "Ellipse");
        // Triangle: 10·7/2 = 35.
        check(page(screen, 0), "at", in("10", "7"), "35");
        // Square of side 3: area 9 and perimeter 12.
        check(page(screen, 1), "as", in("3"), "9", "12");
        // Rectangle of 3 by 4: area 12 and perimeter 14.
        check(page(screen, 2), "ar", in("3", "4"), "12", "14");
        // Parallelogram: base 5 times height 3 = 15.
        check(page(screen, 3), "at", in("5", "3"), "15");
        // Trapezoid: (4+6)/2·3 = 15.
        check(page(screen, 4), "gat", in("4", "6", "3"), "15", "5");
        check(page(screen, 5), "ar", in("6", "8"), "24", "20");
        // Pentagon of side 2: area 6.88 and perimeter 10.
        check(page(screen, 6), "as", in("2"), "6.88", "10");
        // Hexagon of side 2: 3√3/2·4 = 10.39, and perimeter 12.
        check(page(screen, 7), "as", in("2"), "10.39", "12");
        // Circle of radius 2: area and circumference both come to 4π = 12.57.
        check(page(screen, 8), "ac", in("2"), "12.57", "12.57");
        // Sector of radius 7 and angle 90: π·49·90/360 = 38.48, shown as 38.5.
        check(page(screen, 9), "gca", in("7", "90"), "38.5");
        // Ellipse with semi-axes 3 and 2: area π·6 = 18.85.
        check(page(screen, 10), "ae", in("3", "2"), "18.85", "15.87");
    }

    @Test
    public void calories() {
        MainHealth_Calorie screen = Robolectric.setupActivity(MainHealth_Calorie.class);
        assertTabs(screen, "Metric", "Imperial");
        View metric = page(screen, 0);
        metric.findViewById(R.id.radio_male).performClick();
        metric.findViewById(R.id.radio_sedentary).performClick();
        check(metric, "mc", in("30", "180", "80"), "2235.84");
        // The imperial tab gives the metric tab's figure for the same person: 6 ft 0 in and
        // 180 lb are 182.88 cm and 180 / 2.205 kg.
        View imperial = page(screen, 1);
        String[][] people = {{"radio_male", "radio_sedentary", "2320.62"},
                {"radio_female", "radio_moderately", "2567.94"}};
        for (String[] person : people) {
            // Sex and activity are set on both tabs before either calculates, so both tabs work
            // for the same person.
            for (View tab : new View[] {metric, imperial}) {
                tab.findViewById(id(tab, person[0])).performClick();
                tab.findViewById(id(tab, person[1])).performClick();
            }
            check(metric, "mc", in("25", "182.88", String.valueOf(180 / 2.205)), person[2]);
            check(imperial, "ic", in("25", "6", "0", "180"), person[2]);
        }
    }

    @Test
    public void bodyMassIndex() {
        MainHealth_BMI screen = Robolectric.setupActivity(MainHealth_BMI.class);
        assertTabs(screen, "Metric", "Imperial");
        View metric = page(screen, 0);
        // 81 / 1.8² = 25.
        check(metric, "bm", in("180", "81"), "25");
        // An empty field leaves the result as it was.
        check(metric, "bm", in("", "90"), "25");
        // 5 ft 10 in is 70 in: 703·160/70² = 22.96.
        check(page(screen, 1), "bi", in("5", "10", "160"), "22.96");
    }
}
