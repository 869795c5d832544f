/*
 * Computes a fractional drop from length, power and size inputs for single-phase or three-phase
 * supply, then shows the voltage left after that drop and the drop as a percentage. The calculate
 * button runs the Saripaar validator; on success the listener parses the three fields, takes the
 * phase from the single radio and calls calculateVoltageDrop with the fixed efficiency. Failed
 * validation marks each empty field with its annotation message. An exception escaping validate()
 * is logged, and its message is offered to another app through a send intent.
 */
package com.ixvotix.water_world_pumps.calculator;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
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

public class VoltageDropFragment extends Fragment {

    /**
     * These fields only have to be non-empty. Text that is not a number, such as a lone ".", fails
     * Double.parseDouble, and a message asks the user to check the values.
     */
    @NotEmpty(message = "لا يمكن ترك هذا الحقل فارغ")
    private EditText capacityInput;

    @NotEmpty(message = "لا يمكن ترك هذا الحقل فارغ")
    private EditText sizeInput;

    @NotEmpty(message = "لا يمكن ترك هذا الحقل فارغ")
    private EditText lengthInput;
    private View rootView;
    private Validator validator;
    private Button calculateButton;
    private TextView resultView;
    /**
     * Fixed n passed to calculateVoltageDrop; the screen offers no way to change it.
     */
    private Double efficiency = 0.9;
    private RadioGroup typeGroup;
    private RadioButton tripartiteRadio;
    private RadioButton singleRadio;
    private TextView percentView;
    private TextView voltageTitleView;

