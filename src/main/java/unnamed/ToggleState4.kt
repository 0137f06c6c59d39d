/*
 * The three states a toggle can be in: disabled, enabled or loading.
 */
package unnamed

sealed class ToggleState4 {
    data object Disabled : ToggleState4()
    data object Enabled : ToggleState4()
    data object Loading : ToggleState4()
}
