package unnamed;

/**
 * Overrides equality and hash code so that every call throws a NullPointerException.
 */
public final class UnimplementedValue {

  @Override
  public final boolean equals(Object o) {
      throw null;
  }

  @Override
  public final int hashCode() {
      throw null;
  }
}
