/*
 * Screen that lists other apps in a four-column grid backed by MoreAppsAdapter, with a native ad
 * loaded through AdManager. Its only menu handling maps the toolbar's home arrow to Back.
 */
package com.garrora.Activity;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garrora.R;

import app.ads.AdManager;
import app.ads.MoreAppsAdapter;

public class More extends AppCompatActivity {
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The home arrow acts like Back, and true is returned for every item, so no item reaches
        // the superclass handler.
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                break;
        }
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_more);
        AdManager.getInstance().loadNativeAd(More.this);
        RecyclerView recyclerView = findViewById(R.id.recycler_view_more_apps);
        MoreAppsAdapter adapter = new MoreAppsAdapter(this);
        // Four columns, matching the grid on the main screen.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 4));
        recyclerView.setAdapter(adapter);
        AdManager.getInstance().loadNativeAd(More.this);

    }
}
