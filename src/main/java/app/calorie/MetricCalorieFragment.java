/*
 * Builds the metric tab of the calorie calculator by inflating its layout, looking up the inputs
 * and radio buttons, and wiring the calculate and clear buttons. Calculate parses age, height and
 * weight and feeds them straight into a formula chosen by sex, with no unit conversion. It
 * multiplies the result by the checked activity factor and shows it with up to two decimals. Clear
 * empties the text fields only.
 */
package app.calorie;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;

import androidx.fragment.app.Fragment;

import com.fenvevel.calculator.R;

import java.text.DecimalFormat;

public class MetricCalorieFragment extends Fragment {
	
	public View rootView;
	
	/**
	 * Height and weight go into the formula as entered, in the centimetres and kilograms that the
	 * imperial tab converts to before applying the same coefficients.
	 */
	public EditText ageInput, heightInput, weightInput, resultInput;
	public RadioButton maleButton, femaleButton, sedentaryButton, lightlyActiveButton, moderatelyActiveButton, veryActiveButton;
	public Button calculateButton, clearButton;
	public double age, height, weight;
	
	public MetricCalorieFragment() {
		
	}
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// The view is inflated unattached, because the fragment framework adds the returned view
		// to the container.
		rootView = inflater.inflate(R.layout.hel_coloric_metric, container, false);
		
		ageInput = (EditText) rootView.findViewById(R.id.editText_mc1);
		heightInput = (EditText) rootView.findViewById(R.id.editText_mc2);
		weightInput = (EditText) rootView.findViewById(R.id.editText_mc3);
		resultInput = (EditText) rootView.findViewById(R.id.editText_mc4);
		// These radio IDs also appear in the imperial fragment, but each lookup searches only this
		// fragment's rootView.
		maleButton = (RadioButton) rootView.findViewById(R.id.radio_male);
		femaleButton = (RadioButton) rootView.findViewById(R.id.radio_female);
		sedentaryButton = (RadioButton) rootView.findViewById(R.id.radio_sedentary);
		lightlyActiveButton = (RadioButton) rootView.findViewById(R.id.radio_lightly);
		moderatelyActiveButton = (RadioButton) rootView.findViewById(R.id.radio_moderately);
		veryActiveButton = (RadioButton) rootView.findViewById(R.id.radio_very);
		calculateButton = (Button) rootView.findViewById(R.id.calculate_mc1);
		clearButton = (Button) rootView.findViewById(R.id.clear_mc1);
		
		// Rounds to at most two decimal places with no grouping, so 1948.16875 is shown as
		// 1948.17.
		final DecimalFormat df = new DecimalFormat("###.##");
		
		calculateButton.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// Any empty or non-numeric field throws here, before a branch is chosen, so the
				// previous result stays on screen.
				try {
					age = Double.parseDouble(ageInput.getText().toString());
					height = Double.parseDouble(heightInput.getText().toString());
					weight = Double.parseDouble(weightInput.getText().toString());
					
					// If no sex or no activity button is checked, no branch matches and nothing is
					// written. Male, 180 cm, 80 kg, age 30, sedentary: 900 + 1100 − 202.8 + 66 =
					// 1863.2, times 1.2 = 2235.84.
					if (maleButton.isChecked() && sedentaryButton.isChecked()) {
						double result = ((5.0 * height ) + (13.75 * weight) - (6.76 * age) + 66) * 1.2;
						resultInput.setText(df.format(result));
					}
					else if (femaleButton.isChecked() && sedentaryButton.isChecked()) {
						double result = ((1.85 * height ) + (9.56 * weight) - (4.68 * age) + 655) * 1.2;
						resultInput.setText(df.format(result));
					}
					else if (maleButton.isChecked() && lightlyActiveButton.isChecked()) {
						double result = ((5.0 * height ) + (13.75 * weight) - (6.76 * age) + 66) * 1.375;
						resultInput.setText(df.format(result));
					}
					else if (femaleButton.isChecked() && lightlyActiveButton.isChecked()) {
						double result = ((1.85 * height ) + (9.56 * weight) - (4.68 * age) + 655) * 1.375;
						resultInput.setText(df.format(result));
					}
					else if (maleButton.isChecked() && moderatelyActiveButton.isChecked()) {
						double result = ((5.0 * height ) + (13.75 * weight) - (6.76 * age) + 66) * 1.55;
						resultInput.setText(df.format(result));
					}
					else if (femaleButton.isChecked() && moderatelyActiveButton.isChecked()) {
						double result = ((1.85 * height ) + (9.56 * weight) - (4.68 * age) + 655) * 1.55;
						resultInput.setText(df.format(result));
					}
					else if (maleButton.isChecked() && veryActiveButton.isChecked()) {
						double result = ((5.0 * height ) + (13.75 * weight) - (6.76 * age) + 66) * 1.9;
						resultInput.setText(df.format(result));
					}
					else if (femaleButton.isChecked() && veryActiveButton.isChecked()) {
						double result = ((1.85 * height ) + (9.56 * weight) - (4.68 * age) + 655) * 1.9;
						resultInput.setText(df.format(result));
					}
					
				} catch (NumberFormatException nfe) {
					// The reset has no visible effect; the user gets no error message.
					age = 0;
					height = 0;
					weight = 0;
				}

			}
		});
		
		clearButton.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// The radio selections and stored doubles are left as they were; only the text
				// fields are emptied.
				heightInput.setText("");
				ageInput.setText("");
				weightInput.setText("");
				resultInput.setText("");
			}
		});

		return rootView;
	}	

}
