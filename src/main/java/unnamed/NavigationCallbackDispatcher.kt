package unnamed

import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavType

/**
 * One callable serving several unrelated lambdas, chosen by label; any label outside 0 to 2 just
 * checks a Long and returns Unit. Label 1 (a date format's hour field) stands in
 * src/outside/java/unnamed/NavigationCallbackDispatcher.2.kt.
 */
public class NavigationCallbackDispatcher(private val label: Int) : (Any?) -> Any? {
  public override fun invoke(p0: Any?): Any? {
    when (label) {
      // Returns whether the argument is non-null.
      0 -> return (p0 as FlagPickerAdapter?) != null
      2 -> {
        val builder = p0 as NavArgumentBuilder
        builder.type = NavType.StringType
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
