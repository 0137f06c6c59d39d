/*
 * Clears owner.selectedFeature each time it is invoked. The Boolean argument is ignored, so true
 * and false have the same effect.
 */
package net.quarotro.android.usmap.viewmodel.features.selection

internal class ResetSelectedFeature(
    private val owner: DeselectZoneOnActions,
) {
    suspend operator fun invoke(@Suppress("UNUSED_PARAMETER") ignored: Boolean) {
        owner.selectedFeature.reset()
    }
}
