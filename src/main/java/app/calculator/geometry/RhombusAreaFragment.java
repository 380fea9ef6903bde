/*
 * Computes a rhombus's area and perimeter from its two diagonals. onCreateView inflates the
 * layout, binds the four text fields and two buttons, then attaches listeners. The calculate
 * listener parses both diagonals and fills the area and perimeter fields. The clear listener
 * empties all four fields.
 */
package app.calculator.geometry;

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

public class RhombusAreaFragment extends Fragment {
    public View rootView;
    /**
     * Last parsed diagonals. Both are set to 0 when either input fails to parse, and the output
     * fields then keep whatever they showed before.
     */
    public double diagonal1Value,diagonal2Value;
    public EditText diagonal1Field,diagonal2Field,areaField,perimeterField;
    public Button calculateButton,clearButton;
    @SuppressLint("SetTextI18n")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.geo_area_relar, container, false);
        diagonal1Field = rootView.findViewById(R.id.editText_ar1);
        diagonal2Field = rootView.findViewById(R.id.editText_ar2);
        areaField = rootView.findViewById(R.id.editText_ar3);
        perimeterField = rootView.findViewById(R.id.editText_ar4);
        calculateButton = rootView.findViewById(R.id.calculate_ar1);
        clearButton = rootView.findViewById(R.id.clear_ar1);
        // Results show at most two decimal places with trailing zeros dropped, so a whole value
        // such as 24.0 appears as "24".
        final DecimalFormat formatter = new DecimalFormat("###.##");
        calculateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // Blank or non-numeric text makes Double.parseDouble throw, so pressing
                    // calculate with an empty field shows nothing new.
                    diagonal1Value = Double.parseDouble(diagonal1Field.getText().toString());
                    diagonal2Value = Double.parseDouble(diagonal2Field.getText().toString());
                    // Area is half the product of the diagonals. With diagonals 6 and 8, the area
                    // is 24 and the perimeter is sqrt(36 + 64) * 2 = 20.
                    double area = (diagonal1Value*diagonal2Value)*(0.5);
                    // each side is half the hypotenuse of the two diagonals
                    double perimeter = (Math.sqrt( Math.pow(diagonal1Value,2) + Math.pow(diagonal2Value,2) ))*2;
                    areaField.setText(formatter.format(area));
                    perimeterField.setText(formatter.format(perimeter));
                } catch (NumberFormatException e)
                {
                    diagonal1Value = 0;
                    diagonal2Value = 0;
                }
            }
        });
        // Clearing empties the text fields only; the stored diagonal values keep their last
        // numbers.
        clearButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                diagonal1Field.setText("");
                diagonal2Field.setText("");
                areaField.setText("");
                perimeterField.setText("");
            }
        });
        return rootView;
    }
}
