/*
 * Main VPN screen: it shows the connection state and the chosen country, and routes taps to
 * connect, disconnect, pick a country, rate or share. The country lives in countryName and
 * countryCode, loaded from the "sname" preference in onStart and replaced by the Countries result
 * in onActivityResult under request code 1200. VPN state changes arrive through the h_2 methods j0
 * and k0, and both call refreshStatus, which queries the current state through i6.e and redraws
 * the status text, pulsator, background and country card. Errors from every path end in
 * reportError, which maps the exception type to a toast.
 */
package com.garrora.Activity;

import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.anchorfree.sdk.exceptions.PartnerApiException;
import com.garrora.MyApplication;
import com.garrora.R;
import com.google.android.material.navigation.NavigationView;

import app.ads.AdConfig;
import app.ads.AdManager;
import app.ads.MoreAppsAdapter;
import app.ui.listeners.CloseAdClickListener;
import app.ui.listeners.CountriesClickListener;
import app.ui.listeners.ExitClickListener;
import app.ui.listeners.HideOverlayClickListener;
import app.ui.listeners.MainClickListener;
import app.ui.listeners.MainViewCallback;
import app.ui.listeners.MainViewRefresherDelegate;
import app.ui.listeners.MoreClickListener;
import app.ui.listeners.OpenDrawerClickListener;
import app.ui.listeners.SpeedTestClickListener;
import app.ui.listeners.VpnConnectClickListener;
import app.ui.listeners.VpnDisconnectCallback;
import app.ui.listeners.VpnStartCallback;
import app.ui.listeners.VpnStatusCallback;
import e.b.g.b;
import e.b.g.i6;
import e.b.g.p6;
import e.b.g.r6;
import e.b.g.z3;
import e.b.j.m.a;
import e.b.j.m.h_2;
import e.b.j.o.i_2;
import e.b.j.o.n;
import e.b.j.o.o;
import e.b.j.o.q;
import e.b.j.u.k;
import e.b.j.x.t2;

import java.util.Locale;

import pl.bclogic.pulsator4droid.library.PulsatorLayout;

/**
 * Implements the drawer's item listener and h_2, whose j0 and k0 methods feed refreshStatus.
 */
