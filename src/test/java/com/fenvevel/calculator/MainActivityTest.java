package com.fenvevel.calculator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.core.view.GravityCompat;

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

    private String press(int... ids) {
        for (int id : ids) {
            activity.findViewById(id).performClick();
        }
        return activity.inputField.getText().toString();
    }

    @Test
    public void addsTwoNumbers() {
        assertEquals("5.0", press(R.id.button2, R.id.buttonAdd, R.id.button3, R.id.buttonEquals));
        assertEquals("2+3", ((TextView) activity.findViewById(R.id.textview1)).getText().toString());
    }

    @Test
    public void badExpressionIsReported() {
        assertEquals("Invalid Expression", press(R.id.button2, R.id.buttonAdd, R.id.buttonDivide,
                R.id.buttonleftParen, R.id.buttonEquals));
    }

    @Test
    public void factorial() {
        assertEquals("120", press(R.id.button5, R.id.buttonFactorial));
        press(R.id.buttonClear);
        assertEquals("Result too big!", press(R.id.button1, R.id.button0, R.id.button0, R.id.button0,
                R.id.buttonFactorial));
    }

    @Test
    public void backspaceRemovesBracketedGroup() {
        assertEquals("sin", press(R.id.button3, R.id.button0, R.id.buttonSine, R.id.backspace));
    }

    @Test
    public void decimalPointAndSign() {
        assertEquals("1.5", press(R.id.button1, R.id.buttonDecimalPoint, R.id.button5, R.id.buttonDecimalPoint));
        assertEquals("0.", press(R.id.buttonAdd, R.id.buttonDecimalPoint));
        assertEquals("-0.", press(R.id.buttonToggleSign));
        assertEquals("0.", press(R.id.buttonToggleSign));
    }

    @Test
    public void backClosesTheDrawerFirst() {
        activity.drawerLayout.openDrawer(GravityCompat.START, false);
        shadowOf(Looper.getMainLooper()).idle();
        activity.onBackPressed();
        // Robolectric draws nothing, so the closing slide is stepped here as drawing would.
        for (int frame = 0; frame < 20; frame++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            activity.drawerLayout.computeScroll();
        }
        assertFalse(activity.drawerLayout.isDrawerVisible(GravityCompat.START));
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void storeIntent() {
        Intent intent = activity.createStoreIntent("market://details");
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("market://details?id=com.fenvevel.calculator", intent.getData().toString());
    }
}
