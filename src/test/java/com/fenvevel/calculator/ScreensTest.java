/*
 * Covers the screens outside the pager tests. It checks the tip and unit-price results and the tip
 * screen's clear button, and the age screen's defaults against today's date and its date
 * differences against java.time. It also checks the percentage tabs, and that four screens open
 * History for SCIENTIFIC from their history menu item and finish on the up arrow. The tip and unit
 * screens are worked through their decor views, so Pages.check can look up their fields by name.
 */
package com.fenvevel.calculator;

import static com.fenvevel.calculator.Pages.assertTabs;
import static com.fenvevel.calculator.Pages.check;
import static com.fenvevel.calculator.Pages.in;
import static com.fenvevel.calculator.Pages.page;
import static com.fenvevel.calculator.Pages.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.Spinner;

import com.fenvevel.calculator.age.MainMiscellaneous_Age;
import com.fenvevel.calculator.percentage.MainAlgebraPercentage;
import com.fenvevel.calculator.tip.MainFinance_Tip;
import com.fenvevel.calculator.unit_price.MainFinance_Unit;

import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.time.Period;
import java.time.temporal.ChronoUnit;
import java.util.Arrays;
import java.util.Calendar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

    @Test
    public void tipAndUnitPrice() {
        View tip = Robolectric.setupActivity(MainFinance_Tip.class).getWindow().getDecorView();
        // 15% of 80 is 12, the total is 92, and 92 split 4 ways is 23.
        check(tip, "ft", in("80", "4", "15"), "12", "92", "23");
        // Clear empties both inputs and results, checked on the first and the last field.
        tip.findViewById(R.id.clear_ft1).performClick();
        assertEquals("", text(tip, "editText_ft1"));
        assertEquals("", text(tip, "editText_ft6"));

        View unit = Robolectric.setupActivity(MainFinance_Unit.class).getWindow().getDecorView();
        // 10 / 3 shown to two places: 3.33.
        check(unit, "fu", in("10", "3"), "3.33");
    }

    @Test
    public void age() {
        MainMiscellaneous_Age screen = Robolectric.setupActivity(MainMiscellaneous_Age.class);
        Calendar today = Calendar.getInstance();
        String month = new SimpleDateFormat("MMMM").format(today.getTime());
        Spinner start = screen.findViewById(R.id.spinner1);
        Spinner end = screen.findViewById(R.id.spinner2);
        // Both spinners open on the current month, the start year on this year and the end day on
        // today.
        assertEquals(month, start.getSelectedItem());
        assertEquals(month, end.getSelectedItem());
        assertEquals(String.valueOf(today.get(Calendar.YEAR)), screen.startYearInput.getText().toString());
        assertEquals(String.valueOf(today.get(Calendar.DAY_OF_MONTH)), screen.endDayInput.getText().toString());

        // Each pair gives java.time's years, months and days, total months and total days: for
        // 15 January 2000 to 20 March 2001, 1 year, 2 months, 5 days; 14 months, 430 days.
        int[][] pairs = {{2000, 1, 15, 2001, 3, 20}, {2021, 1, 31, 2021, 3, 2}, {2021, 1, 29, 2021, 3, 1},
                {2020, 2, 29, 2021, 2, 28}, {1900, 1, 15, 1900, 3, 1}};
        // The last four pairs test month ends, a leap-day start and February of 1900, which is not
        // a leap year.
        for (int[] pair : pairs) {
            screen.startDayInput.setText(String.valueOf(pair[2]));
            // Spinner positions count from zero, so month n is item n-1.
            start.setSelection(pair[1] - 1);
            screen.startYearInput.setText(String.valueOf(pair[0]));
            screen.endDayInput.setText(String.valueOf(pair[5]));
            end.setSelection(pair[4] - 1);
            screen.endYearInput.setText(String.valueOf(pair[3]));
            screen.calculateButton.performClick();
            LocalDate from = LocalDate.of(pair[0], pair[1], pair[2]);
            LocalDate to = LocalDate.of(pair[3], pair[4], pair[5]);
            Period period = Period.between(from, to);
            // Both lists are turned into strings, so each output's text must read exactly as
            // java.time's number does.
            assertEquals(Arrays.asList(period.getYears(), period.getMonths(), period.getDays(),
                    period.toTotalMonths(), ChronoUnit.DAYS.between(from, to)).toString(),
                    Arrays.asList(screen.yearsOutput.getText(), screen.monthsOutput.getText(),
                    screen.daysOutput.getText(), screen.totalMonthsOutput.getText(),
                    screen.totalDaysOutput.getText()).toString());
        }
    }

    @Test
    public void percentageTabs() {
        MainAlgebraPercentage screen = Robolectric.setupActivity(MainAlgebraPercentage.class);
        assertTabs(screen, "Discount", "Increase", "Simple Percentage", "Perc. Increase/Decrease");
        View discount = page(screen, 0);
        // A 15% discount on 200 gives 170 and saves 30.
        check(discount, "d", in("200", "15"), "170", "30");
        // An empty field leaves the results as they were.
        check(discount, "d", in("", "50"), "170", "30");
        // 200 raised by 15% gives 230, a rise of 30.
        check(page(screen, 1), "i", in("200", "15"), "230", "30");
        // 20% of 150 is 30.
        check(page(screen, 2), "s", in("20", "150"), "30");
        // Going from 50 to 75 is a 50% rise.
        check(page(screen, 3), "id", in("50", "75"), "50");
    }

    @Test
    public void historyItemAndUpArrow() {
        Class<?>[] screens = {MainFinance_Tip.class, MainFinance_Unit.class,
                MainMiscellaneous_Age.class, MainAlgebraPercentage.class};
        // Each screen must send "SCIENTIFIC" as the calculator name, and the up arrow must finish
        // it; the class name in the message tells which screen failed.
        for (Class<?> type : screens) {
            Activity screen = Robolectric.setupActivity(type.asSubclass(Activity.class));
            shadowOf(screen).clickMenuItem(R.id.action_history);
            Intent intent = shadowOf(screen).getNextStartedActivity();
            assertEquals(History.class.getName(), intent.getComponent().getClassName());
            assertEquals("SCIENTIFIC", intent.getStringExtra("calcName"));
            shadowOf(screen).clickMenuItem(android.R.id.home);
            assertTrue(type.getSimpleName(), screen.isFinishing());
        }
    }
}
