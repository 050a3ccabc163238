/*
 * Covers the app's start: the application setup, the splash screen that fetches the remote config
 * and logs in, and the ways that path can fail. The tests share static fields such as AdConfig
 * values and LaunchCounter.count, so each test sets the values it depends on before acting. The
 * config URL is swapped through a system property and restored afterwards. Checks wait with
 * runUntil wherever results arrive later.
 */
package com.garrora;

import static com.garrora.AppDriver.runUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.NotificationManager;
import android.content.Intent;

import com.garrora.Activity.Main;
import com.garrora.Activity.Splash;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Locale;

import app.ads.AdConfig;
import app.ads.AdManager;
import app.ads.ConfigJsonListener;
import app.ui.listeners.ConfigResponseListener;
import app.ui.listeners.SplashLoginCallback;
import app.ui.state.LaunchCounter;
import configserver.ConfigServer;
import e.b.g.i6;
import e.b.j.o.n;

@RunWith(RobolectricTestRunner.class)
public class StartupTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void appStartSetsUpLocalePreferencesAndVpn() {
        assertEquals(new Locale("en"), Locale.getDefault());
        // A value written to this preferences file must come back from e.h.b.b.a.t under the same
        // key, which shows both use that file.
        app.getSharedPreferences("com.garrora_preferences", 0).edit().putInt("countConnection", 7).commit();
        assertEquals(7, e.h.b.b.a.t("countConnection", 0));
        assertNotNull(MyApplication.vpnClient);
        assertNotNull(app.getSystemService(NotificationManager.class).getNotificationChannel("vpn"));
        assertEquals(3, i6.transports.size());
        assertEquals("vpn", i6.notificationConfig.channelId);
        assertEquals(2, i6.logLevel);
    }

    @Test
    public void splashFetchesConfigLogsInAndOpensMain() {
        // These are set to the opposite of what the served config gives, so the checks below prove
        // the response was applied.
        AdConfig.mgiValue = "false";
        AdConfig.mgnValue = "true";
        Splash splash = AppDriver.launch().create().get();
        assertNotNull(splash.findViewById(R.id.rotate).getAnimation());
        assertNotNull(splash.findViewById(R.id.transmite).getAnimation());
        assertNotNull(splash.findViewById(R.id.textView2).getAnimation());

        // Waits for both the start of Main and the stored MGI value, because nothing here fixes
        // which of the two comes first.
        runUntil(() -> shadowOf(app).peekNextStartedActivity() != null && "true".equals(AdConfig.mgiValue));
        assertEquals(Main.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
        assertEquals("false", AdConfig.mgnValue);
        assertEquals(2, AdConfig.moreAppsList.size());
        assertEquals("Weather", AdConfig.moreAppsList.get(1).title);
        assertEquals("fb-banner", AdConfig.facebookBannerId);
        assertEquals("google-native1", AdConfig.admobNative1Id);
        assertTrue(AdConfig.adsEnabled);
        assertFalse(AdConfig.useAltNetwork);
        runUntil(() -> AdManager.getInstance().googleInterstitialFallback.isLoaded());
    }

    @Test
    public void loginFailureRestartsSplashOnceThenShowsTheErrorAndSuccessResets() {
        Splash splash = AppDriver.launch().get();
        SplashLoginCallback callback = new SplashLoginCallback(splash);
        // Set explicitly because the counter is static and may still hold a count from another
        // test.
        LaunchCounter.count = 0;
        // On the first failure the counter goes to 1 and the splash starts itself again, finishing
        // the current instance.
        callback.a(new n("login failed"));
        assertEquals(1, LaunchCounter.count);
        assertEquals(Splash.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());

        // On a second failure, with the counter at 1, there is no restart, only a toast with the
        // error's message.
        callback.a(new n("login failed"));
        assertEquals("login failed", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(app).getNextStartedActivity());

        // A null entry makes the list non-empty, so the emptiness check below proves that success
        // clears it.
        AdConfig.moreAppsList.add(null);
        // Success resets the counter to 0 and later opens Main, not at once, which is why runUntil
        // is used.
        callback.b(new e.b.d.c.i.e_2());
        assertEquals(0, LaunchCounter.count);
        assertTrue(AdConfig.moreAppsList.isEmpty());
        runUntil(() -> shadowOf(app).peekNextStartedActivity() != null);
        assertEquals(Main.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void configRequestFailureClosesSplash() throws Exception {
        // A server over an empty temporary folder, so the config request fails. Its URL replaces
        // config.url for this test only.
        HttpServer empty = ConfigServer.start(folder.getRoot());
        String configUrl = System.getProperty("config.url");
        System.setProperty("config.url", ConfigServer.baseUrl(empty));
        try {
            Splash splash = AppDriver.launch().setup().get();
            // On failure the splash only finishes and starts nothing.
            runUntil(splash::isFinishing);
            assertNull(shadowOf(app).getNextStartedActivity());
        } finally {
            System.setProperty("config.url", configUrl);
            empty.stop(0);
        }
    }

    @Test
    public void configWithAMissingKeyClosesSplashAndOnlyTrueIsTrue() throws Exception {
        Splash splash = AppDriver.launch().get();
        // The config file from disk, changed below one key at a time.
        JSONObject config = new JSONObject(new String(Files.readAllBytes(Paths.get("stubs/config/APPSVPN/usavpn.json"))));
        // Set to true first so that the false check shows the value was overwritten even though
        // the response is then rejected.
        AdConfig.useAltNetwork = true;
        // "1" is not read as true. Without SHOWSKIP the response is rejected, so the splash
        // closes, nothing is started and the app list stays empty.
        config.put("FACEBOOKADSFIRST", "1");
        config.remove("SHOWSKIP");
        new ConfigResponseListener(splash).onResponse(config);
        assertFalse(AdConfig.useAltNetwork);
        assertTrue(splash.isFinishing());
        assertTrue(AdConfig.moreAppsList.isEmpty());
        assertNull(shadowOf(app).getNextStartedActivity());

        splash = AppDriver.launch().get();
        // "TRUE" counts as true regardless of case, and with SHOWSKIP present again the response
        // is accepted and Main opens at once, with no waiting.
        config.put("FACEBOOKADSFIRST", "TRUE");
        config.put("SHOWSKIP", "yes");
        new ConfigResponseListener(splash).onResponse(config);
        assertTrue(AdConfig.useAltNetwork);
        assertFalse(AdConfig.adsEnabled);
        assertNotNull(AdManager.getInstance().backupInterstitial);
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(Main.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void mgiIsStoredWhenMgnIsMissing() throws Exception {
        AdConfig.mgiValue = "false";
        AdConfig.mgnValue = "true";
        // A config with MGI but no MGN: MGI is stored as given, and MGN keeps its earlier value.
        ConfigJsonListener.INSTANCE.onResponse(new JSONObject().put("MGI", "on"));
        assertEquals("on", AdConfig.mgiValue);
        assertEquals("true", AdConfig.mgnValue);
    }
}
