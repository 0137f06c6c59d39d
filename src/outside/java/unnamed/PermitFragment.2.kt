// Piece of unnamed/PermitFragment.kt (same directory); not compiled. The fragment in src/main holds its presenter,
// fragment_permit's binding (PermitDetailsBinding, case 4 of the module's data binder mapper), the configuration/permits
// fetch and the selected-period bus subscription (onResume, with the bus's stop in onPause) and the permit
// application's observation and details load (end of onViewCreated). What waits here:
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
