/*
 * Prints the first screens of the app: a Splash set up on its own, then the Main that startApp
 * reaches, then whatever activity the speed test button starts. Main is printed through its fields
 * and more-apps grid, any other screen by a depth-first walk of its window that prints each
 * TextView with text.
 */
package com.garrora;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garrora.Activity.Main;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The app's start (README): runs it under Robolectric from the manifest's launcher, with the
 * config server's stand-in and a few server countries, and prints each screen it reaches. It does
 * the host's part only and asserts nothing; the test command leaves it out.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {
    @Test
    public void start() throws Exception {
        // Four server countries, set before any screen starts.
        System.setProperty("vpn.countries", "us,de,fr,jp");
        // This Splash is separate from the one startApp launches next, so Splash runs twice.
        print(AppDriver.launch().setup().get());
        Main main = AppDriver.startApp().get();
        print(main);
        // The click should start an activity, which startNext then builds and sets up.
        main.speedTestButton.performClick();
        print(AppDriver.startNext().get());
    }

    private static void print(Activity screen) {
        System.out.println("Screen: " + screen.getClass().getName());
        if (screen instanceof Main) {
            Main main = (Main) screen;
            System.out.println("  status:  " + main.statusText.getText());
            System.out.println("  country: " + main.countryText.getText());
            RecyclerView grid = main.findViewById(R.id.recyclerskip);
            // Walks only the grid's current children, the rows it has laid out.
            for (int i = 0; i < grid.getChildCount(); i++) {
                TextView title = grid.getChildAt(i).findViewById(R.id.text_view_more_apps);
                System.out.println("  more app: " + title.getText());
            }
        } else {
            printTexts(screen.getWindow().getDecorView());
        }
    }

    private static void printTexts(View view) {
        // A TextView with empty text is skipped; being no ViewGroup, it has nothing to walk into
        // anyway.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  text: " + ((TextView) view).getText());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
