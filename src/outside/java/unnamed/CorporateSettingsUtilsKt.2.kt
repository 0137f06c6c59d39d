// Piece of unnamed/CorporateSettingsUtilsKt.kt (not compiled): the four Modifier functions that stood
// at its top (paddingValues, intrinsicWidth, intrinsicWidthMin, pointerKey), with their three imports,
// verbatim; the file's CorporateSettingsResponse.toDropOffStatus (read by
// CorporateRegistrationFormRepositoryImpl.getSettings) compiles without them. They wait for CoordinatesObserverElement,
// CallbackModifierElement, ConfigModifierElement, PointerKeyElement and IntrinsicWidthMeasurer
// (declared nowhere or not compiling).
package unnamed

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.NoInspectorInfo

fun Modifier.paddingValues(
    paddingValues: PaddingValues,
): Modifier = this then CoordinatesObserverElement(
    callback = paddingValues,
    inspectorInfo = NoInspectorInfo,
)

fun Modifier.intrinsicWidth(
    measurer: IntrinsicWidthMeasurer,
): Modifier = this then CallbackModifierElement(
    callback = measurer,
    inspectorInfo = NoInspectorInfo,
)

fun Modifier.intrinsicWidthMin(
    measurer: IntrinsicWidthMeasurer,
): Modifier = this then ConfigModifierElement(
    callback = measurer,
    inspectorInfo = NoInspectorInfo,
)

fun Modifier.pointerKey(
    callback: (keys: Any?) -> Boolean,
): Modifier = then(
    PointerKeyElement(callback, NoInspectorInfo),
)

