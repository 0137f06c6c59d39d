/*
 * Generic contract exposing a non-null value of type Z, its size, its class and a clear operation.
 */
package unnamed;

import androidx.annotation.NonNull;

public interface TaskCallback<Z> {
  int getSize();

  void clear();

  @NonNull
  Z get();

  @NonNull
  Class<Z> getResourceClass();
}
