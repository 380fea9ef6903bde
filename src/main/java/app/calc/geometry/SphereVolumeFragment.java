/*
 * Computes the volume and surface area of a sphere from a typed radius on each press of the
 * calculate button. onCreateView inflates the layout, binds the input, the two output fields and
 * both buttons, and attaches the listeners; clear empties all three fields.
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

public class SphereVolumeFragment extends Fragment {
    public EditText radiusInput,volumeOutput,areaOutput;
    public double radius;

    public Button calculateButton,clearButton;

    public View rootView;



    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {


        rootView = inflater.inflate(R.layout.geo_volume_sphere,container,false);
        radiusInput = (EditText) rootView.findViewById(R.id.editText_vsp1);
        volumeOutput = (EditText)rootView.findViewById(R.id.editText_vsp2);
        areaOutput = (EditText)rootView.findViewById(R.id.editText_vsp3);
        calculateButton = (Button)rootView.findViewById(R.id.calculate_vsp1);
        clearButton = (Button)rootView.findViewById(R.id.clear_vsp1);

        // Shows at most two decimals with no trailing zeros.
        final DecimalFormat formatter = new DecimalFormat("###.##");


        calculateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                try {
                    radius = Double.parseDouble(radiusInput.getText().toString());

                    // V = 4πr³/3; radius 3 gives 36π ≈ 113.097, shown as "113.1".
                    double volume=Math.PI*4*Math.pow(radius,3)/3;
                    // A = 4πr²; for radius 3 this is also 36π, so both outputs read "113.1".
                    double surface=4*Math.PI*Math.pow(radius,2);

                    volumeOutput.setText(formatter.format(volume));
                    areaOutput.setText(formatter.format(surface));
                }catch (NumberFormatException e){
                    // Unparsable or empty input leaves the previous results on screen and only
                    // zeroes the stored radius.
                    radius=0;

                }

            }
        });

        clearButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                radiusInput.setText("");
                volumeOutput.setText("");
                areaOutput.setText("");
            }
        });


        return  rootView;

    }
}
