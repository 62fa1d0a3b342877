/*
 * Known payment error codes; parseOrUnknown matches only an exact, case-sensitive constant name
 * and maps anything else, including null, to unknown.
 */
package app.checkout.util;

public enum PaymentErrorCode {
  upi_id_invalid,
  phone_ineligible,
  card_not_supported,
  card_holder_name_invalid,
  card_number_invalid,
  action_cancelled,
  payment_failed_headless,
  unknown;

  public static PaymentErrorCode parseOrUnknown(String code) {
    try {
      return PaymentErrorCode.valueOf(code);
    } catch (Exception e) {
      return unknown;
    }
  }
}
