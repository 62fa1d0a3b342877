/*
 * Declares a callback that receives a single String value.
 */
package app.bottomnav;

public interface StringConsumer {
    void accept(String value);
}
