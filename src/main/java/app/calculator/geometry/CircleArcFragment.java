/*
 * Reads a radius and an angle in degrees. On Calculate it writes angle/360 of the circle's area,
 * computed with 22/7 in place of pi, to at most two decimals. Clear empties all three fields. The
 * views are looked up once per onCreateView and reach both listeners through the fields.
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

public class CircleArcFragment extends Fragment {
     public EditText radiusInput;
     public EditText angleInput;
     public EditText arcLengthOutput;
     public Button calculateButton;
     public Button clearButton;
     public double radius;
     public double angle;

    public View rootView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.geo_area_circlearc,container,false);
        radiusInput = rootView.findViewById(R.id.editText_gca1);
        angleInput = rootView.findViewById(R.id.editText_gca2);
        arcLengthOutput = rootView.findViewById(R.id.editText_gca3);
        calculateButton = rootView.findViewById(R.id.calculate_gca1);
        clearButton = rootView.findViewById(R.id.clear_gca1);
        // Keeps at most two fraction digits and prints every integer digit; it is built once and
        // captured by the calculate listener.
        DecimalFormat formatter = new DecimalFormat("###.##");
        calculateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    radius = Double.parseDouble(radiusInput.getText().toString());
                    angle = Double.parseDouble(angleInput.getText().toString());

                    // With 22/7, radius 7 gives 7*22*7/7 = 154, and angle 90 then gives 0.25*154 =
                    // 38.5.
                    double area = radius * 22 * radius / 7;
                    double arcLength = (angle / 360) * area;
                    arcLengthOutput.setText(formatter.format(arcLength));
                } catch (NumberFormatException e) {
                    radius = 0;
                    angle = 0;
                }
            }
        });

        clearButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                radiusInput.setText("");
                angleInput.setText("");
                arcLengthOutput.setText("");
            }
        });
        return rootView;
    }
}
