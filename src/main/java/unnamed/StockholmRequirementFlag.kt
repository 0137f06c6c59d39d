package unnamed

/**
 * Whether the Stockholm message is shown on the set confirmation; the tree holds no feature flag
 * for it, so its value is given where the flag is built.
 */
class StockholmRequirementFlag(val enabled: Boolean)
