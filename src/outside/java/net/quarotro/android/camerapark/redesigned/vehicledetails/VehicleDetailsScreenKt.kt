/*
 * Builds a vehicle details screen by driving the Compose composer directly, with no composable
 * DSL. VehicleDetailsScreen gets a VehicleDetailsViewModel from the current ViewModelStoreOwner
 * and collects its uiState. It launches initialize(carRegNum), remembers the callbacks it needs
 * and hands all of these to VehicleDetailsContent. VehicleDetailsContent places a top bar and a
 * state-driven body in SnackbarHost.layout, and adds a loading dialog while fetchState is Loading.
 * AccountSection nests AccountPaymentMethod and ChangeButton inside its row. Every function opens
 * a restart group, folds `changed` and its own comparisons into a dirty mask, and may skip when no
 * argument changed. Each one then registers a restart lambda that carries the same arguments.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class, androidx.compose.material3.ExperimentalMaterial3Api::class)
package net.quarotro.android.camerapark.redesigned.vehicledetails

import androidx.compose.ui.platform.testTag
import androidx.compose.ui.materialize
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.viewmodel.CreationExtras
import kotlinx.coroutines.CoroutineScope
import net.quarotro.android.epclient.web.data.Account
import net.quarotro.android.payments.core.PaymentMethodIcon
import unnamed.AccountPaymentMethodRestart
import unnamed.AccountSectionRestart
import unnamed.AddExtensionAction
import unnamed.AppTypography
import unnamed.ButtonStyles
import unnamed.ChangeButtonRestart
import unnamed.ChangeButtonSemantics
import unnamed.ChangeVehicleAction
import unnamed.ClickableModifiers
import unnamed.ColorLocals
import unnamed.ColorPalette
import unnamed.DeactivateButtonRestart
import unnamed.DeactivateButtonSemantics
import unnamed.DefaultAddExtension
import unnamed.DefaultChangeVehicle
import unnamed.DefaultRetry
import unnamed.DefaultViewVehicleDetails
import unnamed.Dimensions
import unnamed.DismissLoadingAction
import androidx.compose.material3.TopAppBarScrollBehavior
import unnamed.FetchState
import unnamed.FontWeights
import unnamed.IconLocals
import unnamed.IconSet
import unnamed.LoadingDialogs
import unnamed.PaddingInsets
import unnamed.RetryAction
import unnamed.SemanticsModifiers
import unnamed.Shapes
import unnamed.SnackbarHost
import unnamed.StringConcat
import unnamed.StringIds
import unnamed.SystemInsets
import unnamed.TopBarContent
import unnamed.TypographyLocals
import unnamed.VehicleDetailsBody
import unnamed.VehicleDetailsContentRestart
import unnamed.VehicleDetailsLambdas
import unnamed.VehicleDetailsNavigation
import unnamed.VehicleDetailsScreenRestart
import unnamed.VehicleDetailsState
import unnamed.VehicleHeaderRestart
import androidx.compose.foundation.layout.fillMaxWidth

/**
 * Emits a full-width column tagged "cameraPark_change_button" that holds a text button calling
 * onClick. The button takes its content colour from the palette's buttonContent.
 */
