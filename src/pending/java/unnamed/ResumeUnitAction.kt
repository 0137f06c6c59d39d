package unnamed

class ResumeUnitAction(
  val continuation: kotlinx.coroutines.c<Unit>,
) : Function0<Unit> {
  override fun invoke() {
    // Must run at most once, since resuming a continuation twice throws.
    continuation.resumeWith(Result.success(Unit))
  }
}
