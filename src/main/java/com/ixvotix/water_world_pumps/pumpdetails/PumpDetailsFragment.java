/*
 * Shows one pump's details: header text, motor figures, an optional product image, and a chart of
 * its head-versus-flow curve with calculated operating points and an optional pipe-corrected
 * curve. onCreateView binds every view and then loadArguments reads the state stored under "im",
 * which can be one of four selection types; it sets pump and inputPoint and asks the presenter to
 * load the pump or compute a point. The PumpDetailsView methods take the results: showPump fills
 * the text and either recomputes the remembered point or draws the bare curve, while showCurves
 * and showPumpList pass their series to drawCurves, which builds the chart data sets. Two inputs
 * start new calculations: a dialog that takes either a depth or a flow rate, and a pipe size field
 * accepted above 0 and up to 6 inches. onPause writes the current pump, point and pipe size back
 * under "im" so the same screen can be rebuilt.
 */
package com.ixvotix.water_world_pumps.pumpdetails;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.ixvotix.water_world_pumps.R;
import com.ixvotix.water_world_pumps.base.BaseFragment;
import com.ixvotix.water_world_pumps.base.BaseModel;
import com.ixvotix.water_world_pumps.pump.Pump;
import com.ixvotix.water_world_pumps.pump.PumpCapacity;
import com.ixvotix.water_world_pumps.calculation.SearchRequest;
import com.ixvotix.water_world_pumps.pumpcurve.PumpSelection;
import com.ixvotix.water_world_pumps.pumplist.SearchParams;
import com.ixvotix.water_world_pumps.util.CurveNormalizer;
import com.ixvotix.water_world_pumps.util.DecimalValueFormatter;
import com.ixvotix.water_world_pumps.util.DoublePair;
import com.ixvotix.water_world_pumps.util.PairUtils;
import com.ixvotix.water_world_pumps.util.ZoomImageFragment;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The presenter type is PointDetailsPresenter, and the saved-state model is PumpDetailsSelection,
 * the type saveState returns.
 */
public class PumpDetailsFragment extends BaseFragment<PointDetailsPresenter, PumpDetailsSelection> implements PumpDetailsView {


    /**
     * Set from the arguments in loadArguments and replaced whenever showPump delivers a loaded
     * pump, so later calculations use the loaded one.
     */
    private Pump pump;
    /**
     * amberText gets a table value only for producer id 3; lengthUnitText is hidden when the pump
     * has no head value.
     */
    private TextView currentText, lengthText, hpText, capacityText, amberText, resistanceText, resistance2Text, lengthUnitText;
    private LineChart chart;
    private LinearLayout amperLayout;
    private ImageView pumpImage;
    private CardView pumpImageCard;
    /**
     * The calculator dialog opened last; the focus listeners look up rows in it, so they act on
     * whichever dialog is current.
     */
    private Dialog dialog;
    /**
     * Built as (head, capacity), with one side possibly null; it is reused to recalculate after a
     * pipe size change or a reload, and onPause saves it.
     */
    private DoublePair inputPoint;
    private EditText pipeSizeInput;
    private View rootView;

    /**
     * Returns the same (capacity, head) entry twice; createSearchPointDataSet styles this series
     * as the point marker.
     */
    private List<Entry> createPointSeries(DoublePair point){
        List<Entry> series = new ArrayList<>();
        series.add(new Entry(point.getCapacity().floatValue(),point.getHead().floatValue()));
        series.add(new Entry(point.getCapacity().floatValue(),point.getHead().floatValue()));
        return series;
    }

    /**
     * Highlights the flow-rate row and dims the depth row; the calculator dialog installs it on
     * the flow-rate field, so the row being typed in is the highlighted one.
     */
    private View.OnFocusChangeListener createDepthFocusListener(){
        return (v,h) -> {
            dialog.findViewById(R.id.linear_calculator_depth).setBackgroundResource(R.drawable.edittext_background);
            dialog.findViewById(R.id.linear_search_flow_rate).setBackgroundResource(R.drawable.linear_down_dark_background);

        };
    }

    /**
     * Highlights the depth row and dims the flow-rate row; the calculator dialog installs it on
     * the depth field.
     */
    private View.OnFocusChangeListener createFlowFocusListener(){
        return (v,h) -> {
            dialog.findViewById(R.id.linear_calculator_depth).setBackgroundResource(R.drawable.linear_down_dark_background);
            dialog.findViewById(R.id.linear_search_flow_rate).setBackgroundResource(R.drawable.edittext_background);

        };
    }



