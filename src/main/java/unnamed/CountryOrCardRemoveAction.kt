package unnamed

import net.quarotro.android.flags.Country
import net.quarotro.android.payments.card.remove.RemoveCardViewModel

// Shared lambda class; kind selects which captured owner handles the argument
class CountryOrCardRemoveAction(
    private val owner: Any?,
    private val kind: Int,
) : (Any?) -> Any? {
    /**
     * Kind 0 tells whether the owner's supported countries include the Country. Any other kind removes
     * the card identified by the string and returns Unit.
     */
    override fun invoke(p1: Any?): Any? {
        when(kind) {
            0 -> return (owner as PhoneCountryResolver).supportedCountries.isCountryAvailable(p1 as Country)
            else -> {
                (owner as RemoveCardViewModel).removePaymentDevice(p1 as String)
                return Unit
            }
        }
    }
}
