// Piece of unnamed/VisibilityUpdater.kt (same directory); not compiled. The class in src/main holds the permit
// details' sub-ticket periods (PermitFragment.onViewCreated); in kind 0, after
// presenter.permitPeriods = periods, the lines that show the periods header and list of another version's
// fragment_permit; this version's layout and binding (AbstractPermitDetailsBinding) have neither view.
package unnamed

// import
import androidx.core.view.isVisible

// kind 0, after presenter.permitPeriods = periods
                presenter.view.run {
                    // The header and the list are shown only when there is at least one period.
                    binding.periodsHeader.isVisible = periods.isNotEmpty()
                    binding.periodsList.isVisible = periods.isNotEmpty()
                }
