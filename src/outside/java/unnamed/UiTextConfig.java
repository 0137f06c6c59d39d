/*
 * Mutable holder for a title, a subtitle, a style, start and end scales, and a duration in
 * milliseconds; each field starts as null.
 */
package unnamed;

public final class UiTextConfig {
  public String title;
  public String subtitle;
  public StyleDescriptor style;
  public Float startScale;
  public Float endScale;
  public Long durationMs;
}
