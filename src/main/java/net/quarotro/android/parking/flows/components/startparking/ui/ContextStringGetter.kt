/*
 * Adapts a Context into an (Int) -> String that looks up string resources by id.
 */
package net.quarotro.android.parking.flows.components.startparking.ui

import android.content.Context

internal class ContextStringGetter(
    private val context: Context
) : (Int) -> String {
    override fun invoke(value: Int): String = context.getString(value)
}
