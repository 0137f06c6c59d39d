/*
 * Wraps a remote URL; toString passes a "Remote(url=" builder, the url and ')' to appendAndBuild.
 */
package unnamed

internal data class RemoteSource(val url: String) {
    override fun toString(): String {
        return NoOpReleaseCallback.appendAndBuild(
        StringBuilder("Remote(url="), url, ')')
    }
}
