package app.checkout.util;

/**
 * Cashfree URLs and URL path constants.
 */
public class CashfreeUrls {
  
  // API Base URLs
  public static final String SANDBOX_BASE_URL = "https://sandbox.cashfree.com/pg/";
  public static final String PRODUCTION_BASE_URL = "https://api.cashfree.com/pg/";
  
  // API Paths
  public static final String ORDER_CONFIG_PATH = "orders/%s/config";
  /**
   * Both API paths take one format argument and are appended to a base URL.
   */
  public static final String RECON_VIEW_PATH = "view/recon/%s";
  
  // Logo and Asset URLs
  public static final String ORDER_ICONS_URL = "https://payments.cashfree.com/order/icons/";
  /**
   * Logo URLs are this base, then a type path, a size path, a code, and ".png".
   */
  public static final String LOGO_BASE_URL = "https://cashfreelogo.cashfree.com/assets_images/pg/";
  
  // Logo Paths
  public static final String NB_PATH = "nb/";
  /**
   * Type paths end with '/' so a size segment can follow.
   */
  public static final String WALLET_PATH = "wallet/";
  public static final String PAYLATER_PATH = "paylater/";
  
}
