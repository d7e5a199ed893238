package com.dordatix.app.droidglobal.http.connect;

/**
 * One call per request; a failed request also arrives here, as "".
 */
public interface PostCallback {

    /**
     * Runs on the main thread with the body the server answered, or "" when no answer came.
     */
    void onSuccess(String response);
}
