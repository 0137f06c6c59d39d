/*
 * Callbacks a direct-debit onboarding screen raises for car selection, removal, edits and
 * additions, plate and country input, back and dismiss.
 */
package unnamed

interface AfterPayDirectDebitOnboardingActions {
    fun onCarSelected(vehicleScreenBundle: String)

    fun onCarRemoved(vehicleScreenBundle: String)

    fun onCarEdited(vehicleScreenBundle: String)

    fun onCarAdded(vehicleScreenBundle: String)

    fun onPlateEntered(licensePlate: String)

    fun onCountryChanged(newCountryCode: String)

    fun onBackPressed()

    fun onDismissed()

}
