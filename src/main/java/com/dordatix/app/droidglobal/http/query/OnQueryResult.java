/*
 * An empty interface that asks its implementers for no methods.
 */
package com.dordatix.app.droidglobal.http.query;

public interface OnQueryResult {
}
