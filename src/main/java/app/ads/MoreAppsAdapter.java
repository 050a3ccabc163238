/*
 * RecyclerView adapter that shows AdConfig.moreAppsList as grid cells. Each cell gets a
 * Glide-loaded image with rounded corners, a title, install text and a click listener that opens
 * the item's link. The list is read from AdConfig on every count and bind, so the adapter keeps no
 * copy and its size always matches the shared list.
 */
package app.ads;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.garrora.R;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class MoreAppsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Looks up the cell's three child views once, so binding does not search the view tree again.
     */
    public static class MoreAppsViewHolder extends RecyclerView.ViewHolder {
        public ImageView imageView;
        public TextView titleView;
        public TextView installView;

        public MoreAppsViewHolder(View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.image_view_more_apps);
            titleView = itemView.findViewById(R.id.text_view_more_apps);
            installView = itemView.findViewById(R.id.install_click);
        }
    }

    public Context context;

    public MoreAppsAdapter(Context context) {
        this.context = context;
    }


    @Override
    public int getItemCount() {
        return AdConfig.moreAppsList.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // The view-type argument is ignored. Every cell uses the same layout, so onBindViewHolder
        // can cast without checking.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.layout_more_apps_grid, viewGroup, false);
        return new MoreAppsViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        MoreAppsViewHolder holder = (MoreAppsViewHolder) viewHolder;
        // The position must still be valid in AdConfig.moreAppsList; get throws if the list shrank
        // without the adapter being refreshed.
        final MoreAppItem item = AdConfig.moreAppsList.get(i);
        // Rounded corners of radius 15 on every corner, loaded into the item's image view
        Glide.with(context).load(item.imageUrl)
                .transform(new RoundedCornersTransformation(15, 0, RoundedCornersTransformation.CornerType.ALL))
                .into(holder.imageView);

        holder.titleView.setText(item.title);
        // A selected TextView can run a marquee without focus, so long titles scroll if the layout
        // enables marquee.
        holder.titleView.setSelected(true);
        holder.installView.setText(item.installText);
        // A new listener on each bind captures this position's item, so a recycled cell always
        // opens the link of the app it now shows.
        holder.itemView.setOnClickListener(new MoreAppsClickListener(this, item));
    }


}
