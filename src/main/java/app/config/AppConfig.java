package app.config;

/**
 * The app's own configuration: the key material of its two value encodings (DesCryptoMob for
 * local storage, app.bottomnav.DesCrypto for the values in SOAP bodies). Provided by AppModule.
 */
public final class AppConfig {
    public static final String f01supportedTypes = "ConsumerApp-local-";
    public static final String isAutoPayDetailVisible = "storage-v1";
}
