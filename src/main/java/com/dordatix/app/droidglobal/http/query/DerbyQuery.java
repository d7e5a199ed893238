/*
 * Adds the database name to the request as "db" and pages with OFFSET and FETCH. For example,
 * limit 20 with offset 40 appends " OFFSET 40 ROWS FETCH NEXT 20 ROWS ONLY".
 */
package com.dordatix.app.droidglobal.http.query;

import java.util.Map;

/**
 * A query for one company's own database, which setDb names.
 */
public class DerbyQuery extends SelectQuery<DerbyQuery> {

    String db = "";

    public DerbyQuery(String table) {
        super(table);
    }

    public DerbyQuery setDb(String db) {
        this.db = db;
        return this;
    }

    @Override
    String paging() {
        return " OFFSET " + offset + " ROWS FETCH NEXT " + limit + " ROWS ONLY";
    }

    @Override
    public Map<String, String> getParam() {
        Map<String, String> param = super.getParam();
        param.put("db", db);
        return param;
    }
}
