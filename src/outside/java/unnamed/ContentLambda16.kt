/*
 * Supplies a three-argument composable body that picks its content by switchId and casts the
 * captured state and extra to the types that branch needs. In the confirmation branch the
 * arguments are padding values, the composer and change flags. It opens a layout node by hand with
 * a top-start column policy and fills it with the banner, list items, payment section, parking
 * details and CTA button, separated by 16-unit spacers. In the other branch the arguments are a
 * permission callback and the composer. It remembers its click actions in the composer and draws a
 * tinted location ActionButton. The file-level Suppress lets the code reach internal Compose
 * members.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package unnamed

import androidx.compose.ui.platform.testTag
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.ui.materialize
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ComposeUiNode
import net.quarotro.android.parking.flows.parkbyorder.confirmation.ConfirmationState
import net.quarotro.android.usmap.ui.buttons.TopButtonsClickAction
import androidx.compose.foundation.layout.PaddingValues

// switchId 0 renders the park-by-order confirmation content, any other value the location button
public class ContentLambda16(
	public val switchId: Int,
	public val state: Any?,
	public val extra: Any?
) : Function3<Any?, Any?, Any?, Any?> {
	@OptIn(InternalComposeApi::class)
	@Suppress("UNCHECKED_CAST")
	override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
		when (switchId) {
			0 -> {
				val confirmation = state as ConfirmationState.Data
				val navigator = extra as ParkByOrderFlowNavigator
				val paddingValues = p1 as PaddingValues
				val composer = p2 as Composer
				var flags = p3 as Int

				// When bits 1–2 (mask 6) hold no change information for paddingValues, the
				// composer is asked: 4 means changed and 2 means unchanged.
				if ((flags and 6) == 0) {
					flags = flags or (if (composer.changed(paddingValues)) 4 else 2)
				}

				// Skips only when the masked value equals 18, meaning bits 16 and 2 are set and
				// bit 1 is clear. For example, flags 18 skips, while flags 20 masks to 16 and
				// runs.
				if (composer.shouldExecute((flags and 19) != 18, flags and 1)) {
					val mod = Modifier
					var modifier = PaddingKt.padding(ScrollModifiers.springScroll(mod, null, 3), paddingValues)
					val spacing = 16f
					modifier = PaddingKt.paddingAll(modifier, spacing)

					val colMeasure = unnamed.ComposeCalls.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.Top, androidx.compose.ui.Alignment.Start, composer, 0)
					val compositeKeyHash = composer.compositeKeyHashCode.hashCode()
					val compositionLocalMap = composer.currentCompositionLocalMap
					val modifier2 = composer.materialize(modifier)
					val constructor = ComposeUiNode.Constructor

					// A missing applier is reported before any node is opened.
					if (composer.applier == null) {
						androidx.compose.runtime.invalidApplier()
					}

					// Opens the node that endNode closes below. The node is created while
					// inserting and reused otherwise, so the node updates that follow always have
					// a target.
					composer.startReusableNode()

					if (composer.inserting) {
						composer.createNode(constructor)
					} else {
						composer.useNode()
					}

					// Pushes the measure policy, composition locals, key hash and materialized
					// modifier onto the current node through ComposeUiNode's setters.
					unnamed.UpdaterUtils.set(composer, colMeasure, ComposeUiNode.SetMeasurePolicy)
					unnamed.UpdaterUtils.set(composer, compositionLocalMap, ComposeUiNode.SetResolvedCompositionLocals)
					unnamed.UpdaterUtils.init(composer, compositeKeyHash, ComposeUiNode.SetCompositeKeyHash)
					unnamed.UpdaterUtils.reconcile(composer, ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
					unnamed.UpdaterUtils.set(composer, modifier2, ComposeUiNode.SetModifier)

					// The banner's modifier adds spacing as the last edge value of paddingEdges,
					// which separates it from the list.
					ConfirmationBannerKt.ConfirmationBanner(
							confirmation.banner,
							navigator.bannerAction,
							navigator.bannerSecondaryAction,
							null,
							PaddingKt.paddingEdges(mod, 0f, 0f, 0f, spacing, 7),
							composer,
							24576
					)

					ParkByOrderConfirmationKt.ListItemSection(
							confirmation.listItems,
							confirmation.listTitle,
							navigator.listActions.onClick as Function0<Unit>,
							null,
							composer,
							0
					)

					unnamed.ComposeCalls.Spacer(unnamed.ComposeCalls.padding(mod, 0f, spacing), composer, 0)

					// The constant weight of 1.0 always passes this check; the payment section
					// then receives it as a LayoutWeight, capped at Float.MAX_VALUE.
					if (!(1.0f > 0.0)) {
						InlineClassHelper.throwIllegalArgumentException("invalid weight; must be greater than zero")
					}
					ConfirmationPaymentSectionKt.addPaymentSection(
							0,
							navigator,
							composer,
							LayoutWeight(1.0f.coerceAtMost(Float.MAX_VALUE), true),
							confirmation
					)

					unnamed.ComposeCalls.Spacer(unnamed.ComposeCalls.padding(mod, 0f, spacing), composer, 0)

					ParkingScreens.ParkingScreen(navigator, confirmation.parkingDetails, null, composer, 0, 4)

					unnamed.ComposeCalls.Spacer(unnamed.ComposeCalls.padding(mod, 0f, spacing), composer, 0)

					// The CTA label comes from a string resource, enabled and loading come from
					// the confirmation, and the three handlers come from the navigator.
					PaymentButtons.PaymentButton(
							unnamed.ComposeCalls.stringResource(ConfirmationStrings.strings_park_by_order_confirmation_cta, composer, 0),
							confirmation.ctaEnabled,
							confirmation.ctaLoading,
							navigator.ctaAction,
							navigator.ctaSecondaryAction,
							navigator.ctaTertiaryAction,
							null,
							composer,
							0,
							64
					)

					// Closes the node opened by startReusableNode; every child above is emitted
					// between the two calls.
					composer.endNode()
				} else {
					// When nothing changed, the group's previous content is kept as it is.
					composer.skipToGroupEnd()
				}

				return Unit
			}
			else -> {
				val appConfig = state as kotlinx.coroutines.CoroutineScope
				val onClick = extra as Function0<Unit>
				val requestPermissions = p1 as SuspendCallback
				val composer = p2 as Composer
				// Composer.Empty means no value has been remembered yet, so the PermissionLambda
				// is created once and kept for this position in the composition.
				var clickAction = composer.rememberedValue()
				val empty = Composer.Empty
				if (clickAction === empty) {
					clickAction = PermissionLambda(1)
					composer.updateRememberedValue(clickAction)
				}
				val semanticsAction = clickAction as Function1<Any?, Unit>
				// The test tag lets UI tests find the location button.
				val mod = (ClickableModifier2.withSemanticsEnabled(Modifier, false, semanticsAction)).testTag("location_redesign_button")
				val icon = (composer.consume(CacheHolder3.cache) as AccountIconResources).locationIcon
				val errorColor = (composer.consume(LocalColorPalette) as ThemeColors).error
				// The icon is tinted with the palette's error color through SrcIn.
				val colorFilter = ColorFilter.tint(errorColor, BlendMode.SrcIn)
				val contentDescription = unnamed.ComposeCalls.stringResource(LocationStrings.location_button_content_description, composer, 0)
				// The non-short-circuit `or` makes all three composer checks run. The action is
				// rebuilt whenever the scope, the permission callback or onClick has changed.
				val changed = composer.changedInstance(appConfig) or composer.changedInstance(requestPermissions) or composer.changed(onClick)
				var action = composer.rememberedValue()
				if (changed || action === empty) {
					action = TopButtonsClickAction(appConfig, requestPermissions, onClick)
					composer.updateRememberedValue(action)
				}
				ActionButtonKt3.ActionButton(
						action as Function0<Unit>,
						icon,
						contentDescription,
						mod,
						false,
						false,
						colorFilter,
						null,
						0.0f,
						composer,
						0,
						432
				)
				return Unit
			}
		}
	}
}
