package unnamed

/**
 * Callback that puts the uri string into the builder's title.
 */
class DeepLinkUriSetter(private val uri: String) : Function1<NavDeepLinkBuilder, Unit> {
    override fun invoke(builder: NavDeepLinkBuilder) {
        builder.title = uri
    }
}
