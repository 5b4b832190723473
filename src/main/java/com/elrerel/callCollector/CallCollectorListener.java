/*
 * Callbacks for a batch send: one per reply element, or a no-connection signal.
 */
package com.elrerel.callCollector;

public interface CallCollectorListener
{
    void noInternetConnection();

    void onActionResponse(String action, String status, Object result);
}
