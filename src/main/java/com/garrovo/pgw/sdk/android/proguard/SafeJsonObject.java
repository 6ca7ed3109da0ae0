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

    /**
     * The model's JSON; no model, or one that writes no JSON, gives an empty object.
     */
    public SafeJsonObject(JsonModel<?> model) throws JSONException {
        // Throws JSONException when the model's JSON is not an object.
        super(jsonOf(model));
    }

    private static String jsonOf(JsonModel<?> model) {
        String json = model == null ? null : model.toJson();
        return StringUtils.isEmpty(json) ? "{}" : json;
    }

    /**
     * This object, for nesting under a key of another object.
     */
    public JSONObject toJson() {
        // The object itself, not a copy, so later puts on it also show where it is nested.
        return this;
    }
}
