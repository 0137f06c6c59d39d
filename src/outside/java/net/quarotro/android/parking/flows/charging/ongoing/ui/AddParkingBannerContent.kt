/*
 * Emits the banner content as a composable lambda. Each run resets the shared constraint scope,
 * creates five refs and two chains, then lays out a title, a message, one details button, a close
 * icon button and a parking-sign image, each tied to its ref by a constraint lambda. Whether
 * notIncludedDuration is null picks the title and message pair and whether the button is filled or
 * outlined. Constraint lambdas and click handlers are stored in composer slots, so later runs
 * reuse them. After the children, a helperHash that differs from its value before the reset leads
 * to onDismissed being handed to the composer.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package net.quarotro.android.parking.flows.charging.ongoing.ui

import androidx.compose.material3.c
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import unnamed.AddParkingBannerContents
import unnamed.BaseConstraintScope
import unnamed.Borders
import unnamed.ButtonColorSet
import unnamed.ChainStyles
import unnamed.CloseButtonConstraints
import unnamed.CloseClick
import unnamed.ColorLocals
import unnamed.ColorPalette
import unnamed.CornerShapes
import unnamed.DimensionTokens
import unnamed.DrawableIds
import unnamed.Effects
import unnamed.FilledButtonConstraints
import unnamed.FilledDetailsClick
import unnamed.IconButtons
import unnamed.InlineConstraintScope
import unnamed.LayoutRef
import unnamed.MessageConstraints
import unnamed.OutlinedButtonConstraints
import unnamed.OutlinedDetailsClick
import unnamed.ParkingSignConstraints
import unnamed.SizeModifiers
import unnamed.StateHolder
import unnamed.StringIds
import unnamed.TextAlignment
import unnamed.TitleConstraints
import unnamed.LocalAppTypography
import unnamed.TypographySet
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size

/**
 * pool is kept across runs, so whatever it holds from the previous composition must be cleared
 * before refs are created again. expanded goes only to the close handler.
 */
