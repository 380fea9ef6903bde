/*
 * Lets the user enter a percentage and a number and shows that percentage of the number.
 * onCreateView inflates the layout, binds three text fields and two buttons, and attaches
 * listeners. The calculate listener parses both inputs and writes one formatted result. The clear
 * listener blanks all three fields.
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

public class SimplePercentFragment extends Fragment {

    public EditText pField, nField, rField;
    public Button calculateButton, clearButton;

    /**
     * Last parsed percentage and number, zeroed when parsing fails.
     */
    public double percent, num;

    public View rootView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        rootView = inflater.inflate(R.layout.alg_perc_simple_perc, container, false);

        pField = (EditText) rootView.findViewById(R.id.editText_s1);
        nField = (EditText) rootView.findViewById(R.id.editText_s2);
        rField = (EditText) rootView.findViewById(R.id.editText_s3);

        calculateButton = (Button) rootView.findViewById(R.id.calculate_s1);
        clearButton = (Button) rootView.findViewById(R.id.clear_s1);

        // At most two fraction digits; for example 33.333 shows as "33.33".
        DecimalFormat f = new DecimalFormat("###.##");

        calculateButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                try {
                    // Example percent 15, num 200: 0.15·200 = 30. The two inputs play symmetric
                    // roles, since 200% of 15 is also 30.
                    percent = Double.parseDouble(pField.getText().toString());
                    num = Double.parseDouble(nField.getText().toString());

                    double result = (percent/100.0)*num;
                    rField.setText(f.format(result));
                } catch(NumberFormatException e){
                    // Reached when either field is empty or not a number. The result field keeps
                    // its previous text.
                    percent = 0.0; num = 0.0;
                }
            }
        });
        // Clears all three fields but leaves percent and num unchanged.
        clearButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                pField.setText("");
                nField.setText("");
                rField.setText("");
            }
        });

        return rootView;
    }
}
