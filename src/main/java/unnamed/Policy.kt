package unnamed

/**
 * Policy details with their increments, stored untyped.
 */
data class Policy(
    public val policyInfo: PolicyInfo,
    public val increments: ArrayList<Any>,
)
