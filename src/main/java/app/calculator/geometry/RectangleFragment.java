/*
 * Reads a length and a width and on Calculate writes the rectangle's area and perimeter, each to
 * at most two decimals; Clear empties all four fields. The views are looked up once per
 * onCreateView and reach both listeners through the fields. Results only change on Calculate, so
 * editing an input leaves stale outputs until the button is pressed again.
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

public class RectangleFragment extends Fragment {
     public EditText lengthInput;
     public EditText widthInput;
     public EditText areaOutput;
     public EditText perimeterOutput;
     public Button calculateButton;
     public Button clearButton;
     public double length;
     public double width;

     public View rootView;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
         rootView = inflater.inflate(R.layout.geo_area_relar,container,false);
        lengthInput = rootView.findViewById(R.id.editText_ar1);
        widthInput = rootView.findViewById(R.id.editText_ar2);
        areaOutput = rootView.findViewById(R.id.editText_ar3);
        perimeterOutput = rootView.findViewById(R.id.editText_ar4);
        calculateButton = rootView.findViewById(R.id.calculate_ar1);
        clearButton = rootView.findViewById(R.id.clear_ar1);
        DecimalFormat formatter = new DecimalFormat("###.##");
        calculateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                try {
                    length = Double.parseDouble(lengthInput.getText().toString());
                    width = Double.parseDouble(widthInput.getText().toString());
                    double area = length * width;
                    // Length 3 and width 4 give area 12 and perimeter 14; the results do not
                    // change when the two inputs are swapped.
                    double perimeter = 2 * length + 2 * width;
                    areaOutput.setText(formatter.format(area));
                    perimeterOutput.setText(formatter.format(perimeter));
                } catch (NumberFormatException e) {
                    // If either parse fails, both stored values reset to 0 and neither output is
                    // rewritten.
                    length = 0;
                    width = 0;
                }
            }
        });
        clearButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only text is cleared; the stored length and width keep their last values until
                // the next Calculate.
                lengthInput.setText("");
                widthInput.setText("");
                areaOutput.setText("");
                perimeterOutput.setText("");
            }
        });
        return rootView;
    }
}
