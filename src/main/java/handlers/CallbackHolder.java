/*
 * Holds a settable error callback, which stays null until someone assigns it.
 */
package handlers;

public class CallbackHolder {
    public MessageCallback onError;
}