internal class AddParkingBannerContent(
    private val refreshTrigger: StateHolder<Unit>,
    private val pool: InlineConstraintScope,
    private val onDismissed: () -> Unit,
    private val notIncludedDuration: Long?,
    private val onDetailsClick: (Any?) -> Unit,
    private val onClose: () -> Unit,
    private val expanded: StateHolder<Boolean>,
) : (Composer, Int) -> Unit {
    /**
     * Remembered slots hold Any?, so reading them back as lambda types needs unchecked casts.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(
        composer: Composer,
        changed: Int,
    ) {
        // The low two bits of changed equal to 2 mean the caller reports no change. If the
        // composer also allows skipping, the whole group is kept as it was. For example, changed =
        // 6 gives 6 and 3 = 2, so the group is skipped when skipping is allowed.
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            refreshTrigger.value = Unit
            val scope = pool
            // The hash is saved before the reset so that the end of the run can tell whether
            // building the content changed it.
            val previousHelperHash = scope.helperHash
            // The reset comes before any createRef, so every run builds its refs from a cleared
            // scope.
            scope.reset()
            // This group is closed only after the image, so every child emitted in between belongs
            // to it.
            composer.startReplaceGroup(-1660150237)
            var refs = scope.references
            // The references holder is created on the first run only and stored on the scope;
            // later runs reuse it.
            if (refs == null) {
                refs = scope.References()
                scope.references = refs
            }
            // The references holder creates its refs on the scope that owns it
            val titleRef = scope.createRef()
            val messageRef = scope.createRef()
            val buttonRef = scope.createRef()
            val closeRef = scope.createRef()
            val signRef = scope.createRef()
            // Title, message and button share one chain, and the close icon and sign share a
            // second one, each with its own style.
            scope.createChain(arrayOf<LayoutRef>(titleRef, messageRef, buttonRef), ChainStyles.columnChain)
            scope.createChain(arrayOf<LayoutRef>(closeRef, signRef), ChainStyles.iconChain)

            // Only the null check matters here. Any duration, including zero, selects the
            // not-included title.
            val text: String
            if (notIncludedDuration != null) {
                // Each branch has its own group key, so switching between a null and a non-null
                // duration replaces the string-resource slots instead of reusing them.
                composer.startReplaceGroup(-1659896813)
                val const = unnamed.ComposeCalls.stringResource(StringIds.ongoing_charging_parking_not_included_title, composer, 0)
                composer.endReplaceGroup()
                text = const
            } else {
                composer.startReplaceGroup(-1659783601)
                val const2 = unnamed.ComposeCalls.stringResource(StringIds.ongoing_charging_check_parking_signs_title, composer, 0)
                composer.endReplaceGroup()
                text = const2
            }
            // The same 16 goes to the title padding and to the padding of either button.
            val spacing = 16f
            val mod = Modifier.a
            val modNew = unnamed.ComposeCalls.padding(mod, 0.0f, spacing, 0.0f, 0.0f, 13)
            // The constraint singleton is stored when the slot still holds Composer.Empty, which
            // is the first run. Later runs read the stored instance back.
            var titleConstraints = composer.rememberedValue()
            if (titleConstraints === Composer.Empty) {
                titleConstraints = TitleConstraints.instance
                composer.updateRememberedValue(titleConstraints)
            }

            // The constraint is applied first, then widthFraction with 0.7 wraps the result. The
            // message uses the same 0.7.
            val mulFraction = SizeModifiers.widthFraction(
                InlineConstraintScope.constrain(
                    modNew, titleRef, titleConstraints as (Any?) -> Unit
                ),
                0.7f
            )
            // Typography and colors are read through consume, so a change in those locals reaches
            // the text.
            val textStyle = (composer.consume(LocalAppTypography.current) as TypographySet).titleStyle
            val color = (composer.consume(ColorLocals.current) as ColorPalette).textColor
            val placeHolder = TextAlignment(5)
            // This is the same object as scope, typed as BaseConstraintScope. Its helperHash is
            // read again after all children are emitted.
            val family: BaseConstraintScope = scope

            unnamed.ComposeCalls.Text(
                text,
                mulFraction,
                color,
                0,
                null,
                null,
                0,
                placeHolder,
                0,
                0,
                false,
                0,
                0,
                null,
                textStyle,
                composer,
                0,
                0,
                130040
            )

            val message: String
            // This is the same null check as for the title, so the title and message always come
            // from the same pair.
            if (notIncludedDuration != null) {
                composer.startReplaceGroup(-1659180527)
                val msg =
                    unnamed.ComposeCalls.stringResource(StringIds.ongoing_charging_parking_not_included_message, composer, 0)
                composer.endReplaceGroup()
                message = msg
            } else {
                composer.startReplaceGroup(-1659065331)
                val msg = unnamed.ComposeCalls.stringResource(StringIds.ongoing_charging_check_parking_signs_message, composer, 0)
                composer.endReplaceGroup()
                message = msg
            }
            // The message gets 4 where the title gets 16.
            val modifier12 =
                unnamed.ComposeCalls.padding(mod, 0.0f, 4.0f, 0.0f, 0.0f, 13)
            var messageConstraints = composer.rememberedValue()
            if (messageConstraints === Composer.Empty) {
                messageConstraints = MessageConstraints.instance
                composer.updateRememberedValue(messageConstraints)
            }

            val mulFraction2 = SizeModifiers.widthFraction(
                InlineConstraintScope.constrain(
                    modifier12, messageRef, messageConstraints as (Any?) -> Unit
                ),
                0.7f
            )
            val textStyle2 = (composer.consume(LocalAppTypography.current) as TypographySet).bodyStyle
            unnamed.ComposeCalls.Text(
                message,
                mulFraction2,
                (composer.consume(ColorLocals.current) as ColorPalette).textColor,
                0,
                null,
                null,
                0,
                TextAlignment(5),
                0,
                0,
                false,
                0,
                0,
                null,
                textStyle2,
                composer,
                0,
                0,
                130040
            )

            // The callback is kept in a local so the change check and the handler use the same
            // reference.
            val onDetailsDes = onDetailsClick
            // A non-null duration gives a filled button whose handler also receives the duration.
            // A null duration gives an outlined, bordered button whose handler receives only the
            // callback.
            if (notIncludedDuration != null) {
                composer.startReplaceGroup(-1658459932)
                // All four colors come from the palette's buttons. The content color fills both
                // the second and the fourth slot.
                val colors =
                    ButtonColorSet(
                        (composer.consume(ColorLocals.current) as ColorPalette).buttons.container,
                        (composer.consume(ColorLocals.current) as ColorPalette).buttons.content,
                        (composer.consume(ColorLocals.current) as ColorPalette).buttons.disabledContainer,
                        (composer.consume(ColorLocals.current) as ColorPalette).buttons.content
                    )
                val modifier20 = unnamed.ComposeCalls.padding(mod, 0.0f, spacing, 1)
                val dimensions =
                    DimensionTokens.defaults
                val modifier21 =
                    modifier20.height(dimensions.sizes.buttonHeight)
                // This slot lies inside its branch group, so the filled and outlined constraint
                // instances never share a slot.
                var buttonConstraints = composer.rememberedValue()
                if (buttonConstraints === Composer.Empty) {
                    buttonConstraints = FilledButtonConstraints.instance
                    composer.updateRememberedValue(buttonConstraints)
                }

                val modifier23 = InlineConstraintScope.constrain(
                    modifier21, buttonRef, buttonConstraints as (Any?) -> Unit
                )
                val shape = CornerShapes.rounded(dimensions.radii.button)
                // The non-short-circuit or checks both values on every run, so both comparisons
                // are recorded even when the first one reports a change.
                val clickChanged = composer.changed(onDetailsDes) or composer.changed(notIncludedDuration)
                var onClick = composer.rememberedValue()
                // The handler is rebuilt when either the callback or the duration changes. For
                // example, a duration going from 300 to 600 creates a new FilledDetailsClick
                // holding 600.
                if (clickChanged || onClick === Composer.Empty) {
                    onClick = FilledDetailsClick(onDetailsDes, notIncludedDuration)
                    composer.updateRememberedValue(onClick)
                }

                c.a(
                    onClick as () -> Unit,
                    modifier23,
                    false,
                    shape,
                    colors,
                    null,
                    null,
                    null,
                    null,
                    AddParkingBannerContents.filledButtonContent,
                    composer,
                    805306368,
                    484
                )
                composer.endReplaceGroup()
            } else {
                composer.startReplaceGroup(-1657180066)
                val padding = unnamed.ComposeCalls.padding(mod, 0.0f, spacing, 1)
                val dimensions =
                    DimensionTokens.defaults
                val backgroundModifier =
                    padding.height(dimensions.sizes.buttonHeight)
                var buttonConstraints = composer.rememberedValue()
                if (buttonConstraints === Composer.Empty) {
                    buttonConstraints = OutlinedButtonConstraints.instance
                    composer.updateRememberedValue(buttonConstraints)
                }

                val modifier33 = InlineConstraintScope.constrain(
                    backgroundModifier, buttonRef, buttonConstraints as (Any?) -> Unit
                )
                val shape2 = CornerShapes.rounded(dimensions.radii.button)
                // Only the outlined variant gets a border, 1 wide, in the button container color.
                val border =
                    Borders.stroke(1f, (composer.consume(ColorLocals.current) as ColorPalette).buttons.container)
                // Only the callback is compared here, because this handler does not take the
                // duration.
                val clickChanged = composer.changed(onDetailsDes)
                var onClick = composer.rememberedValue()
                if (clickChanged || onClick === Composer.Empty) {
                    onClick = OutlinedDetailsClick(onDetailsDes)
                    composer.updateRememberedValue(onClick)
                }

                c.c(
                    onClick as () -> Unit,
                    modifier33,
                    false,
                    shape2,
                    null,
                    border,
                    null,
                    null,
                    AddParkingBannerContents.outlinedButtonContent,
                    composer,
                    805306368,
                    436,
                )
                composer.endReplaceGroup()
            }

            val closeChanged = composer.changed(onClose)
            var closeClick = composer.rememberedValue()
            if (closeChanged || closeClick === Composer.Empty) {
                // The handler holds both expanded and onClose, and it is rebuilt when onClose
                // changes.
                closeClick = CloseClick(expanded, onClose)
                composer.updateRememberedValue(closeClick)
            }
            val onCloseClick = closeClick as () -> Unit

            // The close button is padded by 8 and then sized to 24.
            val iconButtonAditionalPadding =
                (unnamed.ComposeCalls.padding(mod, 0.0f, 8.0f, 0.0f, 0.0f, 13)).size(24f)
            var closeConstraints = composer.rememberedValue()
            if (closeConstraints === Composer.Empty) {
                closeConstraints = CloseButtonConstraints.instance
                composer.updateRememberedValue(closeConstraints)
            }

            IconButtons.iconButton(
                onCloseClick,
                InlineConstraintScope.constrain(
                    iconButtonAditionalPadding, closeRef, closeConstraints as (Any?) -> Unit
                ),
                false,
                null,
                null,
                AddParkingBannerContents.closeButtonContent,
                composer,
                1572864,
                60
            )

            val iconEmbedded: Painter = unnamed.ComposeCalls.painterResource(DrawableIds.parking_sign, composer, 0)
            // The sign's constraints capture closeRef, so they are rebuilt whenever that ref
            // compares as changed. Otherwise the stored instance is reused.
            val signChanged = composer.changed(closeRef)
            var signConstraints = composer.rememberedValue()
            if (signChanged || signConstraints === Composer.Empty) {
                signConstraints = ParkingSignConstraints(closeRef)
                composer.updateRememberedValue(signConstraints)
            }

            val delegatedElement = InlineConstraintScope.constrain(
                mod,
                signRef,
                signConstraints as (Any?) -> Unit
            )

            unnamed.ComposeCalls.Image(
                iconEmbedded,
                "parking sign",
                delegatedElement,
                null,
                null,
                0.0f,
                null,
                composer,
                56,
                120
            )

            // This closes the group opened before the refs were created.
            composer.endReplaceGroup()

            // onDismissed is handed to the composer only when the hash after building the content
            // differs from the one read before the reset. Equal hashes do nothing.
            if (family.helperHash != previousHelperHash) {
                Effects.marker
                composer.t(onDismissed)
            }
        }
    }

}