public class Main extends AppCompatActivity implements
        NavigationView.OnNavigationItemSelectedListener, h_2 {
    public static final String TAG = Main.class.getSimpleName();

    /**
     * statusText is written by refreshStatus and by the reconnect in onActivityResult; countryText
     * is written by onActivityResult and by the failure branch of refreshStatus.
     */
    public TextView countryText, statusText;
    public ImageView powerButton, moreAppsButton, skipImage, locationButton, speedTestButton, rateButton, countryFlag;
    public RelativeLayout activationLayout;
    public CardView rateCard, activationCard, countryCard, adsCard;
    public PulsatorLayout pulsator;
    public LinearLayout skipLayout;
    /**
     * Set in onStart from the preference and in onActivityResult from the Countries result; both
     * paths lowercase countryCode, e.g. "ca".
     */
    public String countryName, countryCode;
    public DrawerLayout drawerLayout;

    /**
     * Within this class only refreshStatus writes it: false for CHECKING_VPN,
     * CONNECTING_CREDENTIALS and CONNECTING_VPN, and true again after CONNECTED, IDLE or PAUSED.
     */
    public boolean powerEnabled = true;

    /** The country part of refreshStatus; MainViewCallback and MainViewRefresherDelegate read its activity. */
    public abstract class SessionCallback implements a {
        public final Main activity = Main.this;
    }

    /** The reconnect of onActivityResult; VpnStatusCallback reads its activity. */
    public abstract class ReconnectCallback implements a {
        public final Main activity = Main.this;
    }

    /**
     * Static, with the activity passed in explicitly; checkConnection calls it for every state
     * except CONNECTED, and the VpnStartCallback carries the activity to the result.
     */
    public static void connectVpn(Main main) {
        VpnStartCallback cb = new VpnStartCallback(main);
        MyApplication.vpnClient.b().b(cb);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Same English override as the other activities; onStart depends on it because
        // Locale.getDisplayCountry() uses the default locale, so "ca" yields "Canada".
        String languageToLoad = "en"; // your language
        Locale locale = new Locale(languageToLoad);
        Locale.setDefault(locale);
        Configuration config = new Configuration();
        config.locale = locale;
        getBaseContext().getResources().updateConfiguration(config, getBaseContext().getResources().getDisplayMetrics());
        setContentView(R.layout.activity_mainvpn);

        RecyclerView recyclerView = findViewById(R.id.recyclerskip);
        MoreAppsAdapter adapter = new MoreAppsAdapter(this);
        // Four-column grid, the same arrangement as the More screen.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 4));
        recyclerView.setAdapter(adapter);

        skipLayout = findViewById(R.id.skip);

        // INVISIBLE rather than GONE keeps the skip layout's space in the layout when ads are off.
        if (AdConfig.adsEnabled) {
            skipLayout.setVisibility(View.VISIBLE);

        } else {
            skipLayout.setVisibility(View.INVISIBLE);
        }

        // useAltNetwork picks the network for both the native dialog ad and the banner, and each
        // pair calls exactly one method.
        AdManager dialogAdManager = AdManager.getInstance();
        if (AdConfig.useAltNetwork) {
            dialogAdManager.loadNativeAdDialogAlt(Main.this);
        } else {
            dialogAdManager.loadNativeAdDialog(Main.this);
        }

        AdManager bannerAdManager = AdManager.getInstance();
        if (AdConfig.useAltNetwork) {
            bannerAdManager.showAdBannerAlt(Main.this);
        } else {
            bannerAdManager.showAdBanner(Main.this);
        }

        adsCard = findViewById(R.id.card_ads);
        // Both cards start GONE; Back toggles adsCard, and the rate button or the drawer's rate
        // item toggles rateCard.
        adsCard.setVisibility(View.GONE);

        rateCard = findViewById(R.id.cardrate);
        rateCard.setVisibility(View.GONE);

        rateButton = findViewById(R.id.ib_rate);
        locationButton = findViewById(R.id.location);
        moreAppsButton = findViewById(R.id.moreapps);
        skipImage = findViewById(R.id.skipimg);
        speedTestButton = findViewById(R.id.speedtestbtn);
        countryCard = findViewById(R.id.cv_country_selected);
        countryFlag = findViewById(R.id.ib_country_flag);
        countryText = findViewById(R.id.txt_country);
        statusText = findViewById(R.id.txt_status);
        activationLayout = findViewById(R.id.rl_activation);
        activationCard = findViewById(R.id.cv_activation);
        pulsator = findViewById(R.id.pulsator);
        powerButton = findViewById(R.id.ib_dower);

        // The cancel and confirm buttons get their listeners once here, unlike the rate buttons,
        // which are rebound on every rate tap.
        Button cancel = findViewById(R.id.b_no);
        cancel.setOnClickListener(new CloseAdClickListener(this));
        Button ok = findViewById(R.id.b_yes);
        ok.setOnClickListener(new ExitClickListener(this));

        activationCard.setOnClickListener(new MainClickListener(this));

        countryCard.setOnClickListener(new VpnConnectClickListener(this));

        powerButton.setOnClickListener(new OpenDrawerClickListener(this));

        moreAppsButton.setOnClickListener(new MoreClickListener(this));

        speedTestButton.setOnClickListener(new SpeedTestClickListener(this));

        locationButton.setOnClickListener(new CountriesClickListener(this));

        skipImage.setOnClickListener(new HideOverlayClickListener(this));

        // Toggles the rate card and then binds its two buttons; setOnClickListener replaces the
        // earlier listener, so repeated taps do not stack handlers.
        rateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (rateCard.getVisibility() == View.GONE) {
                    rateCard.setVisibility(View.VISIBLE);
                } else {
                    rateCard.setVisibility(View.GONE);
                }

                Button rNo = findViewById(R.id.r_no);
                rNo.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        rateCard.setVisibility(View.GONE);
                        RelativeLayout adContainers = findViewById(R.id.ad_container);
                        adContainers.setVisibility(View.VISIBLE);
                    }
                });
                Button rYes = findViewById(R.id.r_yes);
                rYes.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Tries the store app's market: URI first; if no activity can handle it,
                        // ActivityNotFoundException falls back to the web page for the same
                        // package id.
                        try {
                            startActivity(new Intent(Intent.ACTION_VIEW,
                                    Uri.parse("market://details?id=" + getPackageName())));
                        } catch (ActivityNotFoundException ex) {
                            startActivity(new Intent(Intent.ACTION_VIEW,
                                    Uri.parse("https://play.google.com/store/apps/details?id="
                                            + getPackageName())));
                        }
                    }
                });
            }
        });

        //Navigation Drawer
        drawerLayout = findViewById(R.id.drawer_layout);
        // No toolbar and 0 for both description strings; syncState() after addDrawerListener
        // aligns the toggle with the drawer's current open or closed state.
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(this, drawerLayout, null, 0, 0);
        drawerLayout.addDrawerListener(toggle);
        toggle.syncState();
        NavigationView navigationView = findViewById(R.id.nav_view);
        navigationView.setNavigationItemSelectedListener(Main.this);

    }


    @Override
    public void onStart() {
        super.onStart();
        // Builds a country-only Locale from the saved code, or "ca" when nothing is saved; e.g.
        // "de" gives countryName "Germany" and countryCode "de". This runs on every start, so a
        // code saved by Countries is picked up when the user returns.
        Locale locale = new Locale("", e.h.b.b.a.u().getString("sname", "ca"));
        countryName = locale.getDisplayCountry();
        countryCode = locale.getCountry().toLowerCase();
        Log.d("1234567", countryCode);
        Log.d("1234567", countryName);
        i6.a(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        // stop receiving VPN state updates
        p6 registry = p6.c();
        // The removal holds the collection's own monitor, so it is serialized with any other code
        // that synchronizes on b_3.
        synchronized (registry.b_3) {
            registry.b_3.remove(this);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }


    /***
     * Handle errors and Exceptions
     */
    public void reportError(Throwable th) {
        // The toast text is chosen from the exception type, tested in order: i_2, then n with its
        // narrower cases q, o and k, then PartnerApiException; the Throwable is logged first in
        // every case.
        Log.w(TAG, th);
        String message = "Other error. Check PartnerApiException constants";
        if (th instanceof i_2) {
            message = "Check internet connection";

        } else if (th instanceof n) {
            message = "Error in VPN Service";

            // q, o and k are tested only inside the n branch, so they are reached only when th is
            // also an n; a narrower match overwrites the generic "Error in VPN Service".
            if (th instanceof q) {
                message = "User revoked vpn permissions";

            } else if (th instanceof o) {
                message = "User canceled to grant vpn permissions";

            } else if (th instanceof k) {
                k vpnEx = (k) th;
                // The int field b selects the text: 181 gives "Connection with vpn server was
                // lost", 191 gives "Client traffic exceeded", and any other value gives the
                // generic transport message.
                switch (vpnEx.b) {
                    case 181:
                        message = "Connection with vpn server was lost";
                        break;
                    case 191:
                        message = "Client traffic exceeded";
                        break;
                    default:
                        message = "Error in VPN transport";
                }
            }

        } else if (th instanceof PartnerApiException) {
            String partnerCode = ((PartnerApiException) th).getContent();
            // Only two content strings are mapped; any other content keeps the initial "Other
            // error" text, which is still shown.
            switch (partnerCode) {
                case "TRAFFIC_EXCEED":
                    message = "Server unavailable";
                    break;
                case "NOT_AUTHORIZED":
                    message = "User unauthorized";
                    break;
            }

        } else {
            // Any other Throwable type is only logged, with no toast.
            return;
        }

        showToast(message);
    }

    @Override
    public void onBackPressed() {

        // Every Back press requests the banner again from the network chosen by useAltNetwork.
        AdManager adManager = AdManager.getInstance();
        if (AdConfig.useAltNetwork) {
            adManager.showAdBannerAlt(Main.this);
        } else {
            adManager.showAdBanner(Main.this);
        }

        RelativeLayout adContainer = findViewById(R.id.ad_container);
        // Each press flips the ad container between VISIBLE and INVISIBLE, whatever the drawer
        // check below decides.
        if (adContainer.getVisibility() == View.VISIBLE) {
            adContainer.setVisibility(View.INVISIBLE);
        } else {
            adContainer.setVisibility(View.VISIBLE);
        }

        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        // An open drawer is closed first, and only when it is already closed does Back toggle
        // adsCard; super.onBackPressed() is never called here, so Back does not finish this
        // activity.
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START);
        } else {
            if (adsCard.getVisibility() == View.GONE) {
                adsCard.setVisibility(View.VISIBLE);

            } else {
                adsCard.setVisibility(View.GONE);
            }

        }

    }

    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {

        // The drawer closes for every item, including items that no branch below handles.
        drawerLayout.closeDrawer(GravityCompat.START);
        // Handle navigation view item clicks here.
        int id = item.getItemId();

        if (id == R.id.nav_settings) {
            // 1200 is the request code that onActivityResult matches to read the "country" extra
            // that Countries returns.
            startActivityForResult(new Intent(Main.this, Countries.class), 1200);
        } else if (id == R.id.nav_share) {
            Intent sharingIntent = new Intent(Intent.ACTION_SEND);
            sharingIntent.setType("text/plain");
            String shareBody = "Download this app \nFast and safe Virtual private network ";
            sharingIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
            startActivity(Intent.createChooser(sharingIntent, "Share via"));
        } else if (id == R.id.nav_rate) {
            // Unlike the rate button, this path also hides ad_container when it shows the card,
            // and the r_no handler makes it visible again.
            if (rateCard.getVisibility() == View.GONE) {
                rateCard.setVisibility(View.VISIBLE);
                RelativeLayout adController = findViewById(R.id.ad_container);
                adController.setVisibility(View.GONE);

            } else {
                rateCard.setVisibility(View.GONE);
            }
            Button rNo = findViewById(R.id.r_no);
            rNo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    rateCard.setVisibility(View.GONE);
                    RelativeLayout adContainer = findViewById(R.id.ad_container);
                    adContainer.setVisibility(View.VISIBLE);
                }
            });
            Button rYes = findViewById(R.id.r_yes);
            rYes.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        startActivity(new Intent(Intent.ACTION_VIEW,
                                Uri.parse("market://details?id=" + getPackageName())));
                    } catch (ActivityNotFoundException ex) {
                        startActivity(new Intent(Intent.ACTION_VIEW,
                                Uri.parse("https://play.google.com/store/apps/details?id="
                                        + getPackageName())));
                    }
                }
            });
        }

        // Returning true for every item marks the tapped item as selected in the NavigationView.
        return true;
    }

    //Connected Call Back
    @Override
    public void j0(@NonNull t2 state) {
        // The state passed in is not used; refreshStatus queries the state again and redraws from
        // that.
        refreshStatus();
    }

    @Override
    public void k0(n e) {
        // Redraws first, then shows the mapped error toast.
        refreshStatus();
        reportError(e);
    }

    @Override
    @CallSuper
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 1100: {
                if (resultCode == RESULT_OK) {
                    //Get Subscription
                    data.getStringExtra("subscription");
                }
                break;
            }
            case 1200: {
                if (resultCode == RESULT_OK) {
                    //Get Country info
                    String settings = data.getStringExtra("country");
                    // Lowercased because the flag drawable is looked up by this name; e.g. "DE"
                    // becomes "de", shown as "Germany" with drawable/de. getIdentifier returns 0
                    // when no drawable has that name.
                    settings = settings.toLowerCase();
                    Locale loc = new Locale("", settings);
                    countryText.setText(loc.getDisplayCountry());
                    countryFlag.setImageResource(getResources().getIdentifier("drawable/" + settings, "drawable", getPackageName()));
                    countryName = loc.getDisplayCountry();
                    countryCode = settings;

                    // The screen is redrawn with the new country before the reconnect check below.
                    refreshStatus();


                    // reconnect if connected
                    i6.e(new ReconnectCallback() {

                        @Override
                        public void a(n e) {
                            reportError(e);
                        }

                        @Override
                        public void b(Object o) {
                            t2 state = (t2) o;
                            if (state == t2.CONNECTED) {
                                showToast("Reconnecting to VPN with ");
                                statusText.setText("Reconnecting to VPN");
                                r6 cl = MyApplication.vpnClient.a();
                                // Inside the anonymous class, this is the ReconnectCallback, not
                                // Main.
                                VpnStatusCallback cb = new VpnStatusCallback(this);
                                ((z3) cl).b("m_ui", cb);
                            }
                        }
                    });

                }
                break;
            }
            default: {
                throw new NullPointerException();
            }
        }
    }

    public final void checkConnection() {
        // Acts as a toggle: a CONNECTED state leads to the z3 b("m_ui", …) call with a
        // VpnDisconnectCallback, and any other state leads to connectVpn.
        i6.e(new a() {
            @Override
            public void b(Object o) {
                t2 state = (t2) o;
                if (state == t2.CONNECTED) {
                    r6 cl = MyApplication.vpnClient.a();
                    VpnDisconnectCallback cb = new VpnDisconnectCallback(Main.this);
                    ((z3) cl).b("m_ui", cb);

                } else {
                    connectVpn(Main.this);
                }

                // Runs after either branch on every successful state check; a failed check only
                // shows a toast.
                AdManager.getInstance().showInterstitial();

            }

            @Override
            public void a(n e) {
                Toast.makeText(Main.this, "VPN Check failed", Toast.LENGTH_SHORT).show();
            }
        });
    }


    //Display Messages
    public final void showToast(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    //Update VPN Status
    public final void refreshStatus() {
        // Show VPN state and error
        i6.e(new a() {
            // refreshStatus makes three separate requests: the first redraws the status area from
            // the current state, the second passes a callback that ignores both outcomes, and the
            // third redraws the country card.
            @SuppressLint("SetTextI18n")
            @Override
            public void b(Object o) {
                t2 state = (t2) o;
                // The three in-progress states set powerEnabled false, start the pulsator and
                // return early, skipping the reset after the switch. Only CHECKING_VPN also makes
                // the activation layout unclickable, and in this class only the failure handler
                // below makes it clickable again.
                switch (state) {
                    case CONNECTED:
                        pulsator.stop();
                        statusText.setText("Connected");
                        // Context.getDrawable(int) needs API 21, so on older devices the
                        // background stays as it was.
                        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
                            activationLayout.setBackground(getDrawable(R.drawable.activat_bg));
                        }
                        break;

                    // IDLE gets the disabled background, while CONNECTED and PAUSED share
                    // activat_bg.
                    case IDLE:
                        pulsator.stop();
                        statusText.setText("Not Connected");
                        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
                            activationLayout.setBackground(getDrawable(R.drawable.activ_disable_bg));
                        }
                        break;

                    case PAUSED:
                        statusText.setText("Paused");
                        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
                            activationLayout.setBackground(getDrawable(R.drawable.activat_bg));
                        }
                        break;

                    case CHECKING_VPN:
                        powerEnabled = false;
                        statusText.setText("Checking VPN");
                        activationLayout.setClickable(false);
                        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
                            activationLayout.setBackground(getDrawable(R.drawable.activat_bg));
                        }
                        pulsator.start();
                        return;
                    case CONNECTING_CREDENTIALS:
                        powerEnabled = false;
                        statusText.setText("Checking Credentials");
                        pulsator.start();
                        return;
                    case CONNECTING_VPN:
                        powerEnabled = false;
                        statusText.setText("Connecting VPN");
                        pulsator.start();
                        return;

                    // States not listed return without touching the views or powerEnabled.
                    default:
                        return;
                }
                // Reached only by CONNECTED, IDLE and PAUSED.
                powerEnabled = true;
            }

            @Override
            public void a(n e) {
                pulsator.stop();
                // Restores clicks that the CHECKING_VPN branch disabled.
                activationLayout.setClickable(true);
                statusText.setText("VPN can't connect, please try again..");
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
                    activationLayout.setBackground(getDrawable(R.drawable.activ_disable_bg));
                }
            }
        });
        // Both methods of this callback are empty, so the outcome of the b() call below is
        // discarded; connectVpn makes the same call with a VpnStartCallback.
        a cb = new a() {
            @Override
            public void b(Object o) {
            }

            @Override
            public void a(n e) {
            }
        };
        MyApplication.vpnClient.b().b(cb);
        // Show Selected Country
        i6.e(new SessionCallback() {
            @Override
            public void b(Object o) {
                t2 state = (t2) o;
                // When connected, the country is fetched through a p6 request answered in
                // MainViewCallback; otherwise MainViewRefresherDelegate runs on the UI thread with
                // this SessionCallback.
                if (state == t2.CONNECTED) {
                    MainViewCallback callback = new MainViewCallback(this);
                    p6.c().d().g(new b(callback), p6.l, null);
                } else {
                    runOnUiThread(new MainViewRefresherDelegate(this));
                }
            }

            @SuppressLint("SetTextI18n")
            @Override
            public void a(n e) {
                // If the state query fails, the card falls back to the "Select a country" prompt,
                // and on API 21+ to the select_flag drawable.
                countryText.setText("Select a country");
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
                    countryFlag.setImageDrawable(getDrawable(R.drawable.select_flag));
                }
            }
        });
    }

}
