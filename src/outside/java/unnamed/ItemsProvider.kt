/*
 * Extends a lazy layout interface with getters for provider, layout info and scope.
 */
package unnamed

internal interface ItemsProvider: androidx.compose.foundation.lazy.layout.c {
  fun getItemProvider(): PaddingBuilder
  fun getLayoutInfo() : ValueSizer
  fun getItemScope(): kyb
}
