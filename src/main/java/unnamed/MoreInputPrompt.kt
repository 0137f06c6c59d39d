/*
 * Singleton function object; every call returns the same fixed message string.
 */
package unnamed

object MoreInputPrompt : () -> Any {
    override operator fun invoke()=
        "There is more input to consume"
}
