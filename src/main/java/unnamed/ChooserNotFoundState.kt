/*
 * A data-free singleton ChooserUiState; every use refers to the same instance.
 */
package unnamed

object ChooserNotFoundState : ChooserUiState
