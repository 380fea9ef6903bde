/*
 * Computes a tip split from a bill amount, a head count and a tip percentage typed into three
 * fields. The calculate button writes the tip, the bill plus tip, and that total divided by the
 * head count into three output fields, each rounded to at most two decimals. The clear button
 * empties all six fields, and the toolbar carries a history menu item and an up arrow that closes
 * the screen.
 */
package com.fenvevel.calculator.tip;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.appcompat.widget.Toolbar;

import androidx.appcompat.app.AppCompatActivity;

import com.fenvevel.calculator.History;
import com.fenvevel.calculator.R;

import java.text.DecimalFormat;

public class MainFinance_Tip extends AppCompatActivity {
    public Toolbar toolbar;
    public EditText amountInput;
    public EditText peopleInput;
    public EditText percentInput;
    public EditText tipOutput;
    public EditText totalOutput;
    public EditText perPersonOutput;
    public Button calculateButton;
    public Button clearButton;
    /**
     * Last parsed inputs, written only by the calculate handler and all set to zero whenever any
     * of the three fails to parse.
     */
    public double amount;
    public double people;
    public double percent;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_finance__tip);
        toolbar = (Toolbar)findViewById(R.id.toolbar);
        amountInput = (EditText) findViewById(R.id.editText_ft1);
        peopleInput = (EditText) findViewById(R.id.editText_ft2);
        percentInput = (EditText) findViewById(R.id.editText_ft3);
        tipOutput = (EditText) findViewById(R.id.editText_ft4);
        totalOutput = (EditText) findViewById(R.id.editText_ft5);
        perPersonOutput = (EditText) findViewById(R.id.editText_ft6);
        calculateButton = (Button) findViewById(R.id.calculate_ft1);
        clearButton = (Button) findViewById(R.id.clear_ft1);
        toolbar.setTitle("Tip");
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // Prints up to two fraction digits and drops trailing zeros, so 7.50 shows as 7.5; final
        // so the click handler can capture it.
        final DecimalFormat formatter = new DecimalFormat("###.##");
        calculateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try{
                    // All three fields are parsed before any output is written, so an empty or
                    // non-numeric entry throws NumberFormatException and leaves the previous
                    // results on screen.
                    amount = Double.parseDouble(amountInput.getText().toString());
                    people = Double.parseDouble(peopleInput.getText().toString());
                    percent = Double.parseDouble(percentInput.getText().toString());
                    // Example: amount 50, percent 15 and people 2 give tip 0.5 times 15 = 7.5,
                    // total 57.5 and 28.75 per person.
                    double tip = (amount/100) * percent;
                    double total = amount + tip;
                    // A head count of 0 gives Infinity rather than an exception, as this is double
                    // division.
                    double perPerson  = total / people;
                    tipOutput.setText(formatter.format(tip));
                    totalOutput.setText(formatter.format(total));
                    perPersonOutput.setText(formatter.format(perPerson));
                }catch (NumberFormatException e) {
                    amount = 0;
                    people = 0;
                    percent = 0;
                }

            }
        });

        clearButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the text is cleared; the amount, people and percent fields keep their last
                // values.
                peopleInput.setText("");
                amountInput.setText("");
                percentInput.setText("");
                tipOutput.setText("");
                totalOutput.setText("");
                perPersonOutput.setText("");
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
        // Handle action bar item clicks here.
        int id = item.getItemId();

        if(id==R.id.action_history){
            Intent myIntent = new Intent(MainFinance_Tip.this, History.class).putExtra("calcName","SCIENTIFIC");
            startActivity(myIntent);
            return true;
        }
        if (id == android.R.id.home)
            finish();

        return super.onOptionsItemSelected(item);
    }
}
