/*
 * Turns a UiText into display text: empty text becomes an empty string, dynamic text passes
 * through unchanged, and resource text is formatted by the resolver.
 */
package unnamed

class MessageTextMapper(
    val resolver: ResourceStringFormatter,
) : (UiText) -> String {

    override operator fun invoke(text: UiText): String {
        return when (val t = text) {
            is UiText.EmptyText -> ""
            is UiText.DynamicText -> t.value
            is UiText.ResourceText -> {
                val value: String = resolver.getFormattedString(t.resourceId, *t.args)
                // Lowercasing runs after formatting, so the inserted arguments are lowercased too.
                if (t.lowercase) value.lowercase() else value
            }
        }
    }
}
