/*
 * Drives MainActivity by clicking its buttons and reading its fields. It covers evaluation and
 * error text, factorial limits, the pi key, carrying on from a result, bracket-aware backspace,
 * decimal point and sign entry, back-button handling of the navigation drawer, the drawer's links
 * to each calculator screen, and the store link intent. A fresh activity is set up before every
 * test, so no entry carries over between tests.
 */
package com.fenvevel.calculator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.Menu;
import android.widget.TextView;

import androidx.core.view.GravityCompat;

import com.fenvevel.calculator.age.MainMiscellaneous_Age;
import com.fenvevel.calculator.geometry.MainGeometry_Area;
import com.fenvevel.calculator.geometry.MainGeometry_Volume;
import com.fenvevel.calculator.health.MainHealth_BMI;
import com.fenvevel.calculator.health.MainHealth_Calorie;
import com.fenvevel.calculator.percentage.MainAlgebraPercentage;
import com.fenvevel.calculator.tip.MainFinance_Tip;
import com.fenvevel.calculator.unit_price.MainFinance_Unit;
import com.google.android.material.navigation.NavigationView;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private MainActivity activity;

    @Before
    public void start() {
        activity = Robolectric.setupActivity(MainActivity.class);
    }

    /**
     * Clicks the views in order and returns the input field's text after the last click.
     */
    private String press(int... ids) {
        for (int id : ids) {
            activity.findViewById(id).performClick();
        }
        return activity.inputField.getText().toString();
    }

    @Test
    public void addsTwoNumbers() {
        // Equals leaves the result, as a double, in the input field and moves the typed expression
        // to textview1.
        assertEquals("5.0", press(R.id.button2, R.id.buttonAdd, R.id.button3, R.id.buttonEquals));
        assertEquals("2+3", ((TextView) activity.findViewById(R.id.textview1)).getText().toString());
    }

    @Test
    public void badExpressionIsReported() {
        // "2+/(" cannot be evaluated, so the field shows the error text instead of a number.
        assertEquals("Invalid Expression", press(R.id.button2, R.id.buttonAdd, R.id.buttonDivide,
                R.id.buttonleftParen, R.id.buttonEquals));
    }

    @Test
    public void factorial() {
        // Factorial works on the entry at once, without equals, and 5 gives the whole number 120.
        assertEquals("120", press(R.id.button5, R.id.buttonFactorial));
        press(R.id.buttonClear);
        // 1000 factorial is answered with a message in place of a number.
        assertEquals("Result too big!", press(R.id.button1, R.id.button0, R.id.button0, R.id.button0,
                R.id.buttonFactorial));
    }

    @Test
    public void pi() {
        // Pi multiplies the current value by π: after 2+3 = 5.0 it gives π·5.0, and textview1
        // shows pi(5.0).
        assertEquals(String.valueOf(Math.PI * 5.0), press(R.id.button2, R.id.buttonAdd, R.id.button3,
                R.id.buttonEquals, R.id.buttonPi));
        assertEquals("pi(5.0)", ((TextView) activity.findViewById(R.id.textview1)).getText().toString());
        // 4 followed by the root key is taken as 2, so pi gives 2π.
        assertEquals(String.valueOf(Math.PI * 2.0), press(R.id.buttonClear, R.id.button4,
                R.id.buttonSquareRoot, R.id.buttonPi));
        // 2 followed by the exponent key has no value yet, so pi reports an invalid expression.
        assertEquals("Invalid Expression", press(R.id.buttonClear, R.id.button2,
                R.id.buttonenterexponent, R.id.buttonPi));
    }

    @Test
    public void goesOnFromAResult() {
        // An operator straight after a result carries on from it: 2+3 = 5.0, then +4 = 9.0, and
        // displayView keeps 5.0+4.
        assertEquals("9.0", press(R.id.button2, R.id.buttonAdd, R.id.button3, R.id.buttonEquals,
                R.id.buttonAdd, R.id.button4, R.id.buttonEquals));
        assertEquals("5.0+4", activity.displayView.getText().toString());
        // A second equals with no new input leaves 5.0 as it was.
        assertEquals("5.0", press(R.id.buttonClear, R.id.button2, R.id.buttonAdd, R.id.button3,
                R.id.buttonEquals, R.id.buttonEquals));
        // 2 then pi gives 2π = 6.283185307179586, and +1 with equals gives 7.283185307179586.
        assertEquals("7.283185307179586", press(R.id.buttonClear, R.id.button2, R.id.buttonPi,
                R.id.buttonAdd, R.id.button1, R.id.buttonEquals));
    }

    @Test
    public void brackets() {
        // (2+3)*4 = 20.0, so the bracket is worked out before the multiplication.
        assertEquals("20.0", press(R.id.buttonleftParen, R.id.button2, R.id.buttonAdd, R.id.button3,
                R.id.buttonrightParen, R.id.buttonMultiply, R.id.button4, R.id.buttonEquals));
        // Backspace after 30 and the sine key leaves only "sin", cutting the bracketed argument as
        // a whole.
        assertEquals("sin", press(R.id.buttonClear, R.id.button3, R.id.button0, R.id.buttonSine, R.id.backspace));
        // A ")" whose "(" is not in the entry is cut alone.
        assertEquals("4", press(R.id.buttonClear, R.id.button4, R.id.buttonrightParen, R.id.backspace));
        assertEquals("4", press(R.id.buttonClear, R.id.buttonleftParen, R.id.button2, R.id.buttonAdd,
                R.id.button4, R.id.buttonrightParen, R.id.backspace));
        // A typed root after other input is cut alone.
        activity.inputField.setText("2*sqrt(9)");
        assertEquals("2*", press(R.id.backspace));
    }

    @Test
    public void decimalPointAndSign() {
        // A second point in the same number is ignored, so 1.5 stays 1.5.
        assertEquals("1.5", press(R.id.button1, R.id.buttonDecimalPoint, R.id.button5, R.id.buttonDecimalPoint));
        // A point right after an operator starts a new number, and the field shows "0.".
        assertEquals("0.", press(R.id.buttonAdd, R.id.buttonDecimalPoint));
        // The sign key puts a leading minus on and takes it off again, even for 0.
        assertEquals("-0.", press(R.id.buttonToggleSign));
        assertEquals("0.", press(R.id.buttonToggleSign));
    }

    @Test
    public void backClosesTheDrawerFirst() {
        // Opened without animation, so the drawer is fully open before back is pressed.
        activity.drawerLayout.openDrawer(GravityCompat.START, false);
        shadowOf(Looper.getMainLooper()).idle();
        activity.onBackPressed();
        // Robolectric draws nothing, so the closing slide is stepped here as drawing would.
        for (int frame = 0; frame < 20; frame++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            activity.drawerLayout.computeScroll();
        }
        // The first back only closed the drawer and left the activity running; the second one
        // finishes it.
        assertFalse(activity.drawerLayout.isDrawerVisible(GravityCompat.START));
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void drawerItemsOpenTheirScreens() {
        Menu menu = ((NavigationView) activity.findViewById(R.id.nav_view)).getMenu();
        // Listed in the navigation menu's order; each item must start the screen at the same
        // position.
        Class<?>[] screens = {MainFinance_Tip.class, MainFinance_Unit.class, MainMiscellaneous_Age.class,
                MainAlgebraPercentage.class, MainGeometry_Volume.class, MainGeometry_Area.class,
                MainHealth_Calorie.class, MainHealth_BMI.class};
        assertEquals(screens.length, menu.size());
        for (int i = 0; i < screens.length; i++) {
            menu.performIdentifierAction(menu.getItem(i).getItemId(), 0);
            assertEquals(screens[i].getName(),
                    shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void storeIntent() {
        // The package id is appended to the given base as an id query parameter, and the intent
        // views the result.
        Intent intent = activity.createStoreIntent("market://details");
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("market://details?id=com.fenvevel.calculator", intent.getData().toString());
    }
}
