package unnamed

// Its increments are TimeChunks, as its readers take them (the policy chooser's handler: toRawDuration and
// LongIndex over them; its page builds them from the selected policy's options).
/**
 * Policy details with their increments, stored untyped.
 */
data class Policy(
    public val policyInfo: PolicyInfo,
    public val increments: ArrayList<TimeChunk>,
)
