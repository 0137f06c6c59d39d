@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class, androidx.compose.material3.ExperimentalMaterial3Api::class)
package net.quarotro.android.settings.notificationcenter.notifications

import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.layout.only
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.runtime.Composer
import androidx.compose.ui.materialize
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.node.ComposeUiNode
import net.quarotro.android.addeditemail.navigation.AddEditEmailResult
import net.quarotro.rally.components.IndicatorColor
import net.quarotro.rally.components.IndicatorKt
import net.quarotro.rally.components.IndicatorSize
import net.quarotro.rally.components.RallyButtons
import net.quarotro.rally.components.SnackbarController
import net.quarotro.rally.components.TopBarMode
import unnamed.ActionState
import unnamed.AppIcons
import unnamed.AppTypography
import unnamed.BackEventHandler
import unnamed.BottomDecoration
import unnamed.ColorLocals
import unnamed.ComposableLambdas2
import unnamed.IconLocals
import unnamed.InsetsHolder
import androidx.compose.runtime.MutableState
import unnamed.NavigationAction
import unnamed.NoOpAction
import unnamed.NotificationCardContent
import unnamed.NotificationCenterContent
import unnamed.NotificationCenterScreenRestart
import unnamed.NotificationCenterStringIds
import unnamed.NotificationSettingsSection
import unnamed.NotificationsViewState
import unnamed.PermissionState
import unnamed.RememberHelper
import unnamed.RememberLauncherForActivityResultKt
import unnamed.RenderActionStateRemember
import unnamed.RenderActionStateRestart
import unnamed.ScreenActionFunction
import unnamed.SelectableValue
import unnamed.SizeModifiers
import unnamed.SnackbarHost
import unnamed.ThemeColors
import unnamed.TopBarConfig
import unnamed.TopBarDefaults
import androidx.compose.material3.TopAppBarScrollBehavior
import unnamed.TopBars
import unnamed.TypographyLocals
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.size
import androidx.compose.ui.unit.dp

public const val DefaultIndex: Int = 0