fun ChangeButton(onClick: Function0<Unit>, composer: androidx.compose.runtime.Composer, changed: Int) {
    val composerImpl = composer.startRestartGroup(1339688625)
    val dirty: Int
    // The caller's bits for onClick are trusted when nonzero. Otherwise onClick is compared by
    // instance, and 4 is recorded for changed or 2 for unchanged.
    if ((changed and 6) == 0) {
        dirty = (if (composerImpl.changedInstance(onClick)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    // The body runs when the parameter bits are not 2. Example: changed=0 and the same lambda
    // instance give dirty=2, so (2 and 3)==2 and the composer may skip to the group end.
    if (composerImpl.shouldExecute((dirty and 3) != 2, dirty and 1)) {
        val fullWidth = Modifier.Companion.fillMaxWidth(1.0f)
        // rememberedValue returns Composer.Empty only on the first pass through this slot. The
        // semantics block is therefore built once and the same instance is reused on every
        // recomposition.
        var semantics = composerImpl.rememberedValue()
        if (semantics === androidx.compose.runtime.Composer.Empty) {
            semantics = ChangeButtonSemantics(1)
            composerImpl.updateRememberedValue(semantics)
        }
        val modifier = (SemanticsModifiers.semantics(fullWidth, false, semantics as Function1<Any?, Unit>)).testTag("cameraPark_change_button")
        // Alignment.End pushes the button to the trailing edge of the full-width column.
        val measurePolicy = unnamed.ComposeCalls.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.Top, androidx.compose.ui.Alignment.End, composerImpl, 48)
        val keyHash = composerImpl.compositeKeyHashCode.hashCode()
        val localMap = composerImpl.currentCompositionLocalMap
        val materialized = composerImpl.materialize(modifier)
        val factory = ComposeUiNode.Constructor
        // A node is created only while inserting. On recomposition the existing node is reused,
        // and the setters below update it in place.
        composerImpl.startReusableNode()
        if (composerImpl.inserting) {
            composerImpl.createNode(factory)
        } else {
            composerImpl.useNode()
        }
        // The measure policy, composition locals, key hash and modifier must all be applied
        // between starting the node and endNode.
        unnamed.UpdaterUtils.set(composerImpl, measurePolicy, ComposeUiNode.SetMeasurePolicy)
        unnamed.UpdaterUtils.set(composerImpl, localMap, ComposeUiNode.SetResolvedCompositionLocals)
        unnamed.UpdaterUtils.init(composerImpl, keyHash, ComposeUiNode.SetCompositeKeyHash)
        unnamed.UpdaterUtils.reconcile(composerImpl, ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
        unnamed.UpdaterUtils.set(composerImpl, materialized, ComposeUiNode.SetModifier)
        // Passing on only onClick's bits (dirty and 0xe) lets TextButton make its own skip
        // decision for the same lambda.
        unnamed.ComposeCalls.TextButton(
            onClick,
            null,
            false,
            null,
            ButtonStyles.textColors((composerImpl.consume(ColorLocals.palette) as ColorPalette).buttonContent, composerImpl),
            null,
            VehicleDetailsLambdas.changeButtonContent,
            composerImpl,
            (dirty and 0xe) or 0x30000000,
            494
        )
        // Closes the column node opened by startReusableNode; the two calls must stay paired.
        composerImpl.endNode()
    } else {
        composerImpl.skipToGroupEnd()
    }
    // endRestartGroup returns a scope only when this group can be recomposed on its own. The
    // restart lambda then reruns ChangeButton with the original changed value and onClick.
    val scope = composerImpl.endRestartGroup()
    if (scope != null) {
        scope?.updateScope(ChangeButtonRestart(changed, onClick))
    }
}

/**
 * Emits a vertically centred row with the payment-type icon followed by the card text in the body
 * style.
 */
fun AccountPaymentMethod(account: Account, composer: androidx.compose.runtime.Composer, changed: Int) {
    val composerImpl = composer.startRestartGroup(679831510)
    val dirty: Int
    // Same rule as ChangeButton: the account is compared by instance only when the caller passed
    // no bits for it.
    if ((changed and 6) == 0) {
        dirty = (if (composerImpl.changedInstance(account)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    if (composerImpl.shouldExecute((dirty and 3) != 2, dirty and 1)) {
        val modifierCompanion = Modifier.Companion
        val modifier = unnamed.ComposeCalls.padding(modifierCompanion, 0.0f, 5f, 0.0f, 0.0f, 13)
        val measurePolicy = unnamed.ComposeCalls.rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.Start, androidx.compose.ui.Alignment.CenterVertically, composerImpl, 48)
        val keyHash = composerImpl.compositeKeyHashCode.hashCode()
        val localMap = composerImpl.currentCompositionLocalMap
        val materialized = composerImpl.materialize(modifier)
        val factory = ComposeUiNode.Constructor
        composerImpl.startReusableNode()
        if (composerImpl.inserting) {
            composerImpl.createNode(factory)
        } else {
            composerImpl.useNode()
        }
        unnamed.UpdaterUtils.set(composerImpl, measurePolicy, ComposeUiNode.SetMeasurePolicy)
        unnamed.UpdaterUtils.set(composerImpl, localMap, ComposeUiNode.SetResolvedCompositionLocals)
        unnamed.UpdaterUtils.init(composerImpl, keyHash, ComposeUiNode.SetCompositeKeyHash)
        unnamed.UpdaterUtils.reconcile(composerImpl, ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
        unnamed.UpdaterUtils.set(composerImpl, materialized, ComposeUiNode.SetModifier)
        val paymentType = account.paymentType
        // The icon comes from PaymentMethodIcon.fromPaymentType. For a credit card with number
        // 4111111111111234, the text reads four bullets, a space and "1234". A number shorter than
        // four characters appears whole after the bullets, because takeLast returns the entire
        // string.
        unnamed.ComposeCalls.Image(
            unnamed.ComposeCalls.painterResource(PaymentMethodIcon.fromPaymentType(paymentType), composerImpl, 0),
            null, null, null, null, 0.0f, null, composerImpl, 56, 124
        )
        // Credit cards only show their last four digits
        unnamed.ComposeCalls.Text(
            if (account.isCreditCard)
                StringConcat.concat("\u2022\u2022\u2022\u2022 ", account.cardNumber.takeLast(4))
            else
                account.cardNumber,
            unnamed.ComposeCalls.padding(modifierCompanion, 8f, 0.0f, 0.0f, 0.0f, 14),
            0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
            (composerImpl.consume(TypographyLocals.typography) as AppTypography).body,
            composerImpl, 48, 0, 131068
        )
        // Closes the row; the image and text above are its only children.
        composerImpl.endNode()
    } else {
        composerImpl.skipToGroupEnd()
    }
    // Registers AccountPaymentMethodRestart so the runtime can rerun this function with the same
    // account.
    val scope = composerImpl.endRestartGroup()
    if (scope != null) {
        scope?.updateScope(AccountPaymentMethodRestart(changed, 1, account))
    }
}

/**
 * Emits a full-width column with an unlabelled-padding text button tagged
 * "cameraPark_deactivateAutomaticCameraPark_button", followed by a divider.
 */
fun DeactivateButton(onClick: Function0<Unit>, composer: androidx.compose.runtime.Composer, changed: Int) {
    val composerImpl = composer.startRestartGroup(-1510166311)
    // Unlike ChangeButton, onClick is always compared by instance here. The result is ORed into
    // changed whatever bits the caller already set.
    val dirty = (if (composerImpl.changedInstance(onClick)) 4 else 2) or changed
    if (composerImpl.shouldExecute((dirty and 3) != 2, dirty and 1)) {
        val modifierCompanion = Modifier.Companion
        val fullWidth = modifierCompanion.fillMaxWidth(1.0f)
        // The semantics block is created once per slot and reused, in the same way as in
        // ChangeButton.
        var semantics = composerImpl.rememberedValue()
        if (semantics === androidx.compose.runtime.Composer.Empty) {
            semantics = DeactivateButtonSemantics(4)
            composerImpl.updateRememberedValue(semantics)
        }
        val modifier = SemanticsModifiers.semantics(fullWidth, false, semantics as Function1<Any?, Unit>)
        val measurePolicy = unnamed.ComposeCalls.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.Top, androidx.compose.ui.Alignment.Start, composerImpl, 0)
        val keyHash = composerImpl.compositeKeyHashCode.hashCode()
        val localMap = composerImpl.currentCompositionLocalMap
        val materialized = composerImpl.materialize(modifier)
        val factory = ComposeUiNode.Constructor
        composerImpl.startReusableNode()
        if (composerImpl.inserting) {
            composerImpl.createNode(factory)
        } else {
            composerImpl.useNode()
        }
        unnamed.UpdaterUtils.set(composerImpl, measurePolicy, ComposeUiNode.SetMeasurePolicy)
        unnamed.UpdaterUtils.set(composerImpl, localMap, ComposeUiNode.SetResolvedCompositionLocals)
        unnamed.UpdaterUtils.init(composerImpl, keyHash, ComposeUiNode.SetCompositeKeyHash)
        unnamed.UpdaterUtils.reconcile(composerImpl, ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
        unnamed.UpdaterUtils.set(composerImpl, materialized, ComposeUiNode.SetModifier)
        val dimens = Dimensions.defaults
        val spacing = dimens.spacing.medium
        // The inner padding call applies dimens.spacing.medium; the outer one applies `spacing` on
        // two sides. The test tag goes last, on the fully padded modifier.
        val buttonModifier = (unnamed.ComposeCalls.padding(unnamed.ComposeCalls.padding(modifierCompanion, dimens.spacing.medium, 0.0f, 0.0f, 0.0f, 14), 0.0f, spacing, 0.0f, spacing, 5)).testTag("cameraPark_deactivateAutomaticCameraPark_button")
        val noPadding = 0f
        // With all four content paddings at zero, the button text sits exactly where the padding
        // modifier places it.
        val contentPadding = PaddingInsets(noPadding, noPadding, noPadding, noPadding)
        // The palette local is read twice: once for the button colours and once for the divider
        // colour.
        val paletteLocal = ColorLocals.palette
        unnamed.ComposeCalls.TextButton(
            onClick,
            buttonModifier,
            false,
            null,
            ButtonStyles.textColors((composerImpl.consume(paletteLocal) as ColorPalette).buttonContent, composerImpl),
            contentPadding,
            VehicleDetailsLambdas.deactivateButtonContent,
            composerImpl,
            (dirty and 0xe) or 0x30c00000,
            364
        )
        // The divider is a second child of the same column, so it always sits directly under the
        // button.
        unnamed.ComposeCalls.HorizontalDivider(null, 0.0f, (composerImpl.consume(paletteLocal) as ColorPalette).divider, composerImpl, 0, 3)
        // Closes the column that holds both the button and the divider.
        composerImpl.endNode()
    } else {
        composerImpl.skipToGroupEnd()
    }
    val scope = composerImpl.endRestartGroup()
    if (scope != null) {
        scope?.updateScope(DeactivateButtonRestart(changed, onClick))
    }
}

/**
 * Emits a padded full-width row: the text in the headline style with emphasis weight, a trailing
 * icon, then a Surface drawn with the default shape and the palette's surface colour.
 */
fun VehicleHeader(text: String?, composer: androidx.compose.runtime.Composer, changed: Int) {
    val composerImpl = composer.startRestartGroup(1421089427)
    // text is compared by equality with changed(), not by instance. An equal string with a
    // different identity therefore still counts as unchanged.
    val dirty = (if (composerImpl.changed(text)) 4 else 2) or changed
    if (composerImpl.shouldExecute((dirty and 3) != 2, dirty and 1)) {
        val modifierCompanion = Modifier.Companion
        val fullWidth = modifierCompanion.fillMaxWidth(1.0f)
        val dimens = Dimensions.defaults
        val spacing = dimens.spacing.medium
        // The same medium spacing value is used for both non-zero padding arguments.
        val modifier = unnamed.ComposeCalls.padding(fullWidth, spacing, 0.0f, 0.0f, spacing, 6)
        val measurePolicy = unnamed.ComposeCalls.rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.Start, androidx.compose.ui.Alignment.CenterVertically, composerImpl, 48)
        val keyHash = composerImpl.compositeKeyHashCode.hashCode()
        val localMap = composerImpl.currentCompositionLocalMap
        val materialized = composerImpl.materialize(modifier)
        val factory = ComposeUiNode.Constructor
        composerImpl.startReusableNode()
        if (composerImpl.inserting) {
            composerImpl.createNode(factory)
        } else {
            composerImpl.useNode()
        }
        unnamed.UpdaterUtils.set(composerImpl, measurePolicy, ComposeUiNode.SetMeasurePolicy)
        unnamed.UpdaterUtils.set(composerImpl, localMap, ComposeUiNode.SetResolvedCompositionLocals)
        unnamed.UpdaterUtils.init(composerImpl, keyHash, ComposeUiNode.SetCompositeKeyHash)
        unnamed.UpdaterUtils.reconcile(composerImpl, ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
        unnamed.UpdaterUtils.set(composerImpl, materialized, ComposeUiNode.SetModifier)
        // A null text is shown as an empty headline, so the row still lays out.
        val displayed = if (text == null) "" else text
        val headline = (composerImpl.consume(TypographyLocals.typography) as AppTypography).headline
        unnamed.ComposeCalls.Text(
            displayed, null, 0L, 0L, FontWeights.emphasis, null, 0L, null, 0L, 0, false, 0, 0, null,
            headline, composerImpl, 1572864, 0, 131006
        )
        // A padding of 12 separates the trailing icon from the headline.
        val iconModifier = unnamed.ComposeCalls.padding(modifierCompanion, 12f, 0.0f, 0.0f, 0.0f, 14)
        unnamed.ComposeCalls.Icon(
            unnamed.ComposeCalls.painterResource((composerImpl.consume(IconLocals.icons) as IconSet).trailingIcon, composerImpl, 0),
            null, iconModifier, 0L, composerImpl, 440, 8
        )
        // The Surface gets medium spacing from its padding modifier; its content comes from
        // VehicleDetailsLambdas.surfaceContent.
        val surfaceModifier = unnamed.ComposeCalls.padding(modifierCompanion, dimens.spacing.medium, 0.0f, 2)
        val surfaceColor = (composerImpl.consume(ColorLocals.palette) as ColorPalette).surface
        unnamed.ComposeCalls.Surface(
            surfaceModifier, Shapes.defaultShape, surfaceColor, 0L, 0.0f, 0.0f, null,
            VehicleDetailsLambdas.surfaceContent, composerImpl, 12582912, 120
        )
        composerImpl.endNode()
    } else {
        composerImpl.skipToGroupEnd()
    }
    val scope = composerImpl.endRestartGroup()
    if (scope != null) {
        // VehicleHeaderRestart captures text and changed so the header can be recomposed alone
        // when state it read changes.
        scope?.updateScope(VehicleHeaderRestart(text, changed))
    }
}

/**
 * Builds a full-width column. Inside it are a clickable padded row and a divider. The row holds an
 * inner column with the account heading and the payment method, followed by ChangeButton.
 */
fun AccountSection(
    account: Account,
    onChange: Function0<Unit>,
    modifier: Modifier?,
    composer: androidx.compose.runtime.Composer,
    changed: Int
) {
    val composerImpl = composer.startRestartGroup(795164782)
    // Account bits are 4 or 2, onChange bits are 32 or 16, and 0x180 is always ORed in for the
    // modifier slot.
    val dirty = changed or (if (composerImpl.changedInstance(account)) 4 else 2) or (if (composerImpl.changedInstance(onChange)) 32 else 16) or 0x180
    val resolvedModifier: Modifier?
    if (composerImpl.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
        val modifierCompanion = Modifier.Companion
        val fullWidth = modifierCompanion.fillMaxWidth(1.0f)
        val top = androidx.compose.foundation.layout.Arrangement.Top
        val start = androidx.compose.ui.Alignment.Start
        val outerPolicy = unnamed.ComposeCalls.columnMeasurePolicy(top, start, composerImpl, 0)
        val keyHash = composerImpl.compositeKeyHashCode.hashCode()
        val localMap = composerImpl.currentCompositionLocalMap
        // The outer column is materialized with only fillMaxWidth; the modifier parameter is not
        // part of the layout.
        val materialized = composerImpl.materialize(fullWidth)
        val factory = ComposeUiNode.Constructor
        composerImpl.startReusableNode()
        if (composerImpl.inserting) {
            composerImpl.createNode(factory)
        } else {
            composerImpl.useNode()
        }
        val measurePolicySetter = ComposeUiNode.SetMeasurePolicy
        unnamed.UpdaterUtils.set(composerImpl, outerPolicy, measurePolicySetter)
        val localMapSetter = ComposeUiNode.SetResolvedCompositionLocals
        unnamed.UpdaterUtils.set(composerImpl, localMap, localMapSetter)
        val keyHashSetter = ComposeUiNode.SetCompositeKeyHash
        unnamed.UpdaterUtils.init(composerImpl, keyHash, keyHashSetter)
        val reusedNodeUpdater = ComposeUiNode.ApplyOnDeactivatedNodeAssertion
        unnamed.UpdaterUtils.reconcile(composerImpl, reusedNodeUpdater)
        val modifierSetter = ComposeUiNode.SetModifier
        unnamed.UpdaterUtils.set(composerImpl, materialized, modifierSetter)
        // The row is only clickable while the account is active
        val rowModifier = unnamed.ComposeCalls.padding(ClickableModifiers.clickable(
                modifierCompanion.fillMaxWidth(1.0f), account.isActive, null, null, onChange, 14
            ), Dimensions.defaults.spacing.medium)
        val centerVertically = androidx.compose.ui.Alignment.CenterVertically
        val rowPolicy = unnamed.ComposeCalls.rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.Start, centerVertically, composerImpl, 48)
        val rowKeyHash = composerImpl.compositeKeyHashCode.hashCode()
        val rowLocalMap = composerImpl.currentCompositionLocalMap
        val rowMaterialized = composerImpl.materialize(rowModifier)
        // Opens the row node as a child of the outer column, reusing the same node factory.
        composerImpl.startReusableNode()
        if (composerImpl.inserting) {
            composerImpl.createNode(factory)
        } else {
            composerImpl.useNode()
        }
        unnamed.UpdaterUtils.set(composerImpl, rowPolicy, measurePolicySetter)
        unnamed.UpdaterUtils.set(composerImpl, rowLocalMap, localMapSetter)
        unnamed.UpdaterUtils.set(composerImpl, rowKeyHash, keyHashSetter); unnamed.UpdaterUtils.reconcile(composerImpl, reusedNodeUpdater)
        unnamed.UpdaterUtils.set(composerImpl, rowMaterialized, modifierSetter)
        val innerPolicy = unnamed.ComposeCalls.columnMeasurePolicy(top, start, composerImpl, 0)
        val innerKeyHash = composerImpl.compositeKeyHashCode.hashCode()
        val innerLocalMap = composerImpl.currentCompositionLocalMap
        val innerMaterialized = composerImpl.materialize(modifierCompanion)
        // Opens the inner column inside the row. It holds the heading and the payment method, with
        // the change button placed after it.
        composerImpl.startReusableNode()
        if (composerImpl.inserting) {
            composerImpl.createNode(factory)
        } else {
            composerImpl.useNode()
        }
        unnamed.UpdaterUtils.set(composerImpl, innerPolicy, measurePolicySetter)
        unnamed.UpdaterUtils.set(composerImpl, innerLocalMap, localMapSetter)
        unnamed.UpdaterUtils.set(composerImpl, innerKeyHash, keyHashSetter); unnamed.UpdaterUtils.reconcile(composerImpl, reusedNodeUpdater)
        unnamed.UpdaterUtils.set(composerImpl, innerMaterialized, modifierSetter)
        // Private accounts get the private heading string; every other account gets the business
        // heading.
        val heading = unnamed.ComposeCalls.stringResource(
            if (account.isPrivate) StringIds.text_camerapark_flow_select_account_type_private_heading
            else StringIds.text_camerapark_flow_select_account_type_business_heading, composerImpl, 0
        )
        val subtitle = (composerImpl.consume(TypographyLocals.typography) as AppTypography).subtitle
        // After a full run, the restart lambda receives Modifier.Companion rather than the passed
        // modifier.
        resolvedModifier = modifierCompanion
        unnamed.ComposeCalls.Text(heading, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, subtitle, composerImpl, 0, 0, 131070)
        // Passes only the account's bits (dirty and 0xe) so AccountPaymentMethod can skip when the
        // same account instance is given.
        AccountPaymentMethod(account, composerImpl, dirty and 0xe)
        // Closing the inner column here places ChangeButton beside it in the row rather than under
        // the payment method.
        composerImpl.endNode()
        // Shifting right by 3 moves onChange's bits into the slot ChangeButton reads: 32 becomes 4
        // (changed) and 16 becomes 2 (unchanged).
        ChangeButton(onChange, composerImpl, (dirty shr 3) and 0xe)
        // Closes the row, so the divider that follows spans the outer column beneath it.
        composerImpl.endNode()
        unnamed.ComposeCalls.HorizontalDivider(null, 0.0f, (composerImpl.consume(ColorLocals.palette) as ColorPalette).divider, composerImpl, 0, 3)
        // Closes the outer column. Three nodes were opened in this function and three endNode
        // calls close them.
        composerImpl.endNode()
    } else {
        composerImpl.skipToGroupEnd()
        // On a skip, the passed modifier is handed unchanged to the restart lambda.
        resolvedModifier = modifier
    }
    val scope = composerImpl.endRestartGroup()
    if (scope != null) {
        scope?.updateScope(AccountSectionRestart(account, onChange, resolvedModifier, changed))
    }
}

/**
 * Entry point for the screen. It resolves the view model and modifier, starts initialization,
 * remembers the callbacks and delegates all layout to VehicleDetailsContent.
 */
fun VehicleDetailsScreen(
    navigation: VehicleDetailsNavigation,
    carRegNum: String,
    modifier: Modifier?,
    model: VehicleDetailsViewModel?,
    composer: androidx.compose.runtime.Composer?,
    changed: Int
) {
    // composer is declared nullable, but a non-null composer is required; a null one throws
    // immediately.
    val composerImpl = composer!!.startRestartGroup(-1517177733)
    // navigation bits are 4 or 2 and carRegNum bits are 32 or 16. 0x580 always marks the modifier
    // and model slots.
    val dirty = changed or (if (composerImpl.changed(navigation)) 4 else 2) or (if (composerImpl.changed(carRegNum)) 32 else 16) or 0x580
    val resolvedModel: VehicleDetailsViewModel?
    val resolvedModifier: Modifier?
    if (composerImpl.shouldExecute((dirty and 0x493) != 1170, dirty and 1)) {
        // The defaults group must close with endDefaults before any other content is emitted.
        composerImpl.startDefaults()
        val defaultsDirty: Int
        // When bit 1 of changed is set and the defaults are still valid, the passed modifier and
        // model are reused instead of looking the view model up again.
        if ((changed and 1) != 0 && !composerImpl.defaultsInvalid) {
            composerImpl.skipToGroupEnd()
            // Clearing the 0x1c00 bits drops the model slot from the mask. Both branches do this,
            // so later checks ignore the model's bits.
            defaultsDirty = dirty and 0x1c00.inv()
            resolvedModifier = modifier
            resolvedModel = model
        } else {
            // Resolve the view model from the current ViewModelStoreOwner
            val owner = unnamed.ComposeCalls.currentViewModelStoreOwner(composerImpl, 0)
            // Without a ViewModelStoreOwner in composition there is no store to hold the view
            // model, so the screen cannot be built.
            if (owner == null) {
                throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
            }
            val factory = unnamed.ComposeCalls.createHiltViewModelFactory(owner, composerImpl)
            // The owner's default creation extras are used when it provides them; otherwise
            // CreationExtras.Empty is used.
            val extras: CreationExtras = if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras else CreationExtras.Empty
            // The view model is obtained from the owner's store with the created factory, so later
            // compositions under the same owner get the same instance.
            resolvedModel = unnamed.ComposeCalls.viewModel(VehicleDetailsViewModel::class, owner, null, factory, extras, composerImpl, 0, 0) as VehicleDetailsViewModel
            defaultsDirty = dirty and 0x1c00.inv()
            resolvedModifier = Modifier.Companion
        }
        composerImpl.endDefaults()
        // resolvedModel must be non-null here. If a caller passes a null model on the reuse path,
        // this line throws.
        val uiState = unnamed.ComposeCalls.collectAsStateWithLifecycle(resolvedModel!!.uiState, composerImpl)
        val modelChanged = composerImpl.changedInstance(resolvedModel)
        val carRegNumBits = defaultsDirty and 0x70
        // carRegNumBits of 32 means carRegNum changed. The suspend block is rebuilt when either
        // the model instance or carRegNum changes.
        val effectKeysChanged = modelChanged or (carRegNumBits == 32)
        var effect = composerImpl.rememberedValue()
        val empty = androidx.compose.runtime.Composer.Empty
        if (effectKeysChanged || effect === empty) {
            val initialize: suspend CoroutineScope.() -> Unit = {
                resolvedModel.initialize(carRegNum)
            }
            effect = initialize
            composerImpl.updateRememberedValue(effect)
        }
        // The effect is keyed on resolvedModel, so its coroutine is cancelled and relaunched
        // whenever the model instance changes.
        unnamed.ComposeCalls.LaunchedEffect(resolvedModel, effect as suspend CoroutineScope.() -> Unit, composerImpl, 0)
        // Reading uiState.value in this scope makes a new state value recompose the screen.
        val state: VehicleDetailsState = uiState.value
        val navigationBits = defaultsDirty and 0xe
        // navigationBits of 4 means a different navigation instance. The remembered dismissPage
        // reference is replaced only then, or on the first pass.
        val navigationChanged = if (navigationBits != 4) 0 else 1
        var dismiss = composerImpl.rememberedValue()
        if (navigationChanged != 0 || dismiss === empty) {
            val reference = navigation::dismissPage
            composerImpl.updateRememberedValue(reference)
            dismiss = reference
        }
        // The dismiss callback becomes the first top-bar action, passed as onViewVehicleDetails to
        // VehicleDetailsContent.
        val onBack = dismiss as Function0<Unit>
        // The change-vehicle action captures navigation and carRegNum, so it is rebuilt when
        // either of them changes.
        val changeKeys = (if (navigationBits != 4) 0 else 1) or (if (carRegNumBits == 32) 1 else 0)
        var changeVehicle = composerImpl.rememberedValue()
        if (changeKeys != 0 || changeVehicle === empty) {
            changeVehicle = ChangeVehicleAction(3, navigation, carRegNum)
            composerImpl.updateRememberedValue(changeVehicle)
        }
        val onChangeVehicle = changeVehicle as Function0<Unit>
        // The add-extension action captures the model, the uiState holder and navigation. It is
        // rebuilt if any of the three differs.
        val extensionKeys = composerImpl.changedInstance(resolvedModel) or composerImpl.changed(uiState) or (navigationBits == 4)
        var addExtension = composerImpl.rememberedValue()
        if (extensionKeys || addExtension === empty) {
            addExtension = AddExtensionAction(resolvedModel, uiState, navigation)
            composerImpl.updateRememberedValue(addExtension)
        }
        val onAddExtension = addExtension as Function0<Unit>
        // The retry action depends only on the model instance.
        val retryKeys = composerImpl.changedInstance(resolvedModel)
        var retry = composerImpl.rememberedValue()
        if (retryKeys || retry === empty) {
            retry = RetryAction(resolvedModel, 4)
            composerImpl.updateRememberedValue(retry)
        }
        VehicleDetailsContent(
            state,
            resolvedModifier,
            onBack,
            onChangeVehicle,
            onAddExtension,
            retry as Function0<Unit>,
            composerImpl,
            48,
            0
        )
    } else {
        // On a skip, the passed modifier and model go to the restart lambda unchanged.
        composerImpl.skipToGroupEnd()
        resolvedModifier = modifier
        resolvedModel = model
    }
    val scope = composerImpl.endRestartGroup()
    if (scope != null) {
        scope?.updateScope(VehicleDetailsScreenRestart(navigation, carRegNum, resolvedModifier, resolvedModel, changed))
    }
}

/**
 * Lays out the screen from a VehicleDetailsState. Each optional parameter whose defaultsChanged
 * bit is set is replaced by a default, and a loading dialog is added during loads.
 */
fun VehicleDetailsContent(
    state: VehicleDetailsState,
    modifier: Modifier?,
    onViewVehicleDetails: Function0<Unit>?,
    onChangeVehicle: Function0<Unit>?,
    onAddExtension: Function0<Unit>?,
    onRetry: Function0<Unit>?,
    composer: androidx.compose.runtime.Composer,
    changed: Int,
    defaultsChanged: Int
) {
    val composerImpl = composer.startRestartGroup(1630522908)
    var dirty: Int
    // state is compared by equality only when the caller passed no bits for it.
    if ((changed and 6) == 0) {
        dirty = (if (composerImpl.changed(state)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    // Bit 2 of defaultsChanged means modifier was omitted. Its slot is then filled with both bits
    // (0x30), so it is never compared.
    val modifierDefault = defaultsChanged and 2
    var resolvedModifier: Modifier?
    if (modifierDefault != 0) {
        dirty = dirty or 0x30
        resolvedModifier = modifier
    } else if ((changed and 0x30) == 0) {
        resolvedModifier = modifier
        dirty = dirty or (if (composerImpl.changed(modifier)) 32 else 16)
    } else {
        resolvedModifier = modifier
    }
    // Bits 4, 8, 0x10 and 0x20 of defaultsChanged mark the view-details, change-vehicle,
    // add-extension and retry callbacks as omitted.
    val viewDetailsDefault = defaultsChanged and 4
    if (viewDetailsDefault != 0) {
        dirty = dirty or 0x180
    } else if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composerImpl.changedInstance(onViewVehicleDetails)) 256 else 128)
    }
    val changeVehicleDefault = defaultsChanged and 8
    if (changeVehicleDefault != 0) {
        dirty = dirty or 0xc00
    } else if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composerImpl.changedInstance(onChangeVehicle)) 2048 else 1024)
    }
    val addExtensionDefault = defaultsChanged and 0x10
    var resolvedAddExtension: Function0<Unit>?
    if (addExtensionDefault != 0) {
        dirty = dirty or 0x6000
        resolvedAddExtension = onAddExtension
    } else if ((changed and 0x6000) == 0) {
        resolvedAddExtension = onAddExtension
        dirty = dirty or (if (composerImpl.changedInstance(onAddExtension)) 16384 else 8192)
    } else {
        resolvedAddExtension = onAddExtension
    }
    val retryDefault = defaultsChanged and 0x20
    var resolvedRetry: Function0<Unit>?
    if (retryDefault != 0) {
        dirty = dirty or 0x30000
        resolvedRetry = onRetry
    } else if ((0x30000 and changed) == 0) {
        resolvedRetry = onRetry
        dirty = dirty or (if (composerImpl.changedInstance(onRetry)) 131072 else 65536)
    } else {
        resolvedRetry = onRetry
    }
    val resolvedViewDetails: Function0<Unit>?
    val resolvedChangeVehicle: Function0<Unit>?
    if (composerImpl.shouldExecute((0x12493 and dirty) != 74898, dirty and 1)) {
        // The modifier default is applied only when the body runs; on a skip, the parameter value
        // is kept.
        if (modifierDefault != 0) {
            resolvedModifier = Modifier.Companion
        }
        val empty = androidx.compose.runtime.Composer.Empty
        // Each omitted callback is replaced by a default action created once per slot and then
        // reused. The order of these remembered slots follows the order of the checks.
        if (viewDetailsDefault != 0) {
            var remembered = composerImpl.rememberedValue()
            if (remembered === empty) {
                remembered = DefaultViewVehicleDetails(0)
                composerImpl.updateRememberedValue(remembered)
            }
            resolvedViewDetails = remembered as Function0<Unit>
        } else {
            resolvedViewDetails = onViewVehicleDetails
        }
        if (changeVehicleDefault != 0) {
            var remembered = composerImpl.rememberedValue()
            if (remembered === empty) {
                remembered = DefaultChangeVehicle(2)
                composerImpl.updateRememberedValue(remembered)
            }
            resolvedChangeVehicle = remembered as Function0<Unit>
        } else {
            resolvedChangeVehicle = onChangeVehicle
        }
        if (addExtensionDefault != 0) {
            var remembered = composerImpl.rememberedValue()
            if (remembered === empty) {
                remembered = DefaultAddExtension(1)
                composerImpl.updateRememberedValue(remembered)
            }
            resolvedAddExtension = remembered as Function0<Unit>
        }
        if (retryDefault != 0) {
            var remembered = composerImpl.rememberedValue()
            if (remembered === empty) {
                remembered = DefaultRetry(2)
                composerImpl.updateRememberedValue(remembered)
            }
            resolvedRetry = remembered as Function0<Unit>
        }
        // A fresh scroll behavior is created on each run and captured by the top-bar lambda.
        val scrollBehavior = TopAppBarScrollBehavior.create(androidx.compose.material3.a.b(composerImpl), composerImpl, 14)
        val insets = SystemInsets.Factory.current(composerImpl).contentInsets
        // Both content lambdas are remembered under fixed keys, so the host sees stable lambda
        // objects while their captured values update. (dirty shr 3) and 0xe moves the modifier
        // bits into the host's first slot: 32 becomes 4 and 16 becomes 2.
        SnackbarHost.layout(
            resolvedModifier,
            unnamed.ComposableLambdas2.rememberComposableLambda(1389897448, TopBarContent(scrollBehavior, resolvedViewDetails), composerImpl),
            null,
            null,
            0,
            0L,
            0L,
            insets,
            unnamed.ComposableLambdas2.rememberComposableLambda(510915378, VehicleDetailsBody(state, resolvedRetry, resolvedChangeVehicle, resolvedAddExtension), composerImpl),
            composerImpl,
            ((dirty shr 3) and 0xe) or 0x6000030,
            124
        )
        // Overlay a loading dialog while the state is loading
        if (state.fetchState == FetchState.Loading) {
            // Separate replace-group keys for the loading and non-loading branches keep the
            // dialog's slots apart from the empty branch when fetchState switches.
            composerImpl.startReplaceGroup(-1169050557)
            var remembered = composerImpl.rememberedValue()
            if (remembered === empty) {
                remembered = DismissLoadingAction(1)
                composerImpl.updateRememberedValue(remembered)
            }
            // The dismiss action is remembered once, so the dialog receives the same instance on
            // every recomposition.
            LoadingDialogs.loadingDialog(48, 1, composerImpl, null, remembered as Function0<Unit>)
        } else {
            composerImpl.startReplaceGroup(-1176222810)
        }
        // Closes whichever replace group was started; both branches must start exactly one.
        composerImpl.endReplaceGroup()
    } else {
        // On a skip, the original callbacks are handed to the restart lambda. Defaulting happens
        // again on the next run, because defaultsChanged is passed back unchanged.
        composerImpl.skipToGroupEnd()
        resolvedViewDetails = onViewVehicleDetails
        resolvedChangeVehicle = onChangeVehicle
    }
    val scope = composerImpl.endRestartGroup()
    if (scope != null) {
        // The restart lambda gets the resolved values plus the original changed and
        // defaultsChanged, so a recomposition of this scope rebuilds the same call.
        scope?.updateScope(VehicleDetailsContentRestart(
            state,
            resolvedModifier,
            resolvedViewDetails,
            resolvedChangeVehicle,
            resolvedAddExtension,
            resolvedRetry,
            changed,
            defaultsChanged
        ))
    }
}
