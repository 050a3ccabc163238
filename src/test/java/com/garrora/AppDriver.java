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

import java.util.function.BooleanSupplier;

import configserver.ConfigServer;

/**
 * Drives the app under Robolectric as a phone would: starts the config server's stand-in once,
 * points config.url at it, opens the screens the app starts and runs the main looper.
 */
public final class AppDriver {
    static {
        try {
            System.setProperty("config.url", ConfigServer.baseUrl(ConfigServer.start(ConfigServer.FILES)));
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Runs the main looper until done holds; fails after 15 seconds. */
    public static void runUntil(BooleanSupplier done) {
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
    public static Activity startNext() throws ClassNotFoundException {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** The launcher activity, started from the manifest's launch intent. */
    public static Splash launch() {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        return Robolectric.buildActivity(Splash.class, intent).setup().get();
    }

    /** Launches the app and returns the Main screen that Splash opens once the config arrived. */
    public static Main startApp() throws ClassNotFoundException {
        launch();
        Application app = RuntimeEnvironment.getApplication();
        runUntil(() -> shadowOf(app).peekNextStartedActivity() != null);
        Main main = (Main) startNext();
        shadowOf(Looper.getMainLooper()).idle();
        return main;
    }
}
