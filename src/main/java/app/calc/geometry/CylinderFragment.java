/*
 * Lets the user enter a cylinder's radius and height and shows its volume, total surface area and
 * a third value derived from the radius alone. It inflates the same layout, with the same view
 * ids, as ConeFragment, so mField is the fifth slot that the cone page uses for circumference. The
 * calculate listener parses, computes and formats on each click, and the clear listener blanks all
 * five fields.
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

public class CylinderFragment extends Fragment {

    public EditText rField, hField, vField, sField, mField;
    public Button calculateButton, clearButton;

    public double r, height;

    public View rootView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // Shared with ConeFragment, so any change to this layout or its ids affects both pages.
        rootView = inflater.inflate(R.layout.geo_volume_relvcs, container, false);

        rField = (EditText) rootView.findViewById(R.id.editText_vcs1);
        hField = (EditText) rootView.findViewById(R.id.editText_vcs2);
        vField = (EditText) rootView.findViewById(R.id.editText_vcs3);
        sField = (EditText) rootView.findViewById(R.id.editText_vcs4);
        mField = (EditText) rootView.findViewById(R.id.editText_vcs5);

        calculateButton = (Button) rootView.findViewById(R.id.calculate_vcs1);
        clearButton = (Button) rootView.findViewById(R.id.clear_vcs1);

        // Two fraction digits at most and no grouping separator; 12.566 is displayed as "12.57".
        DecimalFormat f = new DecimalFormat("###.##");

        calculateButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Example r=1, h=2: volume π·1·1·2 ≈ 6.28, circumference 2π, surface 2π·(1+2) ≈
                // 18.85, and the fifth field shows 1·12.566 = "12.57".
                try {
                    r = Double.parseDouble(rField.getText().toString());
                    height = Double.parseDouble(hField.getText().toString());

                    double volume = Math.PI*r*r*height;

                    double circumference = 2*Math.PI*r;
                    // Reuses the circumference: 2πr·(r+h) adds the two end caps (2πr²) to the side
                    // (2πrh).
                    double surface = circumference*(r + height);

                    // 12.566 approximates 4*pi
                    double chords = r*12.566;

                    vField.setText(f.format(volume));
                    sField.setText(f.format(surface));
                    mField.setText(f.format(chords));

                } catch(NumberFormatException e){
                    // Empty or non-numeric input lands here. The stored values are zeroed, and the
                    // outputs are left unchanged.
                    r = 0.0; height = 0.0;
                }
            }
        });
        clearButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                rField.setText("");
                hField.setText("");
                vField.setText("");
                sField.setText("");
                mField.setText("");
            }
        });

        return rootView;
    }
}
