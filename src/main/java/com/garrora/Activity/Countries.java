/*
 * Lets the user pick a VPN country from a list and hands the choice back to the activity that
 * started it. onCreate forces English, shows an interstitial, puts up a non-cancelable loading
 * dialog, hides the list and starts the country fetch with a CountriesCallback built on this
 * activity. The CountryList adapter reports a pick through onCountrySelected, which saves the code
 * and finishes with RESULT_OK. Main starts this screen for result with request code 1200.
 */
package com.garrora.Activity;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garrora.MyApplication;
import com.garrora.R;

import app.ads.AdConfig;
import app.ads.AdManager;
import app.ui.adapters.CountryList;
import app.ui.listeners.CountriesCallback;

import java.util.Locale;

public class Countries extends AppCompatActivity implements CountryList.Listener {

    /**
     * setCancelable(false) means the user cannot dismiss it, and onCreate never dismisses it.
     */
    public Dialog progressDialog;
    public RecyclerView regionsRecyclerView;
    public CountryList regionsAdapter;

    @SuppressLint("SetTextI18n")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Forces English as the JVM default and in the resources configuration before the layout
        // is inflated, so strings and Locale display names come out in English.
        String languageToLoad = "en"; // your language
        Locale locale = new Locale(languageToLoad);
        Locale.setDefault(locale);
        Configuration config = new Configuration();
        config.locale = locale;
        getBaseContext().getResources().updateConfiguration(config, getBaseContext().getResources().getDisplayMetrics());
        setContentView(R.layout.activity_countries);

        AdManager adManager = AdManager.getInstance();
        // AdConfig.useAltNetwork picks which of the two interstitial methods runs, and exactly one
        // of them is called.
        if (AdConfig.useAltNetwork) {
            adManager.showAdInterAlt(Countries.this);
        } else {
            adManager.showAdInter(Countries.this);
        }

        // ---------------------------------------------linear loading dialog
        progressDialog = new Dialog(this);
        progressDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        progressDialog.setContentView(R.layout.custom_dialog_progress);
        TextView progresstxt = progressDialog.findViewById(R.id.progress_tv);

        progresstxt.setText(getResources().getString(R.string.loading));
        progresstxt.setTextColor(ContextCompat.getColor(Countries.this, R.color.color_ads));
        progresstxt.setTextSize(25);

        // The window is null-checked before use; the transparent background lets the custom
        // progress layout show without the default dialog frame colour.
        if (progressDialog.getWindow() != null) {
            progressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        progressDialog.setCancelable(false);
        progressDialog.show();

        regionsRecyclerView = findViewById(R.id.regions_recycler_view);
        // setHasFixedSize(true) tells RecyclerView that adapter changes do not change the view's
        // own size, so it can skip a full layout pass.
        regionsRecyclerView.setHasFixedSize(true);
        // false keeps normal top-to-bottom order.
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        regionsRecyclerView.setLayoutManager(mLayoutManager);

        // Both arguments are this activity; because it implements CountryList.Listener, the
        // adapter can report picks to onCountrySelected.
        regionsAdapter = new CountryList(this, Countries.this);
        regionsRecyclerView.setAdapter(regionsAdapter);

        progressDialog.show();

        // Hide the list for now
        regionsRecyclerView.setVisibility(View.INVISIBLE);

        // Get the list of Countries available
        CountriesCallback cb = new CountriesCallback(Countries.this);
        // The fetch result goes to a CountriesCallback built on this activity; onCreate itself
        // leaves the list INVISIBLE and the dialog showing.
        MyApplication.vpnClient.b().c(cb);
    }

    /** Stores the picked country, the one Main.onStart reads back, and returns it to Main. */
    @Override
    public void onCountrySelected(String code) {
        // apply() updates the in-memory preferences at once and writes to disk in the background,
        // so a read of "sname" made after finish() already sees the new code.
        e.h.b.b.a.u().edit().putString("sname", code).apply();
        setResult(RESULT_OK, new Intent().putExtra("country", code));
        finish();
    }
}
