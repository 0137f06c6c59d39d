/*
 * Sealed set of exactly three singleton choices, so a `when` needs no else.
 */
package unnamed

sealed class ChoiceBase {
    object ChoiceA : ChoiceBase()

    object ChoiceB : ChoiceBase()

    object ChoiceC : ChoiceBase()
}
