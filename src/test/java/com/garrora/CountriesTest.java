/*
 * Follows the Countries screen from each place Main opens it, with request code 1200 throughout.
 * Results are carried by hand: the test builds Countries from the intent Main asked for, reads the
 * result Countries set, and feeds it to Main.onActivityResult itself.
 */
package com.garrora;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garrora.Activity.Countries;
import com.garrora.Activity.Main;
import com.google.android.material.navigation.NavigationView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class CountriesTest {

    @Test
    public void countryCardOpensCountriesWhosePickIsShownOnMainAndKept() throws Exception {
        // Two server countries; the list is expected to show three rows.
        System.setProperty("vpn.countries", "us,de");
        ActivityController<Main> controller = AppDriver.startApp();
        Main main = controller.get();
        main.countryCard.performClick();
        ShadowActivity.IntentForResult request = shadowOf(main).getNextStartedActivityForResult();
        // 1200 is the request code Main uses for Countries in every path here.
        assertEquals(1200, request.requestCode);
        Countries countries = Robolectric.buildActivity(Countries.class, request.intent).setup().get();
        assertFalse(countries.progressDialog.isShowing());
        RecyclerView list = countries.findViewById(R.id.regions_recycler_view);
        assertEquals(View.VISIBLE, list.getVisibility());
        // Idling lets the RecyclerView lay out its rows before they are counted.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(3, list.getChildCount());
        // Row zero is expected to show an empty name and row one the first server country.
        assertEquals("", ((TextView) list.getChildAt(0)).getText().toString());
        assertEquals("United States", ((TextView) list.getChildAt(1)).getText().toString());

        list.getChildAt(1).performClick();
        // The tap finishes Countries with RESULT_OK and the picked code in the country extra.
        assertTrue(countries.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(countries).getResultCode());
        Intent result = shadowOf(countries).getResultIntent();
        assertEquals("us", result.getStringExtra("country"));
        // An 1100 result with a subscription extra reaches Main before the country result.
        main.onActivityResult(1100, Activity.RESULT_OK, new Intent().putExtra("subscription", "pro"));
        main.onActivityResult(1200, Activity.RESULT_OK, result);
        assertEquals("United States", main.countryText.getText().toString());

        // The text is blanked so only Main's own restore can bring the name back across stop and
        // restart.
        main.countryText.setText("");
        controller.stop().restart();
        assertEquals("United States", main.countryText.getText().toString());
    }

    @Test
    public void countryCardBeforeLoginAsksToLogIn() {
        Main main = AppDriver.mainBeforeLogin();
        main.countryCard.performClick();
        // Before login the card shows this toast and starts nothing.
        assertEquals("Login please", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(main).getNextStartedActivityForResult());
    }

    @Test
    public void locationAndDrawerOpenCountriesDirectlyAndAFailedListCancels() {
        Main main = AppDriver.mainBeforeLogin();
        // The location button needs no login and opens Countries straight away.
        main.locationButton.performClick();
        assertEquals(1200, shadowOf(main).getNextStartedActivityForResult().requestCode);
        NavigationView nav = main.findViewById(R.id.nav_view);
        // The drawer's nav_settings item opens Countries too.
        main.onNavigationItemSelected(nav.getMenu().findItem(R.id.nav_settings));
        ShadowActivity.IntentForResult request = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(1200, request.requestCode);

        Countries countries = Robolectric.buildActivity(Countries.class, request.intent).setup().get();
        // Built from the drawer's intent, Countries is expected to finish during setup and cancel.
        assertTrue(countries.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(countries).getResultCode());
    }
}
