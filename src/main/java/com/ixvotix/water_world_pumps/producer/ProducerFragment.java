/*
 * Shows a producer picker screen for the search that opened it. It reads a SearchParams from the
 * "im" argument and hides one of three producer cards depending on whether the search is for
 * motors or pumps. A tap on a visible card builds a ProducerSelection that holds that card's fixed
 * id. It then moves to the motor list for a motor search, or to the pump series screen otherwise.
 * The toolbar frame pops the back stack. The presenter adds nothing beyond the base class, and the
 * error and loading callbacks are empty.
 */
package com.ixvotix.water_world_pumps.producer;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import com.ixvotix.water_world_pumps.R;
import com.ixvotix.water_world_pumps.base.BaseFragment;
import com.ixvotix.water_world_pumps.motorlist.MotorListFragment;
import com.ixvotix.water_world_pumps.pumplist.SearchParams;
import com.ixvotix.water_world_pumps.pumpseries.PumpSeriesFragment;

public class ProducerFragment extends BaseFragment<ProducerPresenter, ProducerSelection> implements ProducerView {

    private View rootView;
    private SearchParams args;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, @Nullable Bundle bundle) {
        // attachToRoot is false because the fragment returns this view and the fragment manager
        // attaches it.
        rootView = layoutInflater.inflate(R.layout.producer_layout, viewGroup, false);
        setPresenter(new ProducerPresenter(getActivity(), this));
        setStatusBarColor(R.color.dark_blue);

        CardView lion = rootView.findViewById(R.id.lion);
        CardView varuna = rootView.findViewById(R.id.varuna);
        CardView johntek = rootView.findViewById(R.id.johntek);

        ((TextView) rootView.findViewById(R.id.txtv_toolbar_title)).setText(getContext().getString(R.string.producer));

        // The arguments must hold a SearchParams under "im". If there are no arguments,
        // getArguments() returns null and this line throws. A missing key leaves args null, so the
        // isMotorSearch call below throws.
        args = (SearchParams) getArguments().getSerializable("im");
        // Motor searches hide the lion card, and pump searches hide the johntek card, so each mode
        // shows two producers.
        if (args.isMotorSearch()) {
            lion.setVisibility(View.GONE);
        } else {
            johntek.setVisibility(View.GONE);
        }

        // Each card gets its own listener, which captures a fixed id that is passed on to the next
        // screen: 3 for lion, 2 for varuna and 4 for johntek.
        lion.setOnClickListener(createProducerClickListener(3L));
        varuna.setOnClickListener(createProducerClickListener(2L));
        johntek.setOnClickListener(createProducerClickListener(4L));

        final FrameLayout actionbar = rootView.findViewById(R.id.frame_actionbar);
        actionbar.setOnClickListener(createBackClickListener());
        return rootView;
    }

    /**
     * Empty, so any error reported to this view is dropped without a message.
     */
    @Override
    public void onError(Throwable error) {

    }

    /**
     * The listener checks args at click time. This sends a tap to the same mode that chose which
     * cards are visible: motor search goes to MotorListFragment, otherwise PumpSeriesFragment.
     * Either way, the selection carrying the id travels with the new fragment.
     */
    private View.OnClickListener createProducerClickListener(final Long id) {
        return v -> {
            ProducerSelection selection = createSelection();
            selection.setSelectedId(id);
            if (args.isMotorSearch())
                replaceFragment(new MotorListFragment(), selection);
            else
                replaceFragment(new PumpSeriesFragment(), selection);
        };
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    /**
     * Because this factory is protected, a subclass can override it to supply a different
     * ProducerSelection for the click listeners.
     */
    protected ProducerSelection createSelection() {
        return new ProducerSelection();
    }

    private View.OnClickListener createBackClickListener() {
        // Pops the top entry of the activity's fragment back stack instead of finishing the
        // activity.
        return v -> getActivity().getSupportFragmentManager().popBackStack();
    }
}
