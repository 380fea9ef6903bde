/*
 * Reads one side length and on Calculate writes a regular pentagon's area and perimeter, each to
 * at most two decimals; Clear empties all three fields. It shares its layout and view ids with
 * HexagonFragment, so the click handler's formulas are the only difference.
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

public class PentagonFragment extends Fragment {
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
                    // The constant sqrt(5(5+2√5))/4 is about 1.7205, so side 2 gives 6.882, shown
                    // as 6.88, with a perimeter of 10.
                    double area = Math.sqrt(5 * (5 + 2 * Math.sqrt(5))) * side * side / 4;
                    double perimeter = 5 * side;
                    areaOutput.setText(formatter.format(area));
                    perimeterOutput.setText(formatter.format(perimeter));
                } catch (NumberFormatException e) {
                    // Empty or non-numeric input resets side to 0 and leaves the earlier outputs
                    // on screen.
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
