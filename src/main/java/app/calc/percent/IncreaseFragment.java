/*
 * Lets the user enter a price and a percentage and shows the increased price and the amount added.
 * onCreateView inflates the increase layout, binds four text fields and two buttons, and attaches
 * listeners. The calculate listener computes the added amount first and adds it to the price. The
 * clear listener blanks all four fields.
 */
package app.calc.percent;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import com.fenvevel.calculator.R;

import java.text.DecimalFormat;

public class IncreaseFragment extends Fragment {

    public EditText pField, dField, iField, rField;
    public Button calculateButton, clearButton;

    /**
     * Last parsed price and percentage, reset to 0.0 when parsing fails.
     */
    public double price, percent;

    public View rootView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        rootView = inflater.inflate(R.layout.alg_perc_increase, container, false);

        pField = (EditText) rootView.findViewById(R.id.editText_i1);
        dField = (EditText) rootView.findViewById(R.id.editText_i2);
        iField = (EditText) rootView.findViewById(R.id.editText_i3);
        rField = (EditText) rootView.findViewById(R.id.editText_i4);

        calculateButton = (Button) rootView.findViewById(R.id.calculate_i1);
        clearButton = (Button) rootView.findViewById(R.id.clear_i1);

        // At most two fraction digits and no grouping separator.
        DecimalFormat f = new DecimalFormat("###.##");

        calculateButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Example price 80, percent 25: added amount 0.25·80 = 20, new price 100. A
                // negative percent lowers the price, mirroring DiscountFragment.
                try {
                    price = Double.parseDouble(pField.getText().toString());
                    percent = Double.parseDouble(dField.getText().toString());

                    double rPrice = (percent/100.0)*price;
                    double iprice = price + rPrice;

                    iField.setText(f.format(iprice));
                    rField.setText(f.format(rPrice));
                } catch(NumberFormatException e){
                    // Empty or non-numeric input lands here. Both output fields keep their old
                    // text.
                    price = 0.0; percent = 0.0;
                }
            }
        });
        // Blanks the text only; price and percent keep their last values.
        clearButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                pField.setText("");
                dField.setText("");
                iField.setText("");
                rField.setText("");
            }
        });

        return rootView;
    }
}
