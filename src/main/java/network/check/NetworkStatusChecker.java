/*
 * Adapts the shared network utility to the NetworkChecks interface, using the held activity as the
 * context for each connectivity query.
 */
package network.check;

import com.cashfree.pg.core.api.ui.CFCoreModalActivity;

import app.network.http.NetworkChecks;
import app.bottomnav.NetworkUtils;

public final class NetworkStatusChecker implements NetworkChecks {
    public final CFCoreModalActivity activity;

    public NetworkStatusChecker(CFCoreModalActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean isNetworkConnected() {
        return NetworkUtils.isConnected(activity);
    }
}
