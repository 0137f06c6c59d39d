/*
 * Combines three loading flags into one result that is true when any flag is true.
 */
package net.quarotro.android.homemap.viewmodel

internal class AnyLoadingCombiner : suspend (Boolean, Boolean, Boolean) -> Boolean {
    override suspend fun invoke(blocking: Boolean, ongoing: Boolean, notReady: Boolean): Boolean =
        blocking || ongoing || notReady
}
