/*
 * Callback with one method that receives a message's text.
 */
package app.bottomnav;

public interface MessageListener {
    void onMessage(String msgTxt);
}
