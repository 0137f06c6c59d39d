/*
 * Callable that applies a slider's chosen integer to a held value set and reports the change with
 * the setting's ids.
 */
package unnamed

import kotlin.Unit
import androidx.compose.runtime.MutableState

class SelectedValueUpdater(
    private val callback: (SliderValueUpdate) -> Unit,
    private val source: Setting,
    private val valueSet: ValueSet,
    private val state: MutableState<ValueSet?>,
) : (Int) -> Unit {
        override fun invoke(newObjectValue: Int) {

            // A null state stays null; otherwise a new ValueSet replaces it. For example, with
            // supported values 10, 20 and 30, input 20 selects 20, while 25 selects null.
            state.value = state.value?.run {

                val newRepositoryValue = supportedValues.find { it.value == newObjectValue }
                ValueSet(key, defaultValue, newRepositoryValue, supportedValues)
            }
            callback(
                SliderValueUpdate(
                    objectValue = newObjectValue,
                    hierarchyId = source.parkingUserId,
                    key = valueSet.key,
                    notificationId = source.notificationId,
                ),
            )
        }
    }
