/*
 * Builds the imperial tab of a daily-calorie calculator by inflating a layout, looking up its
 * inputs and wiring two buttons. Calculate reads age, feet, inches and pounds, and converts them
 * to metric inside a formula chosen by sex. It then scales the result by the checked activity
 * factor and writes the rounded figure to the result field. Clear empties the text fields. The
 * parsed numbers are stored in fields of the fragment, but only the calculate handler writes and
 * reads them.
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

public class ImperialCalorieFragment extends Fragment {
	
	public View rootView;
	
	/**
	 * heightInput is read as feet and inchesInput as additional inches; the two are combined
	 * before conversion, so 5 ft 10 in becomes 70 inches.
	 */
	public EditText ageInput, heightInput, inchesInput, weightInput, resultInput;
	public RadioButton maleButton, femaleButton, sedentaryButton, lightlyActiveButton, moderatelyActiveButton, veryActiveButton;
	public Button calculateButton, clearButton;
	public double age, height, inches, weight;
	
	public ImperialCalorieFragment() {

	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// The view is inflated without attaching it (false), because the fragment framework adds
		// the returned view to the container itself.
		rootView = inflater.inflate(R.layout.hel_coloric_imperical, container, false);
		
		ageInput = (EditText) rootView.findViewById(R.id.editText_ic1);
		heightInput = (EditText) rootView.findViewById(R.id.editText_ic2);
		inchesInput = (EditText) rootView.findViewById(R.id.editText_ic3);
		weightInput = (EditText) rootView.findViewById(R.id.editText_ic4);
		resultInput = (EditText) rootView.findViewById(R.id.editText_ic5);
		// Lookups go through rootView, so these IDs, which the metric layout also uses, resolve to
		// this tab's own buttons.
		maleButton = (RadioButton) rootView.findViewById(R.id.radio_male);
		femaleButton = (RadioButton) rootView.findViewById(R.id.radio_female);
		sedentaryButton = (RadioButton) rootView.findViewById(R.id.radio_sedentary);
		lightlyActiveButton = (RadioButton) rootView.findViewById(R.id.radio_lightly);
		moderatelyActiveButton = (RadioButton) rootView.findViewById(R.id.radio_moderately);
		veryActiveButton = (RadioButton) rootView.findViewById(R.id.radio_very);
		calculateButton = (Button) rootView.findViewById(R.id.calculate_ic1);
		clearButton = (Button) rootView.findViewById(R.id.clear_ic1);
		
		// The pattern keeps at most two decimal places and adds no grouping separator, so 2219.647
		// shows as 2219.65 and a whole result shows with no decimal point.
		final DecimalFormat df = new DecimalFormat("###.##");
		
		calculateButton.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// An empty or non-numeric field makes parseDouble throw before any branch runs, so
				// the result field keeps whatever it showed before.
				try {
					age = Double.parseDouble(ageInput.getText().toString());
					height = Double.parseDouble(heightInput.getText().toString());
					inches = Double.parseDouble(inchesInput.getText().toString());
					weight = Double.parseDouble(weightInput.getText().toString());
					
					// Sex and activity are tested as pairs; if either group has no checked button,
					// no branch matches and nothing is written. Example for a male, 5 ft 10 in,
					// 176 lb, age 30, sedentary: 70 in gives 177.8 cm, times 5.0 = 889; 176 /
					// 2.205 ≈ 79.82 kg, times 13.75 ≈ 1097.51; minus 202.8 and plus 66 gives
					// 1849.71; times 1.2 ≈ 2219.65.
					if (maleButton.isChecked() && sedentaryButton.isChecked()) {
						// Feet and inches become centimetres as (feet × 12 + inches) × 2.54, and
						// pounds become kilograms divided by 2.205. E.g. 6 ft 0 in gives 182.88,
						// times 5.0 = 914.4. The activity factor multiplies the whole sum.
						double result = ((height * 12 + inches) * 2.54 * 5.0 + (weight / 2.205) * 13.75 - (6.76 * age) + 66) * 1.2;
						resultInput.setText(df.format(result));
					}
					else if (femaleButton.isChecked() && sedentaryButton.isChecked()) {
						double result = ((height * 12 + inches) * 2.54 * 1.85 + (weight / 2.205) * 9.56 - (4.68 * age) + 655) * 1.2;
						resultInput.setText(df.format(result));
					}
					else if (maleButton.isChecked() && lightlyActiveButton.isChecked()) {
						double result = ((height * 12 + inches) * 2.54 * 5.0 + (weight / 2.205) * 13.75 - (6.76 * age) + 66) * 1.375;
						resultInput.setText(df.format(result));
					}
					else if (femaleButton.isChecked() && lightlyActiveButton.isChecked()) {
						double result = ((height * 12 + inches) * 2.54 * 1.85 + (weight / 2.205) * 9.56 - (4.68 * age) + 655) * 1.375;
						resultInput.setText(df.format(result));
					}
					else if (maleButton.isChecked() && moderatelyActiveButton.isChecked()) {
						double result = ((height * 12 + inches) * 2.54 * 5.0 + (weight / 2.205) * 13.75 - (6.76 * age) + 66) * 1.55;
						resultInput.setText(df.format(result));
					}
					else if (femaleButton.isChecked() && moderatelyActiveButton.isChecked()) {
						double result = ((height * 12 + inches) * 2.54 * 1.85 + (weight / 2.205) * 9.56 - (4.68 * age) + 655) * 1.55;
						resultInput.setText(df.format(result));
					}
					else if (maleButton.isChecked() && veryActiveButton.isChecked()) {
						double result = ((height * 12 + inches) * 2.54 * 5.0 + (weight / 2.205) * 13.75 - (6.76 * age) + 66) * 1.9;
						resultInput.setText(df.format(result));
					}
					else if (femaleButton.isChecked() && veryActiveButton.isChecked()) {
						double result = ((height * 12 + inches) * 2.54 * 1.85 + (weight / 2.205) * 9.56 - (4.68 * age) + 655) * 1.9;
						resultInput.setText(df.format(result));
					}
					
				} catch (NumberFormatException nfe) {
					// Resetting the stored numbers changes nothing on screen; no error is shown
					// and the previous result stays visible.
					age = 0;
					height = 0;
					inches = 0;
					weight = 0;
				}

			}
		});
		
		clearButton.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// Only text fields are cleared; the sex and activity selections and the stored
				// doubles keep their values.
				heightInput.setText("");
				ageInput.setText("");
				inchesInput.setText("");
				weightInput.setText("");
				resultInput.setText("");
			}
		});

		return rootView;
	}	

}
