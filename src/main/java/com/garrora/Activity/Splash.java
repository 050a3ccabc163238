/*
 * Start-up screen: it forces English, sends a Volley GET for remote configuration, runs the
 * anonymous login task and starts three view animations. The configuration response goes to
 * ConfigJsonListener and request failures go to IgnoreFailureListener, both shared singleton
 * instances.
 */
package com.garrora.Activity;

import android.content.res.Configuration;
import android.os.Bundle;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.Request;
import com.android.volley.toolbox.JsonObjectRequest;

import com.garrora.R;

import app.ads.AdManager;
import app.ads.ConfigJsonListener;
import app.ads.IgnoreFailureListener;
import app.ads.RequestQueueProvider;
import app.ui.listeners.AnonymousLoginTask;

import java.util.Locale;

public class Splash extends AppCompatActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // English is forced before the layout is inflated, as in the other activities.
        String languageToLoad = "en"; // your language
        Locale locale = new Locale(languageToLoad);
        Locale.setDefault(locale);
        Configuration config = new Configuration();
        config.locale = locale;
        getBaseContext().getResources().updateConfiguration(config, getBaseContext().getResources().getDisplayMetrics());

        setContentView(R.layout.activity_splash);

        AdManager.getInstance();

        // Volley sends the request on its own threads and calls the listeners back on the main
        // thread, so onCreate carries on at once; the null argument means the GET has no request
        // body.
        RequestQueueProvider.getRequestQueue(this).add(new JsonObjectRequest(Request.Method.GET,
                "https://config.example/vpn.json",
                null, ConfigJsonListener.INSTANCE,
                IgnoreFailureListener.INSTANCE
        ));

        try {
            // onCreate already runs on the UI thread, so runOnUiThread executes the task at once
            // instead of posting it; an exception it throws therefore lands in this catch and is
            // shown as a toast.
            runOnUiThread(new AnonymousLoginTask(Splash.this));
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(Splash.this, e.getMessage(), Toast.LENGTH_SHORT).show();
        }

        ImageView rotate = findViewById(R.id.rotate);
        ImageView transmite = findViewById(R.id.transmite);
        TextView textView2 = findViewById(R.id.textView2);

        // Each view gets its own animation resource, loaded with the application context.
        Animation animation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.rotanim);
        rotate.startAnimation(animation);
        Animation animation1 = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.danim);
        transmite.startAnimation(animation1);
        Animation animation2 = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.fanim);
        textView2.startAnimation(animation2);

    }
}
