/* Stand-in for the speed-test library's screen, which no registry here serves: a speed test needs its own server, which is not rebuilt. See README. */
package com.fdossena.speedtest.ui;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

/** The speed-test screen. */
public class MainActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only a label here; the library's screen runs the test.
        TextView text = new TextView(this);
        text.setText("Speed test");
        setContentView(text);
    }
}
