package unnamed

/**
 * Turns a named argument into its placeholder form, e.g. name "id" becomes "{id}".
 */
internal class BraceWrapper() : (NamedArgument) -> CharSequence {
    override fun invoke(it: NamedArgument): String {
        return "{" + it.name + "}"
    }
}
