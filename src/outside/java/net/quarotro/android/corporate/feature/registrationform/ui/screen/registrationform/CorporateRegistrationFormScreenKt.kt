/*
 * Builds a corporate registration form with Jetpack Compose: a scaffold, an info block, up to five
 * text fields that can each be hidden, and a register button that can show a loading state.
 * CorporateRegistrationFormContent hosts the scaffold and creates one MutableState for sheet
 * visibility, which it hands to both the bottom bar and the body.
 * CorporateRegistrationFormScreenInternal shows either a loading view or a scrolling column
 * holding ReadMoreSection and CorporateRegistrationFormFields. CorporateRegistrationFormFields
 * takes handlers out of the callbacks object and passes them to each visible field. Each field
 * moves focus to itself through a LaunchedEffect keyed on the state, when the state's matching
 * focus flag is set. Every function builds a dirty mask with one three-bit slot per argument,
 * skips its body when every slot reads "same", and registers a restart lambda that calls it again
 * with bit 0 set.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
@file:JvmName("CorporateRegistrationFormScreenKt")

package net.quarotro.android.corporate.feature.registrationform.ui.screen.registrationform

import androidx.compose.ui.platform.testTag
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.MutableState
import androidx.compose.animation.AnimatedVisibilityKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.r
import androidx.compose.ui.materialize
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ComposeUiNode
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2
import kotlinx.coroutines.delay
import net.quarotro.android.corporate.feature.registrationform.ui.navigation.graph.RegistrationFormNavCallbacks
import net.quarotro.rally.components.Buttons
import net.quarotro.rally.components.RallyButtonState
import androidx.compose.material.BottomSheetState
import unnamed.ClickRole
import unnamed.ClickableModifiers
import unnamed.ColorLocals
import unnamed.ColorPalette
import androidx.compose.foundation.layout.PaddingValues
import unnamed.ContentScaleOptions
import unnamed.Dimensions
import kotlinx.coroutines.CoroutineScope
import unnamed.EmailDoneAction
import unnamed.EmailKeyboardAction
import unnamed.FieldFocus
import unnamed.FieldFocusFactory
import unnamed.FirstNameKeyboardAction
import unnamed.FocusModifiers
import unnamed.FormComposableSingletons
import unnamed.FormTextField
import unnamed.IllustrationLocals
import unnamed.Illustrations
import unnamed.ImageComponent
import unnamed.InfoTextSemantics
import unnamed.InputController
import unnamed.KeyboardActionsSpec
import unnamed.KeyboardOptionsSpec
import unnamed.LastNameKeyboardAction
import unnamed.LoadingContent
import unnamed.OrganizationNameKeyboardAction
import unnamed.OrganizationNameTrailingIcon
import unnamed.OrganizationNumberKeyboardAction
import unnamed.ReadMoreClickAction
import unnamed.RegisterClickAction
import unnamed.RegistrationFormBody
import unnamed.RegistrationFormBottomBar
import unnamed.RegistrationFormState
import unnamed.RegistrationFormTopBar
import unnamed.ScreenScaffold
import unnamed.ScrollStateCheck
import unnamed.Scrolling
import unnamed.SemanticsModifiers
import unnamed.SizeModifiers
import unnamed.SpacerComponent
import unnamed.R.string as Strings
import unnamed.TextFieldModel
import unnamed.TextResource
import unnamed.TextStyleLocals
import unnamed.TextStyles
import unnamed.TrailingIconClick
import unnamed.ValueState
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.ui.unit.dp

/**
 * Shows only LoadingContent while showBottomSheet is true; otherwise it lays out the scrolling
 * form body. It also reports a flag derived from scrolling to onShowSheet. In changed, each
 * argument owns a three-bit slot starting at bit 1, in which the caller may already have marked
 * the argument as same (2) or different (4). Bit 0 forces the body to run.
 */
