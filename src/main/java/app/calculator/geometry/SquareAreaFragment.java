/*
 * Computes a square's area and perimeter from one side length. The view is inflated and its fields
 * and buttons are bound before the listeners are attached. The calculate listener parses the side
 * and writes both results, and the clear listener empties every field.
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

public class SquareAreaFragment extends Fragment {
    public View rootView;
    /**
     * Last parsed side length. It is reset to 0 when the input cannot be parsed.
     */
    public double sideValue;
    public EditText sideField,areaField,perimeterField;
    public Button calculateButton,clearButton;
    @SuppressLint("SetTextI18n")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.geo_area_relas, container, false);
        sideField = rootView.findViewById(R.id.editText_as1);
        areaField = rootView.findViewById(R.id.editText_as2);
        perimeterField = rootView.findViewById(R.id.editText_as3);
        calculateButton = rootView.findViewById(R.id.calculate_as1);
        clearButton = rootView.findViewById(R.id.clear_as1);
        final DecimalFormat formatter = new DecimalFormat("###.##");
        calculateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // Blank or non-numeric text makes Double.parseDouble throw, so the result
                    // fields keep their previous contents.
                    sideValue = Double.parseDouble(sideField.getText().toString());
                    // With side 2.5, the area is 6.25 and the perimeter 10. The shared formatter
                    // caps output at two decimal places.
                    double area = (sideValue*sideValue);
                    double perimeter = sideValue*4;
                    areaField.setText(formatter.format(area));
                    perimeterField.setText(formatter.format(perimeter));
                } catch (NumberFormatException e)
                {
                    sideValue = 0;
                }
            }
        });
        // Only the text is cleared; sideValue keeps its last number.
        clearButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sideField.setText("");
                areaField.setText("");
                perimeterField.setText("");
            }
        });
        return rootView;
    }
}
