/*
 * Renders the charging-confirmation screen as a scrolling column whose content follows the confirm
 * state in the shared UI state. A loading state shows only a centred spinner, and an error state
 * shows a banner with a retry callback. The default and starting-charging states show banners
 * about parking, payment method, car and price, then a charging summary or details section chosen
 * by the start mode. A start button sits at the bottom, and its enabled state comes from the
 * handler's own UI state flow. Callbacks are remembered in the composition and rebuilt only when
 * the inputs they are keyed on change.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package unnamed

import androidx.compose.foundation.verticalScroll
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.heightIn
import androidx.compose.ui.unit.dp
import androidx.compose.ui.Alignment
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.MutableState
import android.content.Context
import androidx.compose.ui.materialize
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
 * Function object called as a composable body with the padding to apply, the composer and the
 * change flags. Its constructor fields are the inputs and callbacks the body reads on each call.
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
    val chargingFlag: MutableState,
    val onStartCharging: AddressSearchResult,
    val onCancel: AddressSearchResult,
    val onAuthorize: (Any?, Any?) -> Unit,
    val pricingPresenter: AreaInfoCallback,
    val confirmFlag: MutableState,
) : (PaddingValues2, androidx.compose.runtime.Composer, Int) -> Unit {

    /**
     * Takes the scaffold padding as `it`; `changed` carries the caller's change bits for it, which
     * decide whether this call can skip.
     */
    override fun invoke(it: PaddingValues2, composer: androidx.compose.runtime.Composer, changed: Int) {
        // The handler, its clock and the user's time choice are read before the skip check and are
        // used only by the content branches below.
        val handler = this.handler
        val clock = handler.clock
        val timeSelection = handler.chargingTimeSelectionUserChoice
        var flags = changed
        // When the caller has not said whether the padding changed, the composer compares it with
        // the last value: 4 marks it changed and 2 marks it the same.
        if ((flags and 6) == 0) {
            flags = flags or if (composer.changed(it)) 4 else 2
        }
        // The body is skipped only when the masked bits equal 18, meaning the padding bits say
        // "same" (2) and bit 16 is set with bit 1 clear. For example, flags 18 skips, while flags
        // 20 (padding changed) runs. Bit 1 goes in as the force argument.
        if (composer.shouldExecute((flags and 0x13) != 18, flags and 1)) {
            val colorsLocal = ThemeLocals.contentColorLocal
            // The themed background colour comes from the composition local, so a theme change
            // recolours the screen.
            val backgroundColor = (composer.consume(colorsLocal) as ThemeColors).background
            val modifierCompanion = androidx.compose.ui.Modifier.Companion
            // The background is drawn first and the scaffold padding is applied inside it, so the
            // colour also fills the padded area.
            val paddedModifier = PaddingModifiers.padding(
                BackgroundModifiers.background(modifierCompanion, backgroundColor, androidx.compose.ui.graphics.RectangleShape),
                it
            )
            // The same 16 is used for the column's horizontal padding and for the gaps after most
            // banners.
            val spacing = 16f
            // The column fills the width, scrolls vertically with a scroll state remembered from
            // offset 0, and then takes window insets as padding.
            val columnModifier = InsetModifiers.insetsPadding(
                (unnamed.ComposeCalls.padding(paddedModifier, spacing, 0.0f, 2).fillMaxWidth()).verticalScroll(unnamed.ComposeCalls.rememberScrollState(0, composer, 0, 1))
            )
            val verticalArrangement = androidx.compose.foundation.layout.Arrangement.Top
            val start = androidx.compose.ui.Alignment.Start
            // The column stacks children from the top and aligns them to the start.
            val columnPolicy = unnamed.ComposeCalls.columnMeasurePolicy(verticalArrangement, start, composer, 0)
            val keyHash = composer.compositeKeyHashCode.hashCode()
            val localMap = composer.currentCompositionLocalMap
            val materialized = composer.materialize(columnModifier)
            val createNode = ComposeUiNode.Constructor
            // A node can only be emitted when the composer has an applier; otherwise the error
            // helper is called before any node work.
            if (composer.applier == null) {
                ComposerErrors.invalidApplier()
            }
            composer.startReusableNode()
            // On first composition a new layout node is created; on later passes the existing node
            // at this position is reused.
            if (composer.inserting) {
                composer.createNode(createNode)
            } else {
                composer.useNode()
            }
            val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
            // Measure policy, composition locals, key hash and modifier are pushed into the column
            // node in this order before its children are emitted.
            unnamed.UpdaterUtils.set(composer, columnPolicy, setMeasurePolicy)
            val setLocalMap = ComposeUiNode.SetResolvedCompositionLocals
            unnamed.UpdaterUtils.set(composer, localMap, setLocalMap)
            val setKeyHash = ComposeUiNode.SetCompositeKeyHash
            unnamed.UpdaterUtils.init(composer, keyHash, setKeyHash)
            val reconcileNode = ComposeUiNode.ApplyOnDeactivatedNodeAssertion
            unnamed.UpdaterUtils.reconcile(composer, reconcileNode)
            val setModifier = ComposeUiNode.SetModifier
            unnamed.UpdaterUtils.set(composer, materialized, setModifier)
            // While the confirm state is the loading screen, the column holds only a full-size box
            // that centres the loading indicator.
            if ((uiState.value as ConfirmUiState).confirmState == ConfirmState.LoadingScreen) {
                composer.startReplaceGroup(-98952136)
                // The box fills all available size so that the indicator's centre alignment refers
                // to the whole screen area.
                val boxModifier = Modifier.fillMaxSize()
                val boxPolicy = unnamed.ComposeCalls.boxMeasurePolicy(androidx.compose.ui.Alignment.Center, false)
                val boxKeyHash = composer.compositeKeyHashCode.hashCode()
                val boxLocalMap = composer.currentCompositionLocalMap
                val boxMaterialized = composer.materialize(boxModifier)
                if (composer.applier == null) {
                    ComposerErrors.invalidApplier()
                }
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(createNode)
                } else {
                    composer.useNode()
                }
                unnamed.UpdaterUtils.set(composer, boxPolicy, setMeasurePolicy)
                unnamed.UpdaterUtils.set(composer, boxLocalMap, setLocalMap)
                // The box's key hash and the deactivated-node check go through a single helper
                // instead of the separate init and reconcile calls used for the column.
                NodeHashUpdater.update(boxKeyHash, composer, setKeyHash, composer, reconcileNode)
                unnamed.UpdaterUtils.set(composer, boxMaterialized, setModifier)
                LoadingIndicator.content(0, 1, composer, null)
                // This closes the box node; the outer column is still closed at the end of the
                // body.
                composer.endNode()
                composer.endReplaceGroup()
            } else {
                val isDefault = (uiState.value as ConfirmUiState).confirmState == ConfirmState.Default
                val empty = androidx.compose.runtime.Composer.Empty
                // Full content is shown only for the default and starting-charging states. Any
                // other state shows either the error banner or nothing.
                if (!isDefault && (uiState.value as ConfirmUiState).confirmState != ConfirmState.StartingCharging) {
                    if ((uiState.value as ConfirmUiState).confirmState is ConfirmState.Error) {
                        // Each branch opens its own replace group, so switching between error and
                        // no content does not confuse the slots of the other branch.
                        composer.startReplaceGroup(-76854995)
                        val retry = onRetry
                        val retryChanged = composer.changed(retry)
                        var retryAction = composer.rememberedValue()
                        // The retry callback wrapper is rebuilt only when `onRetry` changes or
                        // nothing is remembered yet, so the banner gets a stable lambda between
                        // recompositions.
                        if (retryChanged || retryAction == empty) {
                            retryAction = CallbackAction(retry, 1)
                            composer.updateRememberedValue(retryAction)
                        }
                        ErrorBanner.content(0, composer, null, null, null, retryAction as () -> Unit)
                    } else {
                        // States other than error fall through here with an empty group and draw
                        // nothing.
                        composer.startReplaceGroup(-110159690)
                    }
                    composer.endReplaceGroup()
                } else {
                    // Default or starting-charging state: everything from here to the button
                    // column belongs to this group.
                    composer.startReplaceGroup(-97961283)
                    val parkingIncluded = this.parkingIncluded
                    // This branch follows the constructor flag, not the dismissible state created
                    // further down, so this notice cannot be dismissed.
                    if (parkingIncluded) {
                        composer.startReplaceGroup(-98579578)
                        // The notice text uses the themed body style and text colour, followed by
                        // a 16 gap.
                        val finesText = unnamed.ComposeCalls.stringResource(R.string.charging_flow_confirm_check_details_for_fines, composer, 0)
                        val bodyStyle = (composer.consume(TypographyLocals.localTypography) as AppTypography).body
                        unnamed.ComposeCalls.Text(
                            finesText, null, (composer.consume(colorsLocal) as ThemeColors).textColor, 0L, null, null, 0L,
                            null, 0L, 0, false, 0, 0, null, bodyStyle, composer, 0, 0, 131066
                        )
                        unnamed.ComposeCalls.Spacer(unnamed.ComposeCalls.height(modifierCompanion, spacing), composer, 0)
                    } else {
                        composer.startReplaceGroup(-110159690)
                    }
                    composer.endReplaceGroup()
                    val account = (uiState.value as ConfirmUiState).account
                    val configFlag = handler.configFlag
                    val featureSwitch = handler.featureSwitch
                    // Accounts without a valid payment method get the separate no-MOP banner instead
                    val showAccountWarning: Boolean = if (account != null) {
                        if (PaymentTypeLabelMapper.isSupported(account)) {
                            if (!account.hasValidMop) {
                                false
                            } else if (!account.isInactive) {
                                val billingAccount = account.billingAccount
                                // A missing billing account or a restriction flag of null or false
                                // both count as unrestricted.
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
                        composer.startReplaceGroup(-98085500)
                        val titleAccount = (uiState.value as ConfirmUiState).account
                        val title: String
                        // The title follows the same precedence as the check above: unsupported
                        // type first, then inactive, then a corporate restriction. With the
                        // account unchanged since the check, the empty-string branches are not
                        // reached while the warning shows.
                        if (titleAccount == null) {
                            composer.startReplaceGroup(-455146534)
                            composer.endReplaceGroup()
                            title = ""
                        } else if (!PaymentTypeLabelMapper.isSupported(titleAccount)) {
                            composer.startReplaceGroup(262414777)
                            title = unnamed.ComposeCalls.stringResource(R.string.charging_flow_confirm_mop_swish_unsupported_warning_title, composer, 0)
                            composer.endReplaceGroup()
                        } else if (titleAccount.isInactive) {
                            composer.startReplaceGroup(262422418)
                            title = unnamed.ComposeCalls.stringResource(R.string.charging_flow_confirm_mop_inactive_warning_title, composer, 0)
                            composer.endReplaceGroup()
                        } else {
                            val billingAccount = titleAccount.billingAccount
                            // `hasChargingRestriction` is compared with `true` explicitly, so a
                            // null value counts as no restriction.
                            if (billingAccount != null && billingAccount.hasChargingRestriction == true) {
                                composer.startReplaceGroup(262428044)
                                title = unnamed.ComposeCalls.stringResource(R.string.charging_flow_banner_title_corporate_restricted, composer, 0)
                                composer.endReplaceGroup()
                            } else {
                                composer.startReplaceGroup(-454579110)
                                composer.endReplaceGroup()
                                title = ""
                            }
                        }
                        val bodyAccount = (uiState.value as ConfirmUiState).account
                        val body: String
                        // The body text follows the same order as the title, so the title and body
                        // always describe the same reason.
                        if (bodyAccount != null) {
                            if (!PaymentTypeLabelMapper.isSupported(bodyAccount)) {
                                composer.startReplaceGroup(-459173826)
                                body = unnamed.ComposeCalls.stringResource(R.string.charging_flow_confirm_mop_swish_unsupported_warning_body, composer, 0)
                                composer.endReplaceGroup()
                            } else if (!bodyAccount.isInactive) {
                                val billingAccount = bodyAccount.billingAccount
                                if (billingAccount == null || billingAccount.hasChargingRestriction != true) {
                                    composer.startReplaceGroup(-1348989292)
                                    composer.endReplaceGroup()
                                    body = ""
                                } else {
                                    composer.startReplaceGroup(-459160620)
                                    body = unnamed.ComposeCalls.stringResource(R.string.charging_flow_banner_message_corporate_restricted, composer, 0)
                                    composer.endReplaceGroup()
                                }
                            } else {
                                composer.startReplaceGroup(-459166217)
                                body = unnamed.ComposeCalls.stringResource(R.string.charging_flow_confirm_mop_inactive_warning_body, composer, 0)
                                composer.endReplaceGroup()
                            }
                        } else {
                            composer.startReplaceGroup(-1349556716)
                            composer.endReplaceGroup()
                            body = ""
                        }
                        // The warning banner gets the chosen title and body and is followed by a
                        // smaller 8 gap.
                        Banners.warning(0, 121, composer, null, title, body, null, null, null, false)
                        unnamed.ComposeCalls.Spacer(unnamed.ComposeCalls.height(modifierCompanion, 8f), composer, 0)
                    } else {
                        composer.startReplaceGroup(-110159690)
                    }
                    composer.endReplaceGroup()
                    val mopAccount = (uiState.value as ConfirmUiState).account
                    // A missing account and an account without a valid MOP both show the no-MOP
                    // info banner. This is the case the account warning above leaves out.
                    if (mopAccount == null || !mopAccount.hasValidMop) {
                        composer.startReplaceGroup(-97417450)
                        Banners.info(
                            0, 125, composer, null, unnamed.ComposeCalls.stringResource(R.string.charging_flow_banner_title_no_mop, composer, 0),
                            null, null, null, null, false
                        )
                        unnamed.ComposeCalls.Spacer(unnamed.ComposeCalls.height(modifierCompanion, 8f), composer, 0)
                    } else {
                        composer.startReplaceGroup(-110159690)
                    }
                    composer.endReplaceGroup()
                    // Whether the parking-included banner shows lives in remembered state seeded
                    // from the constructor flag. That state is rebuilt from the flag whenever the
                    // plug status changes.
                    val plugStatus = this.plugStatus
                    val plugChanged = composer.changed(plugStatus)
                    var includedState = composer.rememberedValue()
                    if (plugChanged || includedState == empty) {
                        // A new plug status starts a fresh state, so a banner dismissed for one
                        // plug appears again after the plug changes.
                        includedState = androidx.compose.runtime.mutableStateOf(parkingIncluded)
                        composer.updateRememberedValue(includedState)
                    }
                    val parkingIncludedState = includedState as MutableState
                    // The banner reads the remembered state instead of the constructor flag, so
                    // changes made through that state hide it without new constructor input.
                    if (parkingIncludedState.value as Boolean) {
                        composer.startReplaceGroup(-96948854)
                        val includedTitle = unnamed.ComposeCalls.stringResource(R.string.charging_pluglist_parking_included_title, composer, 0)
                        val includedMessage = unnamed.ComposeCalls.stringResource(R.string.charging_pluglist_parking_included_message, composer, 0)
                        val stateChanged = composer.changed(parkingIncludedState)
                        var dismissAction = composer.rememberedValue()
                        // The callback given to the banner wraps the remembered state and is
                        // rebuilt only when the composer sees a different state object.
                        if (stateChanged || dismissAction == empty) {
                            dismissAction = StateAction(2, parkingIncludedState)
                            composer.updateRememberedValue(dismissAction)
                        }
                        // Unlike the other info banners, this one passes a callback and a true
                        // final argument.
                        Banners.info(3072, 97, composer, null, includedTitle, includedMessage, null, dismissAction as () -> Unit, null, true)
                        unnamed.ComposeCalls.Spacer(unnamed.ComposeCalls.height(modifierCompanion, spacing), composer, 0)
                    } else {
                        composer.startReplaceGroup(-110159690)
                    }
                    composer.endReplaceGroup()
                    // With no car in the UI state, an info banner warns that the car choice is
                    // unavailable.
                    if ((uiState.value as ConfirmUiState).car == null) {
                        composer.startReplaceGroup(-96349531)
                        Banners.info(
                            0, 125, composer, null,
                            unnamed.ComposeCalls.stringResource(R.string.charging_flow_confirm_select_car_unavailable_warning, composer, 0),
                            null, null, null, null, false
                        )
                        unnamed.ComposeCalls.Spacer(unnamed.ComposeCalls.height(modifierCompanion, spacing), composer, 0)
                    } else {
                        composer.startReplaceGroup(-110159690)
                    }
                    composer.endReplaceGroup()
                    // The actions object is rebuilt only when handler, plug status, session id or
                    // the fast-charging flag change. The times and callbacks it also takes are
                    // captured at creation and stay until one of those keys changes.
                    val keysChanged = composer.changed(handler) or composer.changed(plugStatus) or composer.changed(sessionId)
                    val isFastCharging = this.isFastCharging
                    val actionsChanged = keysChanged or composer.changed(isFastCharging)
                    var actionsValue = composer.rememberedValue()
                    val startTime = this.startTime
                    val endTime = this.endTime
                    val info = plugStatus
                    if (actionsChanged || actionsValue == empty) {
                        val created = ConfirmActions(
                            handler, startTime, endTime, info, isFastCharging, onConfirm, onOpenDetails, priceState,
                            onEvent, uiState, onNavigate
                        )
                        composer.updateRememberedValue(created)
                        actionsValue = created
                    }
                    val actions = actionsValue as ConfirmActions
                    var selectedAccount = (uiState.value as ConfirmUiState).account
                    // The account shown to the sections is cleared when no account in the
                    // repository has a valid MOP, even if the UI state still holds one.
                    val accounts = handler.accountRepository.accounts().value as Iterable<Account>
                    if (!accounts.any { candidate -> candidate.hasValidMop }) {
                        selectedAccount = null
                    }
                    val selectedCar = (uiState.value as ConfirmUiState).car
                    // A missing car counts as not connected.
                    val carConnected = selectedCar?.isConnected ?: false
                    val startMode = this.startMode
                    // The start mode decides between a summary card for scheduled charging and a
                    // details section for charging now.
                    if (startMode is ChargingStartMode.Scheduled) {
                        composer.startReplaceGroup(-87002876)
                        // The start comes from the user's time choice and the end from the
                        // handler's separate time selection.
                        val selectedStart = timeSelection.selection.state.value as ChargeTime
                        val selectedEnd = handler.timeSelection.selection.state.value as ChargeTime
                        // Missing areas become an empty name and id 0, a missing plug gives an
                        // UNKNOWN type and connector "N/A", and a missing car brand becomes empty.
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
                        // The car description depends on the handler's config flag and is null
                        // without a car.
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
                        // Example: no parking and a car that is not connected gives the plain
                        // summary card. Parking present, or a connected car, gives the parking
                        // summary card.
                        if (!(uiState.value as ConfirmUiState).hasParking && !carConnected) {
                            composer.startReplaceGroup(-84900053)
                            ChargingSummaryCard.content(summary, handler.clock, actions, null, composer, 0)
                            composer.endReplaceGroup()
                        } else {
                            composer.startReplaceGroup(-85232435)
                            ChargingParkingSummaryCard.content(summary, handler.clock, actions, null, composer, 0)
                            composer.endReplaceGroup()
                        }
                        composer.endReplaceGroup()
                    } else {
                        // The start mode has only two accepted kinds; any other value throws
                        // instead of drawing nothing.
                        if (startMode !is ChargingStartMode.Now) {
                            throw ComposeExceptions.noWhenBranch(composer, -1665375321)
                        }
                        composer.startReplaceGroup(-84410160)
                        // The duration runs from the current clock time to the user's chosen
                        // charge time and is then turned into display text using the context.
                        val durationMillis = ChargeTimes.duration(timeSelection.selection.state.value as ChargeTime, Clocks.now(clock))
                        val context = this.context
                        val durationText = DurationFormatter.format(durationMillis, context)
                        // The end time is computed from the chosen charge time and the current
                        // clock time, then formatted relative to now with the final flag set to
                        // true.
                        val endTimeText = TimeFormatter.format(
                            context,
                            ChargeTimes.endTime(timeSelection.selection.state.value as ChargeTime, Clocks.now(clock)),
                            Clocks.now(clock),
                            true
                        )
                        // The formatted end time is placed into the end-time string resource as
                        // its single format argument.
                        val endTimeLabel = unnamed.ComposeCalls.stringResource(R.string.charging_end_time, arrayOf<Any?>(endTimeText), composer, 0)
                        val currentCar = (uiState.value as ConfirmUiState).car
                        val chargingArea = (uiState.value as ConfirmUiState).chargingArea
                        val enabled = featureSwitch.isEnabled()
                        val flagOn = configFlag.isOn()
                        // The fast-charging flag is passed twice, once inverted and once as is.
                        // The details actions come from the constructor, next to the remembered
                        // confirm actions.
                        ChargingDetailsSection.content(
                            chargingArea, !isFastCharging, isFastCharging, info, durationText, endTimeLabel, currentCar,
                            selectedAccount, detailsActions, actions, enabled, flagOn, null, composer, 0
                        )
                        composer.endReplaceGroup()
                    }
                    // The 16 gap after the summary or details appears in both start modes.
                    unnamed.ComposeCalls.Spacer(unnamed.ComposeCalls.height(modifierCompanion, spacing), composer, 0)
                    // When price info is missing, only an info banner with a title and message
                    // shows, and no price section or price callbacks are built.
                    if ((uiState.value as ConfirmUiState).isPriceInfoMissing) {
                        composer.startReplaceGroup(-82460973)
                        Banners.info(
                            0, 121, composer, null,
                            unnamed.ComposeCalls.stringResource(R.string.charging_flow_confirmation_banner_no_price_info_title, composer, 0),
                            unnamed.ComposeCalls.stringResource(R.string.charging_flow_confirmation_banner_no_price_info_message, composer, 0),
                            null, null, null, false
                        )
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(-82078991)
                        val priceInfo = (uiState.value as ConfirmUiState).priceInfo
                        val priceEstimate = (uiState.value as ConfirmUiState).priceEstimate
                        val priceDetails = (uiState.value as ConfirmUiState).priceDetails
                        // The price-info callback is keyed on the handler instance and the start
                        // and end times. The charging flag state it also captures is not a key.
                        val priceKeysChanged = composer.changedInstance(handler) or composer.changed(startTime) or composer.changed(endTime)
                        var priceInfoAction = composer.rememberedValue()
                        if (priceKeysChanged || priceInfoAction == empty) {
                            priceInfoAction = PriceInfoAction(handler, startTime, endTime, chargingFlag)
                            composer.updateRememberedValue(priceInfoAction)
                        }
                        val onPriceInfo = priceInfoAction as () -> Unit
                        // The car-selection callback is rebuilt when the UI state object or
                        // `onSelectionChanged` changes.
                        val stateChanged = composer.changed(uiState)
                        val selectionCallback = onSelectionChanged
                        val carKeysChanged = stateChanged or composer.changed(selectionCallback)
                        var carAction = composer.rememberedValue()
                        if (carKeysChanged || carAction == empty) {
                            carAction = CarSelectAction(0, uiState, selectionCallback)
                            composer.updateRememberedValue(carAction)
                        }
                        // The price section gets the start mode and plug info so that it can show
                        // the price info, estimate and details for the current selection.
                        ChargingPriceSection.content(
                            startMode, info, priceInfo, priceEstimate, onPriceInfo, priceDetails,
                            carAction as () -> Unit, composer, 0
                        )
                        composer.endReplaceGroup()
                    }
                    if (!(1.0f > 0.0)) {
                        Requirements.fail("invalid weight; must be greater than zero")
                    }
                    // A weighted spacer with weight 1 and fill set to true sits between the
                    // content and the button column.
                    unnamed.ComposeCalls.Spacer(WeightModifier(1.0f.coerceAtMost(Float.MAX_VALUE), true), composer, 0)
                    // The button column fills the width and stacks from the top with start
                    // alignment, like the outer column.
                    val buttonColumnModifier = modifierCompanion.fillMaxWidth(1.0f)
                    val buttonColumnPolicy = unnamed.ComposeCalls.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.Top, start, composer, 0)
                    val buttonKeyHash = composer.compositeKeyHashCode.hashCode()
                    val buttonLocalMap = composer.currentCompositionLocalMap
                    val buttonMaterialized = composer.materialize(buttonColumnModifier)
                    val createButtonNode = ComposeUiNode.Constructor
                    if (composer.applier == null) {
                        ComposerErrors.invalidApplier()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(createButtonNode)
                    } else {
                        composer.useNode()
                    }
                    unnamed.UpdaterUtils.set(composer, buttonColumnPolicy, ComposeUiNode.SetMeasurePolicy)
                    unnamed.UpdaterUtils.set(composer, buttonLocalMap, ComposeUiNode.SetResolvedCompositionLocals)
                    unnamed.UpdaterUtils.init(composer, buttonKeyHash, ComposeUiNode.SetCompositeKeyHash)
                    unnamed.UpdaterUtils.reconcile(composer, ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
                    unnamed.UpdaterUtils.set(composer, buttonMaterialized, ComposeUiNode.SetModifier)
                    // The button label follows the constructor's parking flag, not the dismissible
                    // banner state, so dismissing the banner does not change the label.
                    val buttonText = unnamed.ComposeCalls.stringResource(
                        if (parkingIncluded) R.string.charging_flow_confirm_charging_start_button_parking_cost_included
                        else R.string.charging_flow_confirm_charging_start_button, composer, 0
                    )
                    // The button is full width with 8 of padding and a height capped at 48 dp.
                    val paddedButton = unnamed.ComposeCalls.padding(modifierCompanion.fillMaxWidth(1.0f), 0.0f, 8f, 0.0f, 0.0f, 13)
                    val buttonHeight = 48f
                    val sizedButton = paddedButton.heightIn(max = buttonHeight.dp)
                    // The semantics callback has no keys, so it is created once and kept for as
                    // long as this position stays in the composition.
                    var semanticsAction = composer.rememberedValue()
                    if (semanticsAction == empty) {
                        semanticsAction = SemanticsAction(0)
                        composer.updateRememberedValue(semanticsAction)
                    }
                    // The test tag gives UI tests a fixed handle on the start button; the 48 dp
                    // height cap is applied again after the semantics.
                    val buttonModifier = (SemanticsModifiers.semantics(sizedButton, false, semanticsAction as (Any?) -> Unit)).testTag("charging_startCharging_button").heightIn(max = buttonHeight.dp)
                    // The start callback is rebuilt when the start mode, handler, times, parking
                    // flag, plug info, either result callback, the authorize callback or the
                    // pricing presenter change. The confirm flag state is captured but not a key.
                    val startKeysChanged = composer.changed(startMode) or composer.changedInstance(handler) or composer.changed(startTime) or
                        composer.changed(endTime) or composer.changed(parkingIncluded) or composer.changedInstance(info)
                    val startCharging = onStartCharging
                    val startChanged = startKeysChanged or composer.changed(startCharging)
                    val cancel = onCancel
                    val cancelChanged = startChanged or composer.changed(cancel)
                    val authorize = onAuthorize
                    val authorizeChanged = cancelChanged or composer.changed(authorize)
                    val presenter = pricingPresenter
                    val presenterChanged = authorizeChanged or composer.changed(presenter)
                    var startChargingAction = composer.rememberedValue()
                    if (presenterChanged || startChargingAction == empty) {
                        startChargingAction = StartChargingAction(
                            startMode, handler, startTime, endTime, parkingIncluded, info, startCharging, cancel,
                            confirmFlag, authorize, presenter
                        )
                        composer.updateRememberedValue(startChargingAction)
                    }
                    val onStart = startChargingAction as () -> Unit
                    // The button state reads the handler's own state flow rather than the
                    // `uiState` field that drives the rest of the screen.
                    val handlerState = handler.uiStateFlow
                    val buttonAccount = (handlerState.value as ConfirmUiState).account
                    // Example: starting charging gives LOADING. A car plus a supported, valid,
                    // active and unblocked account gives ENABLED. A blocked account, or a missing
                    // car or account, gives DISABLED.
                    val buttonState = if ((handlerState.value as ConfirmUiState).confirmState is ConfirmState.StartingCharging) {
                        RallyButtonState.LOADING
                    } else if ((handlerState.value as ConfirmUiState).car != null && buttonAccount != null) {
                        if (PaymentTypeLabelMapper.isSupported(buttonAccount) && buttonAccount.hasValidMop && !buttonAccount.isInactive) {
                            if (PaymentTypeLabelMapper.isBlocked(buttonAccount)) RallyButtonState.DISABLED else RallyButtonState.ENABLED
                        } else {
                            RallyButtonState.DISABLED
                        }
                    } else {
                        RallyButtonState.DISABLED
                    }
                    // The primary button receives the label, the tagged modifier, the remembered
                    // start callback and the computed state.
                    RallyButtons.primary(buttonText, buttonModifier, onStart, buttonState, null, composer, 0, 16)
                    // This closes the button column, then the content group opened for the default
                    // and starting-charging states.
                    composer.endNode()
                    composer.endReplaceGroup()
                }
            }
            // This closes the outer scrolling column opened before the state branches, so every
            // branch ends inside the same node.
            composer.endNode()
        } else {
            // When the body is skipped, the composer jumps past this group and keeps the output
            // from the last pass.
            composer.skipToGroupEnd()
        }
    }
}
