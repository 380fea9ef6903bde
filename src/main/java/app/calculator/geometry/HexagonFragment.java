/*
 * Reads one side length and on Calculate writes a regular hexagon's area and perimeter, each to at
 * most two decimals; Clear empties all three fields. It inflates the same layout and view ids as
 * PentagonFragment, so only the formulas in the click handler differ between the two.
 */
package app.calculator.geometry;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import com.fenvevel.calculator.R;

import java.text.DecimalFormat;

public class HexagonFragment extends Fragment {
     public EditText sideInput;
     public EditText areaOutput;
     public EditText perimeterOutput;
     public Button calculateButton;
     public Button clearButton;
     public double side;

    public View rootView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.geo_area_relas,container,false);

        sideInput = rootView.findViewById(R.id.editText_as1);
        areaOutput = rootView.findViewById(R.id.editText_as2);
        perimeterOutput = rootView.findViewById(R.id.editText_as3);
        calculateButton = rootView.findViewById(R.id.calculate_as1);
        clearButton = rootView.findViewById(R.id.clear_as1);

        DecimalFormat formatter = new DecimalFormat("###.##");
        calculateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    side = Double.parseDouble(sideInput.getText().toString());
                    // Treats the hexagon as six equilateral triangles, giving 3√3/2 times the side
                    // squared. Side 2 yields 10.392, shown as 10.39, and a perimeter of 12.
                    double area = side * side * (3 * Math.sqrt(3)) / 2;
                    double perimeter = 6 * side;
                    areaOutput.setText(formatter.format(area));
                    perimeterOutput.setText(formatter.format(perimeter));
                } catch (NumberFormatException e) {
                    // Empty or unparsable input resets side to 0 and leaves the previous outputs
                    // in place.
                    side = 0;
                }
            }
        });
        clearButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                sideInput.setText("");
                areaOutput.setText("");
                perimeterOutput.setText("");
            }
        });
        return rootView;
    }
}
