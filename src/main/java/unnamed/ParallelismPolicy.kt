/*
 * Reports a fixed analytics event name with no properties; its companion throws
 * IllegalArgumentException for parallelism below 1, so 0 fails.
 */
package unnamed

class ParallelismPolicy : ConfigSection {

  companion object {
    const val DEFAULT_VALUE = 0

    @JvmStatic
    fun requirePositiveParallelism(parallelism: Int) {
      require(parallelism >= 1) { "Expected positive parallelism level, but got $parallelism" }
    }
  }

    override val name: String
        get() = "billogram-direct-debit-leave-button-tapped"

    override fun properties(): Map<String, AnalyticsParam> = emptyMap()
}
