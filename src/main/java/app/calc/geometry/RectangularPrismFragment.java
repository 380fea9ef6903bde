/*
 * Lets the user enter a rectangular prism's length, width and height and shows its volume, surface
 * area and total edge length. onCreateView inflates the prism layout, binds six text fields and
 * two buttons, and attaches listeners. The calculate listener parses the three inputs and fills
 * the three outputs in one pass. The clear listener blanks all six fields.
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

public class RectangularPrismFragment extends Fragment {

    public EditText lField, wField, hField, vField, sField , aField;
    public Button calculateButton, clearButton;

    /**
     * Last parsed dimensions, zeroed together when any input fails to parse.
     */
    public double l, w, height;

    public View rootView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        rootView = inflater.inflate(R.layout.geo_volume_rectangular_prism, container, false);

        lField = (EditText) rootView.findViewById(R.id.editText_vr1);
        wField = (EditText) rootView.findViewById(R.id.editText_vr2);
        hField = (EditText) rootView.findViewById(R.id.editText_vr3);
        vField = (EditText) rootView.findViewById(R.id.editText_vr4);
        sField = (EditText) rootView.findViewById(R.id.editText_vr5);
        aField = (EditText) rootView.findViewById(R.id.editText_vr6);

        calculateButton = (Button) rootView.findViewById(R.id.calculate_vr1);
        clearButton = (Button) rootView.findViewById(R.id.clear_vr1);

        // At most two fraction digits and no grouping separator, so large results print without
        // separators.
        DecimalFormat f = new DecimalFormat("###.##");

        calculateButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Example l=2, w=3, h=4: volume 24, surface 2·2·4 + 2·3·2 + 2·3·4 = 16 + 12 + 24 =
                // 52, edges 4·(2+3+4) = 36.
                try {
                    l = Double.parseDouble(lField.getText().toString());
                    w = Double.parseDouble(wField.getText().toString());
                    height = Double.parseDouble(hField.getText().toString());

                    double volume = l*w*height;

                    // Each pair of opposite faces contributes twice its face area, and the three
                    // pairs are added in turn.
                    double area = 2*l*height;
                    area += 2*w*l;
                    area += 2*w*height;

                    // Twelve edges, four of each dimension.
                    double edges = 4.0*(l + w + height);

                    vField.setText(f.format(volume));
                    sField.setText(f.format(area));
                    aField.setText(f.format(edges));

                } catch(NumberFormatException e){
                    // An empty or non-numeric field leads here. The outputs keep their previous
                    // text.
                    l = 0.0; w = 0.0; height = 0.0;
                }
            }
        });

        clearButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                lField.setText("");
                wField.setText("");
                hField.setText("");
                vField.setText("");
                sField.setText("");
                aField.setText("");
            }
        });

        return rootView;
    }
}
