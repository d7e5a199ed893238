package com.dordatix.app.droidglobal.http.query;

/**
 * A query for the CRM database.
 */
public class MySQLQuery extends SelectQuery<MySQLQuery> {

    public MySQLQuery(String table) {
        super(table);
    }

    @Override
    String paging() {
        // With limit 20 and offset 40 this gives " LIMIT 20 OFFSET 40".
        return " LIMIT " + limit + " OFFSET " + offset;
    }
}
