package unnamed

import android.content.Context
import androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.node.ComposeUiNode
import net.quarotro.android.chargingrepo.api.dto.PlugStatusInfo
import net.quarotro.android.chargingrepo.api.dto.PlugType
import net.quarotro.android.epclient.web.data.Account
import net.quarotro.android.parking.flows.charging.start.common.ChargingStartMode
import net.quarotro.android.parking.flows.charging.start.confirm.ChargingDetailsSection
import net.quarotro.android.parking.flows.charging.start.confirm.ChargingParkingSummaryCard
import net.quarotro.android.parking.flows.charging.start.confirm.ChargingPriceSection
import net.quarotro.android.parking.flows.charging.start.confirm.ChargingSummaryCard
import net.quarotro.android.parking.flows.charging.start.confirm.ConfirmChargingHandler
import net.quarotro.android.parking.flows.charging.start.confirm.ConfirmState
import net.quarotro.rally.components.RallyButtonState
import net.quarotro.rally.components.RallyButtons

/**
 * Content of the charging confirm screen, called with the outer padding, the composer and change
 * flags. It lays out the whole confirm form in one vertically scrolling column.
 */
class ChargingConfirmContent2(
    val parkingIncluded: Boolean,
    val handler: ConfirmChargingHandler,
    val plugStatus: PlugStatusInfo?,
    val sessionId: String?,
    val isFastCharging: Boolean,
    val startMode: ChargingStartMode,
    val context: Context,
    val detailsActions: ConfirmContentActions,
    val startTime: Long,
    val endTime: Long,
    val uiState: MutableBooleanState2,
    val onSelectionChanged: (Any?) -> Unit,
    val onRetry: () -> Unit,
    val onConfirm: () -> Unit,
    val onOpenDetails: (Any?) -> Unit,
    val priceState: PriceState,
    val onEvent: (Any?) -> Unit,
    val onNavigate: (Any?) -> Unit,
    val chargingFlag: MutableValueState,
    val onStartCharging: AddressSearchResult,
    val onCancel: AddressSearchResult,
    val onAuthorize: (Any?, Any?) -> Unit,
    val pricingPresenter: AreaInfoCallback,
    val confirmFlag: MutableValueState,
) : (PaddingValues2, androidx.compose.runtime.a, Int) -> Unit {

    override fun invoke(it: PaddingValues2, composer: androidx.compose.runtime.a, changed: Int) {
        val handler = this.handler
        val clock = handler.clock
        val timeSelection = handler.chargingTimeSelectionUserChoice
        var flags = changed
        // When the low two bits are clear, the padding's change status is worked out here: 4 if it
        // changed, 2 if not.
        if ((flags and 6) == 0) {
            flags = flags or if (composer.N(it)) 4 else 2
        }
        // Worked example: flags 18 (padding unchanged plus bit 16, with bit 1 clear) makes the
        // second argument false. Flags carrying 4, meaning the padding changed, make it true.
        if (composer.q(flags and 1, (flags and 0x13) != 18)) {
            val colorsLocal = ThemeLocals.contentColorLocal
            val backgroundColor = (composer.P(colorsLocal) as ThemeColors).background
            val modifierCompanion = androidx.compose.ui.d.a.a
            // The background is applied before the padding, so it also covers the padded area.
            val paddedModifier = PaddingModifiers.padding(
                BackgroundModifiers.background(modifierCompanion, backgroundColor, androidx.compose.ui.graphics.h.a),
                it
            )
            val spacing = 16f
            // The 16-unit horizontal padding is applied before the width fill and the scroll, so
            // the scrolling content is inset on both sides.
            val columnModifier = InsetModifiers.insetsPadding(
                ScrollModifiers.verticalScroll(
                    PaddingModifiers.paddingSymmetric(paddedModifier, spacing, 0.0f, 2).o(ModifierSizing.fillMaxWidthModifier),
                    ScrollModifiers.rememberScroll(composer)
                )
            )
            val verticalArrangement = androidx.compose.foundation.layout.a.c
            val start = Alignments.defaults.start
            val columnPolicy = androidx.compose.foundation.layout.b.a(verticalArrangement, start, composer, 0)
            val keyHash = composer.m().hashCode()
            val localMap = composer.o()
            val materialized = ComposedModifierKt.c(composer, columnModifier)
            val createNode = ComposeUiNode.Companion.b
            if (composer.k() == null) {
                ComposerErrors.invalidApplier()
            }
            composer.D()
            if (composer.f()) {
                composer.G(createNode)
            } else {
                composer.p()
            }
            // Each node is configured in the same order: measure policy, local map, key hash with
            // reconcile, then modifier. The loading box and the button column repeat this order.
            val setMeasurePolicy = ComposeUiNode.Companion.g
            NodeUpdater.set(composer, columnPolicy, setMeasurePolicy)
            val setLocalMap = ComposeUiNode.Companion.f
            NodeUpdater.set(composer, localMap, setLocalMap)
            val setKeyHash = ComposeUiNode.Companion.j
            NodeUpdater.setKeyHash(composer, keyHash, setKeyHash)
            val reconcileNode = ComposeUiNode.Companion.k
            NodeUpdater.reconcile(composer, reconcileNode)
            val setModifier = ComposeUiNode.Companion.d
            NodeUpdater.set(composer, materialized, setModifier)
            // The loading screen replaces the whole form with a centered indicator in a box that
            // fills the column.
            if ((uiState.value as ConfirmUiState).confirmState == ConfirmState.LoadingScreen) {
                composer.O(-98952136)
                val boxModifier = ModifierSizing.fillMaxSizeModifier
                val boxPolicy = BoxPolicies.measurePolicy(Alignments.defaults.center, false)
                val boxKeyHash = composer.m().hashCode()
                val boxLocalMap = composer.o()
                val boxMaterialized = ComposedModifierKt.c(composer, boxModifier)
                if (composer.k() == null) {
                    ComposerErrors.invalidApplier()
                }
                composer.D()
                if (composer.f()) {
                    composer.G(createNode)
                } else {
                    composer.p()
                }
                NodeUpdater.set(composer, boxPolicy, setMeasurePolicy)
                NodeUpdater.set(composer, boxLocalMap, setLocalMap)
                NodeHashUpdater.update(boxKeyHash, composer, setKeyHash, composer, reconcileNode)
                NodeUpdater.set(composer, boxMaterialized, setModifier)
                LoadingIndicator.content(0, 1, composer, null)
                composer.s()
                composer.I()
            } else {
                val isDefault = (uiState.value as ConfirmUiState).confirmState == ConfirmState.Default
                val empty = androidx.compose.runtime.a.a_2.a
                // Only Default and StartingCharging draw the form, so it stays visible while
                // charging starts. Error shows a retry banner, and any other state leaves the
                // column empty.
                if (!isDefault && (uiState.value as ConfirmUiState).confirmState != ConfirmState.StartingCharging) {
                    if ((uiState.value as ConfirmUiState).confirmState is ConfirmState.Error) {
                        composer.O(-76854995)
                        val retry = onRetry
                        val retryChanged = composer.N(retry)
                        var retryAction = composer.y()
                        // A new CallbackAction is made only when retryChanged is true or the read
                        // value equals empty. Otherwise the earlier one is passed to ErrorBanner
                        // again.
                        if (retryChanged || retryAction == empty) {
                            retryAction = CallbackAction(retry, 1)
                            composer.r(retryAction)
                        }
                        ErrorBanner.content(0, composer, null, null, null, retryAction as () -> Unit)
                    } else {
                        composer.O(-110159690)
                    }
                    composer.I()
                } else {
                    composer.O(-97961283)
                    val parkingIncluded = this.parkingIncluded
                    // With parking included, the fines notice and a 16-unit gap come first in the
                    // form.
                    if (parkingIncluded) {
                        composer.O(-98579578)
                        val finesText = StringResources.string(composer, R.string.charging_flow_confirm_check_details_for_fines)
                        val bodyStyle = (composer.P(TypographyLocals.localTypography) as AppTypography).body
                        TextComposable.text(
                            finesText, null, (composer.P(colorsLocal) as ThemeColors).textColor, 0L, null, null, 0L,
                            null, 0L, 0, false, 0, 0, null, bodyStyle, composer, 0, 0, 131066
                        )
                        SpacerComposables.spacer(composer, ModifierSizing.height(modifierCompanion, spacing))
                    } else {
                        composer.O(-110159690)
                    }
                    composer.I()
                    val account = (uiState.value as ConfirmUiState).account
                    val configFlag = handler.configFlag
                    val featureSwitch = handler.featureSwitch
                    // Accounts without a valid payment method get the separate no-MOP banner instead
                    val showAccountWarning: Boolean = if (account != null) {
                        // Support is checked before hasValidMop. So an unsupported account with no
                        // valid payment method shows both this warning and the no-MOP banner
                        // below.
                        if (PaymentTypeLabelMapper.isSupported(account)) {
                            if (!account.hasValidMop) {
                                false
                            } else if (!account.isInactive) {
                                val billingAccount = account.billingAccount
                                !(billingAccount == null || billingAccount.hasChargingRestriction != true)
                            } else {
                                true
                            }
                        } else {
                            true
                        }
                    } else {
                        false
                    }
                    if (showAccountWarning) {
                        composer.O(-98085500)
                        val titleAccount = (uiState.value as ConfirmUiState).account
                        val title: String
                        // Title and body follow the same order as showAccountWarning: unsupported
                        // first, then inactive, then corporate restriction. That way both texts
                        // describe the same case.
                        if (titleAccount == null) {
                            composer.O(-455146534)
                            composer.I()
                            title = ""
                        } else if (!PaymentTypeLabelMapper.isSupported(titleAccount)) {
                            composer.O(262414777)
                            title = StringResources.string(composer, R.string.charging_flow_confirm_mop_swish_unsupported_warning_title)
                            composer.I()
                        } else if (titleAccount.isInactive) {
                            composer.O(262422418)
                            title = StringResources.string(composer, R.string.charging_flow_confirm_mop_inactive_warning_title)
                            composer.I()
                        } else {
                            val billingAccount = titleAccount.billingAccount
                            if (billingAccount != null && billingAccount.hasChargingRestriction == true) {
                                composer.O(262428044)
                                title = StringResources.string(composer, R.string.charging_flow_banner_title_corporate_restricted)
                                composer.I()
                            } else {
                                composer.O(-454579110)
                                composer.I()
                                title = ""
                            }
                        }
                        val bodyAccount = (uiState.value as ConfirmUiState).account
                        val body: String
                        if (bodyAccount != null) {
                            if (!PaymentTypeLabelMapper.isSupported(bodyAccount)) {
                                composer.O(-459173826)
                                body = StringResources.string(composer, R.string.charging_flow_confirm_mop_swish_unsupported_warning_body)
                                composer.I()
                            } else if (!bodyAccount.isInactive) {
                                val billingAccount = bodyAccount.billingAccount
                                if (billingAccount == null || billingAccount.hasChargingRestriction != true) {
                                    composer.O(-1348989292)
                                    composer.I()
                                    body = ""
                                } else {
                                    composer.O(-459160620)
                                    body = StringResources.string(composer, R.string.charging_flow_banner_message_corporate_restricted)
                                    composer.I()
                                }
                            } else {
                                composer.O(-459166217)
                                body = StringResources.string(composer, R.string.charging_flow_confirm_mop_inactive_warning_body)
                                composer.I()
                            }
                        } else {
                            composer.O(-1349556716)
                            composer.I()
                            body = ""
                        }
                        Banners.warning(0, 121, composer, null, title, body, null, null, null, false)
                        SpacerComposables.spacer(composer, ModifierSizing.height(modifierCompanion, 8f))
                    } else {
                        composer.O(-110159690)
                    }
                    composer.I()
                    val mopAccount = (uiState.value as ConfirmUiState).account
                    // A null account also gets the no-MOP banner, the same as an account without a
                    // valid payment method.
                    if (mopAccount == null || !mopAccount.hasValidMop) {
                        composer.O(-97417450)
                        Banners.info(
                            0, 125, composer, null, StringResources.string(composer, R.string.charging_flow_banner_title_no_mop),
                            null, null, null, null, false
                        )
                        SpacerComposables.spacer(composer, ModifierSizing.height(modifierCompanion, 8f))
                    } else {
                        composer.O(-110159690)
                    }
                    composer.I()
                    val plugStatus = this.plugStatus
                    val plugChanged = composer.N(plugStatus)
                    // This state is keyed on plugStatus. A new plugStatus starts it again from
                    // parkingIncluded and drops any change made through the banner's dismiss
                    // action.
                    var includedState = composer.y()
                    if (plugChanged || includedState == empty) {
                        includedState = androidx.compose.runtime.r.g(parkingIncluded)
                        composer.r(includedState)
                    }
                    // The value is read as a Boolean, so the stored state must always hold a
                    // Boolean.
                    val parkingIncludedState = includedState as MutableValueState
                    if (parkingIncludedState.value as Boolean) {
                        composer.O(-96948854)
                        val includedTitle = StringResources.string(composer, R.string.charging_pluglist_parking_included_title)
                        val includedMessage = StringResources.string(composer, R.string.charging_pluglist_parking_included_message)
                        val stateChanged = composer.N(parkingIncludedState)
                        var dismissAction = composer.y()
                        if (stateChanged || dismissAction == empty) {
                            dismissAction = StateAction(2, parkingIncludedState)
                            composer.r(dismissAction)
                        }
                        Banners.info(3072, 97, composer, null, includedTitle, includedMessage, null, dismissAction as () -> Unit, null, true)
                        SpacerComposables.spacer(composer, ModifierSizing.height(modifierCompanion, spacing))
                    } else {
                        composer.O(-110159690)
                    }
                    composer.I()
                    if ((uiState.value as ConfirmUiState).car == null) {
                        composer.O(-96349531)
                        Banners.info(
                            0, 125, composer, null,
                            StringResources.string(composer, R.string.charging_flow_confirm_select_car_unavailable_warning),
                            null, null, null, null, false
                        )
                        SpacerComposables.spacer(composer, ModifierSizing.height(modifierCompanion, spacing))
                    } else {
                        composer.O(-110159690)
                    }
                    composer.I()
                    // ConfirmActions is rebuilt only when handler, plugStatus, sessionId or
                    // isFastCharging change. The times and callbacks it holds come from the pass
                    // that last built it.
                    val keysChanged = composer.N(handler) or composer.N(plugStatus) or composer.N(sessionId)
                    val isFastCharging = this.isFastCharging
                    val actionsChanged = keysChanged or composer.a(isFastCharging)
                    var actionsValue = composer.y()
                    val startTime = this.startTime
                    val endTime = this.endTime
                    val info = plugStatus
                    if (actionsChanged || actionsValue == empty) {
                        val created = ConfirmActions(
                            handler, startTime, endTime, info, isFastCharging, onConfirm, onOpenDetails, priceState,
                            onEvent, uiState, onNavigate
                        )
                        composer.r(created)
                        actionsValue = created
                    }
                    val actions = actionsValue as ConfirmActions
                    var selectedAccount = (uiState.value as ConfirmUiState).account
                    // If no account in the repository has a valid payment method, or the list is
                    // empty, the selected account is dropped. The summary and details then show no
                    // account even when uiState holds one.
                    val accounts = handler.accountRepository.accounts().value as Iterable<Account>
                    if (!accounts.any { candidate -> candidate.hasValidMop }) {
                        selectedAccount = null
                    }
                    val selectedCar = (uiState.value as ConfirmUiState).car
                    // A missing car counts as not connected.
                    val carConnected = selectedCar?.isConnected ?: false
                    val startMode = this.startMode
                    if (startMode is ChargingStartMode.Scheduled) {
                        composer.O(-87002876)
                        // The start comes from chargingTimeSelectionUserChoice and the end from
                        // handler.timeSelection, which are two separate selections.
                        val selectedStart = timeSelection.selection.state.value as ChargeTime
                        val selectedEnd = handler.timeSelection.selection.state.value as ChargeTime
                        // Missing data falls back so the summary gets non-null fields: area id 0,
                        // plug type UNKNOWN and connector "N/A".
                        val areaName = (uiState.value as ConfirmUiState).chargingArea?.name ?: ""
                        val areaId = (uiState.value as ConfirmUiState).chargingArea?.id ?: 0L
                        val plugType = info?.plugType() ?: PlugType.UNKNOWN
                        val connectorId = info?.connectorId ?: "N/A"
                        val carId = (uiState.value as ConfirmUiState).car?.id
                        val carBrand = (uiState.value as ConfirmUiState).car?.brand ?: ""
                        val carModel = (uiState.value as ConfirmUiState).car?.model
                        val enabled = featureSwitch.isEnabled()
                        val parkingAreaName = (uiState.value as ConfirmUiState).parkingArea?.name ?: ""
                        val parkingAreaId = (uiState.value as ConfirmUiState).parkingArea?.id ?: 0L
                        val hasParking = (uiState.value as ConfirmUiState).hasParking
                        val billingInfo = (uiState.value as ConfirmUiState).billingInfo
                        val carForDescription = (uiState.value as ConfirmUiState).car
                        val carDescription = if (carForDescription != null) {
                            CarDescriptions.describe(carForDescription, configFlag.isOn())
                        } else {
                            null
                        }
                        val summary = ChargingSummary(
                            selectedStart, selectedEnd, areaName, areaId, plugType, connectorId, carConnected, carId,
                            carBrand, carModel, carDescription, enabled, parkingAreaName, parkingAreaId, billingInfo,
                            hasParking, selectedAccount
                        )
                        // The plain card is used only when there is no parking and no connected
                        // car. Either parking or a connected car switches to the parking summary
                        // card.
                        if (!(uiState.value as ConfirmUiState).hasParking && !carConnected) {
                            composer.O(-84900053)
                            ChargingSummaryCard.content(summary, handler.clock, actions, null, composer, 0)
                            composer.I()
                        } else {
                            composer.O(-85232435)
                            ChargingParkingSummaryCard.content(summary, handler.clock, actions, null, composer, 0)
                            composer.I()
                        }
                        composer.I()
                    } else {
                        // Scheduled and Now are the only start modes handled here. Any other
                        // ChargingStartMode throws.
                        if (startMode !is ChargingStartMode.Now) {
                            throw ComposeExceptions.noWhenBranch(composer, -1665375321)
                        }
                        composer.O(-84410160)
                        // Clocks.now is read separately for the duration, the end time and the
                        // reference time. The three values can therefore differ by the time that
                        // passes between calls.
                        val durationMillis = ChargeTimes.duration(timeSelection.selection.state.value as ChargeTime, Clocks.now(clock))
                        val context = this.context
                        val durationText = DurationFormatter.format(durationMillis, context)
                        val endTimeText = TimeFormatter.format(
                            context,
                            ChargeTimes.endTime(timeSelection.selection.state.value as ChargeTime, Clocks.now(clock)),
                            Clocks.now(clock),
                            true
                        )
                        val endTimeLabel = StringResources.formatted(R.string.charging_end_time, arrayOf<Any?>(endTimeText), composer)
                        val currentCar = (uiState.value as ConfirmUiState).car
                        val chargingArea = (uiState.value as ConfirmUiState).chargingArea
                        val enabled = featureSwitch.isEnabled()
                        val flagOn = configFlag.isOn()
                        // isFastCharging is passed twice, once negated and once as is, as two
                        // separate flags.
                        ChargingDetailsSection.content(
                            chargingArea, !isFastCharging, isFastCharging, info, durationText, endTimeLabel, currentCar,
                            selectedAccount, detailsActions, actions, enabled, flagOn, null, composer, 0
                        )
                        composer.I()
                    }
                    SpacerComposables.spacer(composer, ModifierSizing.height(modifierCompanion, spacing))
                    // Missing price info replaces the whole price section with a banner. In that
                    // case neither the price-info action nor the car-selection action is built.
                    if ((uiState.value as ConfirmUiState).isPriceInfoMissing) {
                        composer.O(-82460973)
                        Banners.info(
                            0, 121, composer, null,
                            StringResources.string(composer, R.string.charging_flow_confirmation_banner_no_price_info_title),
                            StringResources.string(composer, R.string.charging_flow_confirmation_banner_no_price_info_message),
                            null, null, null, false
                        )
                        composer.I()
                    } else {
                        composer.O(-82078991)
                        val priceInfo = (uiState.value as ConfirmUiState).priceInfo
                        val priceEstimate = (uiState.value as ConfirmUiState).priceEstimate
                        val priceDetails = (uiState.value as ConfirmUiState).priceDetails
                        // PriceInfoAction is rebuilt when handler, startTime or endTime change.
                        // chargingFlag is passed in but is not one of the keys.
                        val priceKeysChanged = composer.A(handler) or composer.e(startTime) or composer.e(endTime)
                        var priceInfoAction = composer.y()
                        if (priceKeysChanged || priceInfoAction == empty) {
                            priceInfoAction = PriceInfoAction(handler, startTime, endTime, chargingFlag)
                            composer.r(priceInfoAction)
                        }
                        val onPriceInfo = priceInfoAction as () -> Unit
                        val stateChanged = composer.N(uiState)
                        val selectionCallback = onSelectionChanged
                        val carKeysChanged = stateChanged or composer.N(selectionCallback)
                        var carAction = composer.y()
                        if (carKeysChanged || carAction == empty) {
                            carAction = CarSelectAction(0, uiState, selectionCallback)
                            composer.r(carAction)
                        }
                        ChargingPriceSection.content(
                            startMode, info, priceInfo, priceEstimate, onPriceInfo, priceDetails,
                            carAction as () -> Unit, composer, 0
                        )
                        composer.I()
                    }
                    // A weight must be greater than zero. The literal 1 always passes, and the
                    // value is then capped at Float.MAX_VALUE.
                    if (!(1.0f > 0.0)) {
                        Requirements.fail("invalid weight; must be greater than zero")
                    }
                    SpacerComposables.spacer(composer, WeightModifier(1.0f.coerceAtMost(Float.MAX_VALUE), true))
                    val buttonColumnModifier = ModifierSizing.fillWidth(modifierCompanion, 1.0f)
                    val buttonColumnPolicy = androidx.compose.foundation.layout.b.a(
                        androidx.compose.foundation.layout.a.c, start, composer, 0
                    )
                    val buttonKeyHash = composer.m().hashCode()
                    val buttonLocalMap = composer.o()
                    val buttonMaterialized = ComposedModifierKt.c(composer, buttonColumnModifier)
                    val createButtonNode = ComposeUiNode.Companion.b
                    if (composer.k() == null) {
                        ComposerErrors.invalidApplier()
                    }
                    composer.D()
                    if (composer.f()) {
                        composer.G(createButtonNode)
                    } else {
                        composer.p()
                    }
                    NodeUpdater.set(composer, buttonColumnPolicy, ComposeUiNode.Companion.g)
                    NodeUpdater.set(composer, buttonLocalMap, ComposeUiNode.Companion.f)
                    NodeUpdater.setKeyHash(composer, buttonKeyHash, ComposeUiNode.Companion.j)
                    NodeUpdater.reconcile(composer, ComposeUiNode.Companion.k)
                    NodeUpdater.set(composer, buttonMaterialized, ComposeUiNode.Companion.d)
                    // The label mentions the included parking cost when parkingIncluded is true.
                    val buttonText = StringResources.string(
                        composer,
                        if (parkingIncluded) R.string.charging_flow_confirm_charging_start_button_parking_cost_included
                        else R.string.charging_flow_confirm_charging_start_button
                    )
                    val paddedButton = PaddingModifiers.paddingSides(
                        ModifierSizing.fillWidth(modifierCompanion, 1.0f), 0.0f, 8f, 0.0f, 0.0f, 13
                    )
                    val buttonHeight = 48f
                    val sizedButton = ModifierSizing.heightIn(paddedButton, 0.0f, buttonHeight, 1)
                    // With no keys, the semantics action is created only when the read value
                    // equals empty and is reused after that.
                    var semanticsAction = composer.y()
                    if (semanticsAction == empty) {
                        semanticsAction = SemanticsAction(0)
                        composer.r(semanticsAction)
                    }
                    // UI tests can locate the start button through this test tag, so the string
                    // should stay stable.
                    val buttonModifier = ModifierSizing.heightIn(
                        TestTags.testTag(
                            SemanticsModifiers.semantics(sizedButton, false, semanticsAction as (Any?) -> Unit),
                            "charging_startCharging_button"
                        ),
                        0.0f, buttonHeight, 1
                    )
                    // StartChargingAction is rebuilt when the start mode, handler, times,
                    // parkingIncluded, plug info or any of the four callbacks and presenter
                    // change. confirmFlag is not a key.
                    val startKeysChanged = composer.N(startMode) or composer.A(handler) or composer.e(startTime) or
                        composer.e(endTime) or composer.a(parkingIncluded) or composer.A(info)
                    val startCharging = onStartCharging
                    val startChanged = startKeysChanged or composer.N(startCharging)
                    val cancel = onCancel
                    val cancelChanged = startChanged or composer.N(cancel)
                    val authorize = onAuthorize
                    val authorizeChanged = cancelChanged or composer.N(authorize)
                    val presenter = pricingPresenter
                    val presenterChanged = authorizeChanged or composer.N(presenter)
                    var startChargingAction = composer.y()
                    if (presenterChanged || startChargingAction == empty) {
                        startChargingAction = StartChargingAction(
                            startMode, handler, startTime, endTime, parkingIncluded, info, startCharging, cancel,
                            confirmFlag, authorize, presenter
                        )
                        composer.r(startChargingAction)
                    }
                    val onStart = startChargingAction as () -> Unit
                    // The button state reads handler.uiStateFlow, not the uiState passed in. It
                    // also takes the account from there rather than selectedAccount, while the
                    // rest of the form uses uiState.
                    val handlerState = handler.uiStateFlow
                    val buttonAccount = (handlerState.value as ConfirmUiState).account
                    // The button shows LOADING while charging is starting. It is ENABLED only when
                    // there is a car and an account that is supported, has a valid payment method,
                    // is active and is not blocked; every other case is DISABLED.
                    val buttonState = if ((handlerState.value as ConfirmUiState).confirmState is ConfirmState.StartingCharging) {
                        RallyButtonState.LOADING
                    } else if ((handlerState.value as ConfirmUiState).car != null && buttonAccount != null) {
                        // A corporate charging restriction does not disable the button. It only
                        // adds the warning banner above.
                        if (PaymentTypeLabelMapper.isSupported(buttonAccount) && buttonAccount.hasValidMop && !buttonAccount.isInactive) {
                            if (PaymentTypeLabelMapper.isBlocked(buttonAccount)) RallyButtonState.DISABLED else RallyButtonState.ENABLED
                        } else {
                            RallyButtonState.DISABLED
                        }
                    } else {
                        RallyButtonState.DISABLED
                    }
                    RallyButtons.primary(buttonText, buttonModifier, onStart, buttonState, null, composer, 0, 16)
                    composer.s()
                    composer.I()
                }
            }
            composer.s()
        } else {
            composer.H()
        }
    }
}
