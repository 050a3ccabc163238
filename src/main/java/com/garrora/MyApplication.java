/*
 * Application class that runs once per process, before any activity: it forces English, publishes
 * itself and the VPN client in static fields, opens the shared preferences file and configures the
 * VPN SDK. Countries and Main reach the client through the static vpnClient, and Android runs
 * Application.onCreate before any activity is created, so setupVpn has run by then.
 */
package com.garrora;

import android.app.Application;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;
import android.text.TextUtils;

import com.anchorfree.partner.api.ClientInfo;
import com.anchorfree.sdk.NotificationConfig;

import e.b.a;
import e.b.g.h6;
import e.b.g.i6;
import e.b.g.k6;
import e.b.j.m.b;

import java.util.ArrayList;
import java.util.Locale;

public class MyApplication extends Application {

    /**
     * Set by setupVpn from i6.d; Main and Countries call into it from their UI code.
     */
    public static k6 vpnClient;
    /**
     * Holds the Application itself, so it lives as long as the process and does not keep any
     * activity alive.
     */
    public static Context appContext;

    public void setupVpn() {
        // ClientInfo is built from a backend base URL and a carrier id before i6.d turns it into
        // the client.
        ClientInfo.b builder = ClientInfo.newBuilder();
        builder.a("https://backend.northghost.com/");
        builder.c("YOUR_CARRIER_ID");
        vpnClient = i6.d(builder.b());
        i6.c();

        // create a notification channel for Android O and above
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            String channelId = "vpn";
            String channelName = getResources().getString(R.string.app_name);
            String channelDescription = "VPN Active";
            int importance = NotificationManager.IMPORTANCE_DEFAULT;
            NotificationChannel notificationChannel =
                    new NotificationChannel(channelId, channelName, importance);
            notificationChannel.setDescription(channelDescription);
            NotificationManager notificationManager = getSystemService(NotificationManager.class);
            notificationManager.createNotificationChannel(notificationChannel);
        }
        // Three transports are registered in this order, together with b.a_4.
        ArrayList<h6> transports = new ArrayList<>();
        transports.add(a.l());
        transports.add(a.t());
        transports.add(a.u());
        i6.h(transports, b.a_4);

        // Create a Notification Config to show VPN Status on the Notification Drawer
        i6.g(
                NotificationConfig.newBuilder()
                        .title(getResources().getString(R.string.app_name))
                        .channelId("vpn").build()
        );
        i6.f(2);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        String languageToLoad = "en"; // your language
        Locale locale = new Locale(languageToLoad);
        Locale.setDefault(locale);
        Configuration config = new Configuration();
        config.locale = locale;
        getBaseContext().getResources().updateConfiguration(config, getBaseContext().getResources().getDisplayMetrics());
        // Assigned before the preferences file below is opened through it, and before setupVpn
        // runs.
        appContext = this;
        String packageName = getPackageName();
        // The file name is the package name plus "_preferences", e.g.
        // "com.garrora_preferences". This is the same file that default shared
        // preferences use.
        e.h.b.b.a.b_3 = appContext.getSharedPreferences(
                (TextUtils.isEmpty(packageName)) ? getPackageName() + "_preferences" : packageName + "_preferences",
                Context.MODE_PRIVATE);
        // setupVpn comes last, after the locale, appContext and preferences are in place.
        setupVpn();
    }
}
