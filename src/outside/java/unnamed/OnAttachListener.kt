/*
 * Node-provider contract adding an onAttach callback that receives an ActionResult3.
 */
package unnamed

interface OnAttachListener : ModifierNodeProvider {
    fun onAttach(actionResult: ActionResult3)
}
