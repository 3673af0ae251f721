package com.telbenex.launcher.theme.ad;

import android.content.Context;

import com.telbenex.base.util.StreamUtils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.InputStream;
import java.util.HashMap;

/**
 * Reads the ad config that ships in the assets: a JSON array of positions, each
 * {"position": id, "ads": [{"placement_id": "..."}]}.
 */
public class AdConfigParser {
    /**
     * The asset's text, or null when it is missing.
     */
    public static String readFile(Context context, String name) {
        try (InputStream in = context.getAssets().open(name)) {
            return StreamUtils.readString(in);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * The positions by id; a config that does not parse gives an empty map.
     */
    public static HashMap parseConfig(String json) {
        HashMap<Integer, AdPosition> positions = new HashMap<Integer, AdPosition>();
        try {
            JSONArray array = new JSONArray(json);
            for (int i = 0; i < array.length(); i++) {
                JSONObject item = array.getJSONObject(i);
                AdPosition position = new AdPosition();
                JSONArray ads = item.optJSONArray("ads");
                for (int j = 0; ads != null && j < ads.length(); j++) {
                    position.ads.add(new AdInfo(ads.getJSONObject(j).getString("placement_id")));
                }
                positions.put(item.getInt("position"), position);
            }
        } catch (JSONException e) {
            positions.clear();
        }
        return positions;
    }
}
