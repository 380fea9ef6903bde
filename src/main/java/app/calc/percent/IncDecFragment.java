/*
 * Lets the user enter an old and a new value and shows the percentage change between them.
 * onCreateView inflates the layout, binds three text fields and two buttons, and attaches a
 * calculate listener and a clear listener that share those views and the local formatter.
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

public class IncDecFragment extends Fragment {

    public EditText n1Field, n2Field, resultField;
    public Button calculateButton, clearButton;

    /**
     * n1 is the base value and n2 the compared value, as used in the formula below.
     */
    public double n1, n2;

    public View rootView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        rootView = inflater.inflate(R.layout.alg_perc_incdec, container, false);

        n1Field = (EditText) rootView.findViewById(R.id.editText_id1);
        n2Field = (EditText) rootView.findViewById(R.id.editText_id2);
        resultField = (EditText) rootView.findViewById(R.id.editText_id3);

        calculateButton = (Button) rootView.findViewById(R.id.calculate_id1);
        clearButton = (Button) rootView.findViewById(R.id.clear_id1);

        DecimalFormat f = new DecimalFormat("###.##");

        calculateButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The change is n2 as a percentage of n1, minus 100. Example n1=50, n2=75: 7500/50
                // − 100 = 50. With n1=80, n2=60: 6000/80 − 100 = −25. An n1 of 0 raises no
                // exception because double division yields infinity or NaN, and the formatter
                // prints that instead of a number.
                try {
                    n1 = Double.parseDouble(n1Field.getText().toString());
                    n2 = Double.parseDouble(n2Field.getText().toString());

                    double per = ((n2*100.0)/n1) - 100.0;

                    resultField.setText(f.format(per));
                } catch(NumberFormatException e){
                    // Only parse failures are caught here. The result field keeps its previous
                    // text.
                    n1 = 0.0; n2 = 0.0;
                }
            }
        });
        clearButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                resultField.setText("");
                n1Field.setText("");
                n2Field.setText("");
            }
        });

        return rootView;
    }
}
