/*
 * filterEvents reduces a trace to its kept frames. reportDiagnosticSuppressed attaches a
 * DiagnosticComposeException, built from a trace it obtains, to a throwable once.
 */
package unnamed

import androidx.compose.runtime.tooling.DiagnosticComposeException

fun filterEvents(kd: ComposeTrace): ArrayList<ComposeStackFrame> {
  // Group keys whose frames are left out of the result
  val ignoredKeys = intArrayOf(201, 202, 204, 206, 207, 125, -127, 126665345, 200)
  val frames = kd.frames
  val size = frames.size
  val ks = ArrayList<ComposeStackFrame>()
  var i = 0
  while (i < size) {
    val nd = frames[i]
    if (nd.key !in ignoredKeys) {
      // Key 100 drops the last kept frame unless the frame two ahead has key 1000, which ends the
      // walk. For example, keys 5, 7, 100, 9 yield 5, 9.
      if (nd.key == 100) {
        val nextFrame = frames.getOrNull(i + 2)
        if (nextFrame?.key == 1000) return ks
        ks.removeLastOrNull()
      } else {
        ks.add(nd)
      }
    }
    i++
  }

  return ks
}

fun reportDiagnosticSuppressed(
  e: Throwable,
  function: () -> ComposeTrace?
): Boolean {
  // True only when no DiagnosticComposeException is attached yet; otherwise function is never
  // called.
  val alreadyHasDiagnostic = e.suppressedExceptions.none { it is DiagnosticComposeException }
  if (!alreadyHasDiagnostic) return false

  var getResolved = false
  // A failure while building the trace is attached instead of the diagnostic
  val newEx: Throwable? = try {
    val trace = function()
    if (trace != null && trace.frames.isNotEmpty()) {
      getResolved = true
    }
    if (getResolved) DiagnosticComposeException(trace!!) else null
  } catch (t: Throwable) {
    t
  }

  if (newEx != null) {
    e.addSuppressed(newEx)
  }

  return getResolved
}
