/*
 * Gives every implementer RequestHandlers as its default handler unless it overrides the property.
 */
package unnamed

interface DefaultProvider : ViewModelState2 {
    val default: RequestHandler get() = RequestHandlers
}
