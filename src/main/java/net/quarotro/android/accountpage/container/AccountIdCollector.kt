/*
 * Forwards a non-null account id to the callback and ignores null.
 */
package net.quarotro.android.accountpage.container

internal suspend fun collectAccountId(
    value: Long?,
    callback: (Long) -> Unit,
) {
    if (value != null) {
        callback(value)
    }
}
