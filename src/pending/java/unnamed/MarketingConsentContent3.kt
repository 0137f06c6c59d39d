package unnamed

import androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.node.ComposeUiNode
import net.quarotro.android.marketingconsent.MarketingConsentCallbacks
import net.quarotro.android.marketingconsent.MarketingConsentComponents
import net.quarotro.rally.components.RallyButtonState
import net.quarotro.rally.components.PrimaryButton
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.MutableState

/**
 * Marketing consent form: title, optional vehicle section, consent options, optional legal links,
 * continue button and error snackbar.
 */
class MarketingConsentContent3(
    private val callbacks: MarketingConsentCallbacks,
    private val countryCode: String,
    private val consentText: String,
    private val consentVersion: String,
    viewModelState: MutableState<ReviewConsentViewState>
) : Function3<PaddingValues, androidx.compose.runtime.a, Int, Unit> {
    private val viewModelState: ReadableValue<ReviewConsentViewState> = viewModelState

    @Suppress("UNCHECKED_CAST")
    override fun invoke(paddingValues: PaddingValues, composer: androidx.compose.runtime.a, changed: Int) {
        var dirty = changed
        if ((dirty and 6) == 0) {
            // Records whether paddingValues changed, 4 if it did, 2 if not, when the caller left
            // this unknown.
            dirty = dirty or if (composer.N(paddingValues)) 4 else 2
        }
        if (composer.q(dirty and 1, (dirty and 0x13) != 18)) {
            val paddedModifier = PaddingModifiers.padding(SizeModifiers.fill, paddingValues)
            val spacing = 16f
            // Horizontal padding of 16 on both sides, then bottom padding from the scaffold; the
            // insets are consumed so imePadding does not add them twice.
            val contentModifier = InsetConsumption.consume(
                PaddingModifiers.paddingEach(
                    PaddingModifiers.paddingSymmetric(paddedModifier, spacing, 0.0F, 2),
                    0.0F, 0.0F, 0.0F, paddingValues.bottomPadding(), 7
                ),
                paddingValues
            )
            var semanticsBlock = composer.y()
            val empty = androidx.compose.runtime.a.a_2.a
            // The semantics block is created once and kept across recompositions.
            if (semanticsBlock === empty) {
                semanticsBlock = SemanticsBlocks(4)
                composer.r(semanticsBlock)
            }
            val columnModifier = InsetPaddingModifiers.imePadding(
                ScrollModifiers.verticalScroll(
                    SemanticsModifiers.semantics(contentModifier, false, semanticsBlock as (Any?) -> Unit),
                    ScrollModifiers.rememberScrollState(composer)
                )
            )
            // Scrollable column node holding the whole form
            val arrangement = androidx.compose.foundation.layout.a.c
            val horizontalAlignment = AlignmentValues.defaults.start
            val columnPolicy = androidx.compose.foundation.layout.b.a(arrangement, horizontalAlignment, composer, 0)
            // The key hash comes from the composer's current key, used to save and restore state.
            val compositeKeyHash = composer.m().hashCode()
            val localMap = composer.o()
            val materializedModifier = ComposedModifierKt.c(composer, columnModifier)
            val constructor = ComposeUiNode.Companion.b
            if (composer.k() == null) {
                ComposeErrors.invalidApplier()
            }
            composer.D()
            if (composer.f()) {
                composer.G(constructor)
            } else {
                composer.p()
            }
            val setMeasurePolicy = ComposeUiNode.Companion.g
            NodeUpdater.set(composer, columnPolicy, setMeasurePolicy)
            val setLocalMap = ComposeUiNode.Companion.f
            NodeUpdater.set(composer, localMap, setLocalMap)
            val setCompositeKeyHash = ComposeUiNode.Companion.j
            NodeUpdater.setKeyHash(composer, compositeKeyHash, setCompositeKeyHash)
            val applyDeferred = ComposeUiNode.Companion.k
            NodeUpdater.applyDeferred(composer, applyDeferred)
            val setModifier = ComposeUiNode.Companion.d
            NodeUpdater.set(composer, materializedModifier, setModifier)
            val localTypography = TypographyLocals.localTypography
            val titleStyle = (composer.P(localTypography) as AppTypography).titleStyle
            val title = StringResources.stringResource(composer, MarketingConsentStrings.marketingconsent_set_up_account)
            val localColors = ColorLocals.localColors
            TextComponents.Text(
                title, null, (composer.P(localColors) as AppColors).titleColor, 0L, null, null, 0L, null, 0L,
                0, false, 0, 0, null, titleStyle, composer, 0, 0, 131066
            )
            val state = viewModelState
            val showVehicleLocation = state.value.isVehicleLocationVisible
            val callbacks = this.callbacks
            val countryCode = this.countryCode
            val modifierCompanion = androidx.compose.ui.d.a.a
            if (showVehicleLocation) {
                // The group keys differ per branch; the shared empty-branch key marks a group that
                // emits nothing.
                composer.O(1994425831)
                // Column node for the vehicle location section
                val sectionModifier = PaddingModifiers.paddingSymmetric(modifierCompanion, 8f, 0.0F, 2)
                val sectionPolicy = androidx.compose.foundation.layout.b.a(arrangement, horizontalAlignment, composer, 0)
                val sectionKeyHash = composer.m().hashCode()
                val sectionLocalMap = composer.o()
                val sectionMaterialized = ComposedModifierKt.c(composer, sectionModifier)
                if (composer.k() == null) {
                    ComposeErrors.invalidApplier()
                }
                composer.D()
                if (composer.f()) {
                    composer.G(constructor)
                } else {
                    composer.p()
                }
                NodeUpdater.set(composer, sectionPolicy, setMeasurePolicy)
                NodeUpdater.set(composer, sectionLocalMap, setLocalMap)
                NodeKeyUpdater.update(sectionKeyHash, composer, setCompositeKeyHash, composer, applyDeferred)
                NodeUpdater.set(composer, sectionMaterialized, setModifier)
                Spacers.Spacer(composer, SizeModifiers.height(modifierCompanion, spacing))
                val locationStyle = (composer.P(localTypography) as AppTypography).bodyStyle
                TextComponents.Text(
                    StringResources.stringResource(composer, MarketingConsentStrings.marketingconsent_your_vehicle_location),
                    null, (composer.P(localColors) as AppColors).bodyColor, 0L, null, null,
                    0L, null, 0L, 0, false, 0, 0, null, locationStyle, composer, 0, 0, 131066
                )
                Spacers.Spacer(composer, SizeModifiers.height(modifierCompanion, 12f))
                // Each click lambda is rebuilt only when callbacks changes, so children see a
                // stable instance and can skip.
                val vehicleInfoChanged = composer.A(callbacks)
                var vehicleInfoClick = composer.y()
                if (vehicleInfoChanged || vehicleInfoClick === empty) {
                    vehicleInfoClick = VehicleInfoClick(callbacks, 2)
                    composer.r(vehicleInfoClick)
                }
                MarketingConsentComponents.MarketingConsentViewContent(0, composer, countryCode, vehicleInfoClick as () -> Unit)
                Spacers.Spacer(composer, SizeModifiers.height(modifierCompanion, 20f))
                val consentStyle = (composer.P(localTypography) as AppTypography).bodyStyle
                TextComponents.Text(
                    StringResources.stringResource(composer, MarketingConsentStrings.marketingconsent_your_consent),
                    null, (composer.P(localColors) as AppColors).bodyColor, 0L, null, null, 0L, null,
                    0L, 0, false, 0, 0, null, consentStyle, composer, 0, 0, 131066
                )
                composer.s()
                composer.I()
            } else {
                composer.O(1987614077)
                composer.I()
            }
            // State is read after the vehicle section, so a change of any field recomposes this
            // scope.
            val currentState = state.value
            val checkedChanged = composer.A(callbacks)
            var checkedChange = composer.y()
            if (checkedChanged || checkedChange === empty) {
                checkedChange = ConsentCheckedChange(callbacks, 0)
                composer.r(checkedChange)
            }
            val onCheckedChange = checkedChange as (Any?) -> Unit
            val linkChanged = composer.A(callbacks)
            var linkClick = composer.y()
            if (linkChanged || linkClick === empty) {
                linkClick = ConsentLinkClick(callbacks, 0)
                composer.r(linkClick)
            }
            MarketingConsentComponents.ConsentOptionsView(currentState, onCheckedChange, linkClick as (Any?) -> Unit, composer, 0)
            // Legal download links appear only for this one country, compared without regard to
            // case.
            if (countryCode.equals(CountryInfo.D.code, ignoreCase = true)) {
                composer.O(1996225133)
                Spacers.Spacer(composer, SizeModifiers.height(modifierCompanion, 20f))
                val infoStyle = (composer.P(localTypography) as AppTypography).bodyStyle
                TextComponents.Text(
                    StringResources.stringResource(composer, MarketingConsentStrings.marketingconsent_more_information),
                    null, (composer.P(localColors) as AppColors).bodyColor, 0L, null, null, 0L,
                    null, 0L, 0, false, 0, 0, null, infoStyle, composer, 0, 0, 131066
                )
                val termsText = StringResources.stringResource(composer, MarketingConsentStrings.marketingconsent_download_terms)
                val termsChanged = composer.A(callbacks)
                var termsClick = composer.y()
                if (termsChanged || termsClick === empty) {
                    termsClick = TermsDownloadClick(callbacks, 2)
                    composer.r(termsClick)
                }
                MarketingConsentComponents.MarketingConsentTextView(
                    384, composer, TestTags.testTag(modifierCompanion, "textview_terms_download"), termsText,
                    termsClick as () -> Unit
                )
                val privacyText = StringResources.stringResource(composer, MarketingConsentStrings.marketingconsent_download_privacy)
                val privacyChanged = composer.A(callbacks)
                var privacyClick = composer.y()
                if (privacyChanged || privacyClick === empty) {
                    privacyClick = PrivacyDownloadClick(callbacks, 0)
                    composer.r(privacyClick)
                }
                MarketingConsentComponents.MarketingConsentTextView(
                    384, composer, TestTags.testTag(modifierCompanion, "textview_privacy_download"), privacyText,
                    privacyClick as () -> Unit
                )
                composer.I()
            } else {
                composer.O(1987614077)
                composer.I()
            }
            // A weight must be positive; the constant 1 always passes this check.
            if (!(1.0F > 0.0)) {
                Preconditions.throwIllegalArgument("invalid weight; must be greater than zero")
            }
            // A weighted spacer takes the remaining height, which pushes the button to the bottom
            // when the content is short.
            Spacers.Spacer(composer, LayoutWeight(1.0F.coerceAtMost(Float.MAX_VALUE), true))

            // Loading takes priority over enabled, so the button cannot be pressed twice while a
            // request is running.
            val buttonState = when {
                state.value.isLoading -> RallyButtonState.LOADING
                state.value.isContinueEnabled -> RallyButtonState.ENABLED
                else -> RallyButtonState.DISABLED
            }
            val continueText = StringResources.stringResource(composer, MarketingConsentStrings.marketingconsent_continue)
            val buttonModifier = PaddingModifiers.paddingEach(
                TestTags.testTag(modifierCompanion, "continue_button"), 0.0F, spacing, 0.0F, spacing, 5
            )
            val consentText = this.consentText
            val consentVersion = this.consentVersion
            // The continue click captures all four values, so it is rebuilt when any of them
            // changes.
            val continueChanged = composer.A(callbacks) or composer.N(countryCode) or
                composer.N(consentText) or composer.N(consentVersion)
            var continueClick = composer.y()
            if (continueChanged || continueClick === empty) {
                continueClick = ContinueClick(callbacks, countryCode, consentText, consentVersion)
                composer.r(continueClick)
            }
            PrimaryButton(continueText, buttonModifier, continueClick as () -> Unit, buttonState, null, composer, 48, 16)
            // The snackbar shows only while the state says so; retry reloads for the same country
            // code.
            if (state.value.showError) {
                composer.O(1998340077)
                val errorState = state.value
                val retryChanged = composer.A(callbacks) or composer.N(countryCode)
                var retryClick = composer.y()
                if (retryChanged || retryClick === empty) {
                    retryClick = RetryClick(callbacks, countryCode)
                    composer.r(retryClick)
                }
                val onRefreshClick = retryClick as () -> Unit
                val dismissChanged = composer.A(callbacks)
                var dismissClick = composer.y()
                if (dismissChanged || dismissClick === empty) {
                    dismissClick = ErrorDismiss(callbacks, 0)
                    composer.r(dismissClick)
                }
                MarketingConsentComponents.MarketingConsentSnackBarError(
                    errorState, onRefreshClick, dismissClick as () -> Unit, composer, 0
                )
            } else {
                composer.O(1987614077)
            }
            // Closes the branch group opened by either arm above.
            composer.I()
            // Closes the column node opened for the form.
            composer.s()
        } else {
            composer.H()
        }
    }
}
