/*
 * Holds sixteen unsigned 64-bit values as one data class, so equals, hashCode, toString, copy and
 * component1 to component16 cover every field in declaration order.
 */
package unnamed

data class ULongRecord16(
  public val firstValue: ULong,
  public val secondValue: ULong,
  public val thirdValue: ULong,
  public val fourthValue: ULong,
  public val fifthValue: ULong,
  public val sixthValue: ULong,
  public val seventhValue: ULong,
  public val eighthValue: ULong,
  public val ninthValue: ULong,
  public val tenthValue: ULong,
  public val eleventhValue: ULong,
  public val twelfthValue: ULong,
  public val thirteenthValue: ULong,
  public val fourteenthValue: ULong,
  public val fifteenthValue: ULong,
  public val sixteenthValue: ULong,
)
