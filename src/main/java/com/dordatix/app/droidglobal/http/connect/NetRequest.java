package com.dordatix.app.droidglobal.http.connect;

/**
 * Only holds the tag; callers read NetRequest.TAG without implementing it.
 */
public interface NetRequest {

    /**
     * Log tag shared by the http helpers and their callers.
     */
    String TAG = "NET_REQUEST";
}