public fun CorporateRegistrationFormScreenInternal(
    contentPadding: PaddingValues,
    state: RegistrationFormState.Form,
    userCorporateProfile: TextResource,
    mainScreenTitle: TextResource,
    firstNameTextField: TextFieldModel,
    lastNameTextField: TextFieldModel,
    organizationNameTextField: TextFieldModel,
    organizationNumberTextField: TextFieldModel,
    emailTextField: TextFieldModel,
    showBottomSheet: Boolean,
    callback: RegistrationFormNavCallbacks,
    onConsentAcceptClick: Function0<Unit>,
    onCloseSheet: Function0<Unit>,
    onShowSheet: Function1<Boolean, Unit>,
    composer: Composer,
    changed: Int
) {
    // Opens a restart group under a fixed key. Both the run path and the skip path must reach
    // endRestartGroup below, or the composer's group nesting is left unbalanced.
    val comp = composer.startRestartGroup(1544783414)
    // Each argument takes a few bits of `dirty` telling whether it changed since the last composition.
    var dirty = if ((changed and 6) == 0) (if (comp.changed(contentPadding)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (comp.changed(state)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        // For TextResource and TextFieldModel arguments, a third bit of the slot (0x200 for
        // userCorporateProfile) selects changedInstance, an identity check, instead of changed, an
        // equals check. With that bit set, only a new instance counts as different.
        dirty = dirty or (if (if ((changed and 0x200) == 0) comp.changed(userCorporateProfile) else comp.changedInstance(userCorporateProfile)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (if ((changed and 0x1000) == 0) comp.changed(mainScreenTitle) else comp.changedInstance(mainScreenTitle)) 2048 else 1024)
    }
    if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (if ((changed and 0x8000) == 0) comp.changed(firstNameTextField) else comp.changedInstance(firstNameTextField)) 16384 else 8192)
    }
    if ((changed and 0x30000) == 0) {
        dirty = dirty or (if (if ((changed and 0x40000) == 0) comp.changed(lastNameTextField) else comp.changedInstance(lastNameTextField)) 131072 else 65536)
    }
    if ((changed and 0x180000) == 0) {
        dirty = dirty or (if (if ((changed and 0x200000) == 0) comp.changed(organizationNameTextField) else comp.changedInstance(organizationNameTextField)) 1048576 else 524288)
    }
    if ((changed and 0xc00000) == 0) {
        dirty = dirty or (if (if ((changed and 0x1000000) == 0) comp.changed(organizationNumberTextField) else comp.changedInstance(organizationNumberTextField)) 8388608 else 4194304)
    }
    if ((changed and 0x6000000) == 0) {
        dirty = dirty or (if (if ((changed and 0x8000000) == 0) comp.changed(emailTextField) else comp.changedInstance(emailTextField)) 67108864 else 33554432)
    }
    if ((changed and 0x30000000) == 0) {
        // showBottomSheet is the tenth slot, bits 28 to 30. 536870912 is 4 moved into that slot
        // and 268435456 is 2.
        dirty = dirty or (if (comp.changed(showBottomSheet)) 536870912 else 268435456)
    }
    // The lambda-typed arguments get their own mask: slot 0 is callback, slot 1 is
    // onConsentAcceptClick and slot 2 is onCloseSheet. These are always compared, whatever the
    // caller passed. Slot 3 is preset to 0xc00, so onShowSheet never makes this mask differ; its
    // newest value reaches the effect through rememberUpdatedState instead.
    val dirtyCallbacks = 0xc00 or (if (!comp.changed(callback)) 2 else 4) or
        (if (comp.changedInstance(onConsentAcceptClick)) 32 else 16) or (if (comp.changedInstance(onCloseSheet)) 256 else 128)
    // The body runs unless every slot reads "same" and bit 0 is clear. 306783378 is 2 moved into
    // all ten slots (2+16+128+1024+...+268435456), and 1170 is 2+16+128+1024 for the four callback
    // slots. A single argument marked 4, or bit 0 being set, makes the masked value differ and the
    // body runs.
    if (comp.shouldExecute((dirty and 0x12492493) != 306783378 || (dirtyCallbacks and 0x493) != 1170, dirty and 1)) {
        // The scroll position starts at 0 and survives recompositions. The same scroll state
        // drives both the derived flag below and verticalScroll, so the flag follows what is
        // actually scrolled.
        val scrollState = unnamed.ComposeCalls.rememberScrollState(0, comp, 0, 1)
        // rememberedValue hands out this group's stored slots in order, so the sequence of
        // remember reads and writes in this body must stay fixed. Inserting a new remember before
        // this one would give each later reader the wrong stored object. Composer.Empty means the
        // slot was never written, which is the case on first composition.
        var derived = comp.rememberedValue()
        val emptyMarker = Composer.Empty
        if (derived === emptyMarker) {
            // The ScrollStateCheck over scrollState is wrapped and stored only on first
            // composition. Later runs reuse the stored object, so the flag keeps tracking
            // scrolling without being rebuilt.
            derived = r.e(ScrollStateCheck(scrollState))
            comp.updateRememberedValue(derived)
        }
        @Suppress("UNCHECKED_CAST")
        val scrolledState = derived as ValueState<Boolean>
        // Holds the latest onShowSheet in a State, so a running effect calls the current callback
        // rather than the one captured when the effect started.
        val latestOnShowSheet = unnamed.ComposeCalls.rememberUpdatedState(onShowSheet, comp)
        // Reading the flag during composition subscribes this group to it, and the value becomes
        // the effect key. As a result, each flip between false and true restarts the effect
        // exactly once.
        val value: Boolean = scrolledState.getValue()
        val callbackChanged = comp.changed(latestOnShowSheet)
        var effect = comp.rememberedValue()
        // The effect lambda is rebuilt on first composition or when the holder returned by
        // rememberUpdatedState compares as changed. That holder is normally the same object from
        // run to run, so the stored lambda is normally reused.
        if (callbackChanged || effect === emptyMarker) {
            // Forwards the scroll-derived flag to onShowSheet each time it changes.
            val reportEffect: suspend CoroutineScope.() -> Unit = {
                @Suppress("UNCHECKED_CAST")
                (latestOnShowSheet.getValue() as Function1<Boolean, Unit>).invoke(scrolledState.getValue())
            }
            effect = reportEffect
            comp.updateRememberedValue(effect)
        }
        // Keyed on the current flag, so a new value cancels the running coroutine and starts the
        // stored lambda again with the fresh value. For example, scrolling flips the flag from
        // false to true, the effect restarts, and onShowSheet(true) is called.
        unnamed.ComposeCalls.LaunchedEffect(value, effect as Function2<*, *, *>, comp, 0)
        // The two branches open replace groups under different keys. When showBottomSheet flips,
        // the composer therefore discards the other branch's content instead of trying to reuse
        // it.
        if (showBottomSheet) {
            comp.startReplaceGroup(-1521793774)
            // In this branch no column is emitted. ReadMoreSection and the fields leave
            // composition, taking their remembered focus holders, click wrappers and effects with
            // them.
            LoadingContent.show(0, 1, comp, null)
            comp.endReplaceGroup()
        } else {
            comp.startReplaceGroup(-1521791408)
            val modifierCompanion = Modifier.Companion
            // Modifiers apply in order: contentPadding first, then full width, then vertical
            // scrolling on scrollState. The scrolling area therefore sits inside the scaffold's
            // padding.
            val scrollModifier = Scrolling.verticalScroll(
                modifierCompanion.padding(contentPadding).o(SizeModifiers.fillWidth),
                scrollState
            )
            val arrangement = androidx.compose.foundation.layout.Arrangement.Start
            val spacing = Dimensions.screenPadding
            // Stacks the children top to bottom, aligned to the start edge, with a gap of
            // Dimensions.screenPadding between each pair.
            val measurePolicy = unnamed.ComposeCalls.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.spacedBy(androidx.compose.ui.unit.Dp(spacing)), androidx.compose.ui.Alignment.Start, comp, 0)
            val keyHash = comp.compositeKeyHashCode.hashCode()
            val localMap = comp.currentCompositionLocalMap
            val materialized = comp.materialize(scrollModifier)
            val factory = ComposeUiNode.Constructor
            // Opens the column's layout node. On first composition (inserting) a node is created
            // with ComposeUiNode.Constructor; on later runs the node already at this position is
            // reused. The set calls that follow push the measure policy, composition locals, key
            // hash and modifier, and endNode further down closes the node.
            comp.startReusableNode()
            if (comp.inserting) {
                comp.createNode(factory)
            } else {
                comp.useNode()
            }
            unnamed.UpdaterUtils.set(comp, measurePolicy, ComposeUiNode.SetMeasurePolicy)
            unnamed.UpdaterUtils.set(comp, localMap, ComposeUiNode.SetResolvedCompositionLocals)
            unnamed.UpdaterUtils.init(comp, keyHash, ComposeUiNode.SetCompositeKeyHash)
            unnamed.UpdaterUtils.reconcile(comp, ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
            unnamed.UpdaterUtils.set(comp, materialized, ComposeUiNode.SetModifier)
            // Moves ReadMoreSection's three slots into place. Shifting dirty right by 6 puts
            // userCorporateProfile (bits 7 to 9) into slot 0 and mainScreenTitle (bits 10 to 12)
            // into slot 1. onCloseSheet already sits in bits 7 to 9 of dirtyCallbacks, which is
            // slot 2. For example, userCorporateProfile marked 128 (same) arrives as 2, so
            // ReadMoreSection skips its own comparison.
            ReadMoreSection(userCorporateProfile, mainScreenTitle, onCloseSheet, comp, (dirty shr 6 and 0x7e) or (dirtyCallbacks and 0x380))
            val shifted = dirty shr 9
            val shiftedCallbacks = dirtyCallbacks shl 18
            // Uses the same shifting for the fields. state moves from bits 4 to 6 down to bits 1
            // to 3. Each text-field model moves down nine bits into its slot in the callee.
            // callback and onConsentAcceptClick move up 18 bits into slots 6 and 7.
            // contentPadding's bits are dropped because it is not passed on.
            CorporateRegistrationFormFields(
                state, firstNameTextField, lastNameTextField, organizationNameTextField, organizationNumberTextField,
                emailTextField, callback, onConsentAcceptClick, comp,
                (dirty shr 3 and 0xe) or (shifted and 0x70) or (shifted and 0x380) or (shifted and 0x1c00) or
                    (shifted and 0xe000) or (shifted and 0x70000) or (shiftedCallbacks and 0x380000) or
                    (shiftedCallbacks and 0x1c00000)
            )
            // Adds trailing space below the last field, equal to the column's gap, so the final
            // field does not touch the bottom edge when scrolled to the end.
            SpacerComponent.Spacer(comp, modifierCompanion.height(spacing))
            comp.endNode()
            comp.endReplaceGroup()
        }
    } else {
        // When nothing changed, the previous output of this group is kept and its content is not
        // run.
        comp.skipToGroupEnd()
    }
    // endRestartGroup gives back a scope when this group can be restarted on its own. The lambda
    // passed to updateScope reruns just this function with the same arguments. Setting bit 0 in
    // changed makes that rerun go through the body instead of skipping.
    val scope = comp.endRestartGroup()
    if (scope != null) {
        scope?.updateScope({ nextComposer: Composer, _: Int ->
            CorporateRegistrationFormScreenInternal(
                contentPadding, state, userCorporateProfile, mainScreenTitle, firstNameTextField, lastNameTextField,
                organizationNameTextField, organizationNumberTextField, emailTextField, showBottomSheet, callback,
                onConsentAcceptClick, onCloseSheet, onShowSheet, nextComposer, changed or 1
            )
        })
    }
}

/**
 * Builds the screen's scaffold, tagged for UI tests. The top bar, bottom bar and body are
 * composable lambdas built from the models and callbacks, and back presses are handed to
 * callback.onBack.
 */
public fun CorporateRegistrationFormContent(
    state: RegistrationFormState,
    firstNameTextField: TextFieldModel,
    lastNameTextField: TextFieldModel,
    organizationNameTextField: TextFieldModel,
    organizationNumberTextField: TextFieldModel,
    emailTextField: TextFieldModel,
    sheetState: BottomSheetState,
    callback: RegistrationFormNavCallbacks,
    composer: Composer?,
    changed: Int
) {
    // composer is declared nullable here, and the !! throws NullPointerException if null is passed
    // in.
    val comp = composer!!.startRestartGroup(224654753)
    // Unlike most functions in this file, this one compares every argument on each call and ORs
    // the result over changed, without first looking at the caller's bits. state and sheetState
    // are compared by identity; the others are compared with equals.
    val dirty = changed or (if (comp.changedInstance(state)) 4 else 2) or (if (comp.changed(firstNameTextField)) 32 else 16) or
        (if (comp.changed(lastNameTextField)) 256 else 128) or (if (comp.changed(organizationNameTextField)) 2048 else 1024) or
        (if (comp.changed(organizationNumberTextField)) 16384 else 8192) or (if (comp.changed(emailTextField)) 131072 else 65536) or
        (if (comp.changedInstance(sheetState)) 1048576 else 524288) or (if (comp.changed(callback)) 8388608 else 4194304)
    // 4793490 is 2 in each of the eight slots (2+16+128+...+4194304). The scaffold is skipped only
    // when all eight compare equal and bit 0 is clear.
    if (comp.shouldExecute((dirty and 0x492493) != 4793490, dirty and 1)) {
        // Reads the platform's software keyboard controller and casts it to InputController; an
        // object of another type would throw ClassCastException here. The same controller is given
        // to the bottom bar and the body.
        val inputController = comp.consume(androidx.compose.ui.platform.LocalSoftwareKeyboardController) as InputController
        var remembered = comp.rememberedValue()
        if (remembered === Composer.Empty) {
            // Starts as false on first composition and then survives recompositions. The single
            // MutableState is passed to both the bottom bar and the body, so a write from either
            // is seen by the other.
            remembered = androidx.compose.runtime.mutableStateOf(false)
            comp.updateRememberedValue(remembered)
        }
        val sheetVisible = remembered as MutableState
        unnamed.ComposeCalls.BackHandler(false, callback.onBack, comp, 0, 1)
        // Each slot lambda is wrapped by rememberComposableLambda under a fixed key. Each keeps
        // one instance across recompositions while its content is refreshed, which lets the
        // scaffold leave unchanged slots alone. The test tag gives UI tests a fixed handle on this
        // content.
        ScreenScaffold.Scaffold(
            Modifier.Companion.testTag("corporate_registration_form_screen_content"),
            unnamed.ComposableLambdas2.rememberComposableLambda(1642596437, RegistrationFormTopBar(callback, 0), comp),
            unnamed.ComposableLambdas2.rememberComposableLambda(838181172, RegistrationFormBottomBar(state, callback, inputController, sheetVisible), comp),
            null, 0, 0L, 0L, null,
            unnamed.ComposableLambdas2.rememberComposableLambda(
                -272718773,
                RegistrationFormBody(
                    state, callback, firstNameTextField, lastNameTextField, organizationNameTextField,
                    organizationNumberTextField, emailTextField, inputController, sheetState, sheetVisible
                ),
                comp
            ),
            comp, 100663734, 248
        )
    } else {
        comp.skipToGroupEnd()
    }
    // The rerun passes along the original changed with bit 0 added, so every argument is compared
    // again on the restarted call.
    val scope = comp.endRestartGroup()
    if (scope != null) {
        scope?.updateScope({ nextComposer: Composer, _: Int ->
            CorporateRegistrationFormContent(
                state, firstNameTextField, lastNameTextField, organizationNameTextField, organizationNumberTextField,
                emailTextField, sheetState, callback, nextComposer, changed or 1
            )
        })
    }
}

/**
 * Email input inside a horizontally padded Box. When state.focusEmail is set, focus is requested
 * and then onFocused runs; the keyboard's done action calls executeAction. In the form column,
 * executeAction is onConsentAcceptClick and onFocused is callback.goToTermsAndConditions.
 */
public fun EmailTextField(
    state: RegistrationFormState.Form,
    userInput: TextFieldModel,
    onValueChange: Function1<String, Unit>,
    executeAction: Function0<Unit>,
    onFocused: Function0<Unit>,
    composer: Composer,
    changed: Int
) {
    val comp = composer.startRestartGroup(-1930262490)
    var dirty = if ((changed and 6) == 0) (if (comp.changed(state)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (if ((changed and 0x40) == 0) comp.changed(userInput) else comp.changedInstance(userInput)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (comp.changedInstance(onValueChange)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (comp.changedInstance(executeAction)) 2048 else 1024)
    }
    if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (comp.changedInstance(onFocused)) 16384 else 8192)
    }
    if ((changed and 0x30000) == 0) {
        // The sixth slot compares the constant null, so it reads as different only while nothing
        // is stored yet. CorporateRegistrationFormFields presets this slot with 0x30000, so from
        // there this check is skipped entirely.
        dirty = dirty or (if (comp.changedInstance(null)) 131072 else 65536)
    }
    // Six slots here: 74898 = 2+16+128+1024+8192+65536, the value when all six read "same" and bit
    // 0 is clear.
    if (comp.shouldExecute((dirty and 0x12493) != 74898, dirty and 1)) {
        val remembered = comp.rememberedValue()
        val emptyMarker = Composer.Empty
        // Takes the focus holder from the first stored slot, or from FieldFocusFactory.remember on
        // first composition. The holder is attached to the field's modifier, which lets the effect
        // below move focus to this field.
        val fieldFocus = (if (remembered === emptyMarker) FieldFocusFactory.remember(comp) else remembered) as FieldFocus
        val latestOnFocused = unnamed.ComposeCalls.rememberUpdatedState(onFocused, comp)
        // The effect lambda captures state, so it is rebuilt whenever the state slot reads 4
        // (different). Otherwise it would keep testing focusEmail on the state it was created
        // with.
        val effectChanged = ((dirty and 0xe) == 4) or comp.changed(latestOnFocused)
        var effect = comp.rememberedValue()
        if (effectChanged || effect === emptyMarker) {
            // Moves focus to this field when the state asks for it.
            val focusEffect: suspend CoroutineScope.() -> Unit = {
                if (state.focusEmail) {
                    // The focus request is issued before the latest onFocused is called, so that
                    // callback runs only after the request has been made.
                    FieldFocus.request(fieldFocus)
                    (latestOnFocused.getValue() as Function0<*>).invoke()
                }
            }
            effect = focusEffect
            comp.updateRememberedValue(effect)
        }
        // Keyed on state, so each new state restarts the coroutine. Focus is therefore requested
        // once per state whose focusEmail is true, not on every recomposition.
        unnamed.ComposeCalls.LaunchedEffect(state, effect as Function2<*, *, *>, comp, 0)
        val horizontalPadding = Dimensions.screenPadding
        val modifierCompanion = Modifier.Companion
        // The Box is inset on both sides by Dimensions.screenPadding and places its one child at
        // the top start.
        val padded = unnamed.ComposeCalls.padding(modifierCompanion, horizontalPadding, 0.0f, 2)
        val measurePolicy = unnamed.ComposeCalls.boxMeasurePolicy(androidx.compose.ui.Alignment.TopStart, false)
        val keyHash = comp.compositeKeyHashCode.hashCode()
        val localMap = comp.currentCompositionLocalMap
        val materialized = comp.materialize(padded)
        val factory = ComposeUiNode.Constructor
        comp.startReusableNode()
        if (comp.inserting) {
            comp.createNode(factory)
        } else {
            comp.useNode()
        }
        unnamed.UpdaterUtils.set(comp, measurePolicy, ComposeUiNode.SetMeasurePolicy)
        unnamed.UpdaterUtils.set(comp, localMap, ComposeUiNode.SetResolvedCompositionLocals)
        unnamed.UpdaterUtils.init(comp, keyHash, ComposeUiNode.SetCompositeKeyHash)
        unnamed.UpdaterUtils.reconcile(comp, ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
        unnamed.UpdaterUtils.set(comp, materialized, ComposeUiNode.SetModifier)
        val fieldModifier = FocusModifiers.attachFocus(modifierCompanion, fieldFocus)
        // A null text is shown as an empty field. isError is true only when isValid equals false;
        // any other value shows no error.
        val text = userInput.text ?: ""
        val hint = userInput.hint.resolve(comp)
        val supportingText = userInput.supportingText
        val isEnabled = userInput.isEnabled
        val isError = userInput.isValid == false
        val keyboardOptions = KeyboardOptionsSpec(0, 6, 7, 113)
        // Rebuilds the done-action wrapper only when executeAction's slot (bits 10 to 12) reads
        // 2048, meaning different. Otherwise the stored wrapper, holding the earlier instance, is
        // reused.
        val doneChanged = (dirty and 0x1c00) == 2048
        var doneAction = comp.rememberedValue()
        if (doneChanged || doneAction === emptyMarker) {
            doneAction = EmailDoneAction(executeAction)
            comp.updateRememberedValue(doneAction)
        }
        // When called from the form column, the 0x30000 preset makes this slot read 196608, never
        // 131072. The wrapper is then built once and reused.
        val secondChanged = (dirty and 0x70000) == 131072
        var secondAction = comp.rememberedValue()
        if (secondChanged || secondAction === emptyMarker) {
            secondAction = EmailKeyboardAction()
            comp.updateRememberedValue(secondAction)
        }
        val keyboardActions = KeyboardActionsSpec(doneAction as Function1<*, *>, secondAction as Function1<*, *>, null, 58)
        // Shifting dirty right by 3 moves onValueChange's bits (7 to 9) into bits 4 to 6, the text
        // field's slot for its change handler. For example, onValueChange marked 128 arrives as
        // 16.
        FormTextField.TextField(
            text, onValueChange, fieldModifier, null, isEnabled, isError, null, userInput.label.resolve(comp), hint,
            null, null, keyboardActions, keyboardOptions, false, null, false, supportingText, comp,
            dirty shr 3 and 0x70, 0, 58952
        )
        comp.endNode()
    } else {
        comp.skipToGroupEnd()
    }
    val scope = comp.endRestartGroup()
    if (scope != null) {
        scope?.updateScope({ nextComposer: Composer, _: Int ->
            EmailTextField(state, userInput, onValueChange, executeAction, onFocused, nextComposer, changed or 1)
        })
    }
}

/**
 * First-name field with the same structure as the email field, but it differs in three ways. Its
 * focus effect waits 100 ms first. The effect calls executeAction (in the form,
 * callback.goToTermsAndConditions) after requesting focus. Its keyboard action wraps onFocused (in
 * the form, callback.onFirstNameImeAction).
 */
public fun FirstNameTextField(
    state: RegistrationFormState.Form,
    userInput: TextFieldModel,
    onValueChange: Function1<String, Unit>,
    executeAction: Function0<Unit>,
    onFocused: Function0<Unit>,
    composer: Composer,
    changed: Int
) {
    val comp = composer.startRestartGroup(1444369531)
    var dirty = if ((changed and 6) == 0) (if (comp.changed(state)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (if ((changed and 0x40) == 0) comp.changed(userInput) else comp.changedInstance(userInput)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (comp.changedInstance(onValueChange)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (comp.changedInstance(executeAction)) 2048 else 1024)
    }
    if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (comp.changedInstance(onFocused)) 16384 else 8192)
    }
    // Five slots: 9362 = 2+16+128+1024+8192.
    if (comp.shouldExecute((dirty and 0x2493) != 9362, dirty and 1)) {
        val remembered = comp.rememberedValue()
        val emptyMarker = Composer.Empty
        val fieldFocus = (if (remembered === emptyMarker) FieldFocusFactory.remember(comp) else remembered) as FieldFocus
        // Keeps the newest executeAction for the effect, so the coroutine calls the current
        // instance even if it started before that instance arrived.
        val latestExecuteAction = unnamed.ComposeCalls.rememberUpdatedState(executeAction, comp)
        val effectChanged = ((dirty and 0xe) == 4) or comp.changed(latestExecuteAction)
        var effect = comp.rememberedValue()
        if (effectChanged || effect === emptyMarker) {
            // Moves focus to this field, after a short delay, when the state asks for it.
            val focusEffect: suspend CoroutineScope.() -> Unit = {
                if (state.focusFirstName) {
                    // Because the effect is keyed on state, a new state arriving during these 100
                    // ms cancels this coroutine inside the delay. Only the run for the newest
                    // state can then request focus.
                    delay(100L)
                    FieldFocus.request(fieldFocus)
                    (latestExecuteAction.getValue() as Function0<*>).invoke()
                }
            }
            effect = focusEffect
            comp.updateRememberedValue(effect)
        }
        unnamed.ComposeCalls.LaunchedEffect(state, effect as Function2<*, *, *>, comp, 0)
        val horizontalPadding = Dimensions.screenPadding
        val modifierCompanion = Modifier.Companion
        val padded = unnamed.ComposeCalls.padding(modifierCompanion, horizontalPadding, 0.0f, 2)
        val measurePolicy = unnamed.ComposeCalls.boxMeasurePolicy(androidx.compose.ui.Alignment.TopStart, false)
        val keyHash = comp.compositeKeyHashCode.hashCode()
        val localMap = comp.currentCompositionLocalMap
        val materialized = comp.materialize(padded)
        val factory = ComposeUiNode.Constructor
        comp.startReusableNode()
        if (comp.inserting) {
            comp.createNode(factory)
        } else {
            comp.useNode()
        }
        unnamed.UpdaterUtils.set(comp, measurePolicy, ComposeUiNode.SetMeasurePolicy)
        unnamed.UpdaterUtils.set(comp, localMap, ComposeUiNode.SetResolvedCompositionLocals)
        unnamed.UpdaterUtils.init(comp, keyHash, ComposeUiNode.SetCompositeKeyHash)
        unnamed.UpdaterUtils.reconcile(comp, ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
        unnamed.UpdaterUtils.set(comp, materialized, ComposeUiNode.SetModifier)
        val fieldModifier = FocusModifiers.attachFocus(modifierCompanion, fieldFocus)
        val text = userInput.text ?: ""
        val hint = userInput.hint.resolve(comp)
        val supportingText = userInput.supportingText
        val isEnabled = userInput.isEnabled
        val isError = userInput.isValid == false
        // onFocused is slot 4 here, bits 13 to 15, and 16384 marks it different. Only then is the
        // stored keyboard-action wrapper replaced.
        val actionChanged = (dirty and 0xe000) == 16384
        var imeAction = comp.rememberedValue()
        if (actionChanged || imeAction === emptyMarker) {
            imeAction = FirstNameKeyboardAction(onFocused, 0)
            comp.updateRememberedValue(imeAction)
        }
        // Only the stored wrapper is supplied to the keyboard actions; the null entries are left
        // unset.
        val keyboardActions = KeyboardActionsSpec(null, imeAction as Function1<*, *>, null, 59)
        val keyboardOptions = KeyboardOptionsSpec(2, 1, 6, 114)
        FormTextField.TextField(
            text, onValueChange, fieldModifier, null, isEnabled, isError, null, userInput.label.resolve(comp), hint,
            null, null, keyboardActions, keyboardOptions, false, null, false, supportingText, comp,
            dirty shr 3 and 0x70, 0, 58952
        )
        // Closes the Box node opened above; the text field is its single child.
        comp.endNode()
    } else {
        comp.skipToGroupEnd()
    }
    val scope = comp.endRestartGroup()
    if (scope != null) {
        scope?.updateScope({ nextComposer: Composer, _: Int ->
            FirstNameTextField(state, userInput, onValueChange, executeAction, onFocused, nextComposer, changed or 1)
        })
    }
}

/**
 * Last-name field, built like the first-name field. The differences: focus moves at once when
 * state.focusLastName is set, with no delay, and the keyboard action is a LastNameKeyboardAction
 * over onFocused.
 */
public fun LastNameTextField(
    state: RegistrationFormState.Form,
    userInput: TextFieldModel,
    onValueChange: Function1<String, Unit>,
    executeAction: Function0<Unit>,
    onFocused: Function0<Unit>,
    composer: Composer,
    changed: Int
) {
    val comp = composer.startRestartGroup(-481001927)
    var dirty = if ((changed and 6) == 0) (if (comp.changed(state)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (if ((changed and 0x40) == 0) comp.changed(userInput) else comp.changedInstance(userInput)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (comp.changedInstance(onValueChange)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (comp.changedInstance(executeAction)) 2048 else 1024)
    }
    if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (comp.changedInstance(onFocused)) 16384 else 8192)
    }
    if (comp.shouldExecute((dirty and 0x2493) != 9362, dirty and 1)) {
        val remembered = comp.rememberedValue()
        val emptyMarker = Composer.Empty
        val fieldFocus = (if (remembered === emptyMarker) FieldFocusFactory.remember(comp) else remembered) as FieldFocus
        val latestExecuteAction = unnamed.ComposeCalls.rememberUpdatedState(executeAction, comp)
        // The state slot reading 4 forces a new lambda, because the old one would read
        // focusLastName from the previous state object.
        val effectChanged = ((dirty and 0xe) == 4) or comp.changed(latestExecuteAction)
        var effect = comp.rememberedValue()
        if (effectChanged || effect === emptyMarker) {
            // Moves focus to this field when the state asks for it.
            val focusEffect: suspend CoroutineScope.() -> Unit = {
                if (state.focusLastName) {
                    FieldFocus.request(fieldFocus)
                    (latestExecuteAction.getValue() as Function0<*>).invoke()
                }
            }
            effect = focusEffect
            comp.updateRememberedValue(effect)
        }
        unnamed.ComposeCalls.LaunchedEffect(state, effect as Function2<*, *, *>, comp, 0)
        val horizontalPadding = Dimensions.screenPadding
        val modifierCompanion = Modifier.Companion
        val padded = unnamed.ComposeCalls.padding(modifierCompanion, horizontalPadding, 0.0f, 2)
        val measurePolicy = unnamed.ComposeCalls.boxMeasurePolicy(androidx.compose.ui.Alignment.TopStart, false)
        val keyHash = comp.compositeKeyHashCode.hashCode()
        val localMap = comp.currentCompositionLocalMap
        val materialized = comp.materialize(padded)
        val factory = ComposeUiNode.Constructor
        comp.startReusableNode()
        if (comp.inserting) {
            comp.createNode(factory)
        } else {
            comp.useNode()
        }
        unnamed.UpdaterUtils.set(comp, measurePolicy, ComposeUiNode.SetMeasurePolicy)
        unnamed.UpdaterUtils.set(comp, localMap, ComposeUiNode.SetResolvedCompositionLocals)
        unnamed.UpdaterUtils.init(comp, keyHash, ComposeUiNode.SetCompositeKeyHash)
        unnamed.UpdaterUtils.reconcile(comp, ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
        unnamed.UpdaterUtils.set(comp, materialized, ComposeUiNode.SetModifier)
        val fieldModifier = FocusModifiers.attachFocus(modifierCompanion, fieldFocus)
        val text = userInput.text ?: ""
        val hint = userInput.hint.resolve(comp)
        val supportingText = userInput.supportingText
        val isEnabled = userInput.isEnabled
        val isError = userInput.isValid == false
        // The wrapper captures onFocused, so it is rebuilt exactly when that argument's slot (bits
        // 13 to 15) reads different.
        val actionChanged = (dirty and 0xe000) == 16384
        var imeAction = comp.rememberedValue()
        if (actionChanged || imeAction === emptyMarker) {
            imeAction = LastNameKeyboardAction(onFocused)
            comp.updateRememberedValue(imeAction)
        }
        val keyboardActions = KeyboardActionsSpec(null, imeAction as Function1<*, *>, null, 59)
        val keyboardOptions = KeyboardOptionsSpec(2, 1, 6, 114)
        FormTextField.TextField(
            text, onValueChange, fieldModifier, null, isEnabled, isError, null, userInput.label.resolve(comp), hint,
            null, null, keyboardActions, keyboardOptions, false, null, false, supportingText, comp,
            dirty shr 3 and 0x70, 0, 58952
        )
        comp.endNode()
    } else {
        comp.skipToGroupEnd()
    }
    val scope = comp.endRestartGroup()
    if (scope != null) {
        scope?.updateScope({ nextComposer: Composer, _: Int ->
            LastNameTextField(state, userInput, onValueChange, executeAction, onFocused, nextComposer, changed or 1)
        })
    }
}

/**
 * Organization-name field. What the user types is reported to onConsentClick, not onValueChange;
 * onValueChange reaches only the trailing icon's click wrapper. In the form, onConsentClick is
 * callback.onOrganizationNameChange and onValueChange is the value returned by
 * callback.onOrganizationSearch(). Whether the trailing action shows follows
 * userInput.showsTrailingAction.
 */
public fun OrganizationNameTextField(
    state: RegistrationFormState.Form,
    userInput: TextFieldModel,
    onValueChange: Function1<String, Unit>,
    onConsentClick: Function1<String, Unit>,
    executeAction: Function0<Unit>,
    onFocused: Function0<Unit>,
    composer: Composer,
    changed: Int
) {
    val comp = composer.startRestartGroup(1028421897)
    var dirty = if ((changed and 6) == 0) (if (comp.changed(state)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (if ((changed and 0x40) == 0) comp.changed(userInput) else comp.changedInstance(userInput)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (comp.changedInstance(onValueChange)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (comp.changedInstance(onConsentClick)) 2048 else 1024)
    }
    if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (comp.changedInstance(executeAction)) 16384 else 8192)
    }
    if ((changed and 0x30000) == 0) {
        dirty = dirty or (if (comp.changedInstance(onFocused)) 131072 else 65536)
    }
    // Six slots again: 74898 = 2+16+128+1024+8192+65536.
    if (comp.shouldExecute((dirty and 0x12493) != 74898, dirty and 1)) {
        val remembered = comp.rememberedValue()
        val emptyMarker = Composer.Empty
        val fieldFocus = (if (remembered === emptyMarker) FieldFocusFactory.remember(comp) else remembered) as FieldFocus
        val latestExecuteAction = unnamed.ComposeCalls.rememberUpdatedState(executeAction, comp)
        val effectChanged = ((dirty and 0xe) == 4) or comp.changed(latestExecuteAction)
        var effect = comp.rememberedValue()
        if (effectChanged || effect === emptyMarker) {
            // Moves focus to this field when the state asks for it.
            val focusEffect: suspend CoroutineScope.() -> Unit = {
                if (state.focusOrganizationName) {
                    FieldFocus.request(fieldFocus)
                    (latestExecuteAction.getValue() as Function0<*>).invoke()
                }
            }
            effect = focusEffect
            comp.updateRememberedValue(effect)
        }
        unnamed.ComposeCalls.LaunchedEffect(state, effect as Function2<*, *, *>, comp, 0)
        val horizontalPadding = Dimensions.screenPadding
        val modifierCompanion = Modifier.Companion
        val padded = unnamed.ComposeCalls.padding(modifierCompanion, horizontalPadding, 0.0f, 2)
        val measurePolicy = unnamed.ComposeCalls.boxMeasurePolicy(androidx.compose.ui.Alignment.TopStart, false)
        val keyHash = comp.compositeKeyHashCode.hashCode()
        val localMap = comp.currentCompositionLocalMap
        val materialized = comp.materialize(padded)
        val factory = ComposeUiNode.Constructor
        comp.startReusableNode()
        if (comp.inserting) {
            comp.createNode(factory)
        } else {
            comp.useNode()
        }
        unnamed.UpdaterUtils.set(comp, measurePolicy, ComposeUiNode.SetMeasurePolicy)
        unnamed.UpdaterUtils.set(comp, localMap, ComposeUiNode.SetResolvedCompositionLocals)
        unnamed.UpdaterUtils.init(comp, keyHash, ComposeUiNode.SetCompositeKeyHash)
        unnamed.UpdaterUtils.reconcile(comp, ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
        unnamed.UpdaterUtils.set(comp, materialized, ComposeUiNode.SetModifier)
        val fieldModifier = FocusModifiers.attachFocus(modifierCompanion, fieldFocus)
        val showsTrailingAction = userInput.showsTrailingAction
        val text = userInput.text ?: ""
        val hint = userInput.hint.resolve(comp)
        val supportingText = userInput.supportingText
        val isEnabled = userInput.isEnabled
        val isError = userInput.isValid == false
        // onFocused is the sixth argument here, so its slot is bits 16 to 18 and "different" is
        // 131072, not the 16384 used by the other fields.
        val actionChanged = (dirty and 0x70000) == 131072
        var imeAction = comp.rememberedValue()
        if (actionChanged || imeAction === emptyMarker) {
            imeAction = OrganizationNameKeyboardAction(onFocused)
            comp.updateRememberedValue(imeAction)
        }
        val keyboardActions = KeyboardActionsSpec(null, imeAction as Function1<*, *>, null, 59)
        val keyboardOptions = KeyboardOptionsSpec(2, 1, 6, 114)
        val label = userInput.label.resolve(comp)
        // Stores the trailing icon under a fixed key, so one lambda instance is kept while the
        // userInput it draws from is refreshed.
        val trailingIcon = unnamed.ComposableLambdas2.rememberComposableLambda(-987522956, OrganizationNameTrailingIcon(userInput), comp)
        // The click wrapper holds both userInput and onValueChange, so it is rebuilt when either
        // changed. userInput counts as changed if its slot reads 32, or if the caller set 0x40 and
        // an identity check here finds a new instance. onValueChange counts as changed if its slot
        // reads 256.
        val trailingChanged = (((dirty and 0x70) == 32) || ((dirty and 0x40) != 0 && comp.changedInstance(userInput))) or
            ((dirty and 0x380) == 256)
        var trailingClick = comp.rememberedValue()
        if (trailingChanged || trailingClick === emptyMarker) {
            trailingClick = TrailingIconClick(2, userInput, onValueChange)
            comp.updateRememberedValue(trailingClick)
        }
        // Shifting dirty right by 6 moves onConsentClick's bits (10 to 12) into bits 4 to 6, the
        // text field's change-handler slot, to match the handler actually passed.
        @Suppress("UNCHECKED_CAST")
        FormTextField.TextField(
            text, onConsentClick, fieldModifier, null, isEnabled, isError, null, label, hint, null, trailingIcon,
            keyboardActions, keyboardOptions, false, trailingClick as Function0<Unit>, showsTrailingAction,
            supportingText, comp, dirty shr 6 and 0x70, 6, 8776
        )
        comp.endNode()
    } else {
        comp.skipToGroupEnd()
    }
    val scope = comp.endRestartGroup()
    if (scope != null) {
        scope?.updateScope({ nextComposer: Composer, _: Int ->
            OrganizationNameTextField(
                state, userInput, onValueChange, onConsentClick, executeAction, onFocused, nextComposer, changed or 1
            )
        })
    }
}

/**
 * Organization-number field, built like the last-name field. It watches
 * state.focusOrganizationNumber, uses its own keyboard options, and wraps onFocused in
 * OrganizationNumberKeyboardAction.
 */
public fun OrganizationNumberTextField(
    state: RegistrationFormState.Form,
    userInput: TextFieldModel,
    onValueChange: Function1<String, Unit>,
    executeAction: Function0<Unit>,
    onFocused: Function0<Unit>,
    composer: Composer,
    changed: Int
) {
    val comp = composer.startRestartGroup(-1921693186)
    var dirty = if ((changed and 6) == 0) (if (comp.changed(state)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (if ((changed and 0x40) == 0) comp.changed(userInput) else comp.changedInstance(userInput)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (comp.changedInstance(onValueChange)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (comp.changedInstance(executeAction)) 2048 else 1024)
    }
    if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (comp.changedInstance(onFocused)) 16384 else 8192)
    }
    if (comp.shouldExecute((dirty and 0x2493) != 9362, dirty and 1)) {
        val remembered = comp.rememberedValue()
        val emptyMarker = Composer.Empty
        val fieldFocus = (if (remembered === emptyMarker) FieldFocusFactory.remember(comp) else remembered) as FieldFocus
        val latestExecuteAction = unnamed.ComposeCalls.rememberUpdatedState(executeAction, comp)
        // The lambda reads focusOrganizationNumber from the captured state, hence the rebuild
        // whenever the state slot reads 4.
        val effectChanged = ((dirty and 0xe) == 4) or comp.changed(latestExecuteAction)
        var effect = comp.rememberedValue()
        if (effectChanged || effect === emptyMarker) {
            // Moves focus to this field when the state asks for it.
            val focusEffect: suspend CoroutineScope.() -> Unit = {
                if (state.focusOrganizationNumber) {
                    FieldFocus.request(fieldFocus)
                    (latestExecuteAction.getValue() as Function0<*>).invoke()
                }
            }
            effect = focusEffect
            comp.updateRememberedValue(effect)
        }
        unnamed.ComposeCalls.LaunchedEffect(state, effect as Function2<*, *, *>, comp, 0)
        val horizontalPadding = Dimensions.screenPadding
        val modifierCompanion = Modifier.Companion
        val padded = unnamed.ComposeCalls.padding(modifierCompanion, horizontalPadding, 0.0f, 2)
        val measurePolicy = unnamed.ComposeCalls.boxMeasurePolicy(androidx.compose.ui.Alignment.TopStart, false)
        val keyHash = comp.compositeKeyHashCode.hashCode()
        val localMap = comp.currentCompositionLocalMap
        val materialized = comp.materialize(padded)
        val factory = ComposeUiNode.Constructor
        comp.startReusableNode()
        if (comp.inserting) {
            comp.createNode(factory)
        } else {
            comp.useNode()
        }
        unnamed.UpdaterUtils.set(comp, measurePolicy, ComposeUiNode.SetMeasurePolicy)
        unnamed.UpdaterUtils.set(comp, localMap, ComposeUiNode.SetResolvedCompositionLocals)
        unnamed.UpdaterUtils.init(comp, keyHash, ComposeUiNode.SetCompositeKeyHash)
        unnamed.UpdaterUtils.reconcile(comp, ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
        unnamed.UpdaterUtils.set(comp, materialized, ComposeUiNode.SetModifier)
        val fieldModifier = FocusModifiers.attachFocus(modifierCompanion, fieldFocus)
        val text = userInput.text ?: ""
        val hint = userInput.hint.resolve(comp)
        val supportingText = userInput.supportingText
        val isEnabled = userInput.isEnabled
        val isError = userInput.isValid == false
        // The wrapper is replaced only when onFocused's slot reads 16384, so an unchanged callback
        // keeps the stored instance.
        val actionChanged = (dirty and 0xe000) == 16384
        var imeAction = comp.rememberedValue()
        if (actionChanged || imeAction === emptyMarker) {
            imeAction = OrganizationNumberKeyboardAction(0, onFocused)
            comp.updateRememberedValue(imeAction)
        }
        val keyboardActions = KeyboardActionsSpec(null, imeAction as Function1<*, *>, null, 59)
        val keyboardOptions = KeyboardOptionsSpec(1, 1, 6, 114)
        FormTextField.TextField(
            text, onValueChange, fieldModifier, null, isEnabled, isError, null, userInput.label.resolve(comp), hint,
            null, null, keyboardActions, keyboardOptions, false, null, false, supportingText, comp,
            dirty shr 3 and 0x70, 0, 58952
        )
        comp.endNode()
    } else {
        comp.skipToGroupEnd()
    }
    val scope = comp.endRestartGroup()
    if (scope != null) {
        scope?.updateScope({ nextComposer: Composer, _: Int ->
            OrganizationNumberTextField(state, userInput, onValueChange, executeAction, onFocused, nextComposer, changed or 1)
        })
    }
}

/**
 * A column whose modifier comes from the caller. It holds an animated block shown while
 * showBottomSheet is true, and below it a padded register button whose label is readMore.
 */
public fun CorporateRegistrationFormFlags(
    isReadMoreVisible: Boolean,
    isLoading: Boolean,
    readMore: TextResource,
    onRegisterClick: Function0<Unit>,
    showBottomSheet: Boolean,
    modifier: Modifier,
    composer: Composer,
    changed: Int
) {
    val comp = composer.startRestartGroup(-409676634)
    // All six arguments are compared on every call and ORed over changed, without looking at the
    // caller's bits.
    val dirty = changed or (if (comp.changed(isReadMoreVisible)) 4 else 2) or (if (comp.changed(isLoading)) 32 else 16) or
        (if (comp.changed(readMore)) 256 else 128) or (if (comp.changedInstance(onRegisterClick)) 2048 else 1024) or
        (if (comp.changed(showBottomSheet)) 16384 else 8192) or (if (comp.changed(modifier)) 131072 else 65536)
    // Six slots: 74898 = 2+16+128+1024+8192+65536.
    if (comp.shouldExecute((dirty and 0x12493) != 74898, dirty and 1)) {
        // If isReadMoreVisible is false the button is DISABLED, whatever isLoading is. If it is
        // true, isLoading true gives LOADING and false gives ENABLED. For example, (true, true)
        // gives LOADING and (false, true) gives DISABLED.
        val buttonState = when (isReadMoreVisible) {
            true -> when (isLoading) {
                true -> RallyButtonState.LOADING
                false -> RallyButtonState.ENABLED
            }
            false -> RallyButtonState.DISABLED
        }
        val remembered = comp.rememberedValue()
        val emptyMarker = Composer.Empty
        // This focus holder is attached to the button's modifier and also handed to
        // RegisterClickAction together with onRegisterClick.
        val fieldFocus = (if (remembered === emptyMarker) FieldFocusFactory.remember(comp) else remembered) as FieldFocus
        val arrangement = androidx.compose.foundation.layout.Arrangement.Start
        // Children are spaced by Dimensions.itemSpacing. The caller's modifier is applied to this
        // column, not to the button.
        val measurePolicy = unnamed.ComposeCalls.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.spacedBy(androidx.compose.ui.unit.Dp(Dimensions.itemSpacing)), androidx.compose.ui.Alignment.Start, comp, 0)
        val keyHash = comp.compositeKeyHashCode.hashCode()
        val localMap = comp.currentCompositionLocalMap
        val materialized = comp.materialize(modifier)
        val factory = ComposeUiNode.Constructor
        comp.startReusableNode()
        if (comp.inserting) {
            comp.createNode(factory)
        } else {
            comp.useNode()
        }
        unnamed.UpdaterUtils.set(comp, measurePolicy, ComposeUiNode.SetMeasurePolicy)
        unnamed.UpdaterUtils.set(comp, localMap, ComposeUiNode.SetResolvedCompositionLocals)
        unnamed.UpdaterUtils.init(comp, keyHash, ComposeUiNode.SetCompositeKeyHash)
        unnamed.UpdaterUtils.reconcile(comp, ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
        unnamed.UpdaterUtils.set(comp, materialized, ComposeUiNode.SetModifier)
        // Shifting right by 9 moves showBottomSheet's bits (13 to 15) into bits 4 to 6 of the
        // flags passed on. The shown content is the single shared
        // FormComposableSingletons.animatedContent.
        unnamed.ComposeCalls.AnimatedVisibility(
            showBottomSheet, null, null, null, null, FormComposableSingletons.animatedContent, comp,
            0x180006 or (dirty shr 9 and 0x70), 30
        )
        val buttonText = readMore.resolve(comp)
        val horizontalPadding = Dimensions.screenPadding
        val buttonModifier = FocusModifiers.attachFocus(
            unnamed.ComposeCalls.padding(Modifier.Companion, horizontalPadding, 0.0f, 2), fieldFocus
        )
        // Rebuilt only when onRegisterClick's slot (bits 10 to 12) reads 2048. fieldFocus comes
        // from an earlier stored slot and keeps its identity, so it needs no check.
        val clickChanged = (dirty and 0x1c00) == 2048
        var onClick = comp.rememberedValue()
        if (clickChanged || onClick === emptyMarker) {
            onClick = RegisterClickAction(fieldFocus, onRegisterClick)
            comp.updateRememberedValue(onClick)
        }
        @Suppress("UNCHECKED_CAST")
        Buttons.RallyButton(buttonText, buttonModifier, onClick as Function0<Unit>, buttonState, null, comp, 0, 16)
        comp.endNode()
    } else {
        comp.skipToGroupEnd()
    }
    val scope = comp.endRestartGroup()
    if (scope != null) {
        scope?.updateScope({ nextComposer: Composer, _: Int ->
            CorporateRegistrationFormFlags(
                isReadMoreVisible, isLoading, readMore, onRegisterClick, showBottomSheet, modifier, nextComposer,
                changed or 1
            )
        })
    }
}

/**
 * A column of the five text fields, each composed only when its model's isVisible is true. Each
 * field gets its own change and IME-action handlers from callback; goToTermsAndConditions is read
 * once and passed to all five.
 */
public fun CorporateRegistrationFormFields(
    state: RegistrationFormState.Form,
    firstNameTextField: TextFieldModel,
    lastNameTextField: TextFieldModel,
    organizationNameTextField: TextFieldModel,
    organizationNumberTextField: TextFieldModel,
    emailTextField: TextFieldModel,
    callback: RegistrationFormNavCallbacks,
    onConsentAcceptClick: Function0<Unit>,
    composer: Composer,
    changed: Int
) {
    // Read before the restart group opens, so this property is read on every call, including calls
    // whose body is then skipped.
    val callback_goToTermsAndConditions: Function0<Unit> = callback.goToTermsAndConditions
    val comp = composer.startRestartGroup(408060685)
    var dirty = if ((changed and 6) == 0) (if (comp.changed(state)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (if ((changed and 0x40) == 0) comp.changed(firstNameTextField) else comp.changedInstance(firstNameTextField)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (if ((changed and 0x200) == 0) comp.changed(lastNameTextField) else comp.changedInstance(lastNameTextField)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (if ((changed and 0x1000) == 0) comp.changed(organizationNameTextField) else comp.changedInstance(organizationNameTextField)) 2048 else 1024)
    }
    if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (if ((changed and 0x8000) == 0) comp.changed(organizationNumberTextField) else comp.changedInstance(organizationNumberTextField)) 16384 else 8192)
    }
    if ((changed and 0x30000) == 0) {
        dirty = dirty or (if (if ((changed and 0x40000) == 0) comp.changed(emailTextField) else comp.changedInstance(emailTextField)) 131072 else 65536)
    }
    if ((changed and 0x180000) == 0) {
        dirty = dirty or (if (if ((changed and 0x200000) == 0) comp.changed(callback) else comp.changedInstance(callback)) 1048576 else 524288)
    }
    if ((changed and 0xc00000) == 0) {
        dirty = dirty or (if (comp.changedInstance(onConsentAcceptClick)) 8388608 else 4194304)
    }
    // Eight slots: 4793490 = 2+16+128+1024+8192+65536+524288+4194304.
    if (comp.shouldExecute((dirty and 0x492493) != 4793490, dirty and 1)) {
        val fillWidth = SizeModifiers.fillWidth
        val spacing = Dimensions.itemSpacing
        // The column fills the width, is padded by Dimensions.itemSpacing, and spaces its children
        // by the same amount.
        val columnModifier = unnamed.ComposeCalls.padding(fillWidth, 0.0f, spacing, 0.0f, 0.0f, 13)
        val measurePolicy = unnamed.ComposeCalls.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.spacedBy(androidx.compose.ui.unit.Dp(spacing)), androidx.compose.ui.Alignment.Start, comp, 0)
        val keyHash = comp.compositeKeyHashCode.hashCode()
        val localMap = comp.currentCompositionLocalMap
        val materialized = comp.materialize(columnModifier)
        val factory = ComposeUiNode.Constructor
        comp.startReusableNode()
        if (comp.inserting) {
            comp.createNode(factory)
        } else {
            comp.useNode()
        }
        unnamed.UpdaterUtils.set(comp, measurePolicy, ComposeUiNode.SetMeasurePolicy)
        unnamed.UpdaterUtils.set(comp, localMap, ComposeUiNode.SetResolvedCompositionLocals)
        unnamed.UpdaterUtils.init(comp, keyHash, ComposeUiNode.SetCompositeKeyHash)
        unnamed.UpdaterUtils.reconcile(comp, ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
        unnamed.UpdaterUtils.set(comp, materialized, ComposeUiNode.SetModifier)
        // Each visible branch opens its own group key, while every hidden branch opens an empty
        // group under one shared key. Setting isVisible to false therefore replaces the field's
        // group and drops its remembered focus holder and effect; setting it to true builds them
        // afresh.
        if (firstNameTextField.isVisible) {
            comp.startReplaceGroup(-2108816844)
            // dirty and 0x7e passes state (slot 0) and firstNameTextField (slot 1) as they are,
            // since both already sit where FirstNameTextField expects them. The three handlers get
            // no bits and are compared inside the field.
            FirstNameTextField(
                state, firstNameTextField, callback.onFirstNameChange, callback_goToTermsAndConditions,
                callback.onFirstNameImeAction, comp, dirty and 0x7e
            )
        } else {
            comp.startReplaceGroup(-2119703765)
        }
        comp.endReplaceGroup()
        if (lastNameTextField.isVisible) {
            comp.startReplaceGroup(-2108403087)
            // Shifting right by 3 moves lastNameTextField from slot 2 (bits 7 to 9) into slot 1
            // (bits 4 to 6), while state stays in slot 0.
            LastNameTextField(
                state, lastNameTextField, callback.onLastNameChange, callback_goToTermsAndConditions,
                callback.onLastNameImeAction, comp, (dirty shr 3 and 0x70) or (dirty and 0xe)
            )
        } else {
            comp.startReplaceGroup(-2119703765)
        }
        comp.endReplaceGroup()
        if (organizationNameTextField.isVisible) {
            comp.startReplaceGroup(-2107974853)
            // onOrganizationSearch() is called on every run of this branch, and its result becomes
            // the field's onValueChange. Shifting right by 6 moves organizationNameTextField from
            // slot 3 into slot 1.
            OrganizationNameTextField(
                state, organizationNameTextField, callback.onOrganizationSearch(), callback.onOrganizationNameChange,
                callback_goToTermsAndConditions, callback.onOrganizationNameImeAction, comp,
                (dirty and 0xe) or (dirty shr 6 and 0x70)
            )
        } else {
            comp.startReplaceGroup(-2119703765)
        }
        comp.endReplaceGroup()
        if (organizationNumberTextField.isVisible) {
            comp.startReplaceGroup(-2107433686)
            // Shifting right by 9 moves organizationNumberTextField from slot 4 (bits 13 to 15)
            // into slot 1.
            OrganizationNumberTextField(
                state, organizationNumberTextField, callback.onOrganizationNumberChange,
                callback_goToTermsAndConditions, callback.onOrganizationNumberImeAction, comp,
                (dirty and 0xe) or (dirty shr 9 and 0x70)
            )
        } else {
            comp.startReplaceGroup(-2119703765)
        }
        comp.endReplaceGroup()
        if (emailTextField.isVisible) {
            comp.startReplaceGroup(-2106981892)
            val onEmailChange: Function1<String, Unit> = callback.onEmailChange
            val shifted = dirty shr 12
            // Shifting right by 12 moves emailTextField from slot 5 into slot 1 (0x70), and
            // onConsentAcceptClick from slot 7 into slot 3 (0x1c00), which is EmailTextField's
            // executeAction. 0x30000 fills slot 5, so the null comparison there is skipped.
            EmailTextField(
                state, emailTextField, onEmailChange, onConsentAcceptClick, callback_goToTermsAndConditions, comp,
                (dirty and 0xe) or 0x30000 or (shifted and 0x70) or (shifted and 0x1c00)
            )
        } else {
            comp.startReplaceGroup(-2119703765)
        }
        comp.endReplaceGroup()
        comp.endNode()
    } else {
        comp.skipToGroupEnd()
    }
    val scope = comp.endRestartGroup()
    if (scope != null) {
        scope?.updateScope({ nextComposer: Composer, _: Int ->
            CorporateRegistrationFormFields(
                state, firstNameTextField, lastNameTextField, organizationNameTextField, organizationNumberTextField,
                emailTextField, callback, onConsentAcceptClick, nextComposer, changed or 1
            )
        })
    }
}

/**
 * Info block: a 64 dp illustration, a headline from infoBodyOne carrying extra semantics,
 * secondary text from infoBodyTwo, and a clickable read-more link that calls onReadMoreClick. In
 * the form screen, onReadMoreClick is onCloseSheet.
 */
public fun ReadMoreSection(
    infoBodyOne: TextResource,
    infoBodyTwo: TextResource,
    onReadMoreClick: Function0<Unit>,
    composer: Composer,
    changed: Int
) {
    val comp = composer.startRestartGroup(1141543710)
    // Slot 0 is compared only when the caller left it empty; bit 8 selects the identity check over
    // equals.
    val dirtyFirst = if ((changed and 6) == 0) {
        changed or (if (if ((changed and 8) == 0) comp.changed(infoBodyOne) else comp.changedInstance(infoBodyOne)) 4 else 2)
    } else {
        changed
    }
    val dirty = (if ((changed and 0x30) == 0) {
        dirtyFirst or (if (if ((changed and 0x40) == 0) comp.changed(infoBodyTwo) else comp.changedInstance(infoBodyTwo)) 32 else 16)
    } else {
        dirtyFirst
    }) or (if (comp.changedInstance(onReadMoreClick)) 256 else 128)
    // Three slots: 146 = 2+16+128.
    if (comp.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
        val modifierCompanion = Modifier.Companion
        // The column fills the width and is inset horizontally by Dimensions.screenPadding; its
        // children are spaced by Dimensions.itemSpacing.
        val columnModifier = unnamed.ComposeCalls.padding(modifierCompanion.fillMaxWidth(1.0f), Dimensions.screenPadding, 0.0f, 2)
        val arrangement = androidx.compose.foundation.layout.Arrangement.Start
        val measurePolicy = unnamed.ComposeCalls.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.spacedBy(androidx.compose.ui.unit.Dp(Dimensions.itemSpacing)), androidx.compose.ui.Alignment.Start, comp, 0)
        val keyHash = comp.compositeKeyHashCode.hashCode()
        val localMap = comp.currentCompositionLocalMap
        val materialized = comp.materialize(columnModifier)
        val factory = ComposeUiNode.Constructor
        comp.startReusableNode()
        if (comp.inserting) {
            comp.createNode(factory)
        } else {
            comp.useNode()
        }
        unnamed.UpdaterUtils.set(comp, measurePolicy, ComposeUiNode.SetMeasurePolicy)
        unnamed.UpdaterUtils.set(comp, localMap, ComposeUiNode.SetResolvedCompositionLocals)
        unnamed.UpdaterUtils.init(comp, keyHash, ComposeUiNode.SetCompositeKeyHash)
        unnamed.UpdaterUtils.reconcile(comp, ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
        unnamed.UpdaterUtils.set(comp, materialized, ComposeUiNode.SetModifier)
        val imageModifier = modifierCompanion.size(64.dp)
        // The painter comes from the Illustrations provided through IllustrationLocals.local, so a
        // different provided set changes the image without touching this code.
        ImageComponent.Image(
            unnamed.ComposeCalls.painterResource((comp.consume(IllustrationLocals.local) as Illustrations).formIllustration, comp, 0),
            null, imageModifier, null, ContentScaleOptions.Companion.standard, 0.0f, null, comp, 25016, 104
        )
        val firstModifier = modifierCompanion.fillMaxWidth(1.0f)
        // The semantics block takes no inputs, so it is created once on first composition and
        // reused afterwards.
        var semantics = comp.rememberedValue()
        val emptyMarker = Composer.Empty
        if (semantics === emptyMarker) {
            semantics = InfoTextSemantics()
            comp.updateRememberedValue(semantics)
        }
        val firstTextModifier = SemanticsModifiers.semantics(firstModifier, false, semantics as Function1<*, *>)
        val firstText = infoBodyOne.resolve(comp)
        val textStylesLocal = TextStyleLocals.local
        // Text styles and colors are read from composition locals on each run, so newly provided
        // theme values appear on the next composition.
        val headlineStyle = (comp.consume(textStylesLocal) as TextStyles).headline
        val colorsLocal = ColorLocals.local
        unnamed.ComposeCalls.Text(
            firstText, firstTextModifier, (comp.consume(colorsLocal) as ColorPalette).textPrimary, 0L, null, null, 0L, null,
            0L, 0, false, 0, 0, null, headlineStyle, comp, 0, 0, 131064
        )
        val secondModifier = modifierCompanion.fillMaxWidth(1.0f)
        val secondText = infoBodyTwo.resolve(comp)
        val bodyStyle = (comp.consume(textStylesLocal) as TextStyles).body
        unnamed.ComposeCalls.Text(
            secondText, secondModifier, (comp.consume(colorsLocal) as ColorPalette).textSecondary, 0L, null, null, 0L, null,
            0L, 0, false, 0, 0, null, bodyStyle, comp, 48, 0, 131064
        )
        val role = ClickRole(0)
        // 256 in bits 7 to 9 marks onReadMoreClick as different, which is the only case where the
        // stored click wrapper is replaced.
        val clickChanged = (dirty and 0x380) == 256
        var onClick = comp.rememberedValue()
        if (clickChanged || onClick === emptyMarker) {
            onClick = ReadMoreClickAction(onReadMoreClick, 0)
            comp.updateRememberedValue(onClick)
        }
        @Suppress("UNCHECKED_CAST")
        val readMoreModifier = ClickableModifiers.clickable(modifierCompanion, false, null, role, onClick as Function0<Unit>, 11)
        // The link label comes from the registration_read_more_button string resource, not from
        // the arguments, and uses the body style with the link color.
        val readMoreText = unnamed.ComposeCalls.stringResource(Strings.registration_read_more_button, comp, 0)
        val linkStyle = (comp.consume(textStylesLocal) as TextStyles).body
        unnamed.ComposeCalls.Text(
            readMoreText, readMoreModifier, (comp.consume(colorsLocal) as ColorPalette).textLink, 0L, null, null, 0L, null,
            0L, 0, false, 0, 0, null, linkStyle, comp, 0, 0, 131064
        )
        comp.endNode()
    } else {
        comp.skipToGroupEnd()
    }
    // Like the other restart entries, this one reruns the section with the original arguments and
    // bit 0 set, so the rerun recompares them instead of skipping.
    val scope = comp.endRestartGroup()
    if (scope != null) {
        scope?.updateScope({ nextComposer: Composer, _: Int ->
            ReadMoreSection(infoBodyOne, infoBodyTwo, onReadMoreClick, nextComposer, changed or 1)
        })
    }
}
