/*
 * Holds a mutable selection of duration policies, namely the offered options and the chosen one,
 * both null until they are set.
 */
package unnamed

class OptionSelectionState : ItemSelection {
    var selectedOption: DurationPolicy? = null

    var availableOptions: List<DurationPolicy>? = null

    override fun setSelected(option: DurationPolicy) {
        selectedOption = option
    }

    override val items: List<DurationPolicy>? get() = availableOptions

    override fun setItems(options: List<DurationPolicy>) {
        availableOptions = options
    }

    override val selected: DurationPolicy? get() = selectedOption
}
