/*
 * Restriction state for the confirmation, where Restriction is a plain class and is therefore
 * compared by identity, not by its texts.
 */
package net.quarotro.android.parking.flows.bucket40.confirmation.viewmodel.priceandrestrictions

sealed interface RestrictionState {
    class Restriction(
        val primaryText: String?,
        val secondaryText: String?,
    ) : RestrictionState

    data object NoRestriction : RestrictionState

    data object Loading : RestrictionState
}
