// Piece of unnamed/PermitFragment.kt (same directory); not compiled. Moved verbatim in session 8 wave 16 so that the
// fragment, its presenter and fragment_permit's binding (PermitDetailsBinding, case 4 of the module's data binder
// mapper) can land; since session 9 wave 20 the configuration/permits fetch and the selected-period bus subscription
// (onResume, with the bus's stop in onPause) and the permit application's observation and details load (end of
// onViewCreated) stand in the fragment again. What is left here:
//   - onViewCreated, before the saved-state lines: hiding six form sections (detailsContainer … submitContainer) of
//     another version's fragment_permit; this version's layout and binding (AbstractPermitDetailsBinding) have none.
package unnamed

// onViewCreated (start)
        // All sections start hidden until data arrives.
        this.binding.detailsContainer.visibility = View.GONE
        this.binding.periodContainer.visibility = View.GONE
        this.binding.accountContainer.visibility = View.GONE
        this.binding.vehicleContainer.visibility = View.GONE
        this.binding.priceContainer.visibility = View.GONE
        this.binding.submitContainer.visibility = View.GONE
