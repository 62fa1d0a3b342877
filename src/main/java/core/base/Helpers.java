package core.base;

/**
 * Holder for static helpers; the private constructor blocks instantiation.
 */
public final class Helpers {

  //region - PRIVATE_CONSTRUCTOR
  private Helpers() {}
  //endregion - PRIVATE_CONSTRUCTOR
}
