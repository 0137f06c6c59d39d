package unnamed

import androidx.navigation.NavDeepLinkDslBuilder

/**
 * Callback that puts the uri string into the builder's uri pattern.
 */
class DeepLinkUriSetter(private val uri: String) : Function1<NavDeepLinkDslBuilder, Unit> {
    override fun invoke(builder: NavDeepLinkDslBuilder) {
        builder.uriPattern = uri
    }
}