    /**
     * The argument is the pump's model name, which ZoomImageFragment receives under "path".
     */
    private View.OnClickListener createImageClickListener(String imagePath){
        return view -> {
            openPath(imagePath);
        };
    }


    /**
     * Every recognized state type under "im" opens the same PointDetailsFragment and passes that
     * state on as its last state; any other value, null included, does nothing.
     */
    private View.OnClickListener createDetailsClickListener(){
        return view -> {

            BaseModel lastState = null;
            BaseFragment newFragment = null;
            if(getArguments().getSerializable("im") instanceof PumpSelection){
                lastState = (PumpSelection) getArguments().getSerializable("im");
                newFragment = new PointDetailsFragment();

            }else if(getArguments().getSerializable("im") instanceof SearchRequest){
                lastState = (SearchRequest) getArguments().getSerializable("im");
                newFragment = new PointDetailsFragment();

            }else if(getArguments().getSerializable("im") instanceof SearchParams){
                lastState = (SearchParams) getArguments().getSerializable("im");
                newFragment = new PointDetailsFragment();
            }else if(getArguments().getSerializable("im") instanceof PumpDetailsSelection){
                lastState = (PumpDetailsSelection) getArguments().getSerializable("im");
                newFragment = new PointDetailsFragment();
            }else{
                return;
            }

            replaceFragment(newFragment,lastState);

        };
    }



    /**
     * Although it is passed as the vertical guide, it runs horizontally from the y axis to the
     * point: for capacity 3.5 and head 40 it goes from (0,40) to (3.5,40).
     */
    private List<Entry> createLeftToPointLine(DoublePair point) {
        List<Entry> vLine = new ArrayList<>();
        vLine.add(new Entry(0, point.getHead().floatValue()));
        vLine.add(new Entry(point.getCapacity().floatValue(),point.getHead().floatValue()));
        return vLine;
    }

    /**
     * A single entry on the x axis under the point, e.g. (3.5, 0); drawChart labels it with a
     * formatter built from this x value.
     */
    private List<Entry> createBottomPointSeries(DoublePair point) {
        List<Entry> vLine = new ArrayList<>();
        vLine.add(new Entry( point.getCapacity().floatValue(), 0));
        return vLine;
    }

    /**
     * A vertical drop from the point to the x axis, e.g. from (3.5,40) to (3.5,0), drawn dashed by
     * createGuideDataSet.
     */
    private List<Entry> createRectangleSeries(DoublePair point) {
        List<Entry> vLine = new ArrayList<>();
        vLine.add(new Entry(point.getCapacity().floatValue(),point.getHead().floatValue()));
        vLine.add(new Entry(point.getCapacity().floatValue(), 0));
        return vLine;
    }

    /**
     * A single entry on the y axis at the point's head, e.g. (0,40); it is drawn as a red dot that
     * shows its y value.
     */
    private List<Entry> createLeftPointSeries(DoublePair data) {
        List<Entry> hLine = new ArrayList<>();
        hLine.add(new Entry( 0,data.getHead().floatValue()));
        return hLine;
    }

    // Restores the pump and the last calculation from the state saved under "im".
    private void loadArguments() {
        // Four state types are handled; anything else leaves pump and inputPoint unset and loads
        // nothing.
        if (getArguments().getSerializable("im") instanceof PumpSelection) {
            PumpSelection pumpSelection = (PumpSelection) getArguments().getSerializable("im");
            pump = pumpSelection.getSelectedPump();
            // Only the pump is taken from this selection; inputPoint is not set here.
            getPresenter().loadPumpFromPoint(pumpSelection);
        } else if (getArguments().getSerializable("im") instanceof SearchRequest) {
            SearchRequest request = (SearchRequest) getArguments().getSerializable("im");
            // Only the request's depth is kept, as the head of the point; its capacity stays null.
            this.inputPoint = new DoublePair(request.getDepth(), null);
            pump = request.getItem();
            getPresenter().loadPumpById(request);
        } else if (getArguments().getSerializable("im") instanceof SearchParams) {
            SearchParams request = (SearchParams) getArguments().getSerializable("im");
            pump = request.getPump();
            getPresenter().loadPumpFromItem(request);
        }else if(getArguments().getSerializable("im") instanceof PumpDetailsSelection){
            // This needs pipeSizeInput to be bound already, so it can only run after the views
            // are looked up.
            PumpDetailsSelection pumpSelection = (PumpDetailsSelection) getArguments().getSerializable("im");
            pump = pumpSelection.getPump();
            this.inputPoint = pumpSelection.getInputPoint();
            // A null pipe size shows as an empty field rather than the text "null".
            pipeSizeInput.setText(pumpSelection.getPipeSizeInch() != null ? pumpSelection.getPipeSizeInch() +"" : "");

            // toSearchRequest turns the saved point into the request's flow rate and depth.
            getPresenter().loadPumpById(toSearchRequest(pumpSelection));
            // The point is recomputed at once only when both a point and a pipe size were saved;
            // otherwise a saved point is handled when showPump runs.
            if(this.inputPoint != null && pumpSelection.getPipeSizeInch() != null){
                getPresenter().calculatePoint(PairUtils.copy(this.inputPoint),pump, pumpSelection.getPipeSizeInch());
            }
        }
    }

