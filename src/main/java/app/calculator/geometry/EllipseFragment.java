/*
 * Reads the two semi-axes and on Calculate writes the ellipse's area and an approximate perimeter,
 * each to at most two decimals; Clear empties all four fields. Both formulas are symmetric in the
 * two axes, so entering them in either order gives the same results. The views are looked up once
 * per onCreateView and reach both listeners through the fields.
 */
package app.calculator.geometry;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import com.fenvevel.calculator.R;

import java.text.DecimalFormat;

public class EllipseFragment extends androidx.fragment.app.Fragment {
    public View rootView;
     public EditText semiMajorInput;
     public EditText semiMinorInput;
     public EditText areaOutput;
     public EditText perimeterOutput;
     public Button calculateButton;
     public Button clearButton;
     public double semiMajor;
     public double semiMinor;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.geo_area_ellipse,container,false);

        semiMajorInput = rootView.findViewById(R.id.editText_ae1);
        semiMinorInput = rootView.findViewById(R.id.editText_ae2);
        areaOutput = rootView.findViewById(R.id.editText_ae3);
        perimeterOutput = rootView.findViewById(R.id.editText_ae4);
        calculateButton = rootView.findViewById(R.id.calculate_ae1);
        clearButton = rootView.findViewById(R.id.clear_ae1);
        // Built once per view and captured by the calculate listener, so every click formats with
        // the same pattern.
        DecimalFormat formatter = new DecimalFormat("###.##");
        calculateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    semiMajor = Double.parseDouble(semiMajorInput.getText().toString());
                    semiMinor = Double.parseDouble(semiMinorInput
                            .getText().toString());
                    // Semi-axes 3 and 2 give 6π = 18.8496, displayed as 18.85.
                    double area = Math.PI * semiMajor * semiMinor;
                    // Ramanujan's approximation; with the same semi-axes of 3 and 2 it displays as
                    // 15.87.
                    double perimeter = Math.PI * (3 * (semiMinor + semiMajor)
                            - Math.sqrt((3 * semiMajor + semiMinor) * (semiMajor + 3 * semiMinor)));
                    areaOutput.setText(formatter.format(area));
                    perimeterOutput.setText(formatter.format(perimeter));
                } catch (NumberFormatException e) {
                    semiMajor = 0;
                    semiMinor = 0;
                }
            }
        });
        clearButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                semiMajorInput.setText("");
                semiMinorInput.setText("");
                areaOutput.setText("");
                perimeterOutput.setText("");
            }
        });
        return rootView;
    }
}
