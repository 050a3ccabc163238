/*
 * Walks from Main into the More screen and checks one full pass through it under Robolectric. The
 * grid, its first cell and the native ad are read straight from the views. A click on a cell must
 * start a view intent for that app's link, and the home item must finish the screen. The More
 * activity is only obtained after the button click on Main, so these steps must run in this order.
 */
package com.garrora;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.request.Request;
import com.garrora.Activity.Main;
import com.garrora.Activity.More;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;

@RunWith(RobolectricTestRunner.class)
public class MoreAppsTest {

    @Test
    public void moreShowsTheConfiguredAppsAndANativeAdOpensLinksAndGoesBack() throws Exception {
        Main main = AppDriver.startApp().get();
        main.moreAppsButton.performClick();
        More more = AppDriver.<More>startNext().get();

        RecyclerView grid = more.findViewById(R.id.recycler_view_more_apps);
        // Four columns but only two laid-out cells, so the list holds two apps, and the first is
        // expected to be Notes.
        assertEquals(4, ((GridLayoutManager) grid.getLayoutManager()).getSpanCount());
        assertEquals(2, grid.getChildCount());
        View cell = grid.getChildAt(0);
        assertEquals("Notes", ((TextView) cell.findViewById(R.id.text_view_more_apps)).getText().toString());
        assertEquals("Install", ((TextView) cell.findViewById(R.id.install_click)).getText().toString());
        // Glide keeps its request on the image view under this tag, so a Request found there shows
        // that an icon load was started.
        assertTrue(cell.findViewById(R.id.image_view_more_apps).getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag) instanceof Request);
        TextView ad = more.findViewById(R.id.admob_native);
        assertEquals(View.VISIBLE, ad.getVisibility());
        assertEquals("Google ad google-native", ad.getText().toString());

        cell.performClick();
        // Robolectric records started activities on the application's shadow, and this takes the
        // one the cell click started.
        Intent open = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        assertEquals(Uri.parse("https://example.com/apps/notes"), open.getData());

        assertTrue((more.getSupportActionBar().getDisplayOptions() & ActionBar.DISPLAY_HOME_AS_UP) != 0);
        // The home item is passed straight to the handler, the way the up arrow checked above
        // would send it, and finishing the activity is the expected result.
        more.onOptionsItemSelected(new RoboMenuItem(android.R.id.home));
        assertTrue(more.isFinishing());
    }
}
