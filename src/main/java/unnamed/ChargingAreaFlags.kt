package unnamed

/**
 * The charging flags the plug list starts from: whether charging points are enabled, and whether
 * percentage-based charging cutoff (PCC) is.
 */
interface ChargingAreaFlags {
    val isChargingPointsEnabled: Boolean

    val isPercentageBasedChargingCutoffEnabled: Boolean
}
