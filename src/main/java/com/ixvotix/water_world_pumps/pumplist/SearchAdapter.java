package com.ixvotix.water_world_pumps.pumplist;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import com.ixvotix.water_world_pumps.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Suggestion adapter whose filter matches items by a case-insensitive substring of toString().
 * Every row is drawn from item_search_auto_complete.
 */
public class SearchAdapter<T> extends BaseAdapter implements Filterable {

    private SearchFilter filter;

    /**
     * The items currently shown by this adapter (the filtered list once a filter was applied).
     */
    private List<T> objects;

    /**
     * Lock used by the filter (see {@link #getFilter()}) to make synchronized copies
     * of the original data.
     */
    private final Object lock = new Object();

    /**
     * The resource passed for the views of this adapter.
     */
    private int resource;

    /**
     * The resource passed for the views of this adapter in a drop down widget.
     */
    private int dropDownResource;

    private LayoutInflater inflater;

    /**
     * Whether the items are offered as autofill options.
     */
    private boolean stringItems;

    private LayoutInflater dropDownInflater;

    /**
     * Copy of the unfiltered items, made on the first filtering.
     */
    private ArrayList<T> allItems;

    public SearchAdapter(Context context, int textViewResourceId, int dropDownViewId, List<T> objects) {
        this(context, textViewResourceId, dropDownViewId, objects, false);
    }

    /**
     * Constructor
     *
     * @param context            The current context.
     * @param textViewResourceId The resource ID used for both the views and the drop down views.
     * @param dropDownViewId     Not used.
     * @param objects            The objects to represent in the ListView.
     * @param isStringItems      Whether the items are offered as autofill options.
     */
    private SearchAdapter(Context context, int textViewResourceId, int dropDownViewId, List<T> objects, boolean isStringItems) {
        this.inflater = LayoutInflater.from(context);
        this.dropDownResource = textViewResourceId;
        this.resource = textViewResourceId;
        this.objects = objects;
        this.stringItems = isStringItems;
    }

    public SearchAdapter(Context context, int textViewResourceId, List<T> objects) {
        this(context, textViewResourceId, 0, objects);
    }

    /**
     * Constructor
     *
     * @param context The current context.
     * @param objects The objects to represent in the ListView.
     */
    public SearchAdapter(Context context, List<T> objects) {
        this(context, 0, objects);
    }

    private View createViewFromResource(LayoutInflater inflater, int position,
                                        View convertView, ViewGroup parent, int resource) {
        View view;
        TextView text;

        if (convertView == null) {
            // The resource arguments are ignored and rows always come from this layout, so
            // constructors passing 0 as the resource still produce rows.
            view = inflater.inflate(R.layout.item_search_auto_complete, null);
        } else {
            view = convertView;
        }

        // The row layout must contain a TextView with id auto_search.
        text = view.findViewById(R.id.auto_search);

        T item = getItem(position);
        text.setText(item.toString());
        return view;
    }

    /**
     * Returns the super class's autofill options if there are any, otherwise the items
     * when they are offered as autofill options.
     */
    @Override
    public CharSequence[] getAutofillOptions() {
        final CharSequence[] superOptions = super.getAutofillOptions();
        if (superOptions != null) {
            return superOptions;
        }

        if (stringItems && objects != null && !objects.isEmpty()) {
            CharSequence[] suggestions = new CharSequence[objects.size()];
            objects.toArray(suggestions);
            return suggestions;
        }

        return null;
    }


    public int getCount() {
        return objects.size();
    }

    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        return createViewFromResource(dropDownInflater == null ? inflater : dropDownInflater,
                position, convertView, parent, dropDownResource);
    }

    @Override
    public Filter getFilter() {
        if (filter == null)
            filter = new SearchFilter();


        return filter;
    }

    public T getItem(int position) {
        return objects.get(position);
    }

    public long getItemId(int position) {
        // Ids are positions in the current filtered list, so the same item gets a different id
        // after filtering.
        return position;
    }

    public View getView(int position, View convertView, ViewGroup parent) {
        return createViewFromResource(inflater, position, convertView, parent, resource);
    }

    public void notifyDataSetChanged() {
        super.notifyDataSetChanged();

    }

    /**
     * Keeps the items whose lower-case text contains the lower-case constraint;
     * an empty constraint keeps all items.
     */
    private class SearchFilter extends Filter {

        /**
         * Runs on the Filter's worker thread while publishResults runs on the UI thread, so shared
         * lists are copied under lock.
         */
        protected FilterResults performFiltering(CharSequence constraint) {
            FilterResults results = new FilterResults();
            // The snapshot is taken once and every later filtering starts from it. Items added to
            // the original list after the first filtering never appear.
            if (allItems == null) {
                synchronized (lock) {
                    allItems = new ArrayList<>(objects);
                }
            }
            if (constraint != null && constraint.length() != 0) {

                // Matches anywhere in the item text, not only at its start: "ump" keeps "Pump 3".
                String prefixString = constraint.toString().toLowerCase();

                ArrayList<T> allValues;
                synchronized (lock) {
                    allValues = new ArrayList<>(allItems);
                }

                final int count = allValues.size();
                final ArrayList<T> newValues = new ArrayList<>();

                for (int i = 0; i < count; i++)

                {
                    final T value = allValues.get(i);
                    String valueText = "";

                    // An item whose toString() throws keeps the empty text. Because the constraint
                    // is non-empty here, that item is dropped from the results.
                    try {
                        valueText = value.toString().toLowerCase();
                    } catch (Exception e) {
                        Log.e("TAG", "performFiltering: ", e);
                    }

                    if (valueText.contains(prefixString)) {
                        newValues.add(value);
                    }

                }

                results.values = newValues;
                results.count = newValues.size();
            } else {
                // A null or empty constraint restores a full copy of the snapshot.
                ArrayList<T> list;
                synchronized (lock) {
                    list = new ArrayList<>(allItems);
                }
                results.values = list;
                results.count = list.size();
            }

            return results;
        }

        protected void publishResults(CharSequence constraint, FilterResults results) {
            // noinspection unchecked
            objects = (List<T>) results.values;
            if (results.count > 0) {
                notifyDataSetChanged();
            } else {
                notifyDataSetInvalidated();
            }
        }

    }
}
