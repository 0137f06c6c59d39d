/*
 * Wraps the view model's createState method in a Function8 object, so the confirmation-state
 * builder can be passed where an eight-argument function is expected.
 */
package net.quarotro.android.parking.flows.startstop.confirmation

import kotlin.Pair
import kotlin.jvm.functions.Function8
import net.quarotro.android.epclient.web.data.Account

internal class CreateState4Reference(private val receiver: StartStopParkingConfirmationViewModel) : Function8<ItemContent, Vehicle?, Account?, EditorOption?, Pair<Long, Long>, CreditsState, String, AreaSpecificInfoSheetState, StartStopConfirmationState> {

	override fun invoke(itemContent: ItemContent, vehicle: Vehicle?, account: Account?, editorOption: EditorOption?, pair: Pair<Long, Long>, creditsState: CreditsState, text: String, areaSpecificInfoSheetState: AreaSpecificInfoSheetState): StartStopConfirmationState {
                // Arguments go to createState in the same order they arrive, with no checks or
                // conversion.
                return receiver.createState(itemContent, vehicle, account, editorOption, pair, creditsState, text, areaSpecificInfoSheetState)
        }
}
