/*
 * Runs ensureStateSetup before it creates its null-initialized Compose mutable state.
 */
package unnamed

internal class NullableStateHolder {
    init {
        ensureStateSetup()
    }

    val state = androidx.compose.runtime.mutableStateOf(null)
}
