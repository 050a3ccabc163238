/*
 * Receives the result of the request for available countries on the Countries screen. Either way
 * it dismisses the progress dialog and shows the region list. On error it closes the screen with
 * RESULT_CANCELED; on success it refills the adapter.
 */
package app.ui.listeners;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.garrora.Activity.Countries;

import app.ui.adapters.CountryList;

import java.util.ArrayList;
import java.util.List;

public class CountriesCallback implements e.b.j.m.a {
   public final Countries activity;

   public CountriesCallback(Countries activity) {
      this.activity = activity;
   }

   @Override
   public void a(e.b.j.o.n error) {
      Countries countries = this.activity;
      countries.progressDialog.dismiss();
      countries.regionsRecyclerView.setVisibility(View.VISIBLE);
      Intent intent = new Intent();
      // RESULT_CANCELED, so the caller sees no country chosen.
      this.activity.setResult(Activity.RESULT_CANCELED, intent);
      this.activity.finish();
   }

   @Override
   public void b(Object result) {
      e.b.d.c.i.a available = (e.b.d.c.i.a)result;
      Countries countries = this.activity;
      countries.progressDialog.dismiss();
      countries.regionsRecyclerView.setVisibility(View.VISIBLE);
      CountryList list = this.activity.regionsAdapter;
      List<e.b.d.c.f.d_2> regions = available.a();
      // A fresh list replaces the old items, with an entry for an empty country code placed first.
      // Position 0 therefore holds that blank entry, and the regions from the result start at
      // position 1; notifyDataSetChanged then redraws the whole list.
      list.items = new ArrayList<>();
      e.b.d.c.f.d_2 placeholder = new e.b.d.c.f.d_2("");
      list.items.add(placeholder);
      list.items.addAll(regions);
      list.notifyDataSetChanged();
   }
}
