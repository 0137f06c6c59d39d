/*
 * Content lambda for an animated visibility scope that emits one row layout node holding a single
 * annotated text. The text has up to two styled spans: a maximum parking duration in the emphasis
 * colour and a first-hour price in the supporting colour. The node is started, then created or
 * reused, then given its measure policy, composition locals, key hash and modifier, then filled
 * and ended. This order keeps the composer's node and group stacks balanced. Each optional span
 * sits in its own replace group with a distinct key per branch, so switching branches replaces the
 * group content rather than reusing it.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package unnamed

import androidx.compose.ui.Alignment
import androidx.compose.runtime.Composer
import androidx.compose.ui.materialize
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.text.AnnotatedString
import java.util.Locale
import androidx.compose.animation.AnimatedVisibilityScope

class ParkingRateText(
    val showMaxParking: Boolean,
    val showFirstHour: Boolean,
    val modifier: Modifier,
    val maxParkingHours: Int?,
    val firstHourPrice: Float?
) : (AnimatedVisibilityScope, Composer?, Int) -> Unit {
    override operator fun invoke(p1: AnimatedVisibilityScope, p2: Composer?, p3: Int) {
        // The separator depends only on the two show flags, not on the values, so it is prefixed
        // to the price text whenever both flags are true. If either flag is false, the price text
        // starts directly.
        val mainLeftText = if (showMaxParking && showFirstHour) " · " else ""
        val measurePolicy = unnamed.ComposeCalls.rowMeasurePolicy(
            androidx.compose.foundation.layout.Arrangement.Start,
            androidx.compose.ui.Alignment.TopStart,
            p2!!,
            0,
        )
        val hash = p2.compositeKeyHashCode.hashCode()
        val localMap = p2.currentCompositionLocalMap
        val materializedModifier = p2.materialize(modifier)
        val nodeFactory = ComposeUiNode.Constructor
        // Without an applier the node cannot be inserted, so the error is reported and a
        // NullPointerException is thrown before any node is started.
        if (p2.applier == null) {
            ErrorDismissButtonKt.reportInvalidApplier()
            throw NullPointerException()
        }
        p2.startReusableNode()
        // A new node is created only while the composer is inserting. On recomposition the
        // existing node is reused.
        if (p2.inserting) {
            p2.createNode(nodeFactory)
        } else {
            p2.useNode()
        }
        unnamed.UpdaterUtils.set(p2, measurePolicy, ComposeUiNode.SetMeasurePolicy)
        unnamed.UpdaterUtils.set(p2, localMap, ComposeUiNode.SetResolvedCompositionLocals)
        unnamed.UpdaterUtils.init(
            p2,
            hash,
            ComposeUiNode.SetCompositeKeyHash
        )
        unnamed.UpdaterUtils.reconcile(p2, ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
        unnamed.UpdaterUtils.set(p2, materializedModifier, ComposeUiNode.SetModifier)
        p2.startReplaceGroup(694877490)
        val builder = AnnotatedString.Builder(0)

        // A null or non-positive hour count adds no duration span. Each branch opens exactly one
        // group, which the endReplaceGroup after the branch closes.
        if (maxParkingHours != null && maxParkingHours > 0) {
            p2.startReplaceGroup(19516164)
            p2.startReplaceGroup(416273415)
            val styleOrNull = p2.consume(ProviderHolder2.provider) as AppTypography
            val styleIndex = builder.g(
                TextStyleConfig.copyWith(
                    styleOrNull.bodyMedium,
                    (p2.consume(ContentColorLocal.local) as ColorPalette).emphasisColor,
                    0L,
                    null,
                    null,
                    0L,
                    null,
                    0L,
                    null,
                    null,
                    16777214
                ).spanStyle
            )
            // The finally block makes e(styleIndex) follow the g call even when building the text
            // throws.
            try {
                builder.c(
                    unnamed.ComposeCalls.stringResource(ParkingStrings.max_parking, p2, 0) + " " +
                            DurationFormatter.formatDuration(p2, maxParkingHours)
                )
            } finally {
                builder.e(styleIndex)
            }
            p2.endReplaceGroup()
        } else {
            p2.startReplaceGroup(19516163)
        }
        p2.endReplaceGroup()
        if (firstHourPrice != null && firstHourPrice > 0.0f) {
            p2.startReplaceGroup(20150672)
            // Whole prices drop their decimals: 3.0 gives "3", while 2.5 gives "2.50". The decimal
            // mark comes from the default locale, for example "2,50" in a German locale.
            val priceString = if (firstHourPrice % 1 == 0f) {
                firstHourPrice.toInt().toString()
            } else {
                String.format(Locale.getDefault(), "%.2f", firstHourPrice)
            }
            p2.startReplaceGroup(416303989)
            val styleOrNull2 = p2.consume(ProviderHolder2.provider) as AppTypography
            val styleIndex = builder.g(
                TextStyleConfig.copyWith(
                    styleOrNull2.bodyMedium,
                    (p2.consume(ContentColorLocal.local) as ColorPalette).supportingColor,
                    0L,
                    null,
                    null,
                    0L,
                    null,
                    0L,
                    null,
                    null,
                    16777214
                ).spanStyle
            )
            try {
                builder.c(
                    mainLeftText + unnamed.ComposeCalls.stringResource(ParkingStrings.currency_symbol, p2, 0) +
                            priceString + " " + unnamed.ComposeCalls.stringResource(ParkingStrings.first_hour, p2, 0)
                )
            } finally {
                builder.e(styleIndex)
            }
            p2.endReplaceGroup()
        } else {
            p2.startReplaceGroup(20150671)
        }
        p2.endReplaceGroup()
        val annotatedText = builder.h()
        p2.endReplaceGroup()
        AppText.annotatedText(
            annotatedText, null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, null, null,
            p2, 0, 0, 524286
        )
        p2.endNode()
    }
}
