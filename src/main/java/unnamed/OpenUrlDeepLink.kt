package unnamed

/**
 * A deep link given by its full url.
 */
data class OpenUrlDeepLink(
    val url: String,
)