public fun NotificationCenterScreen(
    viewState: NotificationsViewState,
    onNavigateToAccountSelection: NavigationAction,
    onCheckedChange: (Any) -> Unit,
    onSliderValueChangeFinished: (Any) -> Unit,
    onPreRequirementHandled: (NotificationSettingType, Boolean) -> Unit,
    onNavigateToEmailManagement: (String) -> Unit,
    getEmailManagementResult: () -> AddEditEmailResult?,
    onConsumeEvent: () -> Unit,
    notificationPermissionStatus: PermissionState,
    modifier: Modifier?,
    onNavigateBack: (() -> Unit)?,
    onNavigateToUpselling: (() -> Unit)?,
    composer: Composer?,
    changed: Int
) {
    val composer = composer!!.startRestartGroup(1460904395)
    // Each parameter owns a slot in the changed bitmask, three bits per slot starting at bit 1:
    // the higher bit marks changed, the lower one unchanged, e.g. viewState gives 4 or 2, the next
    // slot 32 or 16.
    val dirty: Int =
        changed or (if (composer.changedInstance(viewState)) 4 else 2) or (if (composer.changedInstance(onNavigateToAccountSelection)) 32 else 16) or (if (composer.changedInstance(onCheckedChange)
        ) 256 else 128) or (if (composer.changedInstance(onSliderValueChangeFinished)) 2048 else 1024) or (if (composer.changedInstance(onPreRequirementHandled)
        ) 16384 else 8192) or (if (composer.changedInstance(onNavigateToEmailManagement)) 131072 else 65536) or (if (composer.changedInstance(getEmailManagementResult)
        ) 1048576 else 524288) or (if (composer.changedInstance(onConsumeEvent)) 8388608 else 4194304) or (if (composer.changed(notificationPermissionStatus)
        ) 67108864 else 33554432) or 805306368
    // Parameters past the tenth spill into a second mask, restarting at the first slot, so
    // onNavigateBack takes 4/2 and onNavigateToUpselling 32/16.
    val dirty1: Int =
        (if (composer.changedInstance(onNavigateBack)) 4 else 2) or (if (composer.changedInstance(onNavigateToUpselling)) 32 else 16)
    val modifier2: Modifier?
    if (composer.shouldExecute(dirty and 306783379 != 306783378 || dirty1 and 19 != 18, dirty and 1)) {
        val topBarScrollBehavior = TopBarDefaults.scrollBehavior(
            androidx.compose.material3.a.b(composer),
            composer,
            14
        )
        val baseModifier: Modifier = Modifier
        val modifier3: Modifier
        // With a back action the top bar is shown and scrolls with the content through its nested
        // scroll connection; without one no bar is drawn, so the screen insets are applied as
        // padding instead.
        if (onNavigateBack != null) {
            composer.startReplaceGroup(900019267)
            composer.endReplaceGroup()
            modifier3 = androidx.compose.ui.input.nestedscroll.b.a(
                baseModifier,
                topBarScrollBehavior.nestedScrollConnection,
                null
            )
        } else {
            composer.startReplaceGroup(900110159)
            val screenInsets = InsetsHolder.current(composer).screenInsets
            modifier3 = baseModifier.windowInsetsPadding(screenInsets.only(WindowInsetsSides.Top))
            composer.endReplaceGroup()
        }
        SnackbarHost.ScaffoldLayout(
            modifier3,
            unnamed.ComposableLambdas2.rememberComposableLambda(-829449577, NotificationSettingsSection(
                    topBarScrollBehavior,
                    onNavigateBack
                ), composer),
            null, null, 0,
            0L, 0L, null,
            unnamed.ComposableLambdas2.rememberComposableLambda(1327765217, NotificationCenterContent(
                    viewState,
                    onPreRequirementHandled,
                    onNavigateToEmailManagement,
                    getEmailManagementResult,
                    onConsumeEvent,
                    onNavigateToUpselling,
                    onNavigateToAccountSelection,
                    onCheckedChange,
                    onSliderValueChangeFinished,
                    notificationPermissionStatus,
                    onNavigateBack
                ), composer), composer, 100663344, 252
        )
        // The restart lambda receives the bare Modifier, not the caller's modifier, when the body
        // ran.
        modifier2 = baseModifier
    } else {
        composer.skipToGroupEnd()
        modifier2 = modifier
    }
    // A recomposition re-enters through this lambda with the same arguments and the original
    // changed mask.
    val endRestartGroup = composer.endRestartGroup()
    if (endRestartGroup != null) {
        endRestartGroup?.updateScope(NotificationCenterScreenRestart(
            viewState,
            onNavigateToAccountSelection,
            onCheckedChange,
            onSliderValueChangeFinished,
            onPreRequirementHandled,
            onNavigateToEmailManagement,
            getEmailManagementResult,
            onConsumeEvent,
            notificationPermissionStatus,
            modifier2,
            onNavigateBack,
            onNavigateToUpselling,
            changed
        ))
    }
}

