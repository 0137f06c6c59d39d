package unnamed

import java.util.UUID
import kotlinx.coroutines.flow.MutableStateFlow

class UserSessionHolder(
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
    var pendingJob: JobHandle? = null
}
