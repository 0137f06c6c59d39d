package unnamed

/**
 * Holds one chosen duration policy and the list offered; both are null until set.
 */
class OptionSelectionState : ItemSelection {
    var selectedOption: DurationPolicy? = null

    var availableOptions: List<DurationPolicy>? = null

    override fun selectOption(option: DurationPolicy) {
        selectedOption = option
    }

    override fun getOptions(): List<DurationPolicy>? = availableOptions

    override fun setOptions(options: List<DurationPolicy>) {
        availableOptions = options
    }

    override fun getSelection(): DurationPolicy? = selectedOption
}
