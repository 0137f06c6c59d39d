/*
 * Decodes the sheet's route from the back-stack entry and renders a message sheet with a close
 * button and an action button. Closing sends Dismiss and the action sends Confirm. Both results go
 * through navController.sendResult with the navigator and the decoded topic.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import net.quarotro.android.parking.flows.componenet.messagesheet.bottomsheet.BottomSheetMessageNavController
import net.quarotro.android.parking.flows.componenet.messagesheet.MessageHeaderIcon
import androidx.navigation.NavBackStackEntry
import androidx.navigation.toRoute

/**
 * Renders the message sheet for a back-stack entry; both user actions report back through
 * navController under the same result topic.
 */
@Composable
fun MessageBottomSheet(
  navController: BottomSheetMessageNavControllerImpl,
  navigator: TypedNavigator,
  entry: NavBackStackEntry,
) {
  val route = entry.toRoute<BottomSheetMessageNode>()
  // Keyed on route, so the result key is decoded again only when a different route arrives.
  val topic = remember(route) { route.resultKey.decodePair() }
  MessageSheetWithCloseButton(
    title = route.title,
    text = route.text,
    closeButtonText = route.closeButtonText,
    onCloseClick = { navController.sendResult(navigator, topic, BottomSheetMessageNavController.ActionResult.Dismiss) },
    icon = when (route.icon) {
      BottomSheetMessageNavController.HeaderIcon.Information -> {
        MessageHeaderIcon.Information
      }

      BottomSheetMessageNavController.HeaderIcon.Error -> MessageHeaderIcon.Error
      BottomSheetMessageNavController.HeaderIcon.Warning -> MessageHeaderIcon.Warning
      // A route without an icon renders the sheet with no header icon.
      null -> null
    },
    actionButtonText = route.confirmButtonText,
    onActionButtonClick = { navController.sendResult(navigator, topic, BottomSheetMessageNavController.ActionResult.Confirm) },
  )
}
