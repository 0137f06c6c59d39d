package net.quarotro.android.parking.flows.components.allowedduration.chip.ui

/**
 * Which allowed-duration limit the chosen time has reached: none, the minimum or the maximum.
 */
enum class MinMaxChipState {
    None,
    Min,
    Max,
}
