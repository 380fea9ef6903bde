/*
 * Runs a scientific calculator screen. Button presses build an expression as text in the entry
 * field, and operator buttons move that entry up into the display line. The "=" button joins any
 * pending display text with the entry and evaluates it with MathEvaluator. It then writes the
 * expression and result to the history table under the name SCIENTIFIC. Function buttons wrap the
 * entry in text such as sin(...) or (...)^2, while factorial and pi evaluate the entry at once.
 * All handlers share the fields currentInput, expression, result and decimalCount, so state left
 * by one press carries into the next.
 */
package com.fenvevel.calculator;

import android.content.ContentValues;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.method.ScrollingMovementMethod;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import app.calculator.core.HistoryHelper;
import app.calculator.MathEvaluator;

import com.fenvevel.calculator.age.MainMiscellaneous_Age;
import com.fenvevel.calculator.geometry.MainGeometry_Area;
import com.fenvevel.calculator.geometry.MainGeometry_Volume;
import com.fenvevel.calculator.health.MainHealth_BMI;
import com.fenvevel.calculator.health.MainHealth_Calorie;
import com.fenvevel.calculator.percentage.MainAlgebraPercentage;
import com.fenvevel.calculator.tip.MainFinance_Tip;
import com.fenvevel.calculator.unit_price.MainFinance_Unit;
import com.google.android.material.navigation.NavigationView;
import com.startapp.sdk.adsbase.StartAppAd;
import com.startapp.sdk.adsbase.StartAppSDK;

/**
 * Handles drawer selections itself; each button instead gets its own anonymous listener, set up in
 * onCreate.
 */
