/*
 * Lays out the marketing consent screen inside a content slot that receives PaddingValues. It
 * draws a scrollable, IME-padded column holding, in order: a title, an optional vehicle location
 * section, and the consent options. Country-specific download links come next, then a weighted
 * spacer, the Continue button and an optional error snackbar. Visible state is read from
 * viewModelState during composition. Every user action goes to callbacks through click objects
 * kept in remembered slots, which are rebuilt only when callbacks or their captured values change.
 * Those slots and the start/end group and node calls are matched by position, so their order and
 * pairing must stay the same on every composition.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package unnamed

import androidx.compose.foundation.verticalScroll
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.Alignment
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.materialize
import androidx.compose.ui.node.ComposeUiNode
import net.quarotro.android.marketingconsent.MarketingConsentCallbacks
import net.quarotro.android.marketingconsent.MarketingConsentComponents
import net.quarotro.rally.components.RallyButtonState
import net.quarotro.rally.components.PrimaryButton
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.MutableState
import androidx.compose.foundation.layout.height
import androidx.compose.ui.unit.dp

class MarketingConsentContent3(
    private val callbacks: MarketingConsentCallbacks,
    private val countryCode: String,
    private val consentText: String,
    private val consentVersion: String,
    viewModelState: MutableState<ReviewConsentViewState>
) : Function3<PaddingValues, androidx.compose.runtime.Composer, Int, Unit> {
    /**
     * Keeps only the read-only view of the passed MutableState, so this content reads view state
     * but never writes it.
     */
    private val viewModelState: ReadableValue<ReviewConsentViewState> = viewModelState

    @Suppress("UNCHECKED_CAST")
    override fun invoke(paddingValues: PaddingValues, composer: androidx.compose.runtime.Composer, changed: Int) {
        var dirty = changed
        // If the caller gives no parameter bits (mask 6), paddingValues is compared with the last
        // composition: 4 marks a change, 2 no change.
        if ((dirty and 6) == 0) {
            dirty = dirty or if (composer.changed(paddingValues)) 4 else 2
        }
        // For example, dirty = 18 masks to 18 and passes false to shouldExecute; when that returns
        // false the previous output is kept via skipToGroupEnd.
        if (composer.shouldExecute((dirty and 0x13) != 18, dirty and 1)) {
            val paddedModifier = SizeModifiers.fill.padding(paddingValues)
            val spacing = 16f
            // Adds 16 of horizontal padding, then bottom padding equal to paddingValues' bottom
            // value, and gives the same paddingValues to InsetConsumption.consume. Descendants
            // then see those insets as already handled.
            val contentModifier = InsetConsumption.consume(
                unnamed.ComposeCalls.padding(unnamed.ComposeCalls.padding(paddedModifier, spacing, 0.0F, 2), 0.0F, 0.0F, 0.0F, paddingValues.bottomPadding(), 7),
                paddingValues
            )
            var semanticsBlock = composer.rememberedValue()
            val empty = androidx.compose.runtime.Composer.Empty
            // The semantics block has no keys, so it is created on first composition and the same
            // instance is reused afterwards.
            if (semanticsBlock === empty) {
                semanticsBlock = SemanticsBlocks(4)
                composer.updateRememberedValue(semanticsBlock)
            }
            // The chain is applied in order: semantics, then vertical scroll with a remembered
            // scroll state starting at 0, then IME padding around both.
            val columnModifier = InsetPaddingModifiers.imePadding(
                (SemanticsModifiers.semantics(contentModifier, false, semanticsBlock as (Any?) -> Unit)).verticalScroll(unnamed.ComposeCalls.rememberScrollState(0, composer, 0, 1))
            )
            // Scrollable column node holding the whole form
            val arrangement = androidx.compose.foundation.layout.Arrangement.Top
            val horizontalAlignment = androidx.compose.ui.Alignment.Start
            val columnPolicy = unnamed.ComposeCalls.columnMeasurePolicy(arrangement, horizontalAlignment, composer, 0)
            val compositeKeyHash = composer.compositeKeyHashCode.hashCode()
            val localMap = composer.currentCompositionLocalMap
            val materializedModifier = composer.materialize(columnModifier)
            val constructor = ComposeUiNode.Constructor
            if (composer.applier == null) {
                unnamed.ComposeCalls.invalidApplier()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
            unnamed.UpdaterUtils.set(composer, columnPolicy, setMeasurePolicy)
            val setLocalMap = ComposeUiNode.SetResolvedCompositionLocals
            unnamed.UpdaterUtils.set(composer, localMap, setLocalMap)
            val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
            // This column writes the key hash through UpdaterUtils.set on every composition, then
            // runs the deactivated-node assertion updater before the modifier is set.
            unnamed.UpdaterUtils.set(composer, compositeKeyHash, setCompositeKeyHash)
            val applyDeferred = ComposeUiNode.ApplyOnDeactivatedNodeAssertion
            NodeUpdater.applyDeferred(composer, applyDeferred)
            val setModifier = ComposeUiNode.SetModifier
            unnamed.UpdaterUtils.set(composer, materializedModifier, setModifier)
            val localTypography = TypographyLocals.localTypography
            // Typography and colours come from composition locals, so a different theme provider
            // above this content changes these styles without touching the code here.
            val titleStyle = (composer.consume(localTypography) as AppTypography).titleStyle
            val title = unnamed.ComposeCalls.stringResource(MarketingConsentStrings.marketingconsent_set_up_account, composer, 0)
            val localColors = ColorLocals.localColors
            unnamed.ComposeCalls.Text(
                title, null, (composer.consume(localColors) as AppColors).titleColor, 0L, null, null, 0L, null, 0L,
                0, false, 0, 0, null, titleStyle, composer, 0, 0, 131066
            )
            val state = viewModelState
            // Each later check reads state.value again at that point rather than caching it,
            // except for the options snapshot taken below.
            val showVehicleLocation = state.value.isVehicleLocationVisible
            val callbacks = this.callbacks
            val countryCode = this.countryCode
            val modifierCompanion = androidx.compose.ui.Modifier.Companion
            // The vehicle section lives in its own replace group and child column node. When it is
            // hidden, an empty group with another key is emitted, so the groups that follow keep a
            // matching structure.
            if (showVehicleLocation) {
                composer.startReplaceGroup(1994425831)
                // Column node for the vehicle location section
                val sectionModifier = unnamed.ComposeCalls.padding(modifierCompanion, 8f, 0.0F, 2)
                val sectionPolicy = unnamed.ComposeCalls.columnMeasurePolicy(arrangement, horizontalAlignment, composer, 0)
                val sectionKeyHash = composer.compositeKeyHashCode.hashCode()
                val sectionLocalMap = composer.currentCompositionLocalMap
                val sectionMaterialized = composer.materialize(sectionModifier)
                if (composer.applier == null) {
                    unnamed.ComposeCalls.invalidApplier()
                }
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(constructor)
                } else {
                    composer.useNode()
                }
                unnamed.UpdaterUtils.set(composer, sectionPolicy, setMeasurePolicy)
                unnamed.UpdaterUtils.set(composer, sectionLocalMap, setLocalMap)
                NodeKeyUpdater.update(sectionKeyHash, composer, setCompositeKeyHash, composer, applyDeferred)
                unnamed.UpdaterUtils.set(composer, sectionMaterialized, setModifier)
                unnamed.ComposeCalls.Spacer(modifierCompanion.height(spacing.dp), composer, 0)
                val locationStyle = (composer.consume(localTypography) as AppTypography).bodyStyle
                unnamed.ComposeCalls.Text(
                    unnamed.ComposeCalls.stringResource(MarketingConsentStrings.marketingconsent_your_vehicle_location, composer, 0),
                    null, (composer.consume(localColors) as AppColors).bodyColor, 0L, null, null,
                    0L, null, 0L, 0, false, 0, 0, null, locationStyle, composer, 0, 0, 131066
                )
                unnamed.ComposeCalls.Spacer(modifierCompanion.height(12f.dp), composer, 0)
                // Every click wrapper follows one pattern. It is rebuilt when changedInstance
                // reports a different callbacks object, or when the slot still holds
                // Composer.Empty. Otherwise the same instance is passed down, so child components
                // receive an unchanged lambda.
                val vehicleInfoChanged = composer.changedInstance(callbacks)
                var vehicleInfoClick = composer.rememberedValue()
                if (vehicleInfoChanged || vehicleInfoClick === empty) {
                    vehicleInfoClick = VehicleInfoClick(callbacks, 2)
                    composer.updateRememberedValue(vehicleInfoClick)
                }
                MarketingConsentComponents.MarketingConsentViewContent(0, composer, countryCode, vehicleInfoClick as () -> Unit)
                unnamed.ComposeCalls.Spacer(modifierCompanion.height(20f.dp), composer, 0)
                val consentStyle = (composer.consume(localTypography) as AppTypography).bodyStyle
                unnamed.ComposeCalls.Text(
                    unnamed.ComposeCalls.stringResource(MarketingConsentStrings.marketingconsent_your_consent, composer, 0),
                    null, (composer.consume(localColors) as AppColors).bodyColor, 0L, null, null, 0L, null,
                    0L, 0, false, 0, 0, null, consentStyle, composer, 0, 0, 131066
                )
                // endNode closes the section column before endReplaceGroup closes its group, the
                // reverse of the order in which they were opened.
                composer.endNode()
                composer.endReplaceGroup()
            } else {
                composer.startReplaceGroup(1987614077)
                composer.endReplaceGroup()
            }
            // One snapshot of the state is handed to ConsentOptionsView, so every option is drawn
            // from the same value.
            val currentState = state.value
            val checkedChanged = composer.changedInstance(callbacks)
            var checkedChange = composer.rememberedValue()
            if (checkedChanged || checkedChange === empty) {
                checkedChange = ConsentCheckedChange(callbacks, 0)
                composer.updateRememberedValue(checkedChange)
            }
            val onCheckedChange = checkedChange as (Any?) -> Unit
            val linkChanged = composer.changedInstance(callbacks)
            var linkClick = composer.rememberedValue()
            if (linkChanged || linkClick === empty) {
                linkClick = ConsentLinkClick(callbacks, 0)
                composer.updateRememberedValue(linkClick)
            }
            MarketingConsentComponents.ConsentOptionsView(currentState, onCheckedChange, linkClick as (Any?) -> Unit, composer, 0)
            // The terms and privacy download links appear only when countryCode equals
            // CountryInfo.D.code ignoring case, so differences in letter case still match.
            if (countryCode.equals(CountryInfo.D.code, ignoreCase = true)) {
                composer.startReplaceGroup(1996225133)
                unnamed.ComposeCalls.Spacer(modifierCompanion.height(20f.dp), composer, 0)
                val infoStyle = (composer.consume(localTypography) as AppTypography).bodyStyle
                unnamed.ComposeCalls.Text(
                    unnamed.ComposeCalls.stringResource(MarketingConsentStrings.marketingconsent_more_information, composer, 0),
                    null, (composer.consume(localColors) as AppColors).bodyColor, 0L, null, null, 0L,
                    null, 0L, 0, false, 0, 0, null, infoStyle, composer, 0, 0, 131066
                )
                val termsText = unnamed.ComposeCalls.stringResource(MarketingConsentStrings.marketingconsent_download_terms, composer, 0)
                val termsChanged = composer.changedInstance(callbacks)
                var termsClick = composer.rememberedValue()
                if (termsChanged || termsClick === empty) {
                    termsClick = TermsDownloadClick(callbacks, 2)
                    composer.updateRememberedValue(termsClick)
                }
                MarketingConsentComponents.MarketingConsentTextView(
                    384, composer, modifierCompanion.testTag("textview_terms_download"), termsText,
                    termsClick as () -> Unit
                )
                val privacyText = unnamed.ComposeCalls.stringResource(MarketingConsentStrings.marketingconsent_download_privacy, composer, 0)
                val privacyChanged = composer.changedInstance(callbacks)
                var privacyClick = composer.rememberedValue()
                if (privacyChanged || privacyClick === empty) {
                    privacyClick = PrivacyDownloadClick(callbacks, 0)
                    composer.updateRememberedValue(privacyClick)
                }
                MarketingConsentComponents.MarketingConsentTextView(
                    384, composer, modifierCompanion.testTag("textview_privacy_download"), privacyText,
                    privacyClick as () -> Unit
                )
                composer.endReplaceGroup()
            } else {
                composer.startReplaceGroup(1987614077)
                composer.endReplaceGroup()
            }
            if (!(1.0F > 0.0)) {
                Preconditions.throwIllegalArgument("invalid weight; must be greater than zero")
            }
            // The weight of 1 passes the positive-weight check above. With fill set, the spacer
            // takes whatever height the column leaves before the button.
            unnamed.ComposeCalls.Spacer(LayoutWeight(1.0F.coerceAtMost(Float.MAX_VALUE), true), composer, 0)

            // Loading takes priority: isLoading true gives LOADING even when isContinueEnabled is
            // also true. Both false gives DISABLED.
            val buttonState = when {
                state.value.isLoading -> RallyButtonState.LOADING
                state.value.isContinueEnabled -> RallyButtonState.ENABLED
                else -> RallyButtonState.DISABLED
            }
            val continueText = unnamed.ComposeCalls.stringResource(MarketingConsentStrings.marketingconsent_continue, composer, 0)
            // Tagged continue_button for tests and padded with the same 16 spacing value used for
            // the horizontal padding.
            val buttonModifier = unnamed.ComposeCalls.padding(modifierCompanion.testTag("continue_button"), 0.0F, spacing, 0.0F, spacing, 5)
            val consentText = this.consentText
            val consentVersion = this.consentVersion
            // The Continue click captures countryCode, consentText and consentVersion, so it is
            // keyed on all three plus callbacks. Without these keys, a kept instance would carry
            // the old text or version after they change.
            val continueChanged = composer.changedInstance(callbacks) or composer.changed(countryCode) or
                composer.changed(consentText) or composer.changed(consentVersion)
            var continueClick = composer.rememberedValue()
            if (continueChanged || continueClick === empty) {
                continueClick = ContinueClick(callbacks, countryCode, consentText, consentVersion)
                composer.updateRememberedValue(continueClick)
            }
            PrimaryButton(continueText, buttonModifier, continueClick as () -> Unit, buttonState, null, composer, 48, 16)
            if (state.value.showError) {
                composer.startReplaceGroup(1998340077)
                val errorState = state.value
                // Retry captures countryCode as well as callbacks, so both are keys. Dismiss only
                // captures callbacks.
                val retryChanged = composer.changedInstance(callbacks) or composer.changed(countryCode)
                var retryClick = composer.rememberedValue()
                if (retryChanged || retryClick === empty) {
                    retryClick = RetryClick(callbacks, countryCode)
                    composer.updateRememberedValue(retryClick)
                }
                val onRefreshClick = retryClick as () -> Unit
                val dismissChanged = composer.changedInstance(callbacks)
                var dismissClick = composer.rememberedValue()
                if (dismissChanged || dismissClick === empty) {
                    dismissClick = ErrorDismiss(callbacks, 0)
                    composer.updateRememberedValue(dismissClick)
                }
                MarketingConsentComponents.MarketingConsentSnackBarError(
                    errorState, onRefreshClick, dismissClick as () -> Unit, composer, 0
                )
            } else {
                // This branch opens an empty group without closing it, like the error branch
                // above; the call after the if closes either one.
                composer.startReplaceGroup(1987614077)
            }
            // Closes the replace group opened in whichever branch of the error check ran. Moving
            // it into one branch would leave the other branch's group open.
            composer.endReplaceGroup()
            // Ends the outer scrollable column node opened before the title, after all of its
            // children have been emitted.
            composer.endNode()
        } else {
            composer.skipToGroupEnd()
        }
    }
}
