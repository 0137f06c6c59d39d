/*
 * States of a spot list item: a named spot, hidden, or an add-spot entry.
 */
package unnamed

sealed interface SpotsItemState {
    class SpotName(val spotName: String) : SpotsItemState
    data object Invisible : SpotsItemState
    data object AddSpot : SpotsItemState
}
