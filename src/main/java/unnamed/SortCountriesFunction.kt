package unnamed

/**
 * Step of the legacy flag picker's "ui-adapter" stream: the new adapter's list comes sorted
 * (CountrySortingAction), and this step has its rows drawn again in that order.
 */
class SortCountriesFunction : (FlagPickerAdapter?) -> Unit {
    override fun invoke(adapter: FlagPickerAdapter?) {
        adapter?.notifyDataSetChanged()
    }
}
