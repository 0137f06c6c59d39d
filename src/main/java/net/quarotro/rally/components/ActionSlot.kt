package net.quarotro.rally.components

/** Where an action sits in an action sheet: primary actions come first, then secondary, then tertiary. */
enum class ActionSlot {
    PRIMARY,
    SECONDARY,
    TERTIARY,
}
