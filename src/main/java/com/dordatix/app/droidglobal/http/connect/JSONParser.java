/*
 * Holds one answer string and parses it only when parse is called. Before that call, or when the
 * text is not valid JSON, getIntSuccess gives 0 and getContent gives null.
 */
package com.dordatix.app.droidglobal.http.connect;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Reads the server's answer: a "success" flag and its "content".
 */
public class JSONParser {

    String json;
    JSONObject answer = new JSONObject();

    public JSONParser(String json) {
        this.json = json;
    }

    public void parse() {
        try {
            answer = new JSONObject(json);
        } catch (JSONException e) {
            answer = new JSONObject();
        }
    }

    public int getIntSuccess() {
        return answer.optInt("success", 0);
    }

    public JSONObject getContent() {
        return answer.optJSONObject("content");
    }
}
