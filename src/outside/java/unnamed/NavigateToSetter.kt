package unnamed

/**
 * Options applied when navigating with `navigateTo`.
 */
public class NavigateToSetter : (NavigateOptions) -> Unit {
  override fun invoke(navigateOptions: NavigateOptions) {
    // Every navigation made with this setter sets popUpTo to true.
    navigateOptions.popUpTo = true
  }
}
