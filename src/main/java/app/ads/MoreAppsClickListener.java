/*
 * Click handler that opens a more-apps item's link in an ACTION_VIEW intent started from the
 * adapter's context.
 */
package app.ads;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

public class MoreAppsClickListener implements View.OnClickListener {
    public final MoreAppsAdapter adapter;
    public final MoreAppItem item;

    public MoreAppsClickListener(MoreAppsAdapter adapter, MoreAppItem item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        // The intent carries only the action and the parsed link, so the system picks the handling
        // app from the link's URI.
        adapter.context.startActivity(
                new Intent(Intent.ACTION_VIEW, Uri.parse(item.link)));
    }
}
