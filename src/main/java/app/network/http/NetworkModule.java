/*
 * Holds nothing; the private constructor stops anyone creating an instance.
 */
package app.network.http;

public final class NetworkModule {

    private NetworkModule() {
    }
}
