/*
 * Wraps a token string in an inline value class to give it its own type.
 */
package unnamed

@JvmInline
value class AccessToken(
    public val token: String
)
