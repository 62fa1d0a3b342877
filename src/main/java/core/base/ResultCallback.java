/*
 * Single-method callback that hands one result of type T to its receiver.
 */
package core.base;

public interface ResultCallback<T> {

  void onResult(T response);
}
