/*
 * Declares two version-1 Google Play services Feature constants and an array that lists both.
 */
package unnamed;

import com.google.android.gms.common.Feature;

/** Features supported for Google API Telemetry. */
public final class TelemetryFeatures {

  public static final Feature CLIENT_TELEMETRY;
  public static final Feature CLIENT_NOTIFICATION_TELEMETRY;

  static {
    CLIENT_TELEMETRY =
        new Feature(
          "CLIENT_TELEMETRY",
          1L);
    CLIENT_NOTIFICATION_TELEMETRY =
        new Feature(
          "CLIENT_NOTIFICATION_TELEMETRY",
          1L);
  }

  /**
   * Must stay below the static block, because static initializers run in textual order; declared
   * above it, the array would hold two nulls.
   */
  public static final Feature[] FEATURES = new Feature[] {
    CLIENT_TELEMETRY, CLIENT_NOTIFICATION_TELEMETRY
  };
}
