/*
 * Maps pay-later provider names to logo file codes and builds their logo URLs at the default 128
 * size. Lookup lowercases the name and turns spaces into underscores; if no constant matches, the
 * raw name goes in the URL. Example: "HDFC PayLater" becomes hdfc_paylater, giving
 * .../paylater/128/hdfc.png.
 */
package app.checkout.util;

import java.util.Locale;

public enum PayLaterProvider {
  flexipay("hdfc"),
  hdfc_paylater("hdfc"),
  kotak_paylater("kotak"),
  freecharge_paylater("freecharge"),
  zestmoney("zestmoneypaylater");

  private final String providerCode;

  PayLaterProvider(String providerCode) {
    this.providerCode = providerCode;
  }

  private static final String PAYLATER_LOGO_URL =
    CashfreeUrls.LOGO_BASE_URL + CashfreeUrls.PAYLATER_PATH + "%s%s" + LogoSizes.PNG_EXTENSION;

  public static String getPayLaterLogoUrl(String provider) {
    try {
      return String.format(
        PAYLATER_LOGO_URL,
        LogoSizes.getDefaultSizePath(),
        valueOf(provider.toLowerCase(Locale.ROOT).replaceAll(" ", "_")).providerCode
      );
    } catch (Exception e) {
      return String.format(
        PAYLATER_LOGO_URL,
        LogoSizes.getDefaultSizePath(),
        provider
      );
    }
  }
}
