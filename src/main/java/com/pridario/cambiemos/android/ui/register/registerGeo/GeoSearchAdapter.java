/*
 * Adapts a list of territory members (HydraMember) to an autocomplete dropdown, drawing each row's
 * name into the customerNameLabel view of the given layout. Rows, counts and items all read the
 * adapter's own hydraMemberList field rather than the list ArrayAdapter holds, so setTerritories
 * changes what is drawn without changing the superclass's list. getFilter hands out a lazily built
 * filter that keeps the list as it is and only refreshes the view. A second, name-matching filter
 * is kept in listFilter.
 */
package com.pridario.cambiemos.android.ui.register.registerGeo;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import com.pridario.cambiemos.android.R;
import com.pridario.cambiemos.android.data.network.ApiModels.HydraMember;

import java.util.ArrayList;
import java.util.List;

public class GeoSearchAdapter extends ArrayAdapter<HydraMember> implements Filterable {
    private List<HydraMember> hydraMemberList;
    private final Context context;
    private final int textViewResourceId;
    /**
     * Built on the first getFilter call and reused after that.
     */
    private Filter dataFilter;


    public GeoSearchAdapter(Context context, int textViewResourceId, List<HydraMember> hydraMemberList) {
        super(context, textViewResourceId, hydraMemberList);
        this.hydraMemberList = hydraMemberList;
        this.context = context;
        this.textViewResourceId = textViewResourceId;
    }

    @NonNull
    @Override
    public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
        // Reuses the row the list hands back when there is one; otherwise it inflates a new row
        // with no parent, so no layout params come from the dropdown.
        View view = convertView;
        if (view == null) {
            LayoutInflater layoutInflater =
                    (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            view = layoutInflater.inflate(textViewResourceId, null);
        }
        final HydraMember item = hydraMemberList.get(position);
        if (item != null) {
            TextView customerNameLabel = view.findViewById(R.id.customerNameLabel);
            if (customerNameLabel != null) {
                // String.valueOf shows a null name as the text "null" instead of failing.
                customerNameLabel.setText(String.valueOf(item.getName()));
            }
        }
        return view;
    }

    @Override
    public int getCount() {
        return hydraMemberList.size();
    }

    @Nullable
    @Override
    public HydraMember getItem(int position) {
        return hydraMemberList.get(position);
    }

    @NonNull
    @Override
    public Filter getFilter() {
        if (dataFilter == null) {
            dataFilter = new Filter() {
                @Override
                protected FilterResults performFiltering(CharSequence charSequence) {
                    FilterResults results = new FilterResults();
                    // Any query returns the whole current list unfiltered
                    if (charSequence != null) {
                        results.values = hydraMemberList;
                        results.count = hydraMemberList.size();
                    }
                    return results;
                }

                @Override
                protected void publishResults(CharSequence charSequence, FilterResults results) {
                    // A null query leaves count at 0, so it invalidates the dropdown, as an empty
                    // list does; any other query only redraws it.
                    if (results != null && results.count > 0) {
                        notifyDataSetChanged();
                    } else {
                        notifyDataSetInvalidated();
                    }
                }
            };
        }
        return dataFilter;
    }

    public void setTerritories(List<HydraMember> hydraMembers){
        // The superclass keeps the list given to the constructor; only this adapter's own methods
        // see the new one.
        this.hydraMemberList = hydraMembers;
    }

    private Filter listFilter = new Filter() {

        @Override
        public String convertResultToString(Object resultValue) {
            // Picking a suggestion writes the member's name into the text field.
            return ((HydraMember) resultValue).getName();
        }

        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            FilterResults filterResults = new FilterResults();
            if (constraint != null) {
                ArrayList<HydraMember> tempTerritories = new ArrayList<HydraMember>();
                for (HydraMember territory : hydraMemberList) {
                    // Case-insensitive substring match: the query "AN" keeps "Santa Fe" and drops
                    // "Chubut". Each name must be non-null, since toLowerCase is called on it.
                    if (territory.getName().toLowerCase().contains(constraint.toString().toLowerCase())) {
                        tempTerritories.add(territory);
                    }
                }
                filterResults.values = tempTerritories;
                filterResults.count = tempTerritories.size();
            }
            return filterResults;
        }

        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
            // With no matches the dropdown falls back to the whole hydraMemberList instead of
            // showing nothing.
            clear();
            if (results != null && results.count > 0) {
                addAll((ArrayList<HydraMember>) results.values);
            } else {
                addAll(hydraMemberList);
            }
        }
    };
}
