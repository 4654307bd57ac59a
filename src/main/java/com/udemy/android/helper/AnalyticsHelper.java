/*
 * Builds a JSON object holding the given user id and the device model; with a null userId, put
 * drops that key.
 */
package com.udemy.android.helper;

import android.os.Build;

import org.json.JSONException;
import org.json.JSONObject;

public class AnalyticsHelper {
    public static JSONObject getDeviceParameters(String userId) throws JSONException {
        return new JSONObject().put("userId", userId).put("model", Build.MODEL);
    }
}
