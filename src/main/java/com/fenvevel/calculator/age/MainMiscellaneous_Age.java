/*
 * Works out the time between two dates entered as day, month and year, giving a years/months/days
 * breakdown plus totals in months and days. onCreate binds the fields, fills both dates with today
 * and wires the buttons; the calculate listener reads the day and year fields and the two month
 * spinners, takes totalDays from the difference of two julianDay numbers, and builds the breakdown
 * by subtracting field by field, borrowing a month sized by daysInMonth when the day difference
 * goes negative. The options menu opens the history screen or closes the activity.
 */
package com.fenvevel.calculator.age;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.appcompat.widget.Toolbar;

import androidx.appcompat.app.AppCompatActivity;

import com.fenvevel.calculator.History;
import com.fenvevel.calculator.R;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;

public class MainMiscellaneous_Age extends AppCompatActivity {

    public Toolbar toolbar;
    public int startDay,startYear,endDay,endYear;
    public EditText startDayInput,startYearInput,endDayInput,endYearInput;
    public EditText yearsOutput,monthsOutput,daysOutput,totalMonthsOutput,totalDaysOutput;
    public Button calculateButton,clearButton;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_miscellaneous__age);

        toolbar = (Toolbar) findViewById(R.id.toolbar);

        startDayInput = (EditText) findViewById(R.id.editText_ma1);
        startYearInput = (EditText) findViewById(R.id.editText_ma2);
        endDayInput = (EditText) findViewById(R.id.editText_ma3);
        endYearInput = (EditText) findViewById(R.id.editText_ma4);

        yearsOutput = (EditText) findViewById(R.id.editText_ma5);
        monthsOutput = (EditText) findViewById(R.id.editText_ma6);
        daysOutput = (EditText) findViewById(R.id.editText_ma7);
        totalMonthsOutput = (EditText) findViewById(R.id.editText_ma8);
        totalDaysOutput = (EditText) findViewById(R.id.editText_ma9);
        calculateButton = (Button) findViewById(R.id.calculate_ma1);
        clearButton = (Button) findViewById(R.id.clear_ma1);


        // Spinner element
        Spinner spinner1 = (Spinner) findViewById(R.id.spinner1);
        Spinner spinner2 = (Spinner) findViewById(R.id.spinner2);

        // Spinner drop down elements
        ArrayAdapter<CharSequence> dataAdapter;
        // Both spinners share this months adapter, so they list the same entries.
        dataAdapter = ArrayAdapter.createFromResource(this,
                R.array.months, android.R.layout.simple_spinner_item);

        // Drop down layout style - list view with radio button
        dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        // attaching data adapter to spinner
        spinner1.setAdapter(dataAdapter);
        spinner2.setAdapter(dataAdapter);




        toolbar.setTitle("Age");
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // Both calendars hold the current moment, so start and end open as the same day and a
        // first calculation gives all zeros.
        Calendar calendar1=Calendar.getInstance ();
        Calendar calendar2=Calendar.getInstance ();

        int day = calendar1.get (Calendar.DAY_OF_MONTH);
        int year = calendar1.get(Calendar.YEAR);
        // Full month name in the default locale; each spinner is set to the adapter entry with the
        // same text.
        SimpleDateFormat monthFormat = new SimpleDateFormat("MMMM");
        String monthName = monthFormat.format(calendar1.getTime());

        startDayInput.setText (Integer.toString (day));
        if (monthName != null) {
            int spinnerPosition = dataAdapter.getPosition (monthName);
            spinner1.setSelection (spinnerPosition);
        }
        startYearInput.setText (Integer.toString (year));

        day = calendar2.get (Calendar.DAY_OF_MONTH);
        year = calendar2.get (Calendar.YEAR);
        monthName = monthFormat.format (calendar2.getTime ());

        endDayInput.setText (Integer.toString (day));
        if (monthName != null) {
            int spinnerPosition = dataAdapter.getPosition (monthName);
            spinner2.setSelection (spinnerPosition);
        }
        endYearInput.setText (Integer.toString (year));

        final DecimalFormat formatter=new DecimalFormat("###.##");

        calculateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {

                    startDay = Integer.parseInt (startDayInput.getText ().toString ());
                    // Spinner position 0 becomes month 1, the numbering julianDay and daysInMonth
                    // expect, where 1 is January.
                    int startMonth = spinner1.getSelectedItemPosition () + 1;
                    startYear = Integer.parseInt (startYearInput.getText ().toString ());
                    endDay = Integer.parseInt (endDayInput.getText ().toString ());
                    int endMonth = spinner2.getSelectedItemPosition () + 1;
                    endYear = Integer.parseInt (endYearInput.getText ().toString ());


                    int jd2 = julianDay (endYear, endMonth, endDay);
                    int jd1 = julianDay (startYear, startMonth, startDay);
                    // Exact day count: 31 Jan 2024 to 2 Mar 2024 gives 739252 - 739221 = 31.
                    int totalDays = jd2 - jd1;
                    int years = endYear - startYear;
                    int months = endMonth - startMonth;
                    // Borrows a year when the end month comes earlier in the year: Nov 2020 to Feb
                    // 2024 gives 4 years and -9 months, turned into 3 years and 3 months.
                    if (months < 0) {
                        years--;
                        months += 12;
                    }
                    int days = endDay - startDay;

                    // For example, 31 Jan to 2 Mar gives days = -29. The start day is brought down
                    // to February's last day and February is borrowed, which gives 2, as
                    // java.time.Period does.
                    if (days < 0) {
                        // borrow the length of the month before the end month (December before January)
                        int previousMonth = endMonth == 1 ? 12 : endMonth - 1;
                        // Clamps the start day to the borrowed month's length; when the start day
                        // fits that month this adds nothing.
                        days += startDay - Math.min (startDay, daysInMonth (previousMonth, endYear));
                        if (months > 0) {
                            months--;
                            days += daysInMonth (previousMonth, endYear);
                        } else {
                            years--;
                            months = 11;
                            days += daysInMonth (previousMonth, endYear);
                        }

                    }
                    // For example, 3 years and 11 months give 47.
                    int totalMonths = years * 12 + months;


                    yearsOutput.setText (years + "");
                    monthsOutput.setText (months + "");
                    daysOutput.setText (days + "");
                    totalDaysOutput.setText (totalDays + "");
                    totalMonthsOutput.setText (totalMonths + "");

                }catch (NumberFormatException e){
                    // Any empty or non-numeric field ends up here; the stored numbers are zeroed
                    // and the outputs keep their previous text.
                    startDay=0;startYear=0;endDay=0;endYear=0;
                }

            }
        });

        clearButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startYearInput.setText("");
                startDayInput.setText("");
                endDayInput.setText("");
                endYearInput.setText("");
                yearsOutput.setText("");
                monthsOutput.setText("");
                daysOutput.setText("");
                totalMonthsOutput.setText("");
                totalDaysOutput.setText("");
            }
        });


    }
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.history_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection
        switch (item.getItemId()) {
            // Opens History with a "calcName" extra of "SCIENTIFIC".
            case R.id.action_history:
                Intent intent = new Intent(this,History.class);
                intent.putExtra("calcName", "SCIENTIFIC");
                startActivity(intent);
                return true;
            // The up arrow closes this screen; after the break the item is still passed to the
            // superclass.
            case android.R.id.home:
                this.finish ();
                break;
            default:
                return super.onOptionsItemSelected(item);
        }
        return super.onOptionsItemSelected(item);
    }

    // Day count from a fixed epoch, counting years from March so that leap days fall at the end
    public static int julianDay(int year, int month, int day) {
        // Shifts the year to start in March: March maps to 0 and February to 11, and January and
        // February (m 10 and 11) count in the previous year, so a leap day is the last day of y.
        int m = (month + 9) % 12;
        int y = year - m/10;
        // (m*306 + 5)/10 is the number of days from March 1 to the start of month m, e.g. 306 for
        // January (m 10); only differences of the result are used here, so where the epoch lies
        // does not matter.
        return y*365 + y/4 - y/100 + y/400 + (m*306 + 5)/10 + (day - 1);
    }
    /**
     * Expects month 1 to 12; any other value, including 0 or 13, falls to the default and gives
     * 30. The year only matters for February, e.g. 1900 gives 28 and 2000 gives 29.
     */
    public static int daysInMonth(int month,int year) {
        int daysInMonth;

        switch (month) {
            case 1: // JANUARY
            case 3: // MARCH
            case 5: // MAY
            case 7: // JULY
            case 8: // AUGUST
            case 10: // OCTOBER
            case 12: // DECEMBER
                daysInMonth = 31;
                break;
            case 2: // FEBRUARY
                // Gives 29 in leap years by the Gregorian rule.
                daysInMonth = (year % 4 == 0 && (year % 100 != 0 || year % 400 == 0)) ? 29 : 28;
                break;
            default:
                daysInMonth = 30;
        }
        return daysInMonth;
    }
}
