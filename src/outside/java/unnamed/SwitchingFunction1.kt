/*
 * Chooses one of three setups by kind. Kind 0 sets first on a ParkingFlags, and kind 1 gives a
 * MapChartState.Builder a maximum of 6000 and eight entries, paired by angle. Any other kind
 * configures a SemanticsConfiguration. The argument must match the chosen type, or the cast
 * throws.
 */
package unnamed

internal class SwitchingFunction1(
    private val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                val flags = p1 as ParkingFlags
                flags.first = true
            }
            1 -> {
                val state = p1 as MapChartState.Builder
                state.maxValue = 6000
                state.addEntry(90f, 300).label = TickLabel.TWA
                state.addEntry(90f, 1500)
                state.addEntry(180f, 1800)
                state.addEntry(180f, 3000)
                state.addEntry(270f, 3300)
                state.addEntry(270f, 4500)
                state.addEntry(360f, 4800)
                state.addEntry(360f, 6000)
            }
            else -> {
                val semantics = p1 as SemanticsConfiguration
                configureSemantics(semantics)
            }
        }
    }
}
