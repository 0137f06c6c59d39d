package unnamed

import java.util.Locale

/** A section header of the feature flag screen: the text with its first letter upper-cased. */
fun asDisplayText(text: String): String =
    text.replaceFirstChar { if (it.isLowerCase()) it.titlecase(Locale.ROOT) else it.toString() }
