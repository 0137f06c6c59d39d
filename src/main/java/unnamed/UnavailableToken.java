package unnamed;

/**
 * Equality and hashing are not supported.
 */
public final class UnavailableToken {
  /**
   * Both methods throw NullPointerException, so instances cannot be compared or hashed.
   */
  @Override
  public final boolean equals(Object other) {
    throw null;
  }

  @Override
  public final int hashCode() {
    throw null;
  }
}
