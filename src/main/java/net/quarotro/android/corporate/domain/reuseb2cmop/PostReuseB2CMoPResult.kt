/*
 * The result of posting a reuse request: Loading, then Success or Error.
 */
package net.quarotro.android.corporate.domain.reuseb2cmop

sealed class PostReuseB2CMoPResult<out T> {

    data object Loading : PostReuseB2CMoPResult<Nothing>()

    data object Success : PostReuseB2CMoPResult<Unit>()

    data object Error : PostReuseB2CMoPResult<Unit>()
}
