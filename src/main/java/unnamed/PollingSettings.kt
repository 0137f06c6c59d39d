/*
 * Exposes nullable polling state plus a suspending wait until ready.
 */
package unnamed

import kotlin.time.Duration

public interface PollingSettings {
    public val progress: Double?
    public val isEnabled: Boolean?
    public val timeout: Duration?

    public suspend fun waitUntilReady()
}
