/*
 * Watches a flow of values and reacts only to AuthState.Authenticated: it sets the owner's loading
 * flag, then emits NavigateToMap on its effectFlow. It ignores all other values.
 */
package net.quarotro.android.welcomescreen.ui

import kotlinx.coroutines.flow.update
import net.quarotro.android.jwt.AuthState
import kotlinx.coroutines.flow.FlowCollector

class WelcomeEventCollector<T>(val owner: WelcomeScreenViewModel) :
    FlowCollector<T> {
    override suspend fun emit(value: T) {

        if (value is AuthState.Authenticated) {
            owner.viewStateStream.update { it.copy(isLoading = true) }
            owner.effectFlow.emit(WelcomeEvent2.NavigateToMap)
        }
    }
}
