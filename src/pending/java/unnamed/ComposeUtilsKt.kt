package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.viewmodel.CreationExtras
import kotlinx.coroutines.yield

@Composable
fun provideStorageViewModel(): StorageViewModel2 {
    // Throws when no store owner is provided to the composition, rather than creating a view model
    // without one.
    val owner = ViewModelOwners.current
        ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
    val factory = ViewModelFactories.create(owner)
    // Owners without a default factory get empty creation extras.
    val extras = if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras else CreationExtras.Empty
    // The holder view model is created or reused through the owner's store, and its storage view
    // model is returned.
    return (ViewModelHelper3.getViewModel(StorageViewModelHolder::class, owner, factory, extras) as StorageViewModelHolder).storageViewModel
}

/**
 * Runs the builder block, then requires an uri pattern; a block that sets none throws.
 */
fun buildNavDeepLink(deepLinkBuilder: (DeepLinkDslBuilder) -> Unit): DeepLink {
    val dslBuilder = DeepLinkDslBuilder()
    deepLinkBuilder.invoke(dslBuilder)
    val uriPattern = dslBuilder.uriPattern
        ?: throw IllegalStateException("The NavDeepLink must have an uri, action, and/or mimeType.")
    val builder = dslBuilder.builder
    builder.uriPattern = uriPattern
    return DeepLink(builder.uriPattern)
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
