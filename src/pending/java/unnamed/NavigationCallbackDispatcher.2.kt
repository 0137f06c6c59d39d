// Piece of unnamed/NavigationCallbackDispatcher.kt (same directory); not compiled. Moved verbatim in session 24 wave 37
// (flagpicker2) so that the class's label 0 (the legacy flag picker's "ui-adapter" non-null filter) can land. These are
// the branches of invoke's `when (label)` for labels 1 and 2; they WAIT FOR DateFormatView and t6c (declared nowhere).
package unnamed

// imports
import androidx.navigation.NavArgumentBuilder
import kotlinx.datetime.format.Padding

// branches of invoke's when (label), after label 0
      1 -> {
        val builder = p0 as DateFormatView.DateFieldView
        DateFormatView.HourFieldView.appendPrefix(builder)
        DateFormatView.HourFieldView.appendDelimiter(builder)
        // Zero padding keeps the number a fixed width.
        builder.appendNumber(Padding.ZERO)
        return Unit
      }
      2 -> {
        val builder = p0 as NavArgumentBuilder
        builder.type = t6c.n
        // The argument may be null when it is absent.
        builder.nullable = true
        return Unit
      }
