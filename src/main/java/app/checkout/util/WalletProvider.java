/*
 * Builds wallet logo URLs at the default 128 size. The normalized name is looked up, and only
 * amazon has a constant, whose code equals its name. Any other name goes into the URL unchanged,
 * so "Amazon" gives .../wallet/128/amazon.png.
 */
package app.checkout.util;

import java.util.Locale;

public enum WalletProvider {
  amazon("amazon");

  private final String providerCode;

  WalletProvider(String providerCode) {
    this.providerCode = providerCode;
  }

  private static final String WALLET_LOGO_URL =
     CashfreeUrls.LOGO_BASE_URL + CashfreeUrls.WALLET_PATH + "%s%s" + LogoSizes.PNG_EXTENSION;

  public static String getWalletLogoUrl(String wallet) {
    try {
      return String.format(
        WALLET_LOGO_URL,
        LogoSizes.getDefaultSizePath(),
        valueOf(wallet.toLowerCase(Locale.ROOT)
          .replaceAll(" ", "_"))
          .providerCode);
    } catch (Exception e) {
      return String.format(
        WALLET_LOGO_URL,
        LogoSizes.getDefaultSizePath(),
        wallet);
    }
  }
}
