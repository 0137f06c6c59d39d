/*
 * Resumes the held continuation successfully with Unit when invoked.
 */
package unnamed

class ResumeUnitAction(
  val continuation: kotlinx.coroutines.CancellableContinuation<Unit>,
) : Function0<Unit> {
  override fun invoke() {
    continuation.resumeWith(kotlin.Result.success(Unit))
  }
}
