/*
 * Holds only compile-time String constants; Java inlines such constants into every class that
 * reads them, so a changed value takes effect only after those classes are recompiled.
 */
package app.config;

/**
 * The app's own configuration: the key material of its value encodings (DesCryptoMob for
 * local storage, app.bottomnav.DesCrypto for the values in SOAP bodies, CryptoHelper for the
 * offers service: its client keys and signing salt). Provided by AppModule.
 */
public final class AppConfig {
    public static final String f01supportedTypes = "ConsumerApp-local-";
    public static final String isAutoPayDetailVisible = "storage-v1";
    public static final String offersKey1 = "consumer-app";
    public static final String offersKey2 = "offers-v1";
    public static final String offersSalt = "offers-salt-v1";
}
