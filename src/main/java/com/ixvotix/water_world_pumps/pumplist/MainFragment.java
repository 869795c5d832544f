/*
 * Home screen of the pump catalogue, showing the main tiles, a searchable pump list, two phone
 * numbers that open the dialer, and two dialogs: one picks a calculator, the other collects
 * advanced search values. onCreateView wires everything, then asks PumpListPresenter to loadPumps.
 * showProducts, the ProductListView callback, fills the search box's suggestions. Most navigation
 * goes through BaseFragment.replaceFragment with a SearchParams describing the request, while the
 * calculators are opened by fragment transactions added to the back stack. Both dialogs are stored
 * in the same dialog field, which the advanced-search focus listeners read to repaint rows.
 */
package com.ixvotix.water_world_pumps.pumplist;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.ixvotix.water_world_pumps.R;
import com.ixvotix.water_world_pumps.base.BaseFragment;
import com.ixvotix.water_world_pumps.pump.Pump;
import com.ixvotix.water_world_pumps.about.AboutCompanyFragment;
import com.ixvotix.water_world_pumps.ui.about.AboutDeveloperFragment;
import com.ixvotix.water_world_pumps.calculation.SearchResultFragment;
import com.ixvotix.water_world_pumps.calculator.CalculatorFragment;
import com.ixvotix.water_world_pumps.calculator.PipeResistanceFragment;
import com.ixvotix.water_world_pumps.calculator.VoltageDropFragment;
import com.ixvotix.water_world_pumps.producer.ProducerFragment;
import com.ixvotix.water_world_pumps.pumpdetails.PumpDetailsFragment;
import com.ixvotix.water_world_pumps.util.SpinnerAdapter;

import java.util.List;
import java.util.Locale;

/**
 * The generic arguments tie this fragment to PumpListPresenter and make SearchParams the payload
 * handed to replaceFragment.
 */
public class MainFragment extends BaseFragment<PumpListPresenter, SearchParams> implements ProductListView {
    /**
     * Holds whichever dialog was opened most recently; every calculator-menu or advanced-search
     * tap reassigns it.
     */
    private Dialog dialog;
    private AutoCompleteTextView searchInput;
    private ImageView developerLogo;
    private ImageView companyLogo;
    /**
     * These three inputs are rebound to the views of each new advanced-search dialog.
     */
    private EditText powerInput;
    private EditText depthInput;
    private EditText flowRateInput;
    private TextView damascusPhone, aleppoPhone;

