package unnamed

/**
 * Whether the Stockholm message is shown on the set confirmation; its value is given where the flag
 * is built (the feature flag ParkingFeatureFlag.SetStartStockholmRequirement).
 */
class StockholmRequirementFlag(val enabled: Boolean)
