package com.fenvevel.calculator;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

/** Works a screen's fields and pager pages as a user would. */
final class Pages {

    static int id(View root, String name) {
        // getIdentifier returns 0 for an unknown name, and the findViewById that follows then
        // finds nothing.
        return root.getResources().getIdentifier(name, "id", root.getContext().getPackageName());
    }

    static String text(View root, String name) {
        return ((TextView) root.findViewById(id(root, name))).getText().toString();
    }

    /** Shows the pager's page at the position and returns its view. */
    static View page(FragmentActivity activity, int position) {
        ((ViewPager) activity.findViewById(R.id.viewpager)).setCurrentItem(position, false);
        // Idling lets the pager attach the page's fragment before it is looked up.
        shadowOf(Looper.getMainLooper()).idle();
        // Relies on the fragment tag form android:switcher:<pager id>:<position> that
        // FragmentPagerAdapter uses.
        return activity.getSupportFragmentManager()
                .findFragmentByTag("android:switcher:" + R.id.viewpager + ":" + position).getView();
    }

    static void assertTabs(FragmentActivity activity, String... titles) {
        TabLayout tabs = activity.findViewById(R.id.tabs);
        assertEquals(titles.length, tabs.getTabCount());
        for (int i = 0; i < titles.length; i++) {
            assertEquals(titles[i], tabs.getTabAt(i).getText().toString());
        }
    }

    /**
     * Types the inputs into the fields editText_<suffix>1 on, presses calculate_<suffix>1 and
     * checks the fields that follow the inputs against the expected results.
     */
    static void check(View root, String suffix, String[] inputs, String... results) {
        // Fields are numbered from 1; an empty string clears a field.
        for (int i = 0; i < inputs.length; i++) {
            ((TextView) root.findViewById(id(root, "editText_" + suffix + (i + 1)))).setText(inputs[i]);
        }
        root.findViewById(id(root, "calculate_" + suffix + "1")).performClick();
        for (int i = 0; i < results.length; i++) {
            // Results are the fields numbered after the inputs: with two inputs, the first result
            // is field 3.
            assertEquals(suffix + " result " + (i + 1), results[i],
                    text(root, "editText_" + suffix + (inputs.length + i + 1)));
        }
    }

    static String[] in(String... values) {
        return values;
    }
}
