package net.quarotro.rally.components

import androidx.compose.ui.graphics.Color

/**
 * Standard and Accent resolve from the palette at composition. Only Custom carries its own color.
 */
public sealed class IndicatorColor {
    /** Default progress indicator color taken from the palette. */
    public data object Standard : IndicatorColor()

    /** Highlight progress indicator color taken from the palette. */
    public data object Accent : IndicatorColor()

    /** A caller-supplied color. */
    public data class Custom(public val color: Color) : IndicatorColor()
}
