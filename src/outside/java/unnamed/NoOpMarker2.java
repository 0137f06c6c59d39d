package unnamed;

import dagger.internal.Factory;

/**
 * Marker type whose only member is a no-op get.
 */
public final class NoOpMarker2 implements Factory {
  @Override
  public Object get() {
    return null;
  }
}
