package com.dordatix.app.droidglobal.http.query;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

/**
 * The parameters of an insert: the table and the value of each of its columns.
 */
public class HttpUpdater {

    String table;
    Map<?, ?> columns = new HashMap<>();

    public HttpUpdater(String table) {
        this.table = table;
    }

    public HttpUpdater setColumns(Map columns) {
        this.columns = columns;
        return this;
    }

    /**
     * All column values travel as one JSON object text under "columns". The table goes as a
     * separate parameter.
     */
    public Map<String, String> getParams() {
        Map<String, String> params = new HashMap<>();
        params.put("table", table);
        params.put("columns", new JSONObject(columns).toString());
        return params;
    }
}
