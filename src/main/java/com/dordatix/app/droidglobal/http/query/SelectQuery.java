/*
 * Gathers clauses in fields, and getQuery renders them in a fixed order: SELECT, FROM, joins,
 * WHERE, GROUP BY, ORDER BY, then the subclass's paging. getParam sends that text as "query" and
 * the filter values as a JSON array in "params". The ? marks must therefore come in the same order
 * as the values were added.
 */
package com.dordatix.app.droidglobal.http.query;

import org.json.JSONArray;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Builds one SELECT for the server. Values given to filter travel apart from the text, as
 * parameters bound to its "?" marks. Each setter returns the builder itself.
 */
abstract class SelectQuery<Q extends SelectQuery<Q>> {

    /**
     * Table, column, join, grouping and ordering text go into the SQL exactly as given; only
     * filter values travel separately.
     */
    String table;
    String columns = "*";
    StringBuilder joins = new StringBuilder();
    List<String> conditions = new ArrayList<>();
    List<Object> values = new ArrayList<>();
    String groupBy = "";
    List<String> orderBy = new ArrayList<>();
    int limit = 0;
    int offset = 0;

    SelectQuery(String table) {
        this.table = table;
    }

    @SuppressWarnings("unchecked")
    Q self() {
        return (Q) this;
    }

    public Q select(String columns) {
        this.columns = columns;
        return self();
    }

    public Q selectAll() {
        return select("*");
    }

    public Q innerJoin(String table, String column, String joinColumn) {
        joins.append(" INNER JOIN ").append(table).append(" ON ").append(column).append(" = ").append(joinColumn);
        return self();
    }

    public Q where(String condition) {
        // Each condition is wrapped so that an OR inside it stays grouped: where("A=1 OR B=2")
        // then where("C=3") give (A=1 OR B=2) AND (C=3).
        conditions.add("(" + condition + ")");
        return self();
    }

    public Q filter(String condition, Object[] params) {
        // The number of params must equal the number of ? marks in the condition, or later values
        // bind to the wrong marks.
        values.addAll(Arrays.asList(params));
        return where(condition);
    }

    public Q groupBy(String columns) {
        groupBy = columns;
        return self();
    }

    public Q orderBy(String column, boolean ascending) {
        orderBy.add(column + (ascending ? " ASC" : " DESC"));
        return self();
    }

    public Q limit(int limit) {
        this.limit = limit;
        return self();
    }

    public Q offset(int offset) {
        this.offset = offset;
        return self();
    }

    /**
     * The paging clause in the server's own dialect; empty when no limit is set.
     */
    abstract String paging();

    String getQuery() {
        StringBuilder sql = new StringBuilder("SELECT ").append(columns).append(" FROM ").append(table).append(joins);
        if (!conditions.isEmpty()) sql.append(" WHERE ").append(String.join(" AND ", conditions));
        if (!groupBy.isEmpty()) sql.append(" GROUP BY ").append(groupBy);
        if (!orderBy.isEmpty()) sql.append(" ORDER BY ").append(String.join(", ", orderBy));
        // With the default limit of 0, no paging is added and offset is ignored. For example, new
        // MySQLQuery("T").filter("X = ?", {5}).limit(10) gives SELECT * FROM T WHERE (X = ?) LIMIT
        // 10 OFFSET 0.
        return sql.append(limit > 0 ? paging() : "").toString();
    }

    public Map<String, String> getParam() {
        Map<String, String> param = new HashMap<>();
        param.put("query", getQuery());
        param.put("params", new JSONArray(values).toString());
        return param;
    }
}
