/*
 * Lets the user enter a price and a discount percentage and shows the discounted price and the
 * amount saved. onCreateView inflates the discount layout, binds four text fields and two buttons,
 * and attaches listeners. The calculate listener parses both inputs, derives the saving first and
 * the final price from it, then writes both. The clear listener blanks all four fields.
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

public class DiscountFragment extends Fragment {

    public EditText pField, dField, nField, sField;
    public Button calculateButton, clearButton;

    /**
     * Last parsed price and percentage, reset to 0.0 when parsing fails.
     */
    public double price, percent;

    public View rootView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        rootView = inflater.inflate(R.layout.alg_perc_discount, container, false);

        pField = (EditText) rootView.findViewById(R.id.editText_d1);
        dField = (EditText) rootView.findViewById(R.id.editText_d2);
        nField = (EditText) rootView.findViewById(R.id.editText_d3);
        sField = (EditText) rootView.findViewById(R.id.editText_d4);

        calculateButton = (Button) rootView.findViewById(R.id.calculate_d1);
        clearButton = (Button) rootView.findViewById(R.id.clear_d1);

        // Results show at most two decimals, which suits currency amounts such as "59.99".
        DecimalFormat f = new DecimalFormat("###.##");

        calculateButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Example price 80, percent 25: savings 0.25·80 = 20, final price 60. A percent
                // above 100 gives a negative final price, and nothing limits it.
                try {
                    price = Double.parseDouble(pField.getText().toString());
                    percent = Double.parseDouble(dField.getText().toString());

                    double savings = (percent/100.0)*price;
                    double finalPrice = price - savings;

                    nField.setText(f.format(finalPrice));
                    sField.setText(f.format(savings));
                } catch(NumberFormatException e){
                    // Reached on empty or non-numeric input. The previous results stay on screen.
                    price = 0.0; percent = 0.0;
                }
            }
        });
        clearButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                pField.setText("");
                dField.setText("");
                nField.setText("");
                sField.setText("");
            }
        });

        return rootView;
    }
}