    private void setupPhoneNumbers() {
        // Each label is the city string, a space, then that city's phone string.
        damascusPhone.setText(String.format(Locale.ENGLISH, "%s %s", getString(R.string.damascus), getString(R.string.damascus_phone)));
        aleppoPhone.setText(String.format(Locale.ENGLISH, "%s %s", getString(R.string.aleppo), getString(R.string.aleppo_phone)));

        damascusPhone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // ACTION_DIAL opens the dialer with the number filled in and leaves placing the
                // call to the user.
                Intent intent = new Intent(Intent.ACTION_DIAL);
                intent.setData(Uri.parse("tel:" + getString(R.string.damascus_phone)));
                startActivity(intent);
            }
        });

        aleppoPhone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Intent.ACTION_DIAL);
                intent.setData(Uri.parse("tel:" + getString(R.string.aleppo_phone)));
                startActivity(intent);
            }
        });
    }

    private View.OnClickListener createCompanyListener() {
        return view -> {
            AboutCompanyFragment aboutCompanyFragment = new AboutCompanyFragment();
            // Each tap creates a fresh fragment and an empty SearchParams.
            replaceFragment(aboutCompanyFragment, createSearchParams());
        };
    }

    private View.OnClickListener createDeveloperListener() {
        return view -> {
            AboutDeveloperFragment aboutDeveloperFragment = new AboutDeveloperFragment();
            replaceFragment(aboutDeveloperFragment, createSearchParams());

        };
    }

    private View.OnClickListener createCalculatorMenuListener() {

        return view -> {
            // A new Dialog is built on every tap and replaces the previous one in the dialog
            // field.
            dialog = new Dialog(this.getContext());
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.main_calculator);
            // The width fills the screen and the height fits the content; the transparent window
            // background leaves only the layout's own background visible.
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

            LinearLayout dropCalculatorLayout = dialog.findViewById(R.id.btn_voltage_drop_calculator);
            LinearLayout cableClipCalculatorLayout = dialog.findViewById(R.id.btn_cable_clip_calculator);
            LinearLayout pipeResistanceLayout = dialog.findViewById(R.id.btn_pipe_resistance_calculator);

            dropCalculatorLayout.setOnClickListener((view1) -> {
                VoltageDropFragment voltageDropFragment = new VoltageDropFragment();

                // The fade animations cover enter, exit, pop-enter and pop-exit; adding to the
                // back stack lets the calculator's back bar pop back to this screen.
                getFragmentManager().beginTransaction().setCustomAnimations(R.anim.fade_in, R.anim.fade_out, R.anim.fade_in, R.anim.fade_out).
                        replace(R.id.fragment_container, voltageDropFragment, getTagName()).addToBackStack(getTagName()).commit();

                dialog.dismiss();
            });

            cableClipCalculatorLayout.setOnClickListener((view1) -> {
                CalculatorFragment calculatorFragment = new CalculatorFragment();

                getFragmentManager().beginTransaction().setCustomAnimations(R.anim.fade_in, R.anim.fade_out, R.anim.fade_in, R.anim.fade_out).
                        replace(R.id.fragment_container, calculatorFragment, getTagName()).addToBackStack(getTagName()).commit();

                dialog.dismiss();
            });

            pipeResistanceLayout.setOnClickListener((view1) -> {
                PipeResistanceFragment resistanceFragment = new PipeResistanceFragment();

                getFragmentManager().beginTransaction().setCustomAnimations(R.anim.fade_in, R.anim.fade_out, R.anim.fade_in, R.anim.fade_out).
                        replace(R.id.fragment_container, resistanceFragment, getTagName()).addToBackStack(getTagName()).commit();

                dialog.dismiss();
            });

            dialog.show();
        };
    }

    private View.OnClickListener createMotorsListener() {
        // Built once when the listener is created, so every tap pushes the same SearchParams
        // instance with motorSearch true.
        SearchParams searchParams = createSearchParams();
        searchParams.setMotorSearch(true);

        return view -> {
            replaceFragment(new ProducerFragment(), searchParams);
        };
    }

    private View.OnClickListener createPumpsListener() {
        // Shared across taps in the same way as in createMotorsListener, here with motorSearch
        // false.
        SearchParams searchParams = createSearchParams();
        searchParams.setMotorSearch(false);

        return view -> {
            replaceFragment(new ProducerFragment(), searchParams);
        };

    }

    private View.OnClickListener createAdvancedSearchListener() {

        return view -> {
            dialog = new Dialog(this.getContext());
            // One new SearchParams per dialog is shared by the spinner listener and the search
            // button, so the category picked in the spinner reaches the search.
            SearchParams searchParams = createSearchParams();
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.dialog_search_advance);
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

            powerInput = dialog.findViewById(R.id.editText_search_power);
            depthInput = dialog.findViewById(R.id.editText_search_depth);
            flowRateInput = dialog.findViewById(R.id.editText_search_flow_rate);


            Button btnAdvanceSearch = dialog.findViewById(R.id.btn_advance_search);

            Spinner producerSpinner = dialog.findViewById(R.id.producer_spinner);
            // The spinner entries come from the producerName string array; SpinnerItemListener
            // turns their positions into category codes.
            SpinnerAdapter spinnerArrayAdapter =
                    new SpinnerAdapter(getActivity(), android.R.layout.simple_spinner_dropdown_item, R.layout.spinner_layout, getResources().getStringArray(R.array.producerName));

            producerSpinner.setAdapter(spinnerArrayAdapter);

            // Position 0 is selected without animation and the category is set to 0 to match, so a
            // search with an untouched spinner carries category 0, not null.
            producerSpinner.setSelection(0, false);
            searchParams.setCategory(0L);

            producerSpinner.setOnItemSelectedListener(new SpinnerItemListener(this, producerSpinner, searchParams));
            btnAdvanceSearch.setOnClickListener((btnView) -> {
                Double power = null;
                Double depth = null;
                Double flowRate = null;

                // Empty fields stay null, meaning not set. A value that fails to parse shows a
                // message, and the search does not run.
                try {
                    String powerString = powerInput.getText().toString();
                    if (!powerString.equals("")) power = Double.parseDouble(powerString);

                    String depthString = depthInput.getText().toString();
                    if (!depthString.equals("")) depth = Double.parseDouble(depthString);

                    String flowRateString = flowRateInput.getText().toString();
                    if (!flowRateString.equals("")) flowRate = Double.parseDouble(flowRateString);
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                    Toast.makeText(getContext(), "يرجى التأكد من القيم المدخلة", Toast.LENGTH_LONG).show();
                    return;
                }

                // Example: power '5.5', depth empty and flow rate '12' give power 5.5, depth null
                // and flowRate 12.0. If flow rate were 'abc', the toast would show, nothing would
                // be stored and the dialog would stay open.
                searchParams.setFlowRate(flowRate);
                searchParams.setDepth(depth);
                searchParams.setPower(power);

                SearchResultFragment searchResultFragment = new SearchResultFragment();

                // The dialog is dismissed only after a successful parse and the hand-off to the
                // results screen.
                replaceFragment(searchResultFragment, searchParams);

                dialog.dismiss();
            });

            // The focus listeners are created for each dialog but look up rows through the dialog
            // field at the moment they run.
            powerInput.setOnFocusChangeListener(createPowerFocusListener());
            depthInput.setOnFocusChangeListener(createDepthFocusListener());
            flowRateInput.setOnFocusChangeListener(createFlowRateFocusListener());
            producerSpinner.setOnFocusChangeListener(createProducerFocusListener());
            dialog.show();
        };

    }

    protected SearchParams createSearchParams() {
        // Each call returns a new instance, so callers share params only when they keep the
        // reference, as the pump and motor listeners do.
        return new SearchParams();
    }

    private AdapterView.OnItemClickListener createItemClickListener() {
        return (parent, view, pos, id) -> {
            Object selectedItem = parent.getItemAtPosition(pos);
            SearchParams searchParams = createSearchParams();
            // Items come from the adapter built in showProducts, so each is a Pump.
            searchParams.setPump((Pump) selectedItem);
            PumpDetailsFragment pumpDetailsFragment = new PumpDetailsFragment();
            replaceFragment(pumpDetailsFragment, searchParams);
            // Clears the query text once the details screen has been requested.
            searchInput.setText("");
        };
    }

    /**
     * Each of these focus listeners ignores whether focus was gained or lost and repaints all four
     * rows, so the last one to fire wins. The producer listener darkens the spinner frame alone.
     */
    private View.OnFocusChangeListener createFlowRateFocusListener() {
        return (view, focus) -> {
            dialog.findViewById(R.id.linear_search_power).setBackgroundResource(R.drawable.edittext_background);
            dialog.findViewById(R.id.linear_calculator_depth).setBackgroundResource(R.drawable.edittext_background);
            dialog.findViewById(R.id.linear_search_flow_rate).setBackgroundResource(R.drawable.linear_down_dark_background);
            dialog.findViewById(R.id.spinner_frame).setBackgroundResource(R.drawable.edittext_background);
        };
    }

    private View.OnFocusChangeListener createDepthFocusListener() {
        return (view, focus) -> {
            dialog.findViewById(R.id.linear_search_power).setBackgroundResource(R.drawable.edittext_background);
            dialog.findViewById(R.id.linear_calculator_depth).setBackgroundResource(R.drawable.linear_down_dark_background);
            dialog.findViewById(R.id.linear_search_flow_rate).setBackgroundResource(R.drawable.edittext_background);
            dialog.findViewById(R.id.spinner_frame).setBackgroundResource(R.drawable.edittext_background);
        };
    }

    private View.OnFocusChangeListener createPowerFocusListener() {
        return (view, focus) -> {
            dialog.findViewById(R.id.linear_search_power).setBackgroundResource(R.drawable.linear_down_dark_background);
            dialog.findViewById(R.id.linear_calculator_depth).setBackgroundResource(R.drawable.edittext_background);
            dialog.findViewById(R.id.linear_search_flow_rate).setBackgroundResource(R.drawable.edittext_background);
            dialog.findViewById(R.id.spinner_frame).setBackgroundResource(R.drawable.edittext_background);
        };
    }

    private View.OnFocusChangeListener createProducerFocusListener() {
        return (view, focus) -> {
            dialog.findViewById(R.id.linear_search_power).setBackgroundResource(R.drawable.edittext_background);
            dialog.findViewById(R.id.linear_calculator_depth).setBackgroundResource(R.drawable.edittext_background);
            dialog.findViewById(R.id.linear_search_flow_rate).setBackgroundResource(R.drawable.edittext_background);
            dialog.findViewById(R.id.spinner_frame).setBackgroundResource(R.drawable.linear_down_dark_background);
        };
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void onError(Throwable ex) {
        // Presenter errors use BaseFragment's error display.
        super.showError(ex);
    }

    @Override
    public void showProducts(List<Pump> pumps) {
        // A new adapter replaces any earlier one each time pumps are delivered; its filter keeps
        // pumps whose lower-cased toString text contains the lower-cased query.
        SearchAdapter arrayAdapter = new SearchAdapter(this.getActivity(), pumps);
        searchInput.setAdapter(arrayAdapter);
        searchInput.setOnItemClickListener(createItemClickListener());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.main_fragment, container, false);
        // The presenter must be set before loadPumps is called at the end of this method.
        setPresenter(new PumpListPresenter(getActivity(), this));
        setStatusBarColor(R.color.color_status);
        LinearLayout pumpLayout = root.findViewById(R.id.linear_main_pumps);
        LinearLayout motorLayout = root.findViewById(R.id.linear_main_motors);
        LinearLayout calculatorLayout = root.findViewById(R.id.linear_main_calculator);
        LinearLayout advanceSearchLayout = root.findViewById(R.id.linear_main_advance_search);
        ImageView backgroundImage = root.findViewById(R.id.img_main_background);

        searchInput = root.findViewById(R.id.editText_main_search);
        companyLogo = root.findViewById(R.id.img_ferat);
        developerLogo = root.findViewById(R.id.img_ixvotix);
        damascusPhone = root.findViewById(R.id.txtHomeDamascusPhone);
        aleppoPhone = root.findViewById(R.id.txtHomeAleppoPhone);
        // Must run after both phone TextViews are bound, since it sets their text and click
        // listeners.
        setupPhoneNumbers();

        // Load the background image
        RequestBuilder<Drawable> requestBuilder = Glide.with(this).asDrawable();
        requestBuilder.load(R.drawable.background_full);
        // The image is centre-cropped to the view, cached on disk after the transformation, shown
        // without a fade and decoded without hardware bitmaps.
        requestBuilder.apply(RequestOptions.centerCropTransform().diskCacheStrategy(DiskCacheStrategy.RESOURCE).dontAnimate().disallowHardwareConfig());
        requestBuilder.into(backgroundImage);

        // Each listener is built once here, so the pump and motor tiles keep their own
        // SearchParams instance for as long as these views live.
        pumpLayout.setOnClickListener(createPumpsListener());
        motorLayout.setOnClickListener(createMotorsListener());
        calculatorLayout.setOnClickListener(createCalculatorMenuListener());
        advanceSearchLayout.setOnClickListener(createAdvancedSearchListener());
        companyLogo.setOnClickListener(createCompanyListener());
        developerLogo.setOnClickListener(createDeveloperListener());
        // Called last, so searchInput is already bound whenever the presenter answers through
        // showProducts.
        getPresenter().loadPumps();

        return root;
    }

}
