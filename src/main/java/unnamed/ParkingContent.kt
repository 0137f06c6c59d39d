/*
 * Describes parking content as a title, subtitle, footer, text items and integer codes.
 */
package unnamed

public interface ParkingContent {
  public val title: String

  public val subtitle: String

  public val items: List<String>

  public val codes: List<Int>

  public val footer: String
}
