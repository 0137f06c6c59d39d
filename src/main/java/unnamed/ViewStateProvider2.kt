package unnamed

import kotlinx.coroutines.flow.StateFlow
import net.quarotro.android.jwt.AuthState

/**
 * The signed-in state: the token repository's AuthState, held as a StateFlow.
 */
interface ViewStateProvider2 {
    fun state(): StateFlow<AuthState>
}
