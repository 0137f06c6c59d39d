/*
 * Help screen states; Success and Error each carry a page URL.
 */
package net.quarotro.android.mvp.activities

sealed class HelpState {
    data object Loading : HelpState()

    data class Success(val url: String) : HelpState()

    data class Error(val url: String) : HelpState()
}
