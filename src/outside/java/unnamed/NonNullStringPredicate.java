/*
 * Accepts any non-null input; a non-null input that is not a String fails the cast.
 */
package unnamed;

public final class NonNullStringPredicate implements Condition {

  @Override
  public final boolean apply(Object o) {
    return (String) o != null;
  }
}
