/*
 * Contract for objects that supply a description as a string.
 */
package core.base;

public interface Describable {

  String getDescription();
}
