package unnamed

import java.util.UUID
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import net.quarotro.android.jwt.AuthState

/**
 * Runs [action] on request once the user is signed in.
 */
class AuthorizedActionRefresher(
    val userLoggedInRepo: ViewStateProvider2,
    val scope: ContextCoroutineScope,
    val action: suspend () -> Unit,
) {
    /**
     * Starts with a random UUID so each holder begins with a distinct request id.
     */
    val requestId = MutableStateFlow(UUID.randomUUID())
    /**
     * Null while no job is pending.
     */
    var pendingJob: Job? = null

    /**
     * A new request replaces the pending one: it waits for a signed-in state, then runs the action.
     */
    fun refresh() {
        val id = UUID.randomUUID()
        requestId.value = id
        pendingJob?.cancel()
        pendingJob = scope.launch {
            userLoggedInRepo.state().first { it is AuthState.Authenticated }
            action()
            if (requestId.value == id) pendingJob = null
        }
    }
}
