/*
 * Holder class that exposes a single ResourceGuard as its public state.
 */
package unnamed

public class ScreenHolder(public val state: ResourceGuard)
