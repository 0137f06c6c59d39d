/*
 * Abstract base for view states that adds nothing beyond what ModifierProvider supplies.
 */
package unnamed

abstract class BaseViewState : ModifierProvider()
