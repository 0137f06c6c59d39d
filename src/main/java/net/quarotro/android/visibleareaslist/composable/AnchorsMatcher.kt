/*
 * Tests whether a value is the very same instance as the stored target.
 */
package net.quarotro.android.visibleareaslist.composable

import net.quarotro.android.visibleareaslist.util.USMapContentSheetAnchors

internal data class AnchorsMatcher(
    val target: USMapContentSheetAnchors
) {
    fun matches(value: USMapContentSheetAnchors): Boolean = value === target
}
