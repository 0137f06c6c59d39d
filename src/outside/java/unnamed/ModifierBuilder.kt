/*
 * SubComposition extension declaring two methods that each build a ModifierChain from a
 * two-argument lambda.
 */
package unnamed

interface ModifierBuilder : SubComposition {

    fun composeModifier(
        builder: (modifier: Any?, context: Any?) -> Any?
    ): ModifierChain

    fun composeModifierWith(
        builder: (modifier: Any?, context: Any?) -> Any?
    ): ModifierChain
}
