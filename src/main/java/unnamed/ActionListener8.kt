/*
 * Declares a single no-argument action callback on top of ModifierNodeProvider.
 */
package unnamed

interface ActionListener8 : ModifierNodeProvider {
    fun onAction()
}
