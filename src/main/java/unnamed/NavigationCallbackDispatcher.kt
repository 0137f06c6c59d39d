package unnamed


/**
 * One callable serving several unrelated lambdas, chosen by label; any label outside 0 to 2 just
 * checks a Long and returns Unit. Labels 1 and 2 (a date format's hour field, a nullable
 * navigation argument) wait in NavigationCallbackDispatcher.2.kt (src/pending).
 */
public class NavigationCallbackDispatcher(private val label: Int) : (Any?) -> Any? {
  public override fun invoke(p0: Any?): Any? {
    when (label) {
      // Returns whether the argument is non-null.
      0 -> return (p0 as FlagPickerAdapter?) != null
      else -> {
        p0 as Long
        return Unit
      }
    }
  }
}
