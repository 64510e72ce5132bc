/*
 * Callback that receives one string message and returns nothing.
 */
package handlers;

public interface MessageCallback {
    void invoke(String message);
}
