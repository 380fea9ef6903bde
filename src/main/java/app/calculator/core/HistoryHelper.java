package app.calculator.core;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * Database of saved calculations: one row per result, named by the calculator that made it.
 */
public class HistoryHelper extends SQLiteOpenHelper {

    public SQLiteDatabase database;

    public HistoryHelper(Context context) {
        // The table has no key column, so the same expression saved twice is stored as two rows.
        super(context, "history.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE history (calculator_name TEXT, expression TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
