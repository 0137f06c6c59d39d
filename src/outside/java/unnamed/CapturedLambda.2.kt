package unnamed

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.snapshots.Snapshot
import androidx.navigation.NavOptionsBuilder
import net.quarotro.android.navigation.NavigationHelper

/**
 * Function whose body is picked by [kind]: 0 passes the pager's page to the setter without
 * read observation, any other value applies [NavigationHelper.popUpTo] to the options builder.
 */
class CapturedLambda(
  private val captured: Any,
  private val kind: Int,
) : Function1<Any?, Any?> {
  override fun invoke(p0: Any?): Any? {
    when (kind) {
      0 -> {
        // The casts throw ClassCastException if captured or p0 do not match the chosen kind.
        val pagerState = this.captured as PagerState
        val setter = p0 as IntValueSetter
        // Reading without observation keeps the enclosing snapshot scope from re-running when
        // pagerState.e changes.
        Snapshot.withoutReadObservation {
          setter.setValue(pagerState.e)
        }
      }
      else -> {
        val navigation = this.captured as AcquisitionNavigation
        val builder = p0 as NavOptionsBuilder
        NavigationHelper.popUpTo(builder, (navigation as ItemProvider2).surface.id, true)
      }
    }
    return Unit
  }
}
