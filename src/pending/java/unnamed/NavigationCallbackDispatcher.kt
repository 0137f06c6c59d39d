package unnamed

import androidx.navigation.NavArgumentBuilder
import kotlinx.datetime.format.Padding

/**
 * One callable serving several unrelated lambdas, chosen by label; any label outside 0 to 2 just
 * checks a Long and returns Unit.
 */
public class NavigationCallbackDispatcher(private val label: Int) : (Any?) -> Any? {
  public override fun invoke(p0: Any?): Any? {
    when (label) {
      // Returns whether the argument is non-null.
      0 -> return (p0 as FlagPickerAdapter?) != null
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
      else -> {
        p0 as Long
        return Unit
      }
    }
  }
}
