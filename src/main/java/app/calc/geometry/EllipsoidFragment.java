/*
 * Lets the user enter an ellipsoid's three semi-axes and shows its volume. onCreateView inflates
 * the ellipsoid layout, binds four text fields and two buttons, and attaches a listener that
 * parses all three inputs on click and writes one formatted result. A second listener blanks every
 * field.
 */
package app.calc.geometry;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import com.fenvevel.calculator.R;

import java.text.DecimalFormat;

public class EllipsoidFragment extends Fragment {

    public EditText aField, bField, cField, vField;
    public Button calculateButton, clearButton;

    /**
     * Last parsed semi-axes, all set to 0.0 if any of them fails to parse.
     */
    public double a, b, c;

    public View rootView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        rootView = inflater.inflate(R.layout.geo_volume_ellipsoid, container, false);

        aField = (EditText) rootView.findViewById(R.id.editText_vsf1);
        bField = (EditText) rootView.findViewById(R.id.editText_vsf2);
        cField = (EditText) rootView.findViewById(R.id.editText_vsf3);
        vField = (EditText) rootView.findViewById(R.id.editText_vsf4);

        calculateButton = (Button) rootView.findViewById(R.id.calculate_vsf1);
        clearButton = (Button) rootView.findViewById(R.id.clear_vsf1);

        DecimalFormat f = new DecimalFormat("###.##");

        calculateButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // 4.0/3 is evaluated in double, so the factor is 1.333… rather than the integer 1.
                // Example a=1, b=2, c=3 gives 4/3·π·6 = 8π ≈ 25.13. When a=b=c, this is the sphere
                // formula.
                try {
                    a = Double.parseDouble(aField.getText().toString());
                    b = Double.parseDouble(bField.getText().toString());
                    c = Double.parseDouble(cField.getText().toString());

                    //ellipsoid volume formula
                    double volume = 4.0/3*Math.PI*a*b*c;

                    vField.setText(f.format(volume));
                } catch(NumberFormatException e){
                    // Thrown by the first unparseable field, so axes parsed before it are
                    // overwritten with zero here. The volume field keeps its old text.
                    a = 0.0; b = 0.0; c = 0.0;
                }
            }
        });
        clearButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                aField.setText("");
                bField.setText("");
                cField.setText("");
                vField.setText("");
            }
        });

        return rootView;
    }
}
