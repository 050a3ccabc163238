/*
 * Shared test harness: loading the class starts the config server once and points config.url at
 * it, which RequestQueueProvider reads on each request. startApp launches Splash, waits in real
 * time until it asks to start an activity, then builds that activity from the intent; runUntil is
 * the polling loop behind the wait, and launch and startNext are the pieces it uses.
 * mainBeforeLogin skips Splash and sets the exit card's ids by hand.
 */
package com.garrora;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.garrora.Activity.Main;
import com.garrora.Activity.Splash;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.function.BooleanSupplier;

import app.ads.AdConfig;

import configserver.ConfigServer;

/**
 * Drives the app under Robolectric as a phone would: starts the config server's stand-in once,
 * points config.url at it, opens the screens the app starts and runs the main looper.
 */
public final class AppDriver {
    static {
        // Runs once per class load, before any test uses the harness; an IOException from the
        // server becomes IllegalStateException, so a failed start stops the class from loading.
        try {
            System.setProperty("config.url", ConfigServer.baseUrl(ConfigServer.start(ConfigServer.FILES)));
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Runs the main looper until done holds; fails after 15 seconds. */
    public static void runUntil(BooleanSupplier done) {
        // Idling alone does not wait for work on other threads, so the loop sleeps 20 ms between
        // passes; 15000 ms allows at most about 750 passes, fewer since idling takes time too.
        long end = System.currentTimeMillis() + 15000;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    /** The activity that the app asked to start next, created and shown. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> ActivityController<T> startNext() throws ClassNotFoundException {
        // getNextStartedActivity removes the intent from the queue, unlike the peek in startApp;
        // if nothing was started, intent is null and the next line throws.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // The cast is unchecked: T comes from the caller, so a mismatch surfaces as
        // ClassCastException where the result is used.
        Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup();
    }

    /** The launcher activity, from the manifest's launch intent, not yet created. */
    public static ActivityController<Splash> launch() {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // Only built, not created; callers run setup to create, start and resume it.
        return Robolectric.buildActivity(Splash.class, intent);
    }

    /** Launches the app and returns the Main screen that Splash opens once the config arrived. */
    public static ActivityController<Main> startApp() throws ClassNotFoundException {
        // Splash is set up here; everything after waits for the activity it starts.
        launch().setup();
        Application app = RuntimeEnvironment.getApplication();
        // peek leaves the intent in place so startNext can take it.
        runUntil(() -> shadowOf(app).peekNextStartedActivity() != null);
        ActivityController<Main> main = startNext();
        // Runs work Main posted while being set up before it is handed back.
        shadowOf(Looper.getMainLooper()).idle();
        return main;
    }

    /** Main opened straight away, before any login; the exit card's ad ids are set as the config would. */
    public static Main mainBeforeLogin() {
        // No config fetch happens on this path, so the ids the exit card loads with are set
        // directly.
        AdConfig.admobNative1Id = "google-native1";
        AdConfig.facebookNative1Id = "fb-native1";
        return Robolectric.buildActivity(Main.class).setup().get();
    }
}
