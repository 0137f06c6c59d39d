package unnamed

/**
 * Invoking only constructs a SemanticsHelper over the scope; the result is not kept.
 */
class SemanticsInitializer : (SemanticsScope) -> Unit {
  override fun invoke(scope: SemanticsScope) {
    SemanticsHelper(scope)
  }
}
