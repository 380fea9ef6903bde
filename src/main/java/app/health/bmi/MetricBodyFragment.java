/*
 * Computes body mass index from a height in centimetres and a weight in kilograms. onCreateView
 * inflates the layout and binds the two inputs, the result field and two buttons. The calculate
 * listener parses both inputs and writes the BMI, and the clear listener empties all three fields.
 */
package app.health.bmi;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import com.fenvevel.calculator.R;

import java.text.DecimalFormat;

public class MetricBodyFragment extends Fragment {
    public View rootView;

    /**
     * Last parsed inputs. Both are reset to 0 when either fails to parse, and the BMI field then
     * keeps its previous text.
     */
    public double heightValue, weightValue;
    public EditText heightField,weightField,bmiField;
    public Button calculateButton,clearButton;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        rootView = inflater.inflate(R.layout.hel_body_metric, container, false);
        heightField = rootView.findViewById(R.id.editText_bm1);
        weightField = rootView.findViewById(R.id.editText_bm2);
        bmiField = rootView.findViewById(R.id.editText_bm3);
        calculateButton = rootView.findViewById(R.id.calculate_bm1);
        clearButton = rootView.findViewById(R.id.clear_bm1);
        final DecimalFormat formatter = new DecimalFormat("###.##");
        calculateButton.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onClick(View v) {
                try {
                    heightValue = Double.parseDouble(heightField.getText().toString());
                    weightValue = Double.parseDouble(weightField.getText().toString());
                    // height is in centimetres, so scale by 100²
                    double bmi = ((weightValue/heightValue)/heightValue)*10000;
                    bmiField.setText(formatter.format(bmi));

                } catch (NumberFormatException e)
                {
                    heightValue = 0;
                    weightValue= 0;

                }
            }
        });
        // Only the text is cleared, not the stored values.
        clearButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                weightField.setText("");
                heightField.setText("");
                bmiField.setText("");
            }
        });
        return rootView;
    }
}
