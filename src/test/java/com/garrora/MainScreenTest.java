/*
 * Checks Main as the app reaches it after startApp, with the config server's data: overlays, cards
 * and ads on first show, the wiring of each button, the drawer, the rate card, the speed test and
 * the back button. Each test starts the app anew, and the interstitial checks first wait for
 * AdManager's shared Google interstitial to load, since its show call does nothing until then.
 */
package com.garrora;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.garrora.Activity.Main;
import com.google.android.material.navigation.NavigationView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

import app.ads.AdManager;
import e.b.g.p6;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
    /**
     * The Robolectric application, whose shadow records started activities.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void mainShowsOverlayAdsAndHiddenCardsWiresEveryButtonAndFollowsVpnStateWhileStarted() throws Exception {
        ActivityController<Main> controller = AppDriver.startApp();
        Main main = controller.get();
        // On start the skip overlay is up, with two more-app entries in its grid.
        assertEquals(View.VISIBLE, main.skipLayout.getVisibility());
        RecyclerView grid = main.findViewById(R.id.recyclerskip);
        assertEquals(2, grid.getChildCount());
        // The exit card and the rate card stay hidden until asked for.
        assertEquals(View.GONE, main.adsCard.getVisibility());
        assertEquals(View.GONE, main.rateCard.getVisibility());
        // Both ads come from the Google-first chains, showing the Google text for the config's
        // ids.
        assertEquals("Google ad google-native1", text(main, R.id.admob_native1));
        assertEquals("Google ad google-banner", text(main, R.id.momo_nativebanner));
        // Every listed view must have a click listener once Main is up.
        for (int id : new int[]{R.id.b_no, R.id.b_yes, R.id.cv_activation, R.id.cv_country_selected, R.id.ib_dower,
                R.id.moreapps, R.id.speedtestbtn, R.id.location, R.id.skipimg, R.id.ib_rate}) {
            assertTrue(main.findViewById(id).hasOnClickListeners());
        }
        // Before any pick, the country card shows Canada and the status reads Not Connected.
        assertEquals("Canada", main.countryText.getText().toString());
        assertEquals("Not Connected", main.statusText.getText().toString());
        // The test expects Main in p6.c().b_3 while started and no longer after stop.
        assertTrue(p6.c().b_3.contains(main));
        controller.stop();
        assertFalse(p6.c().b_3.contains(main));
    }

    @Test
    public void powerButtonOpensTheDrawerWhoseItemsShareAndRate() throws Exception {
        Main main = AppDriver.startApp().get();
        main.powerButton.performClick();
        // The drawer slides rather than opening at once, so settle runs before the check.
        settle(main.drawerLayout);
        assertTrue(main.drawerLayout.isDrawerOpen(GravityCompat.START));

        NavigationView nav = main.findViewById(R.id.nav_view);
        main.onNavigationItemSelected(nav.getMenu().findItem(R.id.nav_share));
        // Share goes through a chooser whose wrapped intent carries the app's message.
        Intent chooser = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).startsWith("Download this app"));

        main.onNavigationItemSelected(nav.getMenu().findItem(R.id.nav_rate));
        // The rate item shows the rate card and takes ad_container off the layout with GONE.
        assertEquals(View.VISIBLE, main.rateCard.getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.ad_container).getVisibility());
    }

    @Test
    public void rateCardOpensTheStoreWithAWebFallbackOrHides() throws Exception {
        Main main = AppDriver.startApp().get();
        main.rateButton.performClick();
        assertEquals(View.VISIBLE, main.rateCard.getVisibility());
        main.findViewById(R.id.r_yes).performClick();
        // By default the store is tried through a market URI.
        assertEquals(Uri.parse("market://details?id=com.garrora"), shadowOf(app).getNextStartedActivity().getData());

        Uri web = Uri.parse("https://play.google.com/store/apps/details?id=com.garrora");
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "browser.Browse";
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, web), browser);
        // With checkActivities on, starting an intent that nothing resolves throws
        // ActivityNotFoundException; only the web address resolves, so Main is expected to fall
        // back to it.
        shadowOf(app).checkActivities(true);
        main.findViewById(R.id.r_yes).performClick();
        assertEquals(web, shadowOf(app).getNextStartedActivity().getData());

        // Set to INVISIBLE first so the next check shows r_no makes the container VISIBLE, not
        // just leaves it.
        main.findViewById(R.id.ad_container).setVisibility(View.INVISIBLE);
        main.findViewById(R.id.r_no).performClick();
        assertEquals(View.GONE, main.rateCard.getVisibility());
        assertEquals(View.VISIBLE, main.findViewById(R.id.ad_container).getVisibility());
    }

    @Test
    public void skipOverlayClosesWithItsImage() throws Exception {
        Main main = AppDriver.startApp().get();
        main.skipImage.performClick();
        // The image hides the overlay with INVISIBLE, not GONE.
        assertEquals(View.INVISIBLE, main.skipLayout.getVisibility());
    }

    @Test
    public void speedTestButtonOpensTheSpeedTestAndShowsTheInterstitial() throws Exception {
        Main main = AppDriver.startApp().get();
        // Waits in real time for the shared Google interstitial, since showAdInter acts only on a
        // loaded one.
        AppDriver.runUntil(() -> AdManager.getInstance().googleInterstitialFallback.isLoaded());
        main.speedTestButton.performClick();
        assertEquals(com.fdossena.speedtest.ui.MainActivity.class.getName(),
                shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        // isLoaded turning false shows the interstitial was shown along with the speed test start.
        assertFalse(AdManager.getInstance().googleInterstitialFallback.isLoaded());
    }

    @Test
    public void backTogglesAdsAndExitCardOrClosesTheDrawerAndExitCardFinishesOrHides() throws Exception {
        Main main = AppDriver.startApp().get();
        View adContainer = main.findViewById(R.id.ad_container);
        // The first back with nothing open hides the ads with INVISIBLE and raises the exit card;
        // b_no undoes both.
        main.onBackPressed();
        assertEquals(View.INVISIBLE, adContainer.getVisibility());
        assertEquals(View.VISIBLE, main.adsCard.getVisibility());
        main.findViewById(R.id.b_no).performClick();
        assertEquals(View.GONE, main.adsCard.getVisibility());
        assertEquals(View.VISIBLE, adContainer.getVisibility());

        main.powerButton.performClick();
        settle(main.drawerLayout);
        // With the drawer open, back only closes it and leaves the exit card hidden.
        main.onBackPressed();
        assertEquals(View.GONE, main.adsCard.getVisibility());
        settle(main.drawerLayout);
        assertFalse(main.drawerLayout.isDrawerOpen(GravityCompat.START));

        AppDriver.runUntil(() -> AdManager.getInstance().googleInterstitialFallback.isLoaded());
        // b_yes shows the loaded interstitial and finishes Main.
        main.findViewById(R.id.b_yes).performClick();
        assertFalse(AdManager.getInstance().googleInterstitialFallback.isLoaded());
        assertTrue(main.isFinishing());
    }

    /** Lets the drawer's slide finish: it moves on in computeScroll, which only a draw pass calls. */
    private static void settle(DrawerLayout drawer) {
        // Advances the paused clock by a second, steps the drag once by hand, then runs what that
        // posted.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        drawer.computeScroll();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String text(Main main, int id) {
        return ((TextView) main.findViewById(id)).getText().toString();
    }
}
