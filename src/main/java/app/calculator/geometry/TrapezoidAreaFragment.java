/*
 * Computes a trapezoid's area and median from its two parallel bases and its height. onCreateView
 * inflates the layout and binds three input fields, two output fields and two buttons. It then
 * attaches listeners: calculate parses all three inputs and writes the area and median, and clear
 * empties all five fields.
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

public class TrapezoidAreaFragment extends Fragment {
    public View rootView;
    /**
     * Last parsed inputs. All three are reset to 0 if any one fails to parse, including those
     * parsed before the failure.
     */
    public double base1Value,base2Value,heightValue;
    public EditText base1Field,base2Field,heightField,areaField,medianField;
    public Button calculateButton,clearButton;
    @SuppressLint("SetTextI18n")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.geo_area_trapezoid, container, false);
        base1Field = rootView.findViewById(R.id.editText_gat1);
        base2Field = rootView.findViewById(R.id.editText_gat2);
        heightField = rootView.findViewById(R.id.editText_gat3);
        areaField = rootView.findViewById(R.id.editText_gat4);
        medianField = rootView.findViewById(R.id.editText_gat5);
        calculateButton = rootView.findViewById(R.id.calculate_gat1);
        clearButton = rootView.findViewById(R.id.clear_gat1);
        final DecimalFormat formatter = new DecimalFormat("###.##");
        calculateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    base1Value = Double.parseDouble(base1Field.getText().toString());
                    base2Value = Double.parseDouble(base2Field.getText().toString());
                    heightValue = Double.parseDouble(heightField.getText().toString());
                    // Area equals the median times the height. Bases 4 and 6 with height 3 give a
                    // median of 5 and an area of 15.
                    double area = (0.5)*(base1Value+base2Value)*(heightValue);
                    double median = ((base1Value+base2Value)*0.5);
                    areaField.setText(formatter.format(area));
                    medianField.setText(formatter.format(median));
                } catch (NumberFormatException e)
                {
                    base1Value = 0;
                    base2Value = 0;
                    heightValue = 0;
                }
            }
        });
        // Clearing resets the text only, not the stored double values.
        clearButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                base1Field.setText("");
                base2Field.setText("");
                heightField.setText("");
                areaField.setText("");
                medianField.setText("");
            }
        });
        return rootView;
    }
}
