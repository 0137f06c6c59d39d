package unnamed

import net.quarotro.android.configdata.models.CoreFeatureFlags

/**
 * Checks feature flags related to parking functionality
 *
 * @param configBehaviour The configuration behavior instance
 */
public class FeatureFlagChecker(public val configBehaviour: KeyValueStore) {
  /**
   * Checks if the ongoing special stop restriction feature is enabled
   *
   * @return true if the feature is enabled, false otherwise
   */
  public fun isOngoingSpecialStopRestrictionEnabled(): Boolean {
    // Reads the flag from configuration on each call; the result is not cached.
    return configBehaviour.hasFlag(CoreFeatureFlags.EnableParkingOngoingSpecialStopRestriction)
  }
}
