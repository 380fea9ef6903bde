/*
 * Reads a radius and on Calculate writes the circle's area and circumference, each to at most two
 * decimals; Clear empties the input and both outputs. The views are found once per onCreateView,
 * and the listeners reach them through the fields.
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

public class CircleAreaFragment extends Fragment {
     public EditText radiusInput;
     public EditText areaOutput;
     public EditText circumferenceOutput;
     public Button calculateButton;
     public Button clearButton;
     public double radius;
    public View rootView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.geo_area_circle,container,false);
        radiusInput = rootView.findViewById(R.id.editText_ac1);
        areaOutput = rootView.findViewById(R.id.editText_ac2);
        circumferenceOutput = rootView.findViewById(R.id.editText_ac3);
        calculateButton = rootView.findViewById(R.id.calculate_ac1);
        clearButton = rootView.findViewById(R.id.clear_ac1);

        // One formatter per created view, shared by both output fields.
        DecimalFormat formatter = new DecimalFormat("###.##");
        calculateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                try {
                    radius = Double.parseDouble(radiusInput.getText().toString());
                    // Radius 3 gives area 28.274 and circumference 18.850, shown as 28.27 and
                    // 18.85. A negative radius still yields a positive area, because it is
                    // squared, but a negative circumference.
                    double area = Math.PI * radius * radius;
                    double circumference = 2 * Math.PI * radius;
                    areaOutput.setText(formatter.format(area));
                    circumferenceOutput.setText(formatter.format(circumference));
                } catch (NumberFormatException e) {
                    radius = 0;
                }
            }
        });
        clearButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                radiusInput.setText("");
                areaOutput.setText("");
                circumferenceOutput.setText("");
            }
        });
        return rootView;
    }
}
