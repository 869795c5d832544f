/*
 * Calculator screen that reads a flow and a pipe size, checks that both fields are filled, parses
 * them and shows PipeResistanceCalculator's result, with any failure shown in a dialog. The
 * calculate button only starts the Saripaar validator. On success its listener parses the values,
 * calls calculate and hides the keyboard; on failure it marks the blank fields. Both the parse
 * step and calculate send exceptions to showError, which treats AppException messages differently
 * from unexpected errors. The back bar pops the fragment back stack.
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
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.afollestad.materialdialogs.MaterialDialog;
import com.ixvotix.water_world_pumps.R;
import com.ixvotix.water_world_pumps.base.AppException;
import com.ixvotix.water_world_pumps.util.KeyboardUtils;
import com.ixvotix.water_world_pumps.util.PipeResistanceCalculator;
import com.crashlytics.android.Crashlytics;
import com.mobsandgeeks.saripaar.ValidationError;
import com.mobsandgeeks.saripaar.Validator;
import com.mobsandgeeks.saripaar.annotation.NotEmpty;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.List;
import java.util.Locale;

/**
 * Screen that reads a flow and a pipe size, passes them to PipeResistanceCalculator and shows the
 * result with at most two decimals.
 */
public class PipeResistanceFragment extends Fragment {
    /**
     * Kept so the focus listeners can look up the row views after onCreateView has returned.
     */
    private View rootView;

    @NotEmpty(message = "لا يمكن ترك هذا الحقل فارغ")
    private EditText flowInput;
    @NotEmpty(message = "لا يمكن ترك هذا الحقل فارغ")
    private EditText pipeSizeInput;
    /**
     * Built in onCreateView with this fragment as the object whose annotated fields it checks;
     * validate() reports to the listener set there.
     */
    private Validator validator;
    private Button calculateButton;
    private TextView resultText;

    private View.OnClickListener createValidateListener() {
        // The button only starts validation; the calculation itself runs from
        // onValidationSucceeded.
        return v -> validator.validate();
    }

    private void calculate(Double flow, Double pipeSize) {

        // Locale.US fixes the decimal separator to a dot whatever the device locale is.
        DecimalFormatSymbols dfs = new DecimalFormatSymbols(Locale.US);

        try {
            double resistance = PipeResistanceCalculator.calculate(flow, pipeSize);

            // '##.##' keeps at most two fraction digits, drops trailing zeros and prints every
            // integer digit: 3.14159 gives 3.14, 2.0 gives 2, 123.456 gives 123.46, and 0.5 gives
            // .5 because no integer digit is required.
            DecimalFormat decimalFormat = new DecimalFormat("##.##", dfs);
            String result = decimalFormat.format(resistance);

            resultText.setText(result);
        } catch (Exception e) {
            showError(e);
        }

    }

    private View.OnClickListener createBackListener() {
        return view -> {
            // Hides the keyboard, then pops this fragment off the back stack, returning to the
            // screen that added it.
            KeyboardUtils.hideKeyboard(getActivity());
            getActivity().getSupportFragmentManager().popBackStack();
        };
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.pipe_resistance_calculator, container, false);
        setStatusBarColor(R.color.dark_blue);

        // flowInput is bound to the length field and pipeSizeInput to the capacity field; the
        // focus listeners below highlight the length and power rows to match.
        flowInput = rootView.findViewById(R.id.editText_calculator_length);
        pipeSizeInput = rootView.findViewById(R.id.editText_calculator_capacity);

        calculateButton = rootView.findViewById(R.id.btn_calculator);
        resultText = rootView.findViewById(R.id.txtv_calculator_result);

        validator = new Validator(this);
        validator.setValidationListener(createValidationListener());

        calculateButton.setOnClickListener(createValidateListener());

        pipeSizeInput.setOnFocusChangeListener(createPipeSizeFocusListener());
        flowInput.setOnFocusChangeListener(createFlowFocusListener());

        FrameLayout frameBack = rootView.findViewById(R.id.frame_actionbar);

        frameBack.setOnClickListener(createBackListener());

        return rootView;
    }

    private View.OnFocusChangeListener createPipeSizeFocusListener() {
        // Ignores the focus flag: whenever the pipe size field gains or loses focus, the power row
        // is darkened and the length row reset.
        return (v, focus) -> {
            rootView.findViewById(R.id.linear_calculator_length).setBackgroundResource(R.drawable.edittext_background);

            rootView.findViewById(R.id.linear_calculator_power).setBackgroundResource(R.drawable.linear_down_dark_background);
        };
    }

    private View.OnFocusChangeListener createFlowFocusListener() {
        return (v, focus) -> {
            rootView.findViewById(R.id.linear_calculator_length).setBackgroundResource(R.drawable.linear_down_dark_background);

            rootView.findViewById(R.id.linear_calculator_power).setBackgroundResource(R.drawable.edittext_background);
        };
    }

    public Validator.ValidationListener createValidationListener() {
        return new Validator.ValidationListener() {
            @Override
            public void onValidationSucceeded() {
                double flow, pipeSize;
                try {
                    // Both fields passed @NotEmpty, but text such as '1,5' or '-' still fails
                    // here; that NumberFormatException is not an AppException, so showError logs
                    // it and shows the generic message.
                    flow = Double.parseDouble(flowInput.getText().toString());
                    pipeSize = Double.parseDouble(pipeSizeInput.getText().toString());
                } catch (NumberFormatException e) {
                    showError(e);
                    return;
                }

                calculate(flow, pipeSize);

                // Runs even when calculate has shown an error dialog, because calculate handles
                // its own exceptions.
                KeyboardUtils.hideKeyboard(getActivity());
            }

            @Override
            public void onValidationFailed(List<ValidationError> errors) {
                // Each failed rule is set as an inline error on its own EditText; errors from
                // other view types are skipped.
                for (ValidationError error : errors) {
                    View view = error.getView();
                    if (view instanceof EditText) {
                        ((EditText) view).setError(error.getCollatedErrorMessage(getContext()));
                    }
                }
            }
        };
    }

    public void setStatusBarColor(int id) {
        // Status bar colouring needs API 21 (Lollipop); older devices keep the default colour.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getActivity().getWindow();
            // Without this flag the status bar colour set below is not drawn.
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(getResources().getColor(id));
        }
    }

    public void showError(Exception e) {
        String errorMessage;
        // An AppException carries its own message for the user; any other exception is reported to
        // Crashlytics and replaced by a fixed generic message.
        if (e instanceof AppException) {
            AppException appEx = (AppException) e;
            errorMessage = appEx.getErrorMessage();
        } else {
            Crashlytics.logException(e);
            errorMessage = "حدث خطأ غير متوقع عند إجراء العملية الحسابية، يرجى التأكد من القيم المدخلة وإعادة المحاولة.";
        }
        new MaterialDialog.Builder(getActivity())
                .titleColorRes(R.color.colorAccent)
                .typeface("DROIDSANSARABIC.TTF", "DROIDSANSARABIC.TTF")
                .title("خطأ في العملية الحسابية")
                .titleColorRes(R.color.colorAccent)
                .content(errorMessage)
                .show();
    }
}
