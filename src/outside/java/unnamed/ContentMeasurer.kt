package unnamed

/**
 * Measures content for the given context and constraints.
 */
fun interface ContentMeasurer {
  /**
   * Constraints are passed packed into a single Long value.
   */
  fun measure(context: MeasureContext, constraints: Long): MeasuredContent
}
