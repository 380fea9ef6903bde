/*
 * Checks, through MainActivity's buttons and the History screen, that each evaluated calculation
 * is saved as "expression = result" under the calculator's name, that lists stay apart by name,
 * that the delete-history button removes saved rows, and that equals on an empty entry saves
 * nothing.
 */
package com.fenvevel.calculator;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HistoryTest {

    private static void press(MainActivity activity, int... ids) {
        for (int id : ids) {
            activity.findViewById(id).performClick();
        }
    }

    /**
     * Builds a new History activity for the intent and copies out every adapter item, so each call
     * reads the database afresh.
     */
    private static List<Object> rows(Intent intent) {
        ListView list = Robolectric.buildActivity(History.class, intent).setup().get()
                .findViewById(R.id.historyList);
        List<Object> rows = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            rows.add(list.getAdapter().getItem(i));
        }
        return rows;
    }

    @Test
    public void savedCalculationsAreListedForTheirCalculator() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        press(activity, R.id.button2, R.id.buttonAdd, R.id.button3, R.id.buttonEquals, R.id.buttonClear,
                R.id.button4, R.id.buttonMultiply, R.id.button5, R.id.buttonEquals);
        // The history menu item's intent carries MainActivity's calculator name, and the second
        // query reuses it with only that name swapped.
        shadowOf(activity).clickMenuItem(R.id.action_history);
        Intent intent = shadowOf(activity).getNextStartedActivity();

        // Rows come back in the order saved, each written as the expression, " = ", then the
        // double result.
        assertEquals(Arrays.asList("2+3 = 5.0", "4*5 = 20.0"), rows(intent));
        // TIP has nothing saved, so its list is empty even though the scientific calculator has
        // two rows.
        assertEquals(Arrays.asList(), rows(new Intent(intent).putExtra("calcName", "TIP")));
    }

    @Test
    public void deleteHistoryButtonEmptiesTheList() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        press(activity, R.id.button2, R.id.buttonAdd, R.id.button3, R.id.buttonEquals, R.id.buttonClear,
                R.id.button4, R.id.buttonMultiply, R.id.button5, R.id.buttonEquals, R.id.deleteHistory);
        // SCIENTIFIC is the name MainActivity saves under, as the rows read back below show.
        Intent intent = new Intent().putExtra("calcName", "SCIENTIFIC");
        assertEquals(Arrays.asList(), rows(intent));
        press(activity, R.id.buttonClear, R.id.button7, R.id.buttonMultiply, R.id.button6, R.id.buttonEquals);
        // Saving carries on after a delete, and only the calculation made since then is listed.
        assertEquals(Arrays.asList("7*6 = 42.0"), rows(intent));
    }

    @Test
    public void emptyEqualsSavesNothing() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        press(activity, R.id.buttonEquals);
        // Equals on an empty entry shows 0.0 in the field but writes no row.
        assertEquals("0.0", activity.inputField.getText().toString());
        assertEquals(Arrays.asList(), rows(new Intent().putExtra("calcName", "SCIENTIFIC")));
    }
}
