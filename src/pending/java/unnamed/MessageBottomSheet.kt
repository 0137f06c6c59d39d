package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import net.quarotro.android.parking.flows.componenet.messagesheet.bottomsheet.BottomSheetMessageNavController
import net.quarotro.android.parking.flows.componenet.messagesheet.bottomsheet.ui.MessageHeaderIcon
import androidx.navigation.NavBackStackEntry
import androidx.compose.foundation.layout.ColumnScope

/**
 * Renders the message sheet for a back-stack entry; all three user actions report back through
 * navigator under the same result topic.
 */
class MessageBottomSheetContent(
  val navigator: MessageSheetAdapter,
  val viewModel: TypedNavigator,
) : @Composable ColumnScope.(NavBackStackEntry) -> Unit {

  @Composable
  override fun invoke(
    bottomSheetScope: ColumnScope,
    entry: NavBackStackEntry,
  ) {
    val route = entry.decodeRouteArgs<BottomSheetMessageNode>()
    // Keyed on route so the topic is rebuilt only when the decoded route changes, not on every
    // recomposition.
    val topic = remember(route) { resultKeyOf(route.resultKey) }
    MessageSheetWithCloseButton(
      title = route.title,
      subTitle = route.text,
      confirmButton = route.confirmButtonText,
      onConfirmClick = { navigator.showBottomSheet(viewModel, topic) },
      null,
      headerIcon = when (route.icon) {
        BottomSheetMessageNavController.HeaderIcon.Information -> {
          MessageHeaderIcon.Information
        }

        BottomSheetMessageNavController.HeaderIcon.Error -> MessageHeaderIcon.Error
        BottomSheetMessageNavController.HeaderIcon.Warning -> MessageHeaderIcon.Warning
        // A route without an icon shows the sheet with no header icon at all.
        null -> null
      },
      closeButton = route.closeButtonText,
      onCloseClick = { navigator.sendResult(viewModel, topic, ResultKey.DEFAULT) },
      onDismissRequest = { navigator.resultSetter(viewModel, topic) },
      null,
    )
  }
}
