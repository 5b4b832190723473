/*
 * Receives TRUE or FALSE from BaseHandler when a fetch succeeds or fails.
 */
package com.elrerel.defaultClasses;

public interface BaseListener
{
    void onActionCompleted(Object object);
}
