/*
 * Reads the expressions saved under the calculator name in the intent's "calcName" extra, in the
 * order the query returns them, and lists them one per row in the history ListView.
 */
package com.fenvevel.calculator;

import android.database.Cursor;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

import app.calculator.core.HistoryHelper;

import java.util.ArrayList;

/**
 * Lists the saved expressions of the calculator named by the "calcName" extra.
 */
public class History extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_history);

        HistoryHelper historyHelper = new HistoryHelper(this);
        historyHelper.database = historyHelper.getReadableDatabase();
        // The name is bound as a selection argument rather than pasted into the SQL; a name with
        // no saved rows gives an empty cursor and so an empty list.
        Cursor cursor = historyHelper.database.query("history", new String[]{"expression"},
                "calculator_name = ?", new String[]{getIntent().getStringExtra("calcName")},
                null, null, null);
        ArrayList<String> expressions = new ArrayList<>();
        while (cursor.moveToNext()) {
            expressions.add(cursor.getString(0));
        }
        // Cursor and database can be closed before the list is built because every expression was
        // already copied into the ArrayList.
        cursor.close();
        historyHelper.database.close();

        ListView list = (ListView) findViewById(R.id.historyList);
        list.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, expressions));
    }
}
