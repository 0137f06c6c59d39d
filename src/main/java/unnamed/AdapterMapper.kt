package unnamed

/**
 * The legacy flag picker's "ui-selected" map step: pairs the selected country ISO code with the
 * presenter's current adapter.
 */
class AdapterMapper(private val presenter: FlagPickerPresenter) : (String?) -> Any {
    override fun invoke(selection: String?): Any = CallbackPair(presenter.stateFlow.getValue(), selection)
}
