package unnamed

import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.ui.unit.Dp
import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavType

class NavArgumentDefaults3(val kind: Int) : Function1<Any?, Any?> {
  override fun invoke(p1: Any?): Any? {
    // Kind 0 is a string argument defaulting to the empty string. Other kinds wrap a
    // Dp's value in an AnimationVector1D.
    when (this.kind) {
      0 -> {
        val builder = p1 as NavArgumentBuilder
        builder.type = NavType.StringType
        builder.defaultValue = ""
        return Unit
      }
      else -> {
        return AnimationVector1D((p1 as Dp).value)
      }
    }
  }
}
