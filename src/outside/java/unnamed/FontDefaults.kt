/*
 * Holds one font resolver adapter and one font matcher as static fields.
 */
package unnamed

/**
 * Shared font-related instances.
 */
internal object FontDefaults {
    @JvmField
    val resolverAdapter = FontDefaultsAdapter()

    @JvmField
    val fontMatcher = androidx.compose.ui.text.font.c()
}
