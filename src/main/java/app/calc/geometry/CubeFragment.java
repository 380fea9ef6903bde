/*
 * Lets the user enter a cube's edge length and shows its surface area, volume and total edge
 * length. onCreateView inflates the cube layout, binds four text fields and two buttons, and
 * attaches listeners that read and write those views on each click. The clear button only blanks
 * text and leaves the stored length unchanged.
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

public class CubeFragment extends Fragment {

    public EditText lField, sField, vField, edgesField;
    public Button calculateButton, clearButton;

    /**
     * Last parsed edge length, set to 0.0 when parsing fails.
     */
    public double l;

    public View rootView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        rootView = inflater.inflate(R.layout.geo_volume_cube, container, false);

        lField = (EditText) rootView.findViewById(R.id.editText_vc1);
        sField = (EditText) rootView.findViewById(R.id.editText_vc2);
        vField = (EditText) rootView.findViewById(R.id.editText_vc3);
        edgesField = (EditText) rootView.findViewById(R.id.editText_vc4);

        calculateButton = (Button) rootView.findViewById(R.id.calculate_vc1);
        clearButton = (Button) rootView.findViewById(R.id.clear_vc1);

        // At most two fraction digits and no grouping separator, so a whole result such as 8.0
        // shows as "8".
        DecimalFormat f = new DecimalFormat("###.##");

        calculateButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Example l=2: surface 2·2·6 = 24, volume 2·2·2 = 8, edges 2·12 = 24. Zero or
                // negative lengths are not rejected and are computed like any other number.
                try {
                    l = Double.parseDouble(lField.getText().toString());

                    double area = l*l*6.0;
                    double volume = l*l*l;
                    double edges = l*12.0;

                    sField.setText(f.format(area));
                    vField.setText(f.format(volume));
                    edgesField.setText(f.format(edges));

                } catch(NumberFormatException e){
                    // An empty or non-numeric field makes parseDouble throw. The length is zeroed,
                    // and the outputs keep whatever they showed before.
                    l = 0.0;
                }
            }
        });
        clearButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                lField.setText("");
                sField.setText("");
                vField.setText("");
                edgesField.setText("");
            }
        });

        return rootView;
    }
}
