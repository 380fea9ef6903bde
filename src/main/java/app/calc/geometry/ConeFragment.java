/*
 * Lets the user enter a cone's radius and height and shows its volume, total surface area and base
 * circumference. onCreateView inflates a layout shared with CylinderFragment, binds its five text
 * fields and two buttons, and attaches a calculate listener and a clear listener. Both listeners
 * capture those views and the local formatter, so they work only after this method has run. Input
 * is read when the button is pressed, not as it is typed.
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

public class ConeFragment extends Fragment {

    public EditText rField, hField, vField, sField, circumferenceField;
    public Button calculateButton, clearButton;

    /**
     * Last parsed radius and height, written by the calculate listener and set back to 0.0 when
     * either input fails to parse.
     */
    public double r, height;

    public View rootView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        rootView = inflater.inflate(R.layout.geo_volume_relvcs, container, false);

        rField = (EditText) rootView.findViewById(R.id.editText_vcs1);
        hField = (EditText) rootView.findViewById(R.id.editText_vcs2);
        vField = (EditText) rootView.findViewById(R.id.editText_vcs3);
        sField = (EditText) rootView.findViewById(R.id.editText_vcs4);
        circumferenceField = (EditText) rootView.findViewById(R.id.editText_vcs5);

        calculateButton = (Button) rootView.findViewById(R.id.calculate_vcs1);
        clearButton = (Button) rootView.findViewById(R.id.clear_vcs1);

        // Keeps at most two fraction digits, adds no grouping separator and uses the default
        // locale's decimal symbol; for example 18.8496 shows as "18.85".
        DecimalFormat f = new DecimalFormat("###.##");

        calculateButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Example r=3, h=4: volume is π/3·9·4 ≈ 37.7, the slant height is √(9+16) = 5 so
                // the surface is π·3·(3+5) ≈ 75.4, and the circumference is 6π ≈ 18.85.
                try {
                    r = Double.parseDouble(rField.getText().toString());
                    height = Double.parseDouble(hField.getText().toString());

                    //cone volume formula
                    double volume = (Math.PI/3.0)*r*r*height;

                    //cone surface formula
                    double surface = Math.PI*r*(r + Math.sqrt(r*r + height*height));

                    // base circumference formula
                    double circumference = 2*Math.PI*r;

                    vField.setText(f.format(volume));
                    sField.setText(f.format(surface));
                    circumferenceField.setText(f.format(circumference));

                } catch(NumberFormatException e){
                    // Reached when either field is empty or not a number. The stored inputs are
                    // zeroed, and the three output fields keep their previous text.
                    r = 0.0; height = 0.0;
                }
            }
        });
        // Blanks inputs and outputs alike but leaves r and height holding their last values.
        clearButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                rField.setText("");
                hField.setText("");
                vField.setText("");
                sField.setText("");
                circumferenceField.setText("");
            }
        });

        return rootView;
    }
}
