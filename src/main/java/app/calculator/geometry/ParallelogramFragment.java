/*
 * Reads a base and a height and on Calculate writes their product as the area, to at most two
 * decimals. Clear empties the two inputs and the output. The views are looked up once per
 * onCreateView and reach both listeners through the fields.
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

public class ParallelogramFragment extends Fragment {

    public View rootView;
     public EditText baseInput;
     public EditText heightInput;
     public EditText areaOutput;
     public Button calculateButton;
     public Button clearButton;
     public double base;
     public double height;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.geo_area_relat,container,false);

        baseInput = rootView.findViewById(R.id.editText_at1);
        heightInput = rootView.findViewById(R.id.editText_at2);
        areaOutput = rootView.findViewById(R.id.editText_at3);
        calculateButton = rootView.findViewById(R.id.calculate_at1);
        clearButton = rootView.findViewById(R.id.clear_at1);
        DecimalFormat formatter = new DecimalFormat("###.##");
        calculateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    base = Double.parseDouble(baseInput.getText().toString());
                    height = Double.parseDouble(heightInput.getText().toString());
                    // The height is used as entered, so only a perpendicular height makes this
                    // product the area. Base 5 and height 2.5 give 12.5.
                    double area = base * height;
                    areaOutput.setText(formatter.format(area));
                } catch (NumberFormatException e) {
                    // A parse failure in either field resets both stored values to 0 and leaves
                    // the output unchanged.
                    base = 0;
                    height = 0;
                }
            }
        });
        clearButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                baseInput.setText("");
                heightInput.setText("");
                areaOutput.setText("");
            }
        });
        return rootView;
    }
}
