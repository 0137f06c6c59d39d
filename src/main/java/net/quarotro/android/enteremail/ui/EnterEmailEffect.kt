/*
 * One-shot effects the screen acts on: go back, or continue with the submitted address.
 */
package net.quarotro.android.enteremail.ui

sealed class EnterEmailEffect {
    data object NavigateBack : EnterEmailEffect()
    data class EmailSubmitted(
        val isKnownUser: Boolean,
        val emailAddress: String,
    ) : EnterEmailEffect()
}
