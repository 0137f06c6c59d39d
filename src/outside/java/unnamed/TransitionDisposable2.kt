/*
 * On dispose, calls k() on transition, then e() on its a_5.
 */
package unnamed

import androidx.compose.animation.core.Transition

class TransitionDisposable2(val transition: Transition<*>) : DisposeCallback {
  override fun dispose() {
    transition.k()
    transition.a_5.e()
  }
}
