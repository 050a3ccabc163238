package app.ads;

import com.android.volley.Response;

import org.json.JSONException;
import org.json.JSONObject;

public final class ConfigJsonListener implements Response.Listener<JSONObject> {
    public static final ConfigJsonListener INSTANCE = new ConfigJsonListener();

    @Override
    public final void onResponse(JSONObject o) {
        JSONObject jSONObject = (JSONObject) o;
        try {
            // getString throws if a key is missing. MGI is stored before MGN is read, so a missing
            // MGN leaves mgiValue updated and mgnValue unchanged.
            AdConfig.mgiValue = jSONObject.getString("MGI");
            AdConfig.mgnValue = jSONObject.getString("MGN");
            String mgbValue = jSONObject.getString("MGB");
            boolean debugMode = AdConfig.debugMode;
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