    private View.OnClickListener createCalculateListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Any exception escaping validate() is caught here; the click then logs it and
                // tries to send its message as plain text.
                try {
                    validator.validate();
                } catch (Exception e) {
                    Intent sharingIntent = new Intent();
                    sharingIntent.setAction(Intent.ACTION_SEND);
                    sharingIntent.putExtra(Intent.EXTRA_TEXT, e.getMessage());
                    sharingIntent.setType("text/plain");
                    // The intent is limited to one package; if no app there handles it,
                    // startActivity throws ActivityNotFoundException and the error then only
                    // reaches the log.
                    sharingIntent.setPackage("org.telegram.messenger");
                    Log.e("TAG101", "onClick: ", e);

                    try {
                        startActivity(sharingIntent);

                    } catch (ActivityNotFoundException ex) {
                        // Ignored when no app can handle the intent.
                    }

                }
            }
        };
    }

    /**
     * Rounds the current i to two decimals by formatting and reparsing it, computes the fractional
     * drop out, then shows v reduced by that fraction and out as a percentage. Single-phase
     * example with L=100, P=1, n=0.9, a=4: i = 746/198 = 3.768 becomes 3.77, out = 678.6/49280 =
     * 0.01377, v = 220 - 3.03 = 216.97, and the percent is 1.38%.
     */
    private void calculateVoltageDrop(Double L, Double P, Double n, Double a, boolean isSinglePhase) {
        Double i;
        Double out;
        // Starts at 220 for single phase; the three-phase branch sets it to 380 after computing
        // out.
        Double v = 220.0;

        // US symbols keep '.' as the decimal separator on any device locale, so the formatted text
        // parses back and displays with a dot.
        DecimalFormatSymbols decimalFormatSymbols = new DecimalFormatSymbols(Locale.US);

        if (isSinglePhase) {
            i = (746.0 * P / (220.0 * n));
            String stringI = new DecimalFormat("##.##", decimalFormatSymbols).format(i);
            i = Double.parseDouble(stringI);
            out = (2 * L * i * n) / (56.0 * a * 220.0);
            voltageTitleView.setText("هبوط الجهد (من 220 فولت)");
        } else {
            // Three-phase example with the same inputs: i = 746/342.54 = 2.178 becomes 2.18, out =
            // 339.43/85120 = 0.00399, v = 380 - 1.52 = 378.48, and the percent is 0.4%.
            i = (746.0 * P / (380.6 * n));
            String stringI = new DecimalFormat("##.##", decimalFormatSymbols).format(i);
            i = Double.parseDouble(stringI);
            out = (1.73 * L * i * n) / (56.0 * a * 380);
            v = 380.0;
            voltageTitleView.setText("هبوط الجهد (من 380 فولت)");
        }

        // out is a fraction of v, so an out of 1 or more drives v to zero or below.
        v = v - (v * out);

        // Negative results, including the negative infinity from a size of 0 with positive length
        // and power, are shown as 0.
        if (v < 0) v = 0.0;

        String stringV = new DecimalFormat("##.##", decimalFormatSymbols).format(v);
        resultView.setText(stringV);

        // The percentage is not clamped, so it can exceed 100 while the voltage shows 0.
        String stringOut = new DecimalFormat("##.##", decimalFormatSymbols).format(out * 100);
        percentView.setText(stringOut + "%");
    }

    private View.OnClickListener createBackClickListener() {
        return view -> {
            KeyboardUtils.hideKeyboard(getActivity());
            getActivity().getSupportFragmentManager().popBackStack();

        };
    }

    /**
     * Each focus listener highlights its own row and resets the other two on any focus change,
     * gained or lost, since the flag b is ignored.
     */
    private View.OnFocusChangeListener createLengthFocusListener() {
        return (v, b) -> {
            rootView.findViewById(R.id.linear_calculator_length).setBackgroundResource(R.drawable.linear_down_dark_background);
            rootView.findViewById(R.id.linear_calculator_power).setBackgroundResource(R.drawable.edittext_background);
            rootView.findViewById(R.id.linear_calculator_size).setBackgroundResource(R.drawable.edittext_background);
        };
    }

    private View.OnFocusChangeListener createPowerFocusListener() {
        return (v, b) -> {
            rootView.findViewById(R.id.linear_calculator_length).setBackgroundResource(R.drawable.edittext_background);
            rootView.findViewById(R.id.linear_calculator_power).setBackgroundResource(R.drawable.linear_down_dark_background);
            rootView.findViewById(R.id.linear_calculator_size).setBackgroundResource(R.drawable.edittext_background);
        };
    }

    private View.OnFocusChangeListener createSizeFocusListener() {
        return (v, b) -> {
            rootView.findViewById(R.id.linear_calculator_length).setBackgroundResource(R.drawable.edittext_background);
            rootView.findViewById(R.id.linear_calculator_power).setBackgroundResource(R.drawable.edittext_background);
            rootView.findViewById(R.id.linear_calculator_size).setBackgroundResource(R.drawable.linear_down_dark_background);
        };
    }

    public void applyStatusBarColor(int color) {
        // Window.setStatusBarColor exists from API 21, hence the version check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getActivity().getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(getResources().getColor(color));
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_voltage_drop, container, false);

        applyStatusBarColor(R.color.dark_blue);

        singleRadio = rootView.findViewById(R.id.radbtn_single);
        tripartiteRadio = rootView.findViewById(R.id.radbtn_tripartite);

        lengthInput = rootView.findViewById(R.id.editText_calculator_length);
        capacityInput = rootView.findViewById(R.id.editText_calculator_capacity);
        sizeInput = rootView.findViewById(R.id.editText_calculator_size);
        calculateButton = rootView.findViewById(R.id.btn_calculator);
        resultView = rootView.findViewById(R.id.txtv_calculator_result);
        percentView = rootView.findViewById(R.id.txtv_calculator_result_percent);
        typeGroup = rootView.findViewById(R.id.radios_choose_type_message);
        voltageTitleView = rootView.findViewById(R.id.txtv_calculator_volt_title);

        // The validator reads this fragment's @NotEmpty fields, so they are assigned above before
        // the listener is wired.
        validator = new Validator(this);
        validator.setValidationListener(createValidationListener());

        calculateButton.setOnClickListener(createCalculateListener());
        capacityInput.setOnFocusChangeListener(createPowerFocusListener());
        lengthInput.setOnFocusChangeListener(createLengthFocusListener());
        sizeInput.setOnFocusChangeListener(createSizeFocusListener());

        // Only recolors the radio labels; the phase is read when calculating.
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

                // A parse failure returns before calculateVoltageDrop, so the result, percent and
                // title texts keep their previous values.
                Double L, P, a;
                try {
                    L = Double.parseDouble(lengthInput.getText().toString());
                    P = Double.parseDouble(capacityInput.getText().toString());
                    a = Double.parseDouble(sizeInput.getText().toString());
                } catch (NumberFormatException e) {
                    Toast.makeText(getContext(), "يرجى التأكد من القيم المدخلة", Toast.LENGTH_LONG).show();
                    return;
                }
                // Anything other than the single radio being checked, including no selection, is
                // treated as three-phase.
                boolean isSinglePhase = singleRadio.isChecked();
                calculateVoltageDrop(L, P, efficiency, a, isSinglePhase);

                KeyboardUtils.hideKeyboard(getActivity());
            }

            @Override
            public void onValidationFailed(List<ValidationError> errors) {
                // Only EditText views get the error, and the message is the annotation's message
                // for that field.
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