public fun RenderActionState(
    actionState: SelectableValue,
    onPreRequirementHandled: (NotificationSettingType, Boolean) -> Unit,
    onNavigateToEmailManagement: (String) -> Unit,
    getEmailManagementResult: () -> AddEditEmailResult?,
    onConsumeEvent: () -> Unit,
    modifier: Modifier?,
    composer: Composer?,
    changed: Int
) {
    val composer = composer!!.startRestartGroup(-1470962994)
    val dirty: Int = changed or (if (composer.changedInstance(actionState)) 4 else 2) or (if (composer.changedInstance(onPreRequirementHandled)
    ) 32 else 16) or (if (composer.changedInstance(onNavigateToEmailManagement)) 256 else 128) or (if (composer.changedInstance(getEmailManagementResult)
    ) 2048 else 1024) or (if (composer.changedInstance(onConsumeEvent)) 16384 else 8192) or 196608
    val modifier1: Modifier?
    if (composer.shouldExecute(dirty and 74899 != 74898, dirty and 1)) {
        // Callbacks are held as current-value references, so effects launched earlier call the
        // latest lambda without being restarted.
        val currentOnPreRequirementHandled = unnamed.ComposeCalls.rememberUpdatedState(onPreRequirementHandled, composer)
        val currentOnNavigateToEmailManagement = unnamed.ComposeCalls.rememberUpdatedState(onNavigateToEmailManagement, composer)
        val currentOnConsumeEvent = unnamed.ComposeCalls.rememberUpdatedState(onConsumeEvent, composer)
        // A missing action is treated as ActionState.None so the effect key is never null.
        val currentAction = actionState.currentAction() as ActionState? ?: ActionState.None
        val saveableInputs = arrayOfNulls<Any>(0)
        var initialValue = composer.rememberedValue()
        if (initialValue === Composer.Empty) {
            initialValue = BackEventHandler(1)
            composer.updateRememberedValue(initialValue)
        }
        // The clicked flag survives configuration change and process recreation through saved
        // state.
        val isButtonClicked = RememberHelper.rememberSaved(
            saveableInputs,
            initialValue as Function0<*>,
            composer,
            48
        ) as MutableState
        // The email management result is read once and kept for the composition
        var rememberedResult = composer.rememberedValue()
        // Reading the result only on first composition keeps one email result from being handled
        // twice when recomposition occurs.
        if (rememberedResult === Composer.Empty) {
            rememberedResult = getEmailManagementResult()
            composer.updateRememberedValue(rememberedResult)
        }
        val addEditEmailResult = rememberedResult as AddEditEmailResult?
        val resultChanged = composer.changedInstance(addEditEmailResult) or composer.changed(isButtonClicked) or composer.changed(currentOnPreRequirementHandled)
        var resultEffect = composer.rememberedValue()
        // The effect body is rebuilt only when one of its captured values changes; the launched
        // effect itself restarts only when the result key changes.
        if (resultChanged || resultEffect === Composer.Empty) {
            resultEffect = RenderActionStateEffect1(
                addEditEmailResult,
                isButtonClicked,
                currentOnPreRequirementHandled,
                null
            )
            composer.updateRememberedValue(resultEffect)
        }
        unnamed.ComposeCalls.LaunchedEffect(
            addEditEmailResult,
            resultEffect as Function2<*, *, *>, composer, 0
        )
        val contract = androidx.activity.result.contract.d()
        val launcherChanged = composer.changed(isButtonClicked) or composer.changed(currentOnPreRequirementHandled)
        var onLauncherResult = composer.rememberedValue()
        // The launcher callback is recreated when the click flag or the requirement callback
        // changes, so a result arriving later reports to current state.
        if (launcherChanged || onLauncherResult === Composer.Empty) {
            onLauncherResult = RenderActionStateRemember(
                isButtonClicked,
                currentOnPreRequirementHandled
            )
            composer.updateRememberedValue(onLauncherResult)
        }
        val authorizedFeatureLauncher = RememberLauncherForActivityResultKt.rememberLauncher(
            contract, onLauncherResult as Function1<*, *>, composer, 0
        )
        val snackbar = composer.consume(SnackbarHost.snackbarControllerLocal) as SnackbarController
        // Any change of action, snackbar, launcher or callbacks rebuilds the effect block, but the
        // effect is keyed by currentAction alone and restarts only for a new action.
        val actionChanged = composer.changed(currentAction) or composer.changed(snackbar) or composer.changedInstance(authorizedFeatureLauncher) or composer.changed(currentOnNavigateToEmailManagement) or composer.changed(isButtonClicked) or composer.changed(currentOnConsumeEvent)
        var actionEffect = composer.rememberedValue()
        if (actionChanged || actionEffect === Composer.Empty) {
            actionEffect = RenderActionStateEffect2(
                currentAction,
                snackbar,
                authorizedFeatureLauncher,
                currentOnNavigateToEmailManagement,
                isButtonClicked,
                currentOnConsumeEvent,
                null
            )
            composer.updateRememberedValue(actionEffect)
        }
        unnamed.ComposeCalls.LaunchedEffect(currentAction, actionEffect as Function2<*, *, *>, composer, 0)
        val isLoading = actionState.isLoading()
        val baseModifier: Modifier = Modifier
        // While loading, a full-size overlay with a centered large indicator covers the content.
        if (isLoading) {
            composer.startReplaceGroup(94852051)
            // Back presses are swallowed while the loading overlay is shown
            var blockBack = composer.rememberedValue()
            if (blockBack === Composer.Empty) {
                blockBack = NoOpAction(2)
                composer.updateRememberedValue(blockBack)
            }
            // Registering an empty handler while loading keeps the system back press from leaving
            // the screen mid-request.
            unnamed.ComposeCalls.BackHandler(false, blockBack as Function0<*>, composer, 48, 1)
            val overlayModifier = baseModifier.fillMaxSize(1.0f).background((composer.consume(ColorLocals.LocalColors) as ThemeColors).loadingOverlay,
                RectangleShape).then(SizeModifiers.fillMaxWidth)
            val boxPolicy = unnamed.ComposeCalls.boxMeasurePolicy(androidx.compose.ui.Alignment.Center, false)
            val hashCode = java.lang.Long.hashCode(composer.compositeKeyHashCode)
            val localMap = composer.currentCompositionLocalMap
            val materializedModifier = composer.materialize(overlayModifier)
            val constructor = ComposeUiNode.Constructor
            // The node is created on first composition and reused afterwards; the updaters below
            // then set policy, locals, key hash and modifier.
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            unnamed.UpdaterUtils.set(composer, boxPolicy, ComposeUiNode.SetMeasurePolicy)
            unnamed.UpdaterUtils.set(composer, localMap, ComposeUiNode.SetResolvedCompositionLocals)
            unnamed.UpdaterUtils.init(composer, hashCode, ComposeUiNode.SetCompositeKeyHash)
            unnamed.UpdaterUtils.init(composer, ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
            unnamed.UpdaterUtils.set(composer, materializedModifier, ComposeUiNode.SetModifier)
            IndicatorKt.LoadingIndicator(
                null,
                IndicatorSize.LARGE,
                IndicatorColor.Accent, composer, 48, 1
            )
            // Closes the box node opened above; the O/Y group calls must stay balanced in both
            // branches.
            composer.endNode()
        } else {
            composer.startReplaceGroup(84255476)
        }
        composer.endReplaceGroup()
        modifier1 = baseModifier
    } else {
        composer.skipToGroupEnd()
        modifier1 = modifier
    }
    val endRestartGroup = composer.endRestartGroup()
    if (endRestartGroup != null) {
        endRestartGroup?.updateScope(RenderActionStateRestart(
            actionState,
            onPreRequirementHandled,
            onNavigateToEmailManagement,
            getEmailManagementResult,
            onConsumeEvent,
            modifier1,
            changed
        ))
    }
}

private fun NotificationCard(
    title: String,
    modifier: Modifier,
    description: String?,
    actionText: String?,
    onActionClick: (() -> Unit)?,
    composer: Composer?,
    changed: Int
) {
    val composer = composer!!.startRestartGroup(-72346809)
    val dirty: Int = changed or (if (composer.changed(title)) 4 else 2) or (if (composer.changed(modifier)) 32 else 16) or (if (composer.changed(description)
    ) 256 else 128) or (if (composer.changed(actionText)) 2048 else 1024) or (if (composer.changedInstance(onActionClick)
    ) 16384 else 8192)
    // Mask 9363 covers the change bits of all five parameters; equality with 9362 means nothing
    // changed and the card is skipped.
    if (composer.shouldExecute(dirty and 9363 != 9362, dirty and 1)) {
        val widthModifier = modifier.then(SizeModifiers.fillMaxWidth)
        val colorsLocal = ColorLocals.LocalColors
        val cardModifier = unnamed.ComposeCalls.padding(widthModifier.background((composer.consume(colorsLocal) as ThemeColors).cardBackground,
                RectangleShape), 16.0f)
        val verticalArrangement = androidx.compose.foundation.layout.Arrangement.Center
        val centerHorizontally = androidx.compose.ui.Alignment.CenterHorizontally
        val columnPolicy = unnamed.ComposeCalls.columnMeasurePolicy(verticalArrangement, centerHorizontally, composer, 54)
        val hashCode = java.lang.Long.hashCode(composer.compositeKeyHashCode)
        val localMap = composer.currentCompositionLocalMap
        val materializedModifier = composer.materialize(cardModifier)
        val constructor = ComposeUiNode.Constructor
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(constructor)
        } else {
            composer.useNode()
        }
        unnamed.UpdaterUtils.set(composer, columnPolicy, ComposeUiNode.SetMeasurePolicy)
        unnamed.UpdaterUtils.set(composer, localMap, ComposeUiNode.SetResolvedCompositionLocals)
        unnamed.UpdaterUtils.init(composer, hashCode, ComposeUiNode.SetCompositeKeyHash)
        unnamed.UpdaterUtils.init(composer, ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
        unnamed.UpdaterUtils.set(composer, materializedModifier, ComposeUiNode.SetModifier)
        val lightbulb: Painter =
            unnamed.ComposeCalls.painterResource((composer.consume(IconLocals.LocalIcons) as AppIcons).cardIcon, composer, 0)
        val plainModifier: Modifier = Modifier
        val iconModifier = plainModifier.size(36.0f.dp)
        val iconTint = (composer.consume(colorsLocal) as ThemeColors).iconTint
        // An empty content description leaves the icon unannounced by accessibility services.
        unnamed.ComposeCalls.Image(
            lightbulb,
            "",
            iconModifier,
            null,
            null,
            0.0f,
            ColorFilter.tint(iconTint, BlendMode.SrcIn), composer, 440, 56
        )
        val textTopPadding = 8.0f
        // Final argument 13 marks start, end and bottom as defaults, so only the 8dp top padding
        // is applied.
        val titleModifier = unnamed.ComposeCalls.padding(plainModifier, 0.0f, textTopPadding, 0.0f, 0.0f, 13)
        val typographyLocal = TypographyLocals.LocalTypography
        val titleStyle = (composer.consume(typographyLocal) as AppTypography).title
        // dirty and 14 forwards the title's change state to the text call so it can skip itself.
        unnamed.ComposeCalls.Text(
            title,
            titleModifier, (composer.consume(colorsLocal) as ThemeColors).textPrimary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
            titleStyle, composer, dirty and 14 or 48, 0, 131064
        )
        // Each branch opens its own group key, keeping slot layout stable when description toggles
        // between null and text.
        if (description == null) {
            composer.startReplaceGroup(134510155)
        } else {
            composer.startReplaceGroup(134510156)
            val descriptionModifier = unnamed.ComposeCalls.padding(plainModifier, 0.0f, textTopPadding, 0.0f, 0.0f, 13)
            val descriptionStyle = (composer.consume(typographyLocal) as AppTypography).body
            unnamed.ComposeCalls.Text(
                description,
                descriptionModifier, (composer.consume(colorsLocal) as ThemeColors).textSecondary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                descriptionStyle, composer, 48, 0, 131064
            )
        }
        composer.endReplaceGroup()
        // The button appears only when both text and handler are present; a single one alone shows
        // nothing.
        if (actionText != null && onActionClick != null) {
            composer.startReplaceGroup(134828433)
            RallyButtons.button(
                actionText,
                unnamed.ComposeCalls.padding(plainModifier, 0.0f, 24.0f, 0.0f, 0.0f, 13).then(
                    BottomDecoration(centerHorizontally)
                ), onActionClick, null, null, composer, (dirty shr 9 and 14) or (dirty shr 6 and 896), 24
            )
        } else {
            composer.startReplaceGroup(122575621)
        }
        composer.endReplaceGroup()
        composer.endNode()
    } else {
        composer.skipToGroupEnd()
    }
    val endRestartGroup = composer.endRestartGroup()
    if (endRestartGroup != null) {
        endRestartGroup?.updateScope(NotificationCardContent(
            title,
            modifier,
            description,
            actionText,
            onActionClick,
            changed
        ))
    }
}

private fun NotificationCenterTopBar(
    topBarScrollBehavior: TopAppBarScrollBehavior,
    onNavigateBack: (() -> Unit)?,
    composer: Composer?,
    changed: Int
) {
    val composer = composer!!.startRestartGroup(-815481005)
    val dirty: Int = (if (composer.changed(topBarScrollBehavior)) 4 else 2) or changed or (if (composer.changedInstance(onNavigateBack)
    ) 32 else 16)
    if (composer.shouldExecute(dirty and 19 != 18, dirty and 1)) {
        // Without a back handler the bar renders nothing, leaving the scaffold top slot empty.
        if (onNavigateBack == null) {
            composer.startReplaceGroup(-1659474552)
            composer.endReplaceGroup()
        } else {
            composer.startReplaceGroup(-1659474551)
            // Back presses go to the same handler as the bar's navigation icon, so both leave the
            // screen the same way.
            unnamed.ComposeCalls.BackHandler(
                false,
                onNavigateBack,
                composer,
                0,
                1
            )
            TopBars.topBar(
                topBarScrollBehavior,
                TopBarConfig.Text(
                    unnamed.ComposeCalls.stringResource(
                        NotificationCenterStringIds.notification_center_title, composer, 0
                    ),
                    TopBarMode.Dynamic
                ),
                true,
                onNavigateBack,
                null,
                composer,
                dirty and 14 or 384,
                16
            )
            composer.endReplaceGroup()
        }
    } else {
        composer.skipToGroupEnd()
    }
    val endRestartGroup = composer.endRestartGroup()
    if (endRestartGroup != null) {
        endRestartGroup?.updateScope(ScreenActionFunction(
            topBarScrollBehavior,
            onNavigateBack,
            changed
        ))
    }
}

private val uniqueId = "123-123456"
