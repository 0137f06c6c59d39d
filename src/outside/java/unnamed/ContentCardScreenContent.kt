/*
 * A composable lambda object that draws a content card body with the incoming padding applied as a
 * modifier, using Compose's changed bitmask to decide whether to run or skip.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import net.quarotro.android.messagecenter.data.ContentCard
import androidx.compose.foundation.layout.PaddingValues

class ContentCardScreenContent(val contentCard: ContentCard) :
  Function3<PaddingValues, Composer, Int, Unit> {
  override fun invoke(
    paddingValues: PaddingValues,
    composer: Composer,
    changed: Int,
  ) {
    var changed = changed
    // If the caller left the padding's change bits unset, they are filled in here: 4 when
    // composer.changed reports a difference, otherwise 2.
    if ((changed and 0b0110) == 0) {
      changed =
        changed or
          (if (composer.changed(paddingValues)) {
            4
          } else {
            2
          })
    }
    if (composer.shouldExecute((changed and 0b0001_0011) != 0b0001_0010, changed and 0b1)) {
      val modifier =
        paddingwithValues(Modifier, paddingValues)
      ContentCardBody(contentCard, modifier, composer, 0)
    } else {
      composer.skipToGroupEnd()
    }
  }
}
