/*
 * Computes a result from a length and a capacity for single-phase or three-phase supply and shows
 * it rounded to two decimals. The calculate button only triggers the Saripaar validator; its
 * listener then parses both fields, reads the phase radios and passes the fixed efficiency and
 * resistance to calculateResult, which writes resultView. Failed validation puts the annotation
 * message on each empty field. Focus listeners highlight the row being edited, and the action bar
 * frame hides the keyboard and pops the back stack.
 */
package com.ixvotix.water_world_pumps.calculator;

import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.ixvotix.water_world_pumps.R;
import com.ixvotix.water_world_pumps.util.KeyboardUtils;
import com.mobsandgeeks.saripaar.ValidationError;
import com.mobsandgeeks.saripaar.Validator;
import com.mobsandgeeks.saripaar.annotation.NotEmpty;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.List;
import java.util.Locale;

public class CalculatorFragment extends Fragment {

    /**
     * These fields only have to be non-empty. Non-numeric text such as "." fails
     * Double.parseDouble, and a message asks the user to check the values.
     */
    @NotEmpty(message = "لا يمكن ترك هذا الحقل فارغ")
    private EditText capacityInput;

    @NotEmpty(message = "لا يمكن ترك هذا الحقل فارغ")
    private EditText lengthInput;
    private View rootView;
    private Validator validator;
    private Button calculateButton;
    private TextView resultView;
    private Double resultValue;
    private Double capacityValue;
    private Double lengthValue;
    /**
     * Fixed inputs to the formula: efficiency becomes n and resistance becomes r in
     * calculateResult; the screen offers no way to change them.
     */
    private Double efficiency = 0.85;
    private Double resistance = 0.08;
    private RadioGroup typeGroup;
    private RadioButton tripartiteRadio;
    private RadioButton singleRadio;
    /**
     * Starts as single phase and keeps its last value if neither radio is checked when
     * calculating.
     */
    private boolean singlePhase = true;

    private View.OnClickListener createBackClickListener() {
        return view -> {
            KeyboardUtils.hideKeyboard(getActivity());
            getActivity().getSupportFragmentManager().popBackStack();

        };
    }

    /**
     * Highlights the length row and resets the power row on every focus change, gained or lost,
     * since the flag b is ignored.
     */
    private View.OnFocusChangeListener createLengthFocusListener() {
        return (v, b) -> {
            rootView.findViewById(R.id.linear_calculator_length).setBackgroundResource(R.drawable.linear_down_dark_background);
            rootView.findViewById(R.id.linear_calculator_power).setBackgroundResource(R.drawable.edittext_background);
        };
    }

    private View.OnFocusChangeListener createCapacityFocusListener() {
        return (v, b) -> {
            rootView.findViewById(R.id.linear_calculator_length).setBackgroundResource(R.drawable.edittext_background);
            rootView.findViewById(R.id.linear_calculator_power).setBackgroundResource(R.drawable.linear_down_dark_background);
        };
    }

    private View.OnClickListener createCalculateListener() {
        // Validation is the only work done on click; the calculation happens in
        // onValidationSucceeded.
        return view ->
                validator.validate();
    }

    /**
     * Rounds the intermediate i to two decimals by formatting and reparsing it, then computes
     * resultValue from it. Single-phase example with L=100, P=1, n=0.85, r=0.08: i = 746/187 =
     * 3.989 becomes 3.99, and the result is 678.3/985.6 = 0.688, shown as 0.69.
     */
    private void calculateResult(Double L, Double P, Double n, Double r, boolean isSinglePhase) {
        Double i;

        // US symbols keep '.' as the decimal separator whatever the device locale, so
        // Double.parseDouble can read the formatted text back.
        DecimalFormatSymbols decimalFormatSymbols = new DecimalFormatSymbols(Locale.US);

        if (isSinglePhase) {
            i = (746.0 * P / (220.0 * n));
            String s = new DecimalFormat("##.##", decimalFormatSymbols).format(i);
            i = Double.parseDouble(s);
            resultValue = (2 * L * i * n) / (56.0 * r * 220.0);
        } else {
            // Three-phase example with the same inputs: i = 746/323.51 = 2.306 becomes 2.31, and
            // the result is 339.69/1702.4 = 0.1995, shown as 0.2.
            i = (746.0 * P / (380.6 * n));
            String s = new DecimalFormat("##.##", decimalFormatSymbols).format(i);
            i = Double.parseDouble(s);
            resultValue = (1.73 * L * i * n) / (56.0 * r * 380.0);
        }

        String s = new DecimalFormat("##.##", decimalFormatSymbols).format(resultValue);
        resultView.setText(s);
    }