public class MainActivity extends AppCompatActivity implements View.OnClickListener,
        NavigationView.OnNavigationItemSelectedListener {

    /**
     * Button references looked up in onCreate; the scientific ones are checked for null before
     * listeners are attached, so the layout may leave them out.
     */
    public Button zeroButton, oneButton, twoButton, threeButton, fourButton, fiveButton, sixButton, sevenButton, eightButton,
            nineButton, decimalPointButton, addButton, subtractButton, multiplyButton, divideButton,
            equalsButton, clearButton, toggleSignButton, sineButton, cosineButton, tanButton, logButton,
            enterExponentButton, invertButton, squaredButton, cubedButton, powerButton, absoluteButton,
            factorialButton, squareRootButton, cubeRootButton, piButton, eulerButton, exponentialButton,
            naturalLogButton, leftParenButton, rightParenButton, percentageButton, backspaceButton;

    /**
     * Stays 0 or 1: the decimal point button adds a point only while it is 0 and then sets it to
     * 1. Clear, an operator, or backspacing over a point sets it back to 0; digit and sign buttons
     * leave it as it is.
     */
    public int decimalCount = 0;
    /**
     * Upper line holding pending text that ends in an operator, or the last evaluated expression;
     * inputField below holds the entry being typed.
     */
    public TextView displayView;
    public EditText inputField;
    /**
     * Scratch copy of the entry's text, rewritten by each handler before it uses it.
     */
    public String currentInput = "";
    /**
     * The last expression evaluated by "="; it stays set between presses, so "=" with an empty
     * entry evaluates it again.
     */
    public String expression = "";
    public Double result = 0.0;
    public Toolbar toolbar;
    public DrawerLayout drawerLayout;

    @Override
    public void onBackPressed() {
        // Back closes an open drawer first; only with the drawer shut does it leave the screen.
        if (drawerLayout.isDrawerVisible (GravityCompat.START)) {
            drawerLayout.closeDrawer (GravityCompat.START);
        } else {
            super.onBackPressed ();
        }
    }
    /////////////////////// History
    public HistoryHelper historyHelper;
    /**
     * One HistoryHelper per activity instance; each handler opens its writable database for a
     * single write and closes it again afterwards.
     */
    public MainActivity() {
        historyHelper = new HistoryHelper(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The ad SDK's splash is turned off before the layout is set.
        StartAppAd.disableSplash();
        setContentView(R.layout.activity_main);

        toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar.setTitle (getString (R.string.app_name));
        setSupportActionBar(toolbar);

        drawerLayout = (DrawerLayout) findViewById(R.id.drawer_layout);
        LinearLayout parent = findViewById (R.id.lnrbottomsheet);

        displayView = (TextView) findViewById(R.id.textview1);

        // Lets the display line scroll, which appendOperator relies on to bring its last line into
        // view.
        displayView.setMovementMethod(new ScrollingMovementMethod());

        inputField = (EditText) findViewById(R.id.edittext1);

        /////////////////////////// Assign Number Button /////////////////
        zeroButton = (Button) findViewById(R.id.button0);

        oneButton = (Button) findViewById(R.id.button1);

        twoButton = (Button) findViewById(R.id.button2);

        threeButton = (Button) findViewById(R.id.button3);

        fourButton = (Button) findViewById(R.id.button4);

        fiveButton = (Button) findViewById(R.id.button5);

        sixButton = (Button) findViewById(R.id.button6);

        sevenButton = (Button) findViewById(R.id.button7);

        eightButton = (Button) findViewById(R.id.button8);

        nineButton = (Button) findViewById(R.id.button9);

        decimalPointButton = (Button) findViewById(R.id.buttonDecimalPoint);

        ////////// Assign operator buttons

        addButton = (Button) findViewById(R.id.buttonAdd);

        subtractButton = (Button) findViewById(R.id.buttonSubtract);

        divideButton = (Button) findViewById(R.id.buttonDivide);

        multiplyButton = (Button) findViewById(R.id.buttonMultiply);

        ///////////////////Assign special buttons

        equalsButton = (Button) findViewById(R.id.buttonEquals);

        clearButton = (Button) findViewById(R.id.buttonClear);

        backspaceButton = (Button) findViewById(R.id.backspace);

        toggleSignButton = (Button) findViewById(R.id.buttonToggleSign);

        //////////////////////// Trigonometry buttons

        sineButton = (Button) findViewById(R.id.buttonSine);

        cosineButton = (Button) findViewById(R.id.buttonCos);

        tanButton = (Button) findViewById(R.id.buttonTan);

        logButton = (Button) findViewById(R.id.buttonLog);

        ////////////////////// Assign Exponent buttons

        invertButton = (Button) findViewById(R.id.buttonInvert);

        squaredButton = (Button) findViewById(R.id.buttonSquared);

        cubedButton = (Button) findViewById(R.id.buttonCubic);

        powerButton = (Button) findViewById(R.id.buttonPower);

        absoluteButton = (Button) findViewById(R.id.buttonAbsolute);

        factorialButton = (Button) findViewById(R.id.buttonFactorial);

        //////////////////////// Root buttons

        squareRootButton = (Button) findViewById(R.id.buttonSquareRoot);

        cubeRootButton = (Button) findViewById(R.id.buttoncuberoot);

        //////////////////////// Constants

        piButton = (Button) findViewById(R.id.buttonPi);

        eulerButton = (Button) findViewById(R.id.buttone);

        exponentialButton = (Button) findViewById(R.id.buttonexponential);

        naturalLogButton = (Button) findViewById(R.id.buttonNaturalLogarithms);

        /////////////////////// Parenthesis and percentage
        leftParenButton = (Button) findViewById(R.id.buttonleftParen);

        rightParenButton = (Button) findViewById(R.id.buttonrightParen);

        percentageButton = (Button) findViewById(R.id.buttonpercentage);

        enterExponentButton = (Button) findViewById(R.id.buttonenterexponent);

        ImageButton deleteHistoryButton = (ImageButton) findViewById(R.id.deleteHistory);
        // Deletes the calculator's saved rows the way the "=" handler writes them.
        deleteHistoryButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                // The database is opened for this one delete and closed again, just as the "="
                // handler does for each insert.
                historyHelper.database = historyHelper.getWritableDatabase();
                historyHelper.database.delete("history", "calculator_name = ?", new String[] {"SCIENTIFIC"});
                historyHelper.database.close();
            }
        });
        // Starts the ad SDK with the app id taken from the string resources.
        StartAppSDK.init(this, getString(R.string.startapp_app_id), false);


        // Ties the toolbar's home button to the drawer; syncState makes the icon match the
        // drawer's current state.
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(
                this, drawerLayout,toolbar,R.string.navigation_drawer_open,R.string.navigation_drawer_close);
        drawerLayout.addDrawerListener(toggle);
        toggle.syncState();

        NavigationView navigationView = (NavigationView) findViewById (R.id.nav_view);
        // Every drawer item opens its screen and closes the drawer; see onNavigationItemSelected.
        navigationView.setNavigationItemSelectedListener(MainActivity.this);


        // Each digit button appends its digit to the end of the entry, so pressing 1 then 2 gives
        // "12".
        oneButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                inputField.setText(inputField.getText() + "1");
            }
        });

        twoButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                inputField.setText(inputField.getText() + "2");
            }
        });

        threeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                inputField.setText(inputField.getText() + "3");
            }
        });

        fourButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                inputField.setText(inputField.getText() + "4");
            }
        });

        fiveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                inputField.setText(inputField.getText() + "5");
            }
        });

        sixButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                inputField.setText(inputField.getText() + "6");
            }
        });

        sevenButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                inputField.setText(inputField.getText() + "7");
            }
        });

        eightButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                inputField.setText(inputField.getText() + "8");
            }
        });

        nineButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                inputField.setText(inputField.getText() + "9");
            }
        });

        zeroButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                inputField.setText(inputField.getText() + "0");
            }
        });

        clearButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                // Clears both lines and the stored expression, so a following "=" with an empty
                // entry evaluates "0.0" and saves no history row.
                displayView.setText("");
                inputField.setText("");
                decimalCount = 0;
                expression = "";
            }
        });

        decimalPointButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                // The first point of an entry is appended, and on an empty entry it becomes "0.".
                // Later presses do nothing until decimalCount returns to 0.
                if (decimalCount == 0 && inputField.length() != 0) {
                    inputField.setText(inputField.getText() + ".");
                    decimalCount++;
                } else if(decimalCount == 0 && inputField.length() == 0) {
                    inputField.setText("0." + inputField.getText());
                    decimalCount++;
                }
            }
        });

        backspaceButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                // Works on the entry only; the display line is never changed here.
                currentInput = inputField.getText().toString();
                if (currentInput.length() > 0) {
                    // Deleting a trailing point frees the decimal point button again.
                    if (currentInput.endsWith(".")) {
                        decimalCount = 0;
                    }
                    String temp = currentInput.substring(0, currentInput.length() - 1);
                    // A trailing ")" removes the whole bracketed group, not one character, so
                    // "sin(30)" becomes "sin" and "sqrt(4)" becomes "sqrt", which the next check
                    // cuts as well.
                    if (currentInput.endsWith(")")) {
                        char[] arr = currentInput.toCharArray();
                        // Cut position: the matching '(' if found, otherwise just before the last character
                        int end = arr.length - 1;
                        int parenCount = 1;
                        // Scans leftwards from just before the final ")", counting nested pairs.
                        // For "sin(30)", the '0' and '3' pass and '(' at index 3 brings the count
                        // to 0, so end is 3 and the text is cut to "sin". A point inside the
                        // removed group also resets decimalCount.
                        for (int i = arr.length - 2; i >= 0; --i) {
                            if (arr[i] == ')') {
                                ++parenCount;
                            } else if (arr[i] == '(') {
                                --parenCount;
                            } else if (arr[i] == '.') {
                                decimalCount = 0;
                            }
                            if (parenCount == 0) {
                                end = i;
                                break;
                            }
                        }
                        // If no matching '(' is found, end keeps its start value, so only the ")"
                        // is cut.
                        temp = currentInput.substring(0, end);
                    }
                    // A lone minus sign is cleared; a "sqrt" left without its argument is cut,
                    // keeping what stands before it.
                    if (temp.equals("-")) {
                        temp = "";
                    } else if (temp.endsWith("sqrt")) {
                        temp = temp.substring(0, temp.length() - 4);
                    } else if (temp.endsWith("^")) {
                        temp = temp.substring(0, temp.length() - 1);
                    }
                    inputField.setText(temp);
                }
            }
        });

        equalsButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                // With an empty entry, both the display and the stored expression are left as they
                // were.
                if (inputField.length() != 0) {
                    currentInput = inputField.getText().toString();
                    // Pending text in the display, which ends in an operator, is joined with the
                    // current entry; a record left by "=" or pi is not.
                    expression = pending(displayView.getText().toString()) +  currentInput;
                    displayView.setText(expression);
                }
                // With nothing entered since a clear, "0.0" is evaluated; the check below keeps
                // that case out of the history.
                if (expression.length() == 0) {
                    expression = "0.0";
                }
                // Worked case: display "12+" and entry "3" give "12+3". The entry then shows 15.0,
                // and the row "12+3 = 15.0" is saved.
                try {
                    MathEvaluator parser = new MathEvaluator();
                    result = parser.evaluate(expression);
                    // The result is matched by its exact printed form, and these two values get
                    // special text in place of the number. In the first case result is also set to
                    // 0.0, so history saves 0.0; in the second the saved row keeps the number.
                    if (String.valueOf(result).equals("6.123233995736766E-17")) {
                        result = 0.0;
                        inputField.setText(result + "");
                    } else if (String.valueOf(result).equals("1.633123935319537E16")) {
                        inputField.setText("infinity");
                    } else {
                        inputField.setText(result + "");
                    }
                    if (!expression.equals("0.0")) {
                        // One row is saved per evaluation, tagged SCIENTIFIC so the history screen
                        // and the delete button select only this calculator's rows.
                        historyHelper.database = historyHelper.getWritableDatabase();
                        ContentValues values = new ContentValues();
                        values.put("calculator_name", "SCIENTIFIC");
                        values.put("expression", expression + " = " + result);
                        historyHelper.database.insert("history", null, values);
                        historyHelper.database.close();
                    }
                } catch (Exception e) {
                    // Any failure inside the try, from evaluation or from the database write,
                    // clears the display and the stored expression and shows the message in the
                    // entry.
                    inputField.setText("Invalid Expression");
                    displayView.setText("");
                    expression = "";
                    e.printStackTrace();
                }
            }
        });

        addButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                // All four operator buttons go through appendOperator and differ only in the
                // operator text passed.
                appendOperator(MainActivity.this, "+");
            }
        });

        subtractButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                appendOperator(MainActivity.this, "-");
            }
        });

        multiplyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                appendOperator(MainActivity.this, "*");
            }
        });

        divideButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                appendOperator(MainActivity.this, "/");
            }
        });

        toggleSignButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                // Toggles a leading minus on the whole entry text: "12" becomes "-12", "-12"
                // becomes "12", and "sin(3)" becomes "-sin(3)".
                if (inputField.length() != 0) {
                    String temp = inputField.getText().toString();
                    if (temp.charAt(0) == '-') {
                        inputField.setText(temp.substring(1));
                    } else {
                        inputField.setText("-" + temp);
                    }
                }
            }
        });

        // Each function button wraps the whole entry and does nothing when the entry is empty; for
        // example "30" becomes "sin(30)".
        if (sineButton != null ) {
            sineButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (inputField.length() != 0) {
                        currentInput = inputField.getText().toString();
                        inputField.setText("sin(" + currentInput + ")");
                    }
                }

            });
        }

        if (cosineButton != null ) {
            cosineButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (inputField.length() != 0) {
                        currentInput = inputField.getText().toString();
                        inputField.setText("cos(" + currentInput + ")");
                    }
                }
            });
        }

        if (tanButton != null ) {
            tanButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (inputField.length() != 0) {
                        currentInput = inputField.getText().toString();
                        inputField.setText("tan(" + currentInput + ")");
                    }
                }
            });
        }

        if (logButton != null ) {
            logButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (inputField.length() != 0) {
                        currentInput = inputField.getText().toString();
                        inputField.setText("log(" + currentInput  + ")");
                    }
                }
            });
        }

        if (invertButton !=  null ) {
            invertButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (inputField.length() != 0) {
                        currentInput = inputField.getText().toString();
                        // The brackets make "2+3" become "1/(2+3)" rather than "1/2+3".
                        inputField.setText("1/(" + currentInput + ")");
                    }
                }
            });
        }

        if (squaredButton !=  null ) {
            squaredButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (inputField.length() != 0) {
                        currentInput = inputField.getText().toString();
                        // The brackets make the power apply to the whole entry: "2+3" becomes
                        // "(2+3)^2".
                        inputField.setText("(" + currentInput + ")^2");
                    }
                }
            });
        }

        if (cubedButton !=  null ) {
            cubedButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (inputField.length() != 0) {
                        currentInput = inputField.getText().toString();
                        inputField.setText("(" + currentInput + ")^3");
                    }
                }
            });
        }

        if (powerButton !=  null ) {
            powerButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Unlike the other function buttons, this one also runs on an empty entry,
                    // giving a lone "^"; backspace later removes a trailing caret.
                    currentInput = inputField.getText().toString();
                    inputField.setText(currentInput + "^");
                }
            });
        }

        if (absoluteButton !=  null ) {
            absoluteButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (inputField.length() != 0) {
                        currentInput = inputField.getText().toString();
                        inputField.setText("abs(" + currentInput + ")");
                    }
                }
            });
        }

        if (factorialButton !=  null ) {
            factorialButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (inputField.length() != 0) {
                        currentInput = inputField.getText().toString();
                        String fact = "";
                        try {
                            MathEvaluator p = new MathEvaluator();
                            // The entry is evaluated and truncated to an int, so "4.7" gives 4!.
                            // For n of 1 or less the loop never runs and the answer is "1".
                            int n = p.evaluate(currentInput).intValue();
                            // The factorial is built here in base ten, least significant digit
                            // first, with size counting the digits used. Going past 1000 digits
                            // overflows the array and lands in the "Result too big!" branch.
                            int[] digits = new int[1000];
                            int carry;
                            int size = 1;
                            int temp = 0;
                            digits[0] = 1;
                            // Each pass multiplies every digit by j and pushes the carry into new
                            // high digits. For 5!, 24 is held as [4,2]: 4*5 gives 0 carry 2, then
                            // 2*5+2 = 12 gives 2 carry 1, and the carry adds a third digit 1, so
                            // the answer is 120.
                            for (int j = 2; j <= n; j++) {
                                carry = 0;
                                for (int i = 0; i < size; i++) {
                                    temp = digits[i] * j + carry;
                                    digits[i] = temp % 10;
                                    carry = temp / 10;
                                }
                                while (carry != 0) {
                                    digits[size] = carry % 10;
                                    size++;
                                    carry = carry / 10;
                                }
                            }
                            // Answers over 20 digits show the leading 20 digits, with a point
                            // after the first, plus E and size-1. For example, 25! has 26 digits
                            // and shows as "1.5511210043330985984E25".
                            if (size > 20) {
                                int exp = size - 1;
                                for (int c = size - 1; c >= size - 20; c--) {
                                    if (c == size - 2) {
                                        fact = fact + ".";
                                    }
                                    fact = fact + digits[c];
                                }
                                fact += "E" + exp;
                            } else {
                                for (int c = size - 1; c >= 0; c--) {
                                    fact = fact + digits[c];
                                }
                            }
                            inputField.setText(fact);

                        }
                        catch (Exception e)
                        {
                            // Overflow is recognised from the exception's text; any other failure
                            // shows "Invalid!!".
                            if(e.toString().contains("ArrayIndexOutOfBoundsException"))
                                inputField.setText("Result too big!");
                            else
                                inputField.setText("Invalid!!");

                            e.printStackTrace();
                        }
                    }
                }
            });
        }

        if (squareRootButton !=  null ) {
            squareRootButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (inputField.length() != 0) {
                        currentInput = inputField.getText().toString();
                        inputField.setText("sqrt(" + currentInput + ")");
                    }
                }
            });
        }

        if (cubeRootButton !=  null ) {
            cubeRootButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (inputField.length() != 0) {
                        currentInput = inputField.getText().toString();
                        inputField.setText("cbrt(" + currentInput + ")");
                    }
                }
            });
        }

        if (piButton !=  null ) {
            piButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (inputField.length() != 0) {
                        currentInput = inputField.getText().toString();
                        // The entry is evaluated and multiplied by pi, so "2" shows about 6.283;
                        // the display records it as "pi(2)".
                        try {
                            double piResult = Math.PI * new MathEvaluator().evaluate(currentInput);
                            // The display takes "pi(2)", which does not end in an operator, so
                            // pending() drops it at the next "=" or operator.
                            displayView.setText("pi(" + currentInput  + ")");
                            inputField.setText(piResult + "");
                        } catch (IllegalArgumentException e) {
                            inputField.setText("Invalid Expression");
                        }
                    }
                }
            });
        }

        if (eulerButton !=  null ) {
            eulerButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (inputField.length() != 0) {
                        currentInput = inputField.getText().toString();
                        // The entry is multiplied by e, for example "(2)*e".
                        inputField.setText("(" + currentInput + ")*e");
                    }
                }
            });
        }

        if (exponentialButton !=  null ) {
            exponentialButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (inputField.length() != 0) {
                        currentInput = inputField.getText().toString();
                        // Raises e to the whole entry, so "2" becomes "e^(2)".
                        inputField.setText("e^(" + currentInput + ")");
                    }
                }
            });
        }

        if (naturalLogButton !=  null ) {
            naturalLogButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (inputField.length() != 0) {
                        currentInput = inputField.getText().toString();
                        inputField.setText("ln(" + currentInput + ")");
                    }
                }
            });
        }

        if (leftParenButton !=  null ) {
            leftParenButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Brackets are appended as typed, with no check that they balance.
                    inputField.setText(inputField.getText() + "(");
                }
            });
        }

        if (rightParenButton !=  null ) {
            rightParenButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    inputField.setText(inputField.getText() + ")");
                }
            });
        }

        if (percentageButton !=  null ) {
            percentageButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (inputField.length() != 0) {
                        currentInput = inputField.getText().toString();
                        // Leaves a trailing "*" for the next factor: "50" becomes "50/100.00*",
                        // and entering 80 then "=" evaluates 50/100.00*80, which is 40.
                        inputField.setText(currentInput + "/100.00*");
                    }
                }
            });
        }

        if (enterExponentButton !=  null ) {
            enterExponentButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (inputField.length() != 0) {
                        currentInput = inputField.getText().toString();
                        // The entry is wrapped as a base awaiting an exponent, for example "(3)^".
                        inputField.setText("(" + currentInput + ")^");
                    }
                }
            });
        }

    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        // Maps each known drawer item to its screen. An unknown id opens nothing, yet the drawer
        // still closes and the item is still reported as handled.
        int id = item.getItemId ();
        Class<?> screen = null;
        if (id == R.id.nav_tip)
            screen = MainFinance_Tip.class;
        else if (id == R.id.nav_unit_price)
            screen = MainFinance_Unit.class;
        else if (id == R.id.nav_age)
            screen = MainMiscellaneous_Age.class;
        else if (id == R.id.nav_percentage)
            screen = MainAlgebraPercentage.class;
        else if (id == R.id.nav_volume)
            screen = MainGeometry_Volume.class;
        else if (id == R.id.nav_area)
            screen = MainGeometry_Area.class;
        else if (id == R.id.nav_calories)
            screen = MainHealth_Calorie.class;
        else if (id == R.id.nav_bmi)
            screen = MainHealth_BMI.class;
        if (screen != null)
            startActivity(new Intent (MainActivity.this, screen));
        drawerLayout.closeDrawer(GravityCompat.START);
        return true;
    }

    /** The display's text where it is pending, ending in one of the operators; otherwise "". */
    static String pending(String display) {
        // matches must cover the whole string, so only text whose last character is -, +, * or /
        // counts. "12+" is kept, while "12+3", "pi(2)" or an empty display give "".
        return display.matches(".*[-+*/]") ? display : "";
    }

    /**
     * With an entry, moves it into the display after any pending text and adds the operator:
     * display "12+", entry "3" and "*" give "12+3*" and an empty entry. With no entry, it swaps
     * the display's last character for the operator, so "12+" becomes "12*"; an empty display is
     * left alone.
     */
    public static void appendOperator(MainActivity mainActivity, String operator) {
        if (mainActivity.inputField.length() != 0) {
            String currentInput = mainActivity.inputField.getText().toString();
            mainActivity.displayView.setText(pending(mainActivity.displayView.getText().toString()) + currentInput + operator);
            mainActivity.inputField.setText("");
            mainActivity.decimalCount = 0;
        } else {
            String currentText = mainActivity.displayView.getText().toString();
            if (currentText.length() > 0) {
                currentText = currentText.substring(0, currentText.length() - 1) + operator;
                mainActivity.displayView.setText(currentText);
            }
        }
        // The scroll distance is the top of the line past the last one, which is the text's full
        // height, minus the view's height. When the text fits, the view goes back to the top.
        int scrollAmount = mainActivity.displayView.getLayout()
                .getLineTop(mainActivity.displayView.getLineCount()) - mainActivity.displayView.getHeight();
        if (scrollAmount > 0)
            mainActivity.displayView.scrollTo(0, scrollAmount);
        else
            mainActivity.displayView.scrollTo(0, 0);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater ().inflate (R.menu.history_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId ();
        // Opens the history screen for this calculator's rows, using the same SCIENTIFIC name the
        // "=" handler saves with.
        if (id == R.id.action_history) {
            Intent i = new Intent (MainActivity.this, History.class);
            i.putExtra ("calcName", "SCIENTIFIC");
            startActivity(i);
            return true;
        }
        // The home button finishes this activity, and the call still falls through to the
        // superclass afterwards.
        if (id == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected (item);
    }

    // Builds a view intent for the given store URL with this app's package as id
    public final Intent createStoreIntent(String pkgNameOrUrl) {
        // The id query is added by plain formatting, so a base of "base" gives "base?id=" followed
        // by this app's package name; the argument is not encoded.
        Intent intent = new Intent (Intent.ACTION_VIEW,
                Uri.parse (String.format ("%s?id=%s", pkgNameOrUrl, getPackageName ())));
        // NO_HISTORY keeps the opened screen off the back stack, and NEW_DOCUMENT together with
        // MULTIPLE_TASK opens it in a new task each time.
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY |
                Intent.FLAG_ACTIVITY_MULTIPLE_TASK |
                Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
        return intent;
    }


}
