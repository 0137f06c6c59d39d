/*
 * An action that reports Swish as not installed through the update-parking callbacks. It loads a
 * title and a text from string resources and passes both to the onError handler.
 */
package unnamed

import android.content.Context
import net.quarotro.android.parking.flows.components.updateparking.navigation.UpdateParkingActionCallbacks

public class SwishNotInstalledAction(
  updateParkingAction: UpdateParkingActionCallbacks,
  context: Context
) : () -> Unit {
  public val context: Context
  public val updateParkingAction: UpdateParkingActionCallbacks

  init {
    this.updateParkingAction = updateParkingAction
    this.context = context
  }

  public override operator fun invoke() {
    // onError is treated as a handler that takes the title and then the text; its return value is
    // ignored.
    @Suppress("UNCHECKED_CAST")
    val showDialog: Function2<String, String, Any?> = this.updateParkingAction.onError as Function2<String, String, Any?>
    val titleRes: Int = R.string.swish_not_installed_title
    val context: Context = this.context
    val title: String = context.getString(titleRes)
    val text: String = context.getString(R.string.swish_not_installed_text)
    showDialog.invoke(title, text)
  }
}
