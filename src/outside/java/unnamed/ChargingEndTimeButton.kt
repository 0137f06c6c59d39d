/*
 * Composable body that takes a modifier provider and shows a titled time label. It formats a date
 * label from its two stored values and caches it in the composition. It puts that label into the
 * charging end time title string, calls timeWheelPicker keyed on backgroundColor, and then shows a
 * text styled from the theme's bodyMedium. The composer and change flags are passed explicitly, so
 * the consume, remember and skip calls must keep their order for slots to line up across
 * recompositions.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package unnamed

import android.content.Context

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

import kotlin.Unit
import kotlin.jvm.functions.Function3
import unnamed.R.string as Strings

class ChargingEndTimeButton(
    val backgroundColor: Long,
    val contentColor: Long,
) : Function3<ModifierProvider2, Composer, Int, Unit> {
    override fun invoke(
        modifier: ModifierProvider2,
        composer: Composer,
        changed: Int,
    ) {
        // The body runs unless the flags report unchanged inputs and allow skipping; in that case
        // the whole group is skipped below.
        if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
            val context: Context = composer.consume(androidx.compose.ui.platform.LocalContext) as Context

            val keyChanged = composer.changed(backgroundColor)
            var `object`: Any? = composer.rememberedValue()
            // The label is rebuilt only when backgroundColor differs from the remembered key or
            // the slot is still empty, so a change to contentColor alone keeps the cached text.
            if (keyChanged || `object` === Composer.Empty) {
                `object` = DateLabelFormatter.formatDateLabel(
                    context,
                    backgroundColor,
                    contentColor,
                    true
                )
                composer.updateRememberedValue(`object`)
            }
            // The cast requires the cached label to be a String.
            val parked: String = formattedString(
                Strings.charging_end_time_button_title,
                arrayOf<Any?>(`object` as String),
                composer
            )

            timeWheelPicker(
                0.0f,
                0.0f,
                0,
                30,
                backgroundColor,
                0L,
                composer,
                null
            )

            // The typography comes from the theme provider, and its bodyMedium style is passed
            // through copyDefaults into the text below.
            val body2Colors = (composer.consume(ProviderHolder2.provider) as ThemeTypography).bodyMedium

            unnamed.ComposeCalls.Text(
                parked,
                springScroll(
                    unnamed.ComposeCalls.padding(Modifier, 12, 0.0f, 0.0f, 0.0f, 14),
                    null,
                    3
                ),
                0L,
                0L,
                null,
                null,
                0L,
                null,
                0L,
                0,
                false,
                1,
                0,
                null,
                copyDefaults(body2Colors),
                composer,
                0,
                0x6000,
                114684,
            )
        } else {
            composer.skipToGroupEnd()
        }
    }
}
