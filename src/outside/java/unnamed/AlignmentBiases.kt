/*
 * Shared bias constants: -1 for the start edge and 1 for the end. Each comes in both the full and
 * the Horizontal form.
 */
package unnamed

object AlignmentBiases {
    val START_BIAS: BiasAbsoluteAlignment = BiasAbsoluteAlignment(-1.0f)
    val END_BIAS: BiasAbsoluteAlignment = BiasAbsoluteAlignment(1.0f)
    val START_BIAS_ALT: BiasAbsoluteAlignment.Horizontal = BiasAbsoluteAlignment.Horizontal(-1.0f)
    val END_BIAS_ALT: BiasAbsoluteAlignment.Horizontal = BiasAbsoluteAlignment.Horizontal(1.0f)
}
