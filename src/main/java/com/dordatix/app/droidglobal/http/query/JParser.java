/*
 * Parses the answer once in setString, then reads it through getIntSuccess, through getModel for a
 * single content object, or through getList for a content array. fill makes each model with its
 * no-argument constructor and calls every public @Column method with the converted value. A
 * reflection or JSON failure there becomes an IllegalStateException.
 */
package com.dordatix.app.droidglobal.http.query;

import android.util.Log;

import com.dordatix.app.droidglobal.http.connect.NetRequest;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.lang.reflect.Method;
import java.util.ArrayList;

/**
 * Turns the server's rows into models: each value goes to the setter whose @Column names its
 * column, converted to that setter's type. Columns without a setter, and null values, are left out.
 */
public class JParser<T> {

    Class<T> model;
    JSONObject answer = new JSONObject();

    public JParser(Class<T> model) {
        this.model = model;
    }

    public JParser<T> setString(String json) {
        try {
            answer = new JSONObject(json);
        } catch (JSONException e) {
            answer = new JSONObject();
        }
        return this;
    }

    public int getIntSuccess() {
        return answer.optInt("success", 0);
    }

    public T getModel() {
        JSONObject row = answer.optJSONObject("content");
        // A missing or non-object content yields a model that holds only its constructor defaults.
        return fill(row == null ? new JSONObject() : row);
    }

    public ArrayList<T> getList() {
        ArrayList<T> list = new ArrayList<>();
        JSONArray rows = answer.optJSONArray("content");
        // When content is not an array, the loop never runs and the list comes back empty.
        for (int i = 0; rows != null && i < rows.length(); i++) {
            list.add(fill(rows.optJSONObject(i)));
        }
        return list;
    }

    private T fill(JSONObject row) {
        try {
            T item = model.getDeclaredConstructor().newInstance();
            // getMethods lists public methods only, inherited ones included, so a @Column setter
            // must be public. Its first parameter type picks the conversion.
            for (Method setter : model.getMethods()) {
                Column column = setter.getAnnotation(Column.class);
                if (column == null || row.isNull(column.name())) continue;
                try {
                    setter.invoke(item, convert(row.get(column.name()), setter.getParameterTypes()[0]));
                } catch (NumberFormatException e) {
                    Log.d(NetRequest.TAG, "Not a number in " + column.name() + ": " + row.get(column.name()));
                }
            }
            return item;
        } catch (ReflectiveOperationException | JSONException e) {
            throw new IllegalStateException("Cannot fill " + model.getSimpleName(), e);
        }
    }

    private static Object convert(Object value, Class<?> type) {
        if (type == String.class) return String.valueOf(value);
        // Text is parsed as a double, so "12.5" sent to an int setter becomes 12 once intValue
        // truncates it. A non-numeric string throws the NumberFormatException that fill catches.
        Number number = value instanceof Number ? (Number) value : Double.valueOf(String.valueOf(value));
        if (type == int.class) return number.intValue();
        if (type == long.class) return number.longValue();
        return number.doubleValue();
    }
}
