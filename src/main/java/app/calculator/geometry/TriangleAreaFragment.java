/*
 * Computes a triangle's area from its base and height. onCreateView inflates the layout and binds
 * the two input fields, the area field and two buttons. It attaches listeners that either
 * calculate the area or empty all three fields.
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

public class TriangleAreaFragment extends Fragment {
    public View rootView;
    /**
     * Last parsed base and height. Both are reset to 0 when either input fails to parse, and the
     * area field then keeps its old text.
     */
    public double baseValue,heightValue;
    public EditText baseField,heightField,areaField;
    public Button calculateButton,clearButton;
    @SuppressLint("SetTextI18n")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.geo_area_relat, container, false);
        baseField = rootView.findViewById(R.id.editText_at1);
        heightField = rootView.findViewById(R.id.editText_at2);
        areaField = rootView.findViewById(R.id.editText_at3);
        calculateButton = rootView.findViewById(R.id.calculate_at1);
        clearButton = rootView.findViewById(R.id.clear_at1);
        // Results show at most two decimal places with trailing zeros dropped.
        final DecimalFormat formatter = new DecimalFormat("###.##");
        calculateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    baseValue = Double.parseDouble(baseField.getText().toString());
                    heightValue = Double.parseDouble(heightField.getText().toString());
                    // Area is half of base times height: base 10 and height 4 give 20, shown as
                    // "20".
                    double area = (baseValue*heightValue)/2;
                    areaField.setText(formatter.format(area));
                } catch (NumberFormatException e)
                {
                    baseValue = 0;
                    heightValue = 0;
                }
            }
        });
        // Only the text fields are cleared; the stored values stay.
        clearButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                baseField.setText("");
                heightField.setText("");
                areaField.setText("");
            }
        });
        return rootView;
    }
}
