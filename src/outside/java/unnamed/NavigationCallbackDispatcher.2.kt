// Piece of unnamed/NavigationCallbackDispatcher.kt (same directory); not compiled. The class in src/main holds its
// label 0 (the legacy flag picker's "ui-adapter" non-null filter). This is
// the branch of invoke's `when (label)` for label 1; it WAITS FOR DateFormatView (in src/outside: it does not compile). (Label 2, the
// nullable string argument over R8's t6c.n, is in the class as NavType.StringType.)
package unnamed

// imports
import kotlinx.datetime.format.Padding

// branch of invoke's when (label), after label 0
      1 -> {
        val builder = p0 as DateFormatView.DateFieldView
        DateFormatView.HourFieldView.appendPrefix(builder)
        DateFormatView.HourFieldView.appendDelimiter(builder)
        // Zero padding keeps the number a fixed width.
        builder.appendNumber(Padding.ZERO)
        return Unit
      }
