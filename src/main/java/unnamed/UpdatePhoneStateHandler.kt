package unnamed

import net.quarotro.android.mvp.flags.LegacyFlagPickerFragment

/**
 * Variant selects the behaviour: 0 assigns a flag picker adapter, 2 applies update-phone UI state
 * to the fragment, any other value reacts to update-phone UI state in the activity. The update-phone
 * variants (and their constructors) wait in UpdatePhoneStateHandler.2.kt (src/pending).
 */
class UpdatePhoneStateHandler(@JvmField val target: Any?, @JvmField val variant: Int) : Function1<Any?, Unit> {
    override fun invoke(invoke: Any?): Unit {
        when (variant) {
            0 -> {
                val presenter = target as FlagPickerPresenter
                val adapter = invoke as FlagPickerAdapter
                val fragment: LegacyFlagPickerFragment = presenter.fragment
                Logger2.forest.infoMessage("adapter assigned, size: %s", adapter.countries.size)
                // Without a binding (view not created or already destroyed) the adapter is
                // silently not assigned.
                fragment.binding?.rwCountryList?.setAdapter(adapter)
            }
        }
    }
}
