/*
 * Supplies the connectivity check that each API's execute hands to handleNoNetwork.
 */
package app.network.http;

public interface NetworkChecks {
    boolean isNetworkConnected();
}
