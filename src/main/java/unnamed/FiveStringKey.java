/*
 * Composite key of five strings, any of which may be null, with value equality so instances can
 * serve as hash-map or set keys. Two keys are equal when every part matches, and hashCode reads
 * the same five fields in the same order.
 */
package unnamed;

import java.util.Objects;

public final class FiveStringKey {
  public final String firstPart;

  public final String secondPart;

  public final String thirdPart;

  public final String fourthPart;

  public final String fifthPart;

  public FiveStringKey(String firstPart, String secondPart, String thirdPart, String fourthPart,
      String fifthPart) {
    this.firstPart = firstPart;
    this.secondPart = secondPart;
    this.thirdPart = thirdPart;
    this.fourthPart = fourthPart;
    this.fifthPart = fifthPart;
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof FiveStringKey)) {
      return false;
    }
    FiveStringKey object = (FiveStringKey) other;
    // Objects.equals counts two nulls as equal, so keys whose matching parts are both null compare
    // equal.
    return Objects.equals(firstPart, object.firstPart) &&
        Objects.equals(secondPart, object.secondPart) &&
        Objects.equals(thirdPart, object.thirdPart) &&
        Objects.equals(fourthPart, object.fourthPart) &&
        Objects.equals(fifthPart, object.fifthPart);
  }

  @Override
  public int hashCode() {
    // Each step multiplies by 31 and adds the part's hash, with null adding 0; for example, five
    // null parts give 17 × 31^5 = 486695567.
    int result = 17;
    result = 31 * result + (firstPart != null ? firstPart.hashCode() : 0);
    result = 31 * result + (secondPart != null ? secondPart.hashCode() : 0);
    result = 31 * result + (thirdPart != null ? thirdPart.hashCode() : 0);
    result = 31 * result + (fourthPart != null ? fourthPart.hashCode() : 0);
    result = 31 * result + (fifthPart != null ? fifthPart.hashCode() : 0);
    return result;
  }
}
