@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package unnamed

import androidx.compose.ui.materialize
import androidx.compose.ui.node.ComposeUiNode
import net.quarotro.android.camerapark.redesigned.vehicledetails.VehicleDetailsComponentsKt

class VehicleDetailsContent(
    @JvmField val vehicleState: VehicleDetailsUiState,
    @JvmField val onRetryTapped: () -> Unit,
    @JvmField val onAccountTapped: () -> Unit,
    @JvmField val onUnlinkTapped: () -> Unit,
) : Function3<PaddingValues, androidx.compose.runtime.Composer, Int, Unit> {
    /**
     * Only the top padding from p1 is applied; the other sides are ignored.
     */
    override fun invoke(
        p1: PaddingValues,
        composer: androidx.compose.runtime.Composer,
        p3: Int
    ) {
        var changed = p3
        // Bits 1 and 2 of changed hold p1's state. When both are clear, they are filled from
        // composer.changed(p1).
        if ((changed and 0b110) == 0) {
            changed = changed or if (composer.changed(p1)) 0b100 else 0b010
        }
        if (composer.shouldExecute((changed and 0b10011) != 0b10010, changed and 0b001)) {
            val topPadding = p1.calculateTopPadding()
            val modifier = androidx.compose.ui.Modifier.Companion
            val contentModifier = PaddingKt.padding(modifier, 0.0f, topPadding, 0.0f, 0.0f, 13)
                .o(SizeKt.FillMaxSize)
            var semanticsProperties = composer.rememberedValue()
            if (semanticsProperties === androidx.compose.runtime.Composer.Empty) {
                semanticsProperties = ColumnSemantics()
                composer.updateRememberedValue(semanticsProperties)
            }
            val columnModifier = SemanticsKt.semantics(contentModifier, false, semanticsProperties as Function1<*, *>)
            val measurePolicy = unnamed.ComposeCalls.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.Top, Alignment.Companion.Start, composer, 0)
            val compositeKeyHash = composer.compositeKeyHashCode.hashCode()
            val localMap = composer.currentCompositionLocalMap
            val materializedModifier = composer.materialize(columnModifier)
            val factory = ComposeUiNode.Constructor
            if (composer.applier == null) {
                Composables.invalidApplier()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            // Measure policy, locals, key hash and modifier are written in this order before any
            // child content.
            unnamed.UpdaterUtils.set(composer, measurePolicy, ComposeUiNode.SetMeasurePolicy)
            unnamed.UpdaterUtils.set(composer, localMap, ComposeUiNode.SetResolvedCompositionLocals)
            unnamed.UpdaterUtils.init(composer, compositeKeyHash, ComposeUiNode.SetCompositeKeyHash)
            unnamed.UpdaterUtils.reconcile(composer, ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
            unnamed.UpdaterUtils.set(composer, materializedModifier, ComposeUiNode.SetModifier)

            // With no car state, the licence plate gets a null number, and the nickname and banner
            // are skipped.
            val carState = vehicleState.carState
            VehicleDetailsComponentsKt.LicensePlateViewV2(carState?.car?.licenseNumber, composer, 0)
            val nickName = carState?.car?.nickName
            // Each branch passes its own integer to O, so the layouts with and without a nickname
            // get different keys.
            if (nickName == null) {
                composer.startReplaceGroup(-337894487)
                composer.endReplaceGroup()
            } else {
                composer.startReplaceGroup(-337894486)
                val spacing = Dimens.default.spacing.medium
                // The nickname's bottom padding is twice the medium spacing.
                TextKt.Text(
                    nickName, PaddingKt.padding(modifier, spacing, 0.0f, 0.0f, spacing * 2, 6),
                    0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                    (composer.consume(TypographyLocals.LocalTypography) as Typography).bodyStyle,
                    composer, 0, 0, 131068
                )
                composer.endReplaceGroup()
            }

            if (carState == null) {
                composer.startReplaceGroup(-337474468)
                composer.endReplaceGroup()
            } else {
                composer.startReplaceGroup(-337474467)
                // The region banner, framed by 8 and 24 spacers, shows only when needsRegionUpdate
                // is true.
                if (carState.needsRegionUpdate) {
                    composer.startReplaceGroup(806619244)
                    SpacerKt.spacer(composer, SizeKt.height(modifier, 8f))
                    val spacing = Dimens.default.spacing.medium
                    InfoBannerKt.InfoBanner(
                        0, 120, composer,
                        PaddingKt.padding(modifier, spacing, 0.0f, spacing, 0.0f, 10),
                        StringResources.stringResource(
                            composer,
                            Strings.text_camerapark_flow_vehicle_details_missing_region_banner_title
                        ),
                        StringResources.stringResource(
                            composer,
                            Strings.text_camerapark_flow_vehicle_details_missing_region_banner_body
                        ),
                        null, null, null, false
                    )
                    SpacerKt.spacer(composer, SizeKt.height(modifier, 24f))
                } else {
                    composer.startReplaceGroup(800932139)
                }
                composer.endReplaceGroup()
                // There is one endReplaceGroup() per startReplaceGroup() opened in this branch, outer and inner.
                composer.endReplaceGroup()
            }

            // The test tag is matched by its exact text, so renaming it breaks lookups by tag.
            val headingModifier = TestTagKt.testTag(
                PaddingKt.padding(modifier, Dimens.default.spacing.medium, 0.0f, 0.0f, 0.0f, 14),
                "cameraPark_connectedAccount_text"
            )
            TextKt.Text(
                StringResources.stringResource(
                    composer,
                    Strings.text_camerapark_flow_vehicle_details_connected_account_heading
                ),
                headingModifier, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                (composer.consume(TypographyLocals.LocalTypography) as Typography).headingStyle,
                composer, 0, 0, 131068
            )
            VehicleDetailsComponentsKt.LinkedAccount(vehicleState.acpAccount, onAccountTapped, null, composer, 0)
            VehicleDetailsComponentsKt.UnlinkCarAccountButton(onUnlinkTapped, composer, 0)
            // The error check comes after s(), so genericError follows the column's content.
            composer.endNode()
            // Only LoadState.genericError shows the retry view, wired to onRetryTapped.
            if (vehicleState.uiLogicState == LoadState.genericError) {
                composer.startReplaceGroup(-681859329)
                GenericErrorKt.genericError(onRetryTapped, composer, 0)
            } else {
                composer.startReplaceGroup(-688921904)
            }
            composer.endReplaceGroup()
        } else {
            composer.skipToGroupEnd()
        }
    }
}
