package app.ads;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garrora.R;

/**
 * Grid adapter over AdConfig.moreAppsList. It keeps no copy of the list.
 */
public class MoreAppsAdapter extends RecyclerView.d_2 {

    public static class MoreAppsViewHolder extends RecyclerView.z {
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


    /**
     * The item count is the current list size, so an empty list shows no cells.
     */
    @Override
    public int a() {
        return AdConfig.moreAppsList.size();
    }

    /**
     * Inflated without attaching to the parent, which attaches the view itself.
     */
    @Override
    public RecyclerView.z e(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.layout_more_apps_grid, viewGroup, false);
        return new MoreAppsViewHolder(view);
    }

    /**
     * Binds position i. i must be below the list size, or get throws IndexOutOfBoundsException.
     */
    @Override
    public void d(RecyclerView.z viewHolder, int i) {
        MoreAppsViewHolder holder = (MoreAppsViewHolder) viewHolder;
        final MoreAppItem item = AdConfig.moreAppsList.get(i);
        e.e.a.h_2 glide = e.e.a.b.d(context);
        String url = item.imageUrl;
        e.e.a.g_2 request = new e.e.a.g_2(glide.b, glide, Drawable.class, glide.c);
        request.G = url;
        request.J = true;
        // Rounded corners of radius 15 on every corner
        g.a.a.a.b corner = new g.a.a.a.b(15, 0, g.a.a.a.b.a.ALL);
        e.e.a.g_2 roundedRequest = request.a((e.e.a.p.e_2) new e.e.a.p.e_2().n(corner, true));

        // Load the image into the view, picking the scaling from the view's scale type
        ImageView imageView = holder.imageView;
        e.e.a.r.j_2.a();
        // A null image view stops binding with a NullPointerException before any load starts.
        if (imageView == null) {
            throw new NullPointerException("Argument must not be null");
        }
        e.e.a.p.a options = roundedRequest;
        // Scale-type options apply only when bit 2048 of b is clear, o is true and a scale type is
        // set. Otherwise roundedRequest is used unchanged.
        if (!e.e.a.p.a.e(roundedRequest.b, 2048) && roundedRequest.o && imageView.getScaleType() != null) {
            switch (e.e.a.g_2$a.$SwitchMap$android$widget$ImageView$ScaleType[imageView.getScaleType().ordinal()]) {
                case 1:
                    options = roundedRequest.b_4().f(e.e.a.l.w.c.l_2.c, new e.e.a.l.w.c.i_2());
                    break;
                // Cases 2 and 6, and cases 3 to 5, also set z on the new options. Case 1 does not.
                case 2:
                case 6:
                    options = roundedRequest.b_4().f(e.e.a.l.w.c.l_2.b, new e.e.a.l.w.c.j_2());
                    options.z = true;
                    break;
                case 3:
                case 4:
                case 5:
                    options = roundedRequest.b_4().f(e.e.a.l.w.c.l_2.a, new e.e.a.l.w.c.q());
                    options.z = true;
                    break;
                default:
                    break;
            }
        }
        Class<?> transcodeClass = roundedRequest.D;
        e.e.a.p.h.e_2 target;
        // The target follows the transcode class D: Bitmap gets b, any Drawable subtype gets d_2,
        // and any other class throws IllegalArgumentException.
        if (Bitmap.class.equals(transcodeClass)) {
            target = new e.e.a.p.h.b(imageView);
        } else {
            if (!Drawable.class.isAssignableFrom(transcodeClass)) {
                throw new IllegalArgumentException("Unhandled class: " + transcodeClass
                        + ", try .as*(Class).transcode(ResourceTranscoder)");
            }
            target = new e.e.a.p.h.d_2(imageView);
        }
        // options, not roundedRequest, carries the scale-type choice into s.
        roundedRequest.s(target, null, options, e.e.a.r.e_2.a);

        holder.titleView.setText(item.title);
        holder.titleView.setSelected(true);
        holder.installView.setText(item.installText);
        // Every bind sets a new listener, so a recycled holder opens its current item's link.
        holder.a_4.setOnClickListener(new MoreAppsClickListener(this, item));
    }


}
