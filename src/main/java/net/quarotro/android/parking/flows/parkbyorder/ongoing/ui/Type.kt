package net.quarotro.android.parking.flows.parkbyorder.ongoing.ui

/** The style of a rally button, as RallyButton picks the component to draw it with. */
enum class Type { OUTLINED, FILLED, TONAL }
