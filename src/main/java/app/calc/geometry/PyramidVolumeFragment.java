/*
 * Computes the volume and total surface area of a square pyramid from a typed base edge and height
 * each time the calculate button is pressed. onCreateView inflates the layout, binds the four text
 * fields and two buttons, and attaches both listeners; results go back into the two output fields,
 * and clear empties all four.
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

public class PyramidVolumeFragment extends Fragment {
    public EditText baseEdgeInput,heightInput,volumeOutput,areaOutput;
    public double baseEdge,height;

    public Button calculateButton,clearButton;

    public View rootView;
@Override
public View onCreateView(LayoutInflater inflater, ViewGroup container,
                         Bundle savedInstanceState) {


    rootView = inflater.inflate(R.layout.geo_volume_square_pyramid,container,false);
    baseEdgeInput = (EditText) rootView.findViewById(R.id.editText_vp1);
    heightInput = (EditText)rootView.findViewById(R.id.editText_vp2);
    volumeOutput = (EditText)rootView.findViewById(R.id.editText_vp3);
    areaOutput = (EditText)rootView.findViewById(R.id.editText_vp4);
    calculateButton = (Button)rootView.findViewById(R.id.calculate_vp1);
    clearButton = (Button)rootView.findViewById(R.id.clear_vp1);

    // Rounds to at most two decimals and drops trailing zeros, so 12.0 shows as "12" and 34.6325
    // as "34.63".
    final DecimalFormat formatter = new DecimalFormat("###.##");


    calculateButton.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View view) {


            try {
                baseEdge = Double.parseDouble(baseEdgeInput.getText().toString());
                height = Double.parseDouble(heightInput.getText().toString());

                // V = a²h/3; base edge 3 and height 4 give 12.
                double volume=height*baseEdge*baseEdge/3;
                // The base a² plus four triangles of slant height sqrt(h² + (a/2)²), which sum to
                // a·sqrt(4h² + a²); for a 3 and h 4 this is 9 + 3·8.544 ≈ 34.63.
                double surfaceArea=(baseEdge*baseEdge)+(baseEdge*Math.sqrt((height*height*4)+(baseEdge*baseEdge)));

                volumeOutput.setText(formatter.format(volume));
                areaOutput.setText(formatter.format(surfaceArea));
            }catch (NumberFormatException e){
                // An empty or non-numeric field lands here: the stored numbers are zeroed and the
                // output fields keep what they showed before.
                baseEdge=0;
                height=0;
            }

        }
    });

    clearButton.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            baseEdgeInput.setText("");
            heightInput.setText("");
            volumeOutput.setText("");
            areaOutput.setText("");
        }
    });


    return  rootView;

}
}
