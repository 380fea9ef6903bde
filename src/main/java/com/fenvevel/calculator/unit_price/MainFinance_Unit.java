/*
 * Computes a unit price: the calculate button parses a price and a quantity from two fields and
 * writes price divided by quantity, rounded to at most two decimals, into a third field. The clear
 * button empties all three fields, and the toolbar carries a history menu item and an up arrow
 * that closes the screen.
 */
package com.fenvevel.calculator.unit_price;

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

public class MainFinance_Unit extends AppCompatActivity {



    public Toolbar toolbar;
    public EditText priceInput;
    public EditText quantityInput;
    public EditText unitPriceOutput;
    public Button calculateButton;
    public Button clearButton;
    /**
     * Last parsed inputs, written only by the calculate handler and both reset to zero when either
     * fails to parse.
     */
    public double price, quantity;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_finance__unit);
        toolbar = (Toolbar)findViewById(R.id.toolbar);
        priceInput = (EditText) findViewById(R.id.editText_fu1);
        quantityInput = (EditText) findViewById(R.id.editText_fu2);
        unitPriceOutput = (EditText) findViewById(R.id.editText_fu3);
        calculateButton = (Button) findViewById(R.id.calculate_fu1);
        clearButton = (Button) findViewById(R.id.clear_fu1);
        toolbar.setTitle("Unit Price");
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        final DecimalFormat formatter = new DecimalFormat("###.##");
        calculateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // Both values are parsed before the output is set, so a blank or non-numeric
                    // field throws NumberFormatException and leaves the earlier result shown.
                    price = Double.parseDouble(priceInput.getText().toString());
                    quantity = Double.parseDouble(quantityInput.getText().toString());
                    // Example: price 12 and quantity 5 give 2.4; quantity 0 gives Infinity, or NaN
                    // when the price is also 0, since this is double division.
                    double unitPrice = price / quantity;
                    unitPriceOutput.setText(formatter.format(unitPrice));
                } catch (NumberFormatException e) {
                    price = 0;
                    quantity = 0;
                }
            }
        });

        clearButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the text is cleared; price and quantity keep their last parsed values.
                quantityInput.setText("");
                priceInput.setText("");
                unitPriceOutput.setText("");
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
            // Opens the History screen with the calcName extra set to SCIENTIFIC.
            Intent myIntent = new Intent(MainFinance_Unit.this, History.class).putExtra("calcName","SCIENTIFIC");
            startActivity(myIntent);
            return true;
        }
        if (id == android.R.id.home)
            finish();

        return super.onOptionsItemSelected(item);
    }
}