    public void applyStatusBarColor(int color) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getActivity().getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            // Window.setStatusBarColor exists from API 21, hence the version check.
            window.setStatusBarColor(getResources().getColor(color));
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_calculator, container, false);
        applyStatusBarColor(R.color.dark_blue);

        singleRadio = rootView.findViewById(R.id.radbtn_single);
        tripartiteRadio = rootView.findViewById(R.id.radbtn_tripartite);

        lengthInput = rootView.findViewById(R.id.editText_calculator_length);
        capacityInput = rootView.findViewById(R.id.editText_calculator_capacity);
        calculateButton = rootView.findViewById(R.id.btn_calculator);
        resultView = rootView.findViewById(R.id.txtv_calculator_result);
        typeGroup = rootView.findViewById(R.id.radios_choose_type_message);

        // The validator reads this fragment's annotated fields, so the EditTexts are assigned
        // above before validate() can run.
        validator = new Validator(this);
        validator.setValidationListener(createValidationListener());

        calculateButton.setOnClickListener(createCalculateListener());
        capacityInput.setOnFocusChangeListener(createCapacityFocusListener());
        lengthInput.setOnFocusChangeListener(createLengthFocusListener());

        // Only recolors the radio labels; the phase is read from the radios at calculation time,
        // not here.
        typeGroup.setOnCheckedChangeListener((group, checkedId) -> {
            if (checkedId == R.id.radbtn_single) {
                singleRadio.setTextColor(getResources().getColor(R.color.dark_blue));
                tripartiteRadio.setTextColor(getResources().getColor(R.color.black));
            } else {
                singleRadio.setTextColor(getResources().getColor(R.color.black));
                tripartiteRadio.setTextColor(getResources().getColor(R.color.dark_blue));
            }
        });

        FrameLayout layout = rootView.findViewById(R.id.frame_actionbar);
        layout.setOnClickListener(createBackClickListener());

        return rootView;
    }

    public Validator.ValidationListener createValidationListener() {
        return new Validator.ValidationListener() {
            @Override
            public void onValidationSucceeded() {
                try {
                    // A parse failure returns before calculateResult, so resultView keeps its
                    // previous text.
                    lengthValue = Double.parseDouble(lengthInput.getText().toString());
                    capacityValue = Double.parseDouble(capacityInput.getText().toString());
                } catch (NumberFormatException e) {
                    Toast.makeText(getContext(), "يرجى التأكد من القيم المدخلة", Toast.LENGTH_LONG).show();
                    return;
                }
                if (singleRadio.isChecked())
                    singlePhase = true;
                else if (tripartiteRadio.isChecked())
                    singlePhase = false;
                calculateResult(lengthValue, capacityValue, efficiency, resistance, singlePhase);

                KeyboardUtils.hideKeyboard(getActivity());
            }

            @Override
            public void onValidationFailed(List<ValidationError> errors) {
                // Only EditText views get the error text, and each shows the collated message from
                // its annotation.
                for (ValidationError error : errors) {
                    View view = error.getView();
                    String message = error.getCollatedErrorMessage(getContext());
                    if (view instanceof EditText) {
                        ((EditText) view).setError(message);
                    }
                }
            }

        };
    }
}