    private View.OnClickListener createCalculatePointListener() {

        return view -> {
            // A new dialog is built on every click and stored in the field that the focus
            // listeners use.
            dialog = new Dialog(getContext());
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.dialog_calculator_point);
            Window window = dialog.getWindow();
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            EditText depth = dialog.findViewById(R.id.editText_calculate_point_depth);
            EditText flowRate = dialog.findViewById(R.id.editText_calculate_point_flow_rate);
            Button btnCalc = dialog.findViewById(R.id.btn_calculate_point);
            btnCalc.setOnClickListener(v -> {
                try {
                    String depthText = depth.getText().toString();
                    String flowRateText = flowRate.getText().toString();
                    Double h = null;
                    Double flow = null;
                    // At most one of the two fields may be filled; when both are filled, a toast
                    // asks for a single value and nothing is calculated.
                    if (!depthText.equals("") && !flowRateText.equals("")) {
                        Toast.makeText(getContext(), "يرجى إدخال قيمة واحدة فقط", Toast.LENGTH_LONG).show();
                        return;
                    } else {
                        if (!depthText.equals("")) {
                            h = Double.parseDouble(depthText);
                        }
                        if (!flowRateText.equals("")) {
                            flow = Double.parseDouble(flowRateText);
                        }
                    }

                    // The pair is (head, flow), so a depth of 30 with an empty flow field sends
                    // head 30 and capacity null; the pipe size field is read as it stands, and a
                    // blank field gives null.
                    getPresenter().calculatePoint(new DoublePair(h, flow), pump, readPipeSize());
                } catch (NumberFormatException nEx) {
                    nEx.printStackTrace();
                    Toast.makeText(getContext(), "يرجى التأكد من القيم المدخلة", Toast.LENGTH_LONG).show();
                }

            });
            // Each field gets the listener that highlights its own row.
            depth.setOnFocusChangeListener(createFlowFocusListener());
            flowRate.setOnFocusChangeListener(createDepthFocusListener());


            dialog.show();
            // The dialog is registered with the base class, and showCurves calls dismissDialogs
            // before it draws.
            addDialog(dialog);
        };
    }

    /**
     * Replaces all chart data in one step and gives the chart an empty description text.
     */
    private void setChartData(List<ILineDataSet> dataSets) {
        LineData data = new LineData(dataSets);
        chart.setData(data);
        chart.invalidate();
        Description description = new Description();
        description.setText("");
        description.setTextColor(Color.BLACK);
        chart.setDescription(description);
    }

    /**
     * The wide line and large circle make the repeated entry from createPointSeries appear as a
     * black marker; a value text size of 0 hides its numbers.
     */
    private LineDataSet createSearchPointDataSet(List<Entry> pointSeries) {
        LineDataSet pointDataSet = new LineDataSet(pointSeries, "Search point");
        pointDataSet.setAxisDependency(YAxis.AxisDependency.LEFT);
        pointDataSet.setColor(getResources().getColor(R.color.black));
        pointDataSet.setCircleColor(getResources().getColor(R.color.black));
        pointDataSet.setLineWidth(20f);
        pointDataSet.setCircleRadius(10f);
        pointDataSet.setDrawCircleHole(true);
        pointDataSet.setValueTextSize(0);
        pointDataSet.setValueTextColor(getResources().getColor(R.color.black));
        return pointDataSet;
    }

    private LineDataSet createPumpCurveDataSet(List<Entry> pumpCurveSeries, String label) {
        LineDataSet pumpCurveDataSet = new LineDataSet(pumpCurveSeries,label);
        pumpCurveDataSet.setAxisDependency(YAxis.AxisDependency.LEFT);
        pumpCurveDataSet.setColor(Color.rgb(104,219,255));
        pumpCurveDataSet.setCircleColor(getResources().getColor(R.color.color_dark));
        pumpCurveDataSet.setLineWidth(4f);
        pumpCurveDataSet.setCircleRadius(5f);
        pumpCurveDataSet.setDrawCircleHole(false);
        pumpCurveDataSet.setValueTextSize(12f);
        pumpCurveDataSet.setValueTextColor(getResources().getColor(R.color.color_dark));
        pumpCurveDataSet.setMode(LineDataSet.Mode.CUBIC_BEZIER);
        return pumpCurveDataSet;
    }

    /**
     * Without a formatter the entry's plain value, its y, is drawn, and the label is blank; with
     * one, DecimalValueFormatter is built from the first entry's x and the label reads
     * Intersection.
     */
    private LineDataSet createIntersectionDataSet(List<Entry> series, boolean setFormatter) {
        String label = setFormatter ? "Intersection" : "";
        LineDataSet intersectionDataSet = new LineDataSet(series,label);
        intersectionDataSet.setAxisDependency(YAxis.AxisDependency.LEFT);
        intersectionDataSet.setCircleColor(Color.RED);
        intersectionDataSet.setColor(Color.RED);
        intersectionDataSet.setLineWidth(6f);
        intersectionDataSet.setCircleRadius(5f);
        intersectionDataSet.setDrawCircleHole(false);
        intersectionDataSet.setValueTextSize(15f);
        intersectionDataSet.setValueTextColor(Color.RED);
        if(setFormatter) {
            // series.get(0) needs a non-empty series; createBottomPointSeries always supplies
            // exactly one entry.
            intersectionDataSet.setValueFormatter(new DecimalValueFormatter(series.get(0).getX()));
        }
        return intersectionDataSet;
    }

    /**
     * A thin, dashed red line with no circles or values, used for both guide lines to the axes.
     */
    private LineDataSet createGuideDataSet(List<Entry> head2LeftSeries) {
        LineDataSet guide2LeftDataSet = new LineDataSet(head2LeftSeries, "");
        guide2LeftDataSet.setAxisDependency(YAxis.AxisDependency.LEFT);
        guide2LeftDataSet.setColor(Color.RED);
        guide2LeftDataSet.setDrawValues(false);
        guide2LeftDataSet.setLineWidth(1f);
        guide2LeftDataSet.setValueTextSize(10f);
        guide2LeftDataSet.setDrawCircles(false);
        guide2LeftDataSet.setValueTextColor(Color.RED);
        guide2LeftDataSet.enableDashedLine(10f,10f,0);
        return guide2LeftDataSet;
    }


    /**
     * The two groups of five series are for the calculated point and the optional pipe point;
     * drawChart skips a group whose first series is null.
     */
    private void drawCurves(Pump pump, List<PumpCapacity> modifiedCapacities,
                            List<Entry> searchPointSeries, List<Entry> vLineSeries, List<Entry> rectangleSeries, List<Entry> hLineSeries, List<Entry> capacityPointSeries,
                            List<Entry> search2PointSeries, List<Entry> vLine2Series, List<Entry> rectangle2Series, List<Entry> hLine2Series, List<Entry> capacityPoint2Series
    ) {

        List<Entry> pumpCurveSeries = toPointList(pump.getCapacities());
        List<Entry> hLineModifiedCurve = null;
        // A non-empty list is drawn as the corrected line.
        if(modifiedCapacities != null && modifiedCapacities.size() != 0) {
            hLineModifiedCurve = toPointList(modifiedCapacities);
        }else if(modifiedCapacities == null || modifiedCapacities.size() > 1) {
            // no corrected line to draw
        }else {
            // Reached only with an empty, non-null list, since null goes to the branch above:
            // nothing is drawn for it because drawChart skips empty lists, and an error asks the
            // user to check that the pipe diameter suits the pump's flow.
            hLineModifiedCurve = toPointList(modifiedCapacities);
            showError("يرجى التحقق من قطر الأنبوب المدخل ليناسب كمية غزارة المضخة");
        }
        // pump.toString() becomes the legend label of the main curve.
        drawChart(pumpCurveSeries, hLineModifiedCurve, pump.toString(),
                searchPointSeries, vLineSeries, rectangleSeries, hLineSeries, capacityPointSeries,
                search2PointSeries, vLine2Series, rectangle2Series, hLine2Series, capacityPoint2Series);
    }


    /**
     * Fills the header and info fields from the pump; producer id 2 gets the image card instead of
     * the current row, and only producer id 3 gets a value in amberText.
     */
    private void bindPump(Pump pump) {

        // When the pump has a name, the title adds it after the series name.
        if(pump.getName() != null){
            ((TextView) rootView.findViewById(R.id.txtv_toolbar_title)).
                    setText("تفاصيل المضخة " + pump.getSeries().getName()+ " / " + pump.getName());
        }else{
            ((TextView) rootView.findViewById(R.id.txtv_toolbar_title)).
                    setText("تفاصيل المضخة " + pump.getSeries().getName());
        }



        if (pump.getSeries().getProducer().getId().longValue() == 2L) {
            amperLayout.setVisibility(View.GONE);
            pumpImageCard.setVisibility(View.VISIBLE);
            String image_name = pump.getModel();
            // With no model name, the image card is hidden.
            if(image_name == null || image_name.isEmpty()){
                pumpImageCard.setVisibility(View.GONE);
            }
            // Loads <model>.jpg from the app's assets, scaled to fit, with no disk cache and no
            // animation.
            RequestBuilder requestBuilder = Glide.with(this).asDrawable();
            requestBuilder.load(Uri.parse("file:///android_asset/varuna_producer_images/" + image_name + ".jpg"));
            requestBuilder.apply(RequestOptions.fitCenterTransform()
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .dontAnimate());
            requestBuilder.into(pumpImage);
            pumpImage.setOnClickListener(createImageClickListener(image_name));
        } else {
            // Other producers show the motor current, and their amper row stays visible.
            currentText.setText(pump.getMotor().getCurrent()+ "");
        }

        hpText.setText(pump.getMotor().getHorsePower()+ "");
        capacityText.setText(pump.getMotor().getPower()+ "");
        // A head of -1 marks a missing value: the field shows the "none" text and the unit label
        // is hidden.
        if(pump.getHead() != -1){
            lengthText.setText(pump.getHead()+ "");
        }else{
            lengthText.setText("لا يوجد");
            lengthUnitText.setVisibility(View.GONE);
        }
        // Each branch is an upper bound on horsepower, checked in rising order, so 1.2 hp falls
        // into the <= 1.5 branch and shows "7"; anything above 7.5 hp gives "14".
        if (pump.getSeries().getProducer().getId().longValue() == 3L) {
            if (pump.getMotor().getHorsePower() <= 0.5) {
                amberText.setText("3.5");
            } else if (pump.getMotor().getHorsePower() <= 0.75) {
                amberText.setText("4.5");
            } else if (pump.getMotor().getHorsePower() <= 1) {
                amberText.setText("5.5");
            } else if (pump.getMotor().getHorsePower() <= 1.5) {
                amberText.setText("7");
            } else if (pump.getMotor().getHorsePower() <= 2) {
                amberText.setText("10");
            } else if (pump.getMotor().getHorsePower() <= 3) {
                amberText.setText("15");
            } else if (pump.getMotor().getHorsePower() <= 4) {
                amberText.setText("6");
            } else if (pump.getMotor().getHorsePower() <= 5.5) {
                amberText.setText("8");
            } else if (pump.getMotor().getHorsePower() <= 7.5) {
                amberText.setText("11");
            } else {
                amberText.setText("14");
            }

        } else {
            // Producers other than id 3 show the "none" text.
            amberText.setText("لا يوجد");
        }
        // Shows the first run of digits in the series name; e.g. a name "AB 25-4" gives "25".
        Pattern pattern = Pattern.compile("\\d+");
        Matcher matcher = pattern.matcher(pump.getSeries().getName());
        matcher.find();
        resistanceText.setText(matcher.group());
        resistance2Text.setText(pump.getSeries().getInchSize() + "");
    }

    /**
     * A thin line of straight segments in dark red, set apart from the thick, smoothed main curve.
     */
    private LineDataSet createCorrectedLineDataSet(List<Entry> dataSeries, String label) {
        LineDataSet correctedPumpDataSet  = new LineDataSet(dataSeries,label);
        correctedPumpDataSet.setAxisDependency(YAxis.AxisDependency.LEFT);
        correctedPumpDataSet.setColor(Color.rgb(172,40,64));
        correctedPumpDataSet.setCircleColor(getResources().getColor(R.color.color_dark));
        correctedPumpDataSet.setLineWidth(2f);
        correctedPumpDataSet.setCircleRadius(3f);
        correctedPumpDataSet.setDrawCircleHole(false);
        correctedPumpDataSet.setValueTextSize(12f);
        correctedPumpDataSet.setValueTextColor(getResources().getColor(R.color.color_dark));
        correctedPumpDataSet.setMode(LineDataSet.Mode.LINEAR);
        return correctedPumpDataSet;
    }

    /**
     * Both axes start at 0, where the guide lines and axis dots sit; the right y axis is turned
     * off because every data set uses the left one.
     */
    private void styleChart(LineChart chart) {
        YAxis yAxis = chart.getAxisLeft();
        yAxis.setTextColor(Color.BLUE);
        yAxis.setTextSize(15f);
        yAxis.setAxisMinimum(0f);
        YAxis yAxisRight = chart.getAxisRight();
        yAxisRight.setEnabled(false);

        XAxis xAxis = chart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setTextSize(15f);
        xAxis.setTextColor(Color.BLUE);
        xAxis.setAxisMinimum(0f);
    }

    /**
     * Replaces the whole fragment container with the zoom view and adds it to the back stack, so
     * Back returns to this screen.
     */
    private void openPath(String path) {
        Bundle bundle = new Bundle();
        bundle.putString("path", path);
        ZoomImageFragment imagefragment = new ZoomImageFragment();
        imagefragment.setArguments(bundle);
        FragmentManager fm = getFragmentManager();
        FragmentTransaction trans = fm.beginTransaction();
        trans.replace(R.id.fragment_container, imagefragment,getTagName());
        trans.addToBackStack(getTagName());
        trans.commit();

    }

    /**
     * The dialog goes through addDialog, like the calculator dialog.
     */
    private void showError(String msg) {
        Dialog errorDialog = createDialogBuilder()
                .title("خطأ في الإدخال")
                .titleColorRes(R.color.colorAccent)
                .content(msg)
                .show();
        addDialog(errorDialog);
    }

    /**
     * The point's capacity goes to the flow rate and its head to the depth. The pump is set even
     * when there is no point.
     */
    private SearchRequest toSearchRequest(PumpDetailsSelection selection) {
        // With no point, the flow rate and depth keep whatever values a new request starts with.
        SearchRequest result = new SearchRequest();
        if(selection.getInputPoint() != null){
            result.setFlowRate(selection.getInputPoint().getCapacity());
            result.setDepth(selection.getInputPoint().getHead());
        }

        result.setItem(selection.getPump());
        return result;
    }

    /**
     * Data set order: the main curve, then the corrected line if present, then five sets per
     * point: marker, horizontal guide, vertical guide, y-axis dot and x-axis dot.
     */
    private void drawChart(List<Entry> pumpCurveSeries, List<Entry> capacities, String label,
                           List<Entry> pointSeries, List<Entry> pointVLineSeries, List<Entry> pointRectangleSeries, List<Entry> pointHLineSeries, List<Entry> pointCapacitySeries,
                           List<Entry> point2Series, List<Entry> point2VLineSeries, List<Entry> point2RectangleSeries, List<Entry> point2HLineSeries, List<Entry> point2CapacitySeries) {
        List<ILineDataSet> dataSets = new ArrayList<>();
        dataSets.add(createPumpCurveDataSet(pumpCurveSeries, label));
        // An empty list is skipped as well as a null one.
        if(capacities != null && capacities.size() != 0)
            dataSets.add(createCorrectedLineDataSet(capacities, "Corrected line"));
        if(pointSeries != null){
            dataSets.add(createSearchPointDataSet(pointSeries));
            dataSets.add(createGuideDataSet(pointVLineSeries));
            dataSets.add(createGuideDataSet(pointRectangleSeries));
            dataSets.add(createIntersectionDataSet(pointHLineSeries, false));
            dataSets.add(createIntersectionDataSet(pointCapacitySeries, true));
        }
        if(point2Series != null){
            dataSets.add(createSearchPointDataSet(point2Series));
            dataSets.add(createGuideDataSet(point2VLineSeries));
            dataSets.add(createGuideDataSet(point2RectangleSeries));
            dataSets.add(createIntersectionDataSet(point2HLineSeries, false));
            dataSets.add(createIntersectionDataSet(point2CapacitySeries, true));
        }

        styleChart(chart);
        setChartData(dataSets);
    }

    private View.OnClickListener createBackListener() {
        return view -> {
            // Back pops this screen off the activity's back stack, and onPause then saves its
            // state.
            getActivity().getSupportFragmentManager().popBackStack();

        };
    }

    private View.OnClickListener createCalculateResistanceListener() {
        return view -> {
            String value = pipeSizeInput.getText().toString();
            try {
                // A blank field shows an error dialog instead of calculating.
                if(value == null || value.trim().equals("")){
                    showError("يرجى التحقق من القيمة المدخلة");
                    return ;
                }
                double pipeSizeInch = Double.valueOf(value);
                // Accepts sizes above 0 and up to 6; e.g. 0 or 7 is rejected with an error dialog.
                if((pipeSizeInch <=0 || pipeSizeInch > 6)){
                    showError("يرجى التحقق من القيمة المدخلة، المجال المسموح بين 0.5 و 6 إنش");
                    return ;
                }

                // With a remembered point, the point is recalculated with the new pipe size;
                // without one, only the pipe resistance is calculated.
                if (this.inputPoint != null) {
                    getPresenter().calculatePoint(PairUtils.copy(this.inputPoint),pump, readPipeSize());
                } else {
                    getPresenter().calculateResistance(pump, pipeSizeInch);
                }
            } catch (Exception ex) {
                showError("يرجى التحقق من القيمة المدخلة");
            }
        };
    }

    /**
     * Entries map flow to x and pressure to y; the list first goes through
     * CurveNormalizer.normalizeByCapacity, and its items are read only after that call.
     */
    private List<Entry> toPointList(List<PumpCapacity> pumpCurveSeries) {
        List<Entry> result = new ArrayList<>();

        CurveNormalizer.normalizeByCapacity(pumpCurveSeries);

        for (PumpCapacity capacity : pumpCurveSeries) {
            result.add(new Entry(capacity.getFlow().floatValue(), capacity.getPressure().floatValue()));
        }

        return result;
    }
    /**
     * Returns null for a blank field; non-numeric text throws NumberFormatException to the caller.
     */
    private Double readPipeSize() {
        String value = pipeSizeInput.getText().toString();
        if (value == null || value.trim().equals("")) {
            return null;
        }

        return Double.valueOf(value);
    }

    /**
     * This is the state onPause stores under "im". The pipe size is left unset when the field is
     * blank or not a number.
     */
    protected PumpDetailsSelection saveState() {
        PumpDetailsSelection result = new PumpDetailsSelection();
        result.setPump(pump);
        result.setInputPoint(inputPoint);
        String value = pipeSizeInput.getText().toString();
        if(value != null && !value.trim().equals("")){
            try {
                result.setPipeSizeInch(Double.valueOf(value));
            } catch (NumberFormatException e) {
                // Text that is not a number is left unset, like a blank field.
            }
        }

        return result;
    }

    /**
     * No loading indicator is shown.
     */
    @Override
    public void showLoading() {

    }

    /**
     * This PumpSelection is the class from the pump package, not the pumpcurve one imported above.
     */
    @Override
    public void showCurves(com.ixvotix.water_world_pumps.pump.PumpSelection pumpSelection) {
        // Open dialogs are closed before drawing, so an error dialog that drawCurves raises for an
        // empty pipe list stays visible.
        dismissDialogs();
        // The calculated point on the pump curve supplies the first group of series.
        List<Entry> pointSeries = createPointSeries(pumpSelection.getPumpPoint());
        List<Entry> pointVLineSeries = createLeftToPointLine(pumpSelection.getPumpPoint());
        List<Entry> pointHLineSeries = createLeftPointSeries(pumpSelection.getPumpPoint());
        List<Entry> pointRectangleSeries = createRectangleSeries(pumpSelection.getPumpPoint());
        List<Entry> pointCapacitySeries = createBottomPointSeries(pumpSelection.getPumpPoint());
        List<Entry> point2Series = null;
        List<Entry> point2VLineSeries = null;
        List<Entry> point2HLineSeries = null;
        List<Entry> point2RectangleSeries = null;
        List<Entry> point2CapacitySeries = null;

        // A copy of the input point is kept, so the point can be calculated again.
        this.inputPoint = new DoublePair(pumpSelection.getInputPoint().getHead(), pumpSelection.getInputPoint().getCapacity());

        // A second point is drawn only when the result has a pipe point.
        if(pumpSelection.getPipePoint() != null) {
            point2Series = createPointSeries(pumpSelection.getPipePoint());
            point2VLineSeries = createLeftToPointLine(pumpSelection.getPipePoint());
            point2RectangleSeries = createRectangleSeries(pumpSelection.getPipePoint());
            point2HLineSeries = createLeftPointSeries(pumpSelection.getPipePoint());
            point2CapacitySeries = createBottomPointSeries(pumpSelection.getPipePoint());
        }
        // The pipe capacities become the corrected line, and an empty list shows the pipe size
        // error.
        drawCurves(pump, pumpSelection.getPipeCapacities(),
                pointSeries, pointVLineSeries, pointRectangleSeries, pointHLineSeries, pointCapacitySeries,
                point2Series, point2VLineSeries, point2RectangleSeries, point2HLineSeries, point2CapacitySeries);
    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showPumpList(List<PumpCapacity> capacities) {
        // Draws the curve with the given capacities as the corrected line and without any points.
        drawCurves(pump, capacities, null, null, null, null, null,
                null, null, null, null, null);
    }

    @Override
    public void showPump(Pump pump) {
        // The loaded pump replaces the one from the arguments before the views are filled, so
        // later calculations use it.
        this.pump = pump;
        bindPump(pump);
        // A remembered point is calculated again with the current pipe size; without one, only the
        // bare curve is drawn.
        if(inputPoint != null){
            getPresenter().calculatePoint(PairUtils.copy(inputPoint),pump, readPipeSize());
        }else{
            drawCurves(pump, null, null,
                    null, null, null, null, null, null, null, null, null);
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Every view must exist before loadArguments runs at the end of this method.
        rootView = inflater.inflate(R.layout.fragment_pumps_details, container, false);
        // The presenter is set before loadArguments, which calls it.
        setPresenter(new PointDetailsPresenter(getActivity(), this));
        setStatusBarColor(R.color.dark_blue);
        chart = rootView.findViewById(R.id.pump_chart);
        rootView.findViewById(R.id.frame_actionbar).setOnClickListener(createBackListener());

        capacityText = rootView.findViewById(R.id.txtv_pumps_details_capacity);
        hpText = rootView.findViewById(R.id.txtv_pumps_details_HP);
        currentText = rootView.findViewById(R.id.txtv_pumps_details_current);
        lengthText = rootView.findViewById(R.id.txtv_pumps_details_length);
        amberText = rootView.findViewById(R.id.txtv_pumps_details_amber);
        lengthUnitText = rootView.findViewById(R.id.length_unit);
        resistanceText = rootView.findViewById(R.id.txtv_pumps_details_r);
        resistance2Text = rootView.findViewById(R.id.txtv_pumps_details_r2);

        Button dataDetailsBtn = rootView.findViewById(R.id.btn_display_pump);
        Button calculatePoint = rootView.findViewById(R.id.calculate_point);
        pipeSizeInput = rootView.findViewById(R.id.editText_resistance_value);
        Button calculateResistance = rootView.findViewById(R.id.calculate_resistance_button);
        amperLayout = rootView.findViewById(R.id.amper_linear);
        pumpImage = rootView.findViewById(R.id.tech_pump);
        pumpImageCard = rootView.findViewById(R.id.pump_img_card);


        dataDetailsBtn.setOnClickListener(createDetailsClickListener());
        calculatePoint.setOnClickListener(createCalculatePointListener());
        calculateResistance.setOnClickListener(createCalculateResistanceListener());

        // This must run after every view is bound, because it writes to pipeSizeInput and the
        // chart.
        loadArguments();

        return rootView;
    }

    @Override
    public void onError(Throwable t) {
        super.showError(t);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Writes the state back into the arguments, so a recreated fragment takes the
        // PumpDetailsSelection branch of loadArguments and restores its pump, point and pipe size.
        getArguments().putSerializable("im", saveState());
    }

}
