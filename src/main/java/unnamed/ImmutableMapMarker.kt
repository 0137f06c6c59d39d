/*
 * Contract for objects that build content using a Compose composer.
 */
package unnamed

interface ImmutableMapMarker {
    fun buildContent(composer: androidx.compose.runtime.Composer): Any?
}
