/*
 * Computes body mass index from a height in feet and inches and a weight in pounds. onCreateView
 * inflates the layout and binds three inputs, the result field and two buttons. The calculate
 * listener converts the height to inches and writes the BMI, while the clear listener empties all
 * four fields.
 */
package app.health.bmi;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import com.fenvevel.calculator.R;

import java.text.DecimalFormat;

public class ImperialBodyFragment extends Fragment {
    public View rootView;

    /**
     * Last parsed inputs. All three are reset to 0 when any input fails to parse, leaving the BMI
     * field unchanged.
     */
    public double feetValue, inchesValue, weightValue;
    public EditText feetField,inchesField,weightField,bmiField;
    public Button calculateButton,clearButton;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        rootView = inflater.inflate(R.layout.hel_body_imperical, container, false);
        feetField = rootView.findViewById(R.id.editText_bi1);
        inchesField = rootView.findViewById(R.id.editText_bi2);
        weightField = rootView.findViewById(R.id.editText_bi3);
        bmiField = rootView.findViewById(R.id.editText_bi4);
        calculateButton = rootView.findViewById(R.id.calculate_bi1);
        clearButton = rootView.findViewById(R.id.clear_bi1);
        final DecimalFormat formatter = new DecimalFormat("###.##");
        calculateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    feetValue = Double.parseDouble(feetField.getText().toString());
                    // The inches field must hold a number too, even 0; leaving it empty makes
                    // parsing throw, and no BMI is shown.
                    inchesValue = Double.parseDouble(inchesField.getText().toString());
                    weightValue = Double.parseDouble(weightField.getText().toString());
                    // total height in inches
                    double height = (feetValue*12)+inchesValue;
                    // 703 converts pounds per square inch to kg/m²
                    double bmi = (weightValue*703/(height*height));
                    bmiField.setText(formatter.format(bmi));

                } catch (NumberFormatException e)
                {
                    feetValue = 0;
                    inchesValue = 0;
                    weightValue = 0;

                }
            }
        });
        // Only the text fields are cleared; the stored double values keep their last numbers.
        clearButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                inchesField.setText("");
                feetField.setText("");
                weightField.setText("");
                bmiField.setText("");
            }
        });
        return rootView;
    }
}
