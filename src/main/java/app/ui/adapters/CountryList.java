/*
 * Turns a list of d_2 entries into rows of the Countries screen: each bind reads the entry's
 * country code, shows the name the default locale gives it and a flag found by drawable name, and
 * wires a tap to the Listener from the constructor. items is public and read afresh by
 * getItemCount and onBindViewHolder, so whoever fills or swaps it must also call the adapter's
 * notify methods for the screen to change.
 */
package app.ui.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garrora.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import e.b.d.c.f.d_2;

/**
 * The Countries screen's list: a row a country, with its name and flag. Tapping a row hands its
 * code to the listener.
 */
public class CountryList extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public interface Listener {
        void onCountrySelected(String code);
    }

    public List<d_2> items = new ArrayList<>();
    private final Context context;
    private final Listener listener;

    public CountryList(Context context, Listener listener) {
        this.context = context;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View row = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_country, parent, false);
        // RecyclerView.ViewHolder is abstract, hence the empty subclass; the inflated item_country
        // root must be a TextView, since onBindViewHolder casts itemView to one.
        return new RecyclerView.ViewHolder(row) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        String code = items.get(position).getCountry();
        TextView row = (TextView) holder.itemView;
        // The Locale constructor upper-cases the country, so "us" gives "United States" in an
        // English default locale, the name CountriesTest expects; an empty code gives an empty
        // name.
        row.setText(new Locale("", code).getDisplayCountry());
        // The flag drawable is named by the lower-case code; getIdentifier gives 0 when there is none.
        int flag = context.getResources().getIdentifier(code.toLowerCase(), "drawable", context.getPackageName());
        row.setCompoundDrawablesWithIntrinsicBounds(flag, 0, 0, 0);
        // The lambda captures this bind's code, and a recycled row gets a new listener when
        // rebound, so a tap reports the row's current entry.
        row.setOnClickListener(view -> listener.onCountrySelected(code));
    }
}
