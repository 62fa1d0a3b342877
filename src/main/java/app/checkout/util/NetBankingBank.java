/*
 * Maps net-banking bank names to their logo file codes and builds nb/ logo URLs from size and
 * code. Names are lowercased with spaces turned into underscores to find a constant; on no match
 * or any error the raw name is used. Example: "Standard Chartered" with "64/" gives
 * .../nb/64/scb.png.
 */
package app.checkout.util;

import java.util.Locale;

public enum NetBankingBank {
  au_small_finance("aus"),
  au("aus"),
  ubic("ubi"),
  bob("bobr"),
  indus("indusind"),
  standard_chartered("scb");

  private final String bankCode;

  NetBankingBank(String bankCode) {
    this.bankCode = bankCode;
  }

  private static final String BANK_LOGO_URL =
    CashfreeUrls.LOGO_BASE_URL + CashfreeUrls.NB_PATH + "%s%s" + LogoSizes.PNG_EXTENSION;

  public static String getBankLogoUrl(String bankName, String size) {
    try {
      return String.format(
        BANK_LOGO_URL,
        size,
        NetBankingBank.valueOf(bankName.toLowerCase(Locale.ROOT).replaceAll(" ", "_")).bankCode
      );
    } catch (Exception e) {
      return String.format(
        BANK_LOGO_URL,
        size,
        bankName
      );
    }
  }
}
