/*
 * Volley listener that copies the "MGI" and "MGN" strings of a JSON response into AdConfig.
 */
package app.ads;

import com.android.volley.Response;

import org.json.JSONException;
import org.json.JSONObject;

public final class ConfigJsonListener implements Response.Listener<JSONObject> {
    public static final ConfigJsonListener INSTANCE = new ConfigJsonListener();

    @Override
    public final void onResponse(JSONObject response) {
        // If "MGI" is missing, getString throws before either field changes. If only "MGN" is
        // missing, mgiValue is already updated.
        try {
            AdConfig.mgiValue = response.getString("MGI");
            AdConfig.mgnValue = response.getString("MGN");
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
