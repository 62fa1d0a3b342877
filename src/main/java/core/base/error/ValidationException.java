package core.base.error;

/**
 * Checked exception whose message explains which input failed validation.
 */
public class ValidationException extends Exception {

  //region - PUBLIC_CONSTRUCTOR

  public ValidationException(String message) {
    super(message);
  }
  //endregion - PUBLIC_CONSTRUCTOR
}
