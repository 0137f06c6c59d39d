package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavDeepLink
import androidx.navigation.NavDeepLinkDslBuilder
import kotlinx.coroutines.yield

@Composable
fun provideStorageViewModel(): StorageViewModel2 {
    // Throws when no store owner is provided to the composition, rather than creating a view model
    // without one; the view model is created or reused through the owner's store.
    return hiltViewModel<StorageViewModel2>()
}

/**
 * Runs the builder block, then requires an uri pattern; a block that sets none throws.
 */
fun buildNavDeepLink(deepLinkBuilder: (NavDeepLinkDslBuilder) -> Unit): NavDeepLink {
    val dslBuilder = NavDeepLinkDslBuilder()
    deepLinkBuilder.invoke(dslBuilder)
    val uriPattern = dslBuilder.uriPattern
        ?: throw IllegalStateException("The NavDeepLink must have an uri, action, and/or mimeType.")
    return NavDeepLink.Builder().setUriPattern(uriPattern).build()
}

fun Modifier.scaleModifier(scaleX: Float, scaleY: Float): Modifier {
    // Identity scale returns the modifier unchanged, avoiding an extra graphics layer.
    if (scaleX == 1f && scaleY == 1f) {
        return this
    }

    return this.graphicsLayer(scaleX = scaleX, scaleY = scaleY)
}
suspend fun yieldToDispatcher() {
    yield()
}
