/*
 * Checks how Main drives the VPN client: connecting and disconnecting from the activation card,
 * the screen shown for each connection state, the toast for each error, and reconnecting after a
 * change of country. A connection only completes once the main looper is idled, so the tests idle
 * it before checking the connected state. session() reads the running session back to check what
 * it was started with.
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

import com.anchorfree.sdk.SessionConfig;
import com.anchorfree.sdk.exceptions.PartnerApiException;
import com.garrora.Activity.Main;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

import app.ads.AdManager;
import app.ui.listeners.VpnStatusCallback;
import e.b.g.c6;
import e.b.g.p6;
import e.b.g.z3;
import e.b.j.o.i_2;
import e.b.j.o.n;
import e.b.j.o.o;
import e.b.j.o.q;
import e.b.j.u.k;
import e.b.j.x.t2;

@RunWith(RobolectricTestRunner.class)
public class VpnTest {

    @Test
    public void activationCardConnectsWithTheCountryThenDisconnects() throws Exception {
        Main main = AppDriver.startApp().get();
        // The fallback interstitial must be loaded first, because the click uses it up, as the
        // check right after the click shows.
        AppDriver.runUntil(() -> AdManager.getInstance().googleInterstitialFallback.isLoaded());
        main.activationCard.performClick();
        // Right after the click, the screen shows the connecting state with the pulsator running.
        // Idling the main looper then completes the connection.
        assertEquals("Connecting VPN", main.statusText.getText().toString());
        assertTrue(main.pulsator.isStarted());
        assertFalse(AdManager.getInstance().googleInterstitialFallback.isLoaded());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Connected", main.statusText.getText().toString());
        assertFalse(main.pulsator.isStarted());
        assertEquals("VPN Connected", ShadowToast.getTextOfLatestToast());
        // One successful connection counts once under countConnection, and the later reconnect
        // makes the count 2.
        assertEquals(1, e.h.b.b.a.t("countConnection", 0));
        SessionConfig session = session().config;
        // The default session goes to ca over three transports, with one bypass rule for the
        // listed domain.
        assertEquals("ca", session.country);
        assertEquals(Arrays.asList("hydra", "openvpn_tcp", "openvpn_udp"), session.transports);
        assertEquals("bypass", session.bypassRules.get(0).name);
        assertEquals(Arrays.asList("*wtfismyip.com"), session.bypassRules.get(0).domains);

        // A click while connected disconnects. Afterwards no session is running, so session()
        // gives null.
        main.activationCard.performClick();
        assertEquals("VPN Disconnect", ShadowToast.getTextOfLatestToast());
        assertEquals("Not Connected", main.statusText.getText().toString());
        assertNull(session());

        main.activationCard.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, e.h.b.b.a.t("countConnection", 0));
    }

    @Test
    public void connectBeforeLoginAsksForARestart() {
        // Without a login, a connect attempt only asks the user to restart.
        Main main = AppDriver.mainBeforeLogin();
        main.activationCard.performClick();
        assertEquals("Restart DORA VPN", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void stateChangesShowTheirTextBackgroundAndPulsatorAndAFailedQueryItsFallback() throws Exception {
        Main main = AppDriver.startApp().get();
        // Cast so the test can set the client's state field directly before asking Main to show
        // that state.
        z3 vpn = (z3) MyApplication.vpnClient.a();
        // Each row holds a state, the status text, whether power is enabled, whether the pulsator
        // runs, and the background. For example, IDLE shows Not Connected, with power enabled, no
        // pulsator and the disabled background.
        Object[][] states = {
                {t2.CHECKING_VPN, "Checking VPN", false, true, R.drawable.activat_bg},
                {t2.PAUSED, "Paused", true, true, R.drawable.activat_bg},
                {t2.IDLE, "Not Connected", true, false, R.drawable.activ_disable_bg},
                {t2.CONNECTING_CREDENTIALS, "Checking Credentials", false, true, R.drawable.activ_disable_bg},
                {t2.CONNECTED, "Connected", true, false, R.drawable.activat_bg},
                {t2.CONNECTING_VPN, "Connecting VPN", false, true, R.drawable.activat_bg},
        };
        for (Object[] state : states) {
            vpn.state = (t2) state[0];
            main.j0(vpn.state);
            assertEquals(state[1], main.statusText.getText().toString());
            assertEquals(state[2], main.powerEnabled);
            assertEquals(state[3], main.pulsator.isStarted());
            assertEquals(state[4], shadowOf(main.activationLayout.getBackground()).getCreatedFromResId());
        }
        // While the VPN is being checked, the activation layout takes no clicks.
        vpn.state = t2.CHECKING_VPN;
        main.j0(vpn.state);
        assertFalse(main.activationLayout.isClickable());

        // With no state and an error passed to k0, the screen returns to a retry state: clickable,
        // with the disabled background and the pulsator stopped. The country resets to the prompt
        // and its flag, and the error's toast is shown.
        vpn.state = null;
        main.k0(new n("lost"));
        assertEquals("VPN can't connect, please try again..", main.statusText.getText().toString());
        assertTrue(main.activationLayout.isClickable());
        assertFalse(main.pulsator.isStarted());
        assertEquals(R.drawable.activ_disable_bg, shadowOf(main.activationLayout.getBackground()).getCreatedFromResId());
        assertEquals("Select a country", main.countryText.getText().toString());
        assertEquals(R.drawable.select_flag, shadowOf(main.countryFlag.getDrawable()).getCreatedFromResId());
        assertEquals("Error in VPN Service", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void reportErrorShowsEachErrorsText() {
        Main main = AppDriver.mainBeforeLogin();
        // k errors are told apart by their number: 181 and 191 have their own texts, and any other
        // number, here 7, gives the transport text. PartnerApiException errors are told apart by
        // their content.
        assertToast(main, new i_2("x"), "Check internet connection");
        assertToast(main, new n("x"), "Error in VPN Service");
        assertToast(main, new q("x"), "User revoked vpn permissions");
        assertToast(main, new o("x"), "User canceled to grant vpn permissions");
        assertToast(main, new k("x", 181), "Connection with vpn server was lost");
        assertToast(main, new k("x", 191), "Client traffic exceeded");
        assertToast(main, new k("x", 7), "Error in VPN transport");
        assertToast(main, new PartnerApiException("TRAFFIC_EXCEED"), "Server unavailable");
        assertToast(main, new PartnerApiException("NOT_AUTHORIZED"), "User unauthorized");
        assertToast(main, new PartnerApiException("OTHER"), "Other error. Check PartnerApiException constants");
        // An error of no known kind shows no toast at all.
        ShadowToast.reset();
        main.reportError(new Throwable("x"));
        assertEquals(0, ShadowToast.shownToastCount());
    }

    @Test
    public void aNewCountryIsShownAndReconnectsWhenConnectedAndAFailedReconnectRetriesWithNoCode() throws Exception {
        Main main = AppDriver.startApp().get();
        main.activationCard.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Request code 1200 with a country extra shows that country's name. Because the VPN is
        // connected, it also reconnects, so the new session's country is de.
        main.onActivityResult(1200, Activity.RESULT_OK, new Intent().putExtra("country", "DE"));
        assertEquals("Germany", main.countryText.getText().toString());
        assertNull(main.countryFlag.getDrawable());
        assertEquals("Connecting VPN", main.statusText.getText().toString());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("de", session().config.country);

        // An empty callback of Main's inner type, used only to give VpnStatusCallback an owner.
        Main.ReconnectCallback owner = main.new ReconnectCallback() {
            @Override
            public void a(n error) {
            }

            @Override
            public void b(Object result) {
            }
        };
        // A failed reconnect shows the error toast and, once the looper runs, tries again with an
        // empty country.
        new VpnStatusCallback(owner).a(new n("lost"));
        assertEquals("Error in VPN Service", ShadowToast.getTextOfLatestToast());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("", session().config.country);
    }

    private static void assertToast(Main main, Throwable error, String text) {
        // Cleared first so that a toast from an earlier call cannot pass the check.
        ShadowToast.reset();
        main.reportError(error);
        assertEquals(text, ShadowToast.getTextOfLatestToast());
    }

    /** The running session, as the VPN hands it on. */
    private static c6 session() {
        // A one-element array, because the anonymous callback can only write through a final
        // reference. The value is read as soon as g returns, so a result delivered later would
        // leave null.
        c6[] info = new c6[1];
        p6.c().d().g(new e.b.g.b(new e.b.j.m.a() {
            @Override
            public void a(n error) {
            }

            @Override
            public void b(Object result) {
                info[0] = (c6) result;
            }
        }), p6.l, null);
        return info[0];
    }
}
