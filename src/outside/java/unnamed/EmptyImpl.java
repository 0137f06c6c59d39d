package unnamed;

import dagger.internal.Factory;

/**
 * Marker implementation whose only member supplies no instance.
 */
public final class EmptyImpl implements Factory {
  @Override
  public Object get() {
    return null;
  }
}
