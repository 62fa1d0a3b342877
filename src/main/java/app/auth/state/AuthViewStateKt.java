/*
 * Holds one public string constant, a key named for auth view state bundles.
 */
package app.auth.state;

import org.jetbrains.annotations.NotNull;

public final class AuthViewStateKt {
    @NotNull
    public static final String AUTH_VIEW_STATE_BUNDLE_KEY = "com.ixvirel.adanielectricity.ui.auth.state.AuthViewState";
}
