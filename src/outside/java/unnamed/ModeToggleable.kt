/*
 * Joins both holder interfaces and sets amount and single-select flags together.
 */
package unnamed

interface ModeToggleable :
    ModeHolder,
    SelectionHolder {

    fun setFlags(
        isAmountMode: Boolean,
        isSingleSelectMode: Boolean
    )
}
