package com.garrovo.pgw.sdk.android.proguard;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * JSONObject that models build and read; it can also be made from a model's own JSON, to nest it
 * as an object in a request.
 */
public final class SafeJsonObject extends JSONObject {
    public SafeJsonObject() {
    }

    public SafeJsonObject(String json) throws JSONException {
        super(json);
    }

    public SafeJsonObject(JsonModel<?> model) throws JSONException {
        super(model.toJson());
    }

    /**
     * This object, for nesting under a key of another object.
     */
    public JSONObject toJson() {
        return this;
    }
}
