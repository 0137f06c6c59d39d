/*
 * Bundles a trailing top bar action: an Int icon, a content description and a click handler.
 */
package unnamed

public data class TopBarTrailingIcon(public val icon: Int, public val contentDescription: String, public val onClick:
      () -> Unit)
