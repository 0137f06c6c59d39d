package net.quarotro.android.parking.flows.components.areaspecificinformation

/**
 * Enum defining the different ways area-specific important information dialog can be displayed.
 */
internal enum class AreaSpecificInfoVisibility(val value: String) {
    /**
     * Each constant's value matches its name, so renaming an entry means updating its string to
     * keep the pair aligned.
     */
    DO_NOT_SHOW("DO_NOT_SHOW"),
    SHOW_ON_FIRST_PARKING("SHOW_ON_FIRST_PARKING"),
    SHOW_ALWAYS("SHOW_ALWAYS")
}
