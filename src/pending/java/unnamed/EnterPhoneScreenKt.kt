@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package unnamed

import androidx.compose.ui.materialize
import androidx.compose.ui.node.ComposeUiNode
import net.quarotro.rally.components.RallyButtonState
import net.quarotro.rally.components.RallyButtons
import unnamed.R.string as Strings
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.ui.unit.dp

/**
 * Flag bits give each parameter a 3-bit field: state at bits 1-3, then onInputChanged 4-6,
 * inputValidator 7-9, onCountrySelectorClicked 10-12, onContinueButtonClicked 13-15 and modifier
 * 16-18. The later fields are filled here only when the caller left them zero.
 */
public fun EnterPhoneScreen(
    state: EnterPhoneState,
    onInputChanged: (String) -> Unit,
    inputValidator: (String) -> String,
    onCountrySelectorClicked: () -> Unit,
    onContinueButtonClicked: () -> Unit,
    modifier: androidx.compose.ui.Modifier?,
    parentComposer: androidx.compose.runtime.Composer?,
    flags: Int
) {
    val composer = parentComposer!!.startRestartGroup(384001249)
    // The state field is computed whatever the caller passed, and the result is ORed with flags.
    var changed = (if (composer.changedInstance(state)) 4 else 2) or flags
    if ((flags and 0x30) == 0) {
        changed = changed or (if (composer.changedInstance(onInputChanged)) 32 else 16)
    }
    if ((flags and 0x180) == 0) {
        changed = changed or (if (composer.changedInstance(inputValidator)) 256 else 128)
    }
    if ((flags and 0xc00) == 0) {
        changed = changed or (if (composer.changedInstance(onCountrySelectorClicked)) 2048 else 1024)
    }
    val dirty = (if ((flags and 0x6000) == 0) {
        changed or (if (composer.changedInstance(onContinueButtonClicked)) 16384 else 8192)
    } else {
        changed
    }) or 0x30000
    val usedModifier: androidx.compose.ui.Modifier?
    if (composer.shouldExecute((0x12493 and dirty) != 74898, dirty and 1)) {
        val fillModifier = SizeModifiers.fillMaxSize
        val colorsLocal = ColorLocals.colorScheme
        // The chain runs fillMaxSize, background, 24 padding, verticalScroll, windowPadding.
        // Because background comes before padding, it also covers the 24 margin, and scrolling
        // happens inside that padding.
        val contentModifier = WindowPaddingModifiers.windowPadding(
            ScrollModifiers.verticalScroll(
                PaddingModifiers.padding(
                    BackgroundModifiers.background(
                        fillModifier,
                        (composer.consume(colorsLocal) as ThemeColors).background,
                        androidx.compose.ui.graphics.h.a
                    ),
                    24f
                ),
                unnamed.ComposeCalls.rememberScrollState(0, composer, 0, 1)
            )
        )
        val columnPolicy = unnamed.ComposeCalls.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.Top, androidx.compose.ui.Alignment.Start, composer, 0)
        val hashCode = composer.compositeKeyHashCode.hashCode()
        val localMap = composer.currentCompositionLocalMap
        val materialized = composer.materialize(contentModifier)
        val factory = ComposeUiNode.Constructor
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        unnamed.UpdaterUtils.set(composer, columnPolicy, ComposeUiNode.SetMeasurePolicy)
        unnamed.UpdaterUtils.set(composer, localMap, ComposeUiNode.SetResolvedCompositionLocals)
        unnamed.UpdaterUtils.init(composer, hashCode, ComposeUiNode.SetCompositeKeyHash)
        unnamed.UpdaterUtils.reconcile(composer, ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
        unnamed.UpdaterUtils.set(composer, materialized, ComposeUiNode.SetModifier)
        // Bits 1-3 carry state's field. Both children take state as their first argument, so this
        // field passes through unchanged.
        val stateFlags = dirty and 14
        EnterPhoneTexts(state, null, composer, stateFlags)
        val shifted = dirty shr 6
        // The arguments are reordered, so their fields move too. onCountrySelectorClicked goes
        // from bits 10-12 to 4-6 (shr 6, mask 112), inputValidator stays at 7-9 (mask 896), and
        // onInputChanged goes from 4-6 to 10-12 (shl 6, mask 7168).
        PhoneNumberFields(
            state,
            onCountrySelectorClicked,
            inputValidator,
            onInputChanged,
            composer,
            ((dirty shl 6) and 7168) or (stateFlags or (shifted and 112) or (dirty and 896))
        )
        // Extra notice shown only for the +33 country code
        if (state.countryCodePrefix == "+33") {
            composer.startReplaceGroup(-937119072)
            val textStyle = (composer.consume(TypographyLocals.typography) as RallyTypography).caption
            unnamed.ComposeCalls.Text(
                unnamed.ComposeCalls.stringResource(Strings.enterphone_bloctel_description, composer, 0),
                null,
                (composer.consume(colorsLocal) as ThemeColors).textSecondary,
                0L,
                null,
                null,
                0L,
                null,
                0L,
                0,
                false,
                0,
                0,
                null,
                textStyle,
                composer,
                0,
                0,
                131066
            )
        } else {
            composer.startReplaceGroup(-939603753)
        }
        composer.endReplaceGroup()
        // hasPhone only chooses the button state; the click callback is passed either
        // way.
        val buttonState = if (state.hasPhone) RallyButtonState.ENABLED else RallyButtonState.DISABLED
        val topPadding = 32f
        val baseModifier = androidx.compose.ui.Modifier.Companion
        // Tags are matched as exact strings, so renaming this one changes what tag lookups find.
        val buttonModifier = TestTags.testTag(
            (PaddingModifiers.paddingDefault(baseModifier, 0.0f, topPadding, 0.0f, 0.0f, 13)).fillMaxWidth(1.0f),
            "enterPhoneScreen_continue_button"
        )
        // shr 6 moves onContinueButtonClicked from bits 13-15 to 7-9 (mask 896), the field of its
        // third-argument slot. 48 fills the field of the second argument.
        RallyButtons.button(
            unnamed.ComposeCalls.stringResource(Strings.enterphone_continue, composer, 0),
            buttonModifier,
            onContinueButtonClicked,
            buttonState,
            null,
            composer,
            (shifted and 896) or 48,
            16
        )
        composer.endNode()
        // This branch records the empty modifier for the restart, not the parameter.
        usedModifier = baseModifier
    } else {
        composer.skipToGroupEnd()
        usedModifier = modifier
    }
    // The restart object gets the original flags rather than dirty, so the next run recomputes the
    // fields.
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope?.updateScope(EnterPhoneScreenRestart(
            state,
            onInputChanged,
            inputValidator,
            onCountrySelectorClicked,
            onContinueButtonClicked,
            usedModifier,
            flags
        ))
    }
}

/**
 * The modifier field (bits 4-6) is forced by the 0x30 OR. The layout always uses the empty
 * modifier, whatever is passed.
 */
public fun EnterPhoneTexts(
    state: EnterPhoneState,
    modifier: androidx.compose.ui.Modifier?,
    parentComposer: androidx.compose.runtime.Composer?,
    flags: Int
) {
    val composer = parentComposer!!.startRestartGroup(798526428)
    val changed = (if ((flags and 6) == 0) flags or (if (composer.changedInstance(state)) 4 else 2) else flags) or 0x30
    val usedModifier: androidx.compose.ui.Modifier?
    if (composer.shouldExecute((changed and 0x13) != 18, changed and 1)) {
        val columnPolicy = unnamed.ComposeCalls.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.Top, androidx.compose.ui.Alignment.Start, composer, 0)
        val hashCode = composer.compositeKeyHashCode.hashCode()
        val localMap = composer.currentCompositionLocalMap
        val baseModifier = androidx.compose.ui.Modifier.Companion
        val materialized = composer.materialize(baseModifier)
        val factory = ComposeUiNode.Constructor
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        unnamed.UpdaterUtils.set(composer, columnPolicy, ComposeUiNode.SetMeasurePolicy)
        unnamed.UpdaterUtils.set(composer, localMap, ComposeUiNode.SetResolvedCompositionLocals)
        unnamed.UpdaterUtils.init(composer, hashCode, ComposeUiNode.SetCompositeKeyHash)
        unnamed.UpdaterUtils.reconcile(composer, ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
        unnamed.UpdaterUtils.set(composer, materialized, ComposeUiNode.SetModifier)
        val iconModifier = (PaddingModifiers.paddingSymmetricDefault(baseModifier, 0.0f, 16f, 1)).size(64f)
        unnamed.ComposeCalls.Image(
            unnamed.ComposeCalls.painterResource(RallyTheme.icons(composer).headerIcon, composer, 0),
            null,
            iconModifier,
            null,
            ContentScales.Presets.fit,
            0.0f,
            null,
            composer,
            25016,
            104
        )
        // There are two header variants. With showLogo: headline text, logo, then an 8
        // spacer. Otherwise: a title in textPrimary and an 8 spacer. Both are followed by the
        // description.
        if (state.showLogo) {
            composer.startReplaceGroup(-1594790097)
            val headlineStyle = RallyTheme.typography(composer).headline
            unnamed.ComposeCalls.Text(
                unnamed.ComposeCalls.stringResource(Strings.enterphone_header, composer, 0),
                null,
                0L,
                0L,
                FontWeights.bold,
                null,
                0L,
                null,
                0L,
                0,
                false,
                0,
                0,
                null,
                headlineStyle,
                composer,
                1572864,
                0,
                131006
            )
            val spacing = 8f
            val logoModifier = PaddingModifiers.paddingDefault(baseModifier, 0.0f, spacing, 0.0f, 0.0f, 13)
            unnamed.ComposeCalls.Image(
                unnamed.ComposeCalls.painterResource(Drawables.iv_ep_logo, composer, 0),
                null,
                logoModifier,
                null,
                null,
                0.0f,
                null,
                composer,
                440,
                120
            )
            unnamed.ComposeCalls.Spacer(PaddingModifiers.padding(baseModifier, spacing), composer, 0)
            composer.endReplaceGroup()
            usedModifier = baseModifier
        } else {
            composer.startReplaceGroup(-1594300359)
            val headlineStyle = RallyTheme.typography(composer).headline
            val title = unnamed.ComposeCalls.stringResource(Strings.enterphone_title, composer, 0)
            val weight = FontWeights.bold
            val titleColor = RallyTheme.colors(composer).textPrimary
            usedModifier = baseModifier
            unnamed.ComposeCalls.Text(
                title,
                null,
                titleColor,
                0L,
                weight,
                null,
                0L,
                null,
                0L,
                0,
                false,
                0,
                0,
                null,
                headlineStyle,
                composer,
                1572864,
                0,
                131002
            )
            unnamed.ComposeCalls.Spacer(PaddingModifiers.padding(baseModifier, 8f), composer, 0)
            composer.endReplaceGroup()
        }
        val bodyStyle = RallyTheme.typography(composer).body
        unnamed.ComposeCalls.Text(
            unnamed.ComposeCalls.stringResource(Strings.enterphone_description, composer, 0),
            null,
            RallyTheme.colors(composer).textSecondary,
            0L,
            null,
            null,
            0L,
            null,
            0L,
            0,
            false,
            0,
            0,
            null,
            bodyStyle,
            composer,
            0,
            0,
            131066
        )
        // Referral lines appear only when referralReward is set; referralReward is the only format
        // argument.
        if (state.referralReward != null) {
            composer.startReplaceGroup(-1593741026)
            unnamed.ComposeCalls.Spacer(PaddingModifiers.padding(baseModifier, 8f), composer, 0)
            val subtitleStyle = RallyTheme.typography(composer).subtitle
            unnamed.ComposeCalls.Text(
                unnamed.ComposeCalls.stringResource(
                    Strings.enterphone_referral_header,
                    arrayOf<Any?>(state.referralReward),
                    composer, 0
                ),
                null,
                RallyTheme.colors(composer).textHighlight,
                0L,
                null,
                null,
                0L,
                null,
                0L,
                0,
                false,
                0,
                0,
                null,
                subtitleStyle,
                composer,
                0,
                0,
                131066
            )
            val subheaderStyle = RallyTheme.typography(composer).body
            unnamed.ComposeCalls.Text(
                unnamed.ComposeCalls.stringResource(Strings.enterphone_referral_subheader, composer, 0),
                null,
                RallyTheme.colors(composer).textSecondary,
                0L,
                null,
                null,
                0L,
                null,
                0L,
                0,
                false,
                0,
                0,
                null,
                subheaderStyle,
                composer,
                0,
                0,
                131066
            )
        } else {
            composer.startReplaceGroup(-1598472804)
        }
        composer.endReplaceGroup()
        composer.endNode()
    } else {
        composer.skipToGroupEnd()
        usedModifier = modifier
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope?.updateScope(EnterPhoneTextsRestart(state, usedModifier, flags))
    }
}

public fun PhoneNumberFields(
    state: EnterPhoneState,
    onCountrySelectorClicked: () -> Unit,
    inputValidator: (String) -> String,
    onInputChanged: (String) -> Unit,
    parentComposer: androidx.compose.runtime.Composer?,
    flags: Int
) {
    val composer = parentComposer!!.startRestartGroup(425796376)
    var changed = if ((flags and 6) == 0) (if (composer.changedInstance(state)) 4 else 2) or flags else flags
    if ((flags and 0x30) == 0) {
        changed = changed or (if (composer.changedInstance(onCountrySelectorClicked)) 32 else 16)
    }
    if ((flags and 0x180) == 0) {
        changed = changed or (if (composer.changedInstance(inputValidator)) 256 else 128)
    }
    if ((flags and 0xc00) == 0) {
        changed = changed or (if (composer.changedInstance(onInputChanged)) 2048 else 1024)
    }
    // 0x493 masks bit 0 and the low bits of all four fields. 1170 = 2 + 16 + 128 + 1024.
    if (composer.shouldExecute((changed and 0x493) != 1170, changed and 1)) {
        // This is seeded from state.phone only when the slot holds the empty marker, so
        // later state.phone values are not read here.
        var cachedState = composer.rememberedValue()
        val empty = androidx.compose.runtime.Composer.Empty
        if (cachedState === empty) {
            cachedState = androidx.compose.runtime.mutableStateOf(state.phone)
            composer.updateRememberedValue(cachedState)
        }
        val phoneNumberState = cachedState as MutableValueState
        val baseModifier = androidx.compose.ui.Modifier.Companion
        val boxModifier = PaddingModifiers.paddingDefault(baseModifier, 0.0f, 32f, 0.0f, 0.0f, 13)
        val boxPolicy = unnamed.ComposeCalls.boxMeasurePolicy(androidx.compose.ui.Alignment.TopStart, false)
        val hashCode = composer.compositeKeyHashCode.hashCode()
        val localMap = composer.currentCompositionLocalMap
        val materialized = composer.materialize(boxModifier)
        val factory = ComposeUiNode.Constructor
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        unnamed.UpdaterUtils.set(composer, boxPolicy, ComposeUiNode.SetMeasurePolicy)
        unnamed.UpdaterUtils.set(composer, localMap, ComposeUiNode.SetResolvedCompositionLocals)
        unnamed.UpdaterUtils.init(composer, hashCode, ComposeUiNode.SetCompositeKeyHash)
        unnamed.UpdaterUtils.reconcile(composer, ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
        unnamed.UpdaterUtils.set(composer, materialized, ComposeUiNode.SetModifier)
        val countryCode = state.countryCodePrefix
        // Both fields sit at the box's top-start. The 124 start padding on the phone field leaves
        // a 14 gap past the 110-wide country code field.
        val countryCodeModifier = TestTags.testTag(baseModifier.width(110f.dp), "enterPhoneScreen_tv_country_code")
        // Created once and never replaced; it holds only the constant 1, so no parameter change
        // needs to refresh it.
        var countryCodeChange = composer.rememberedValue()
        if (countryCodeChange === empty) {
            countryCodeChange = ValueChangeLambdas(1)
            composer.updateRememberedValue(countryCodeChange)
        }
        @Suppress("UNCHECKED_CAST")
        TextFields.textField(
            countryCode,
            countryCodeChange as (String) -> Unit,
            countryCodeModifier,
            null,
            false,
            false,
            null,
            null,
            null,
            null,
            CountryCodeSlots.trailingIcon,
            null,
            null,
            false,
            onCountrySelectorClicked,
            true,
            null,
            composer,
            432,
            ((changed shl 9) and 0xe000) or 0x30006,
            80888
        )
        val phoneModifier = TestTags.testTag(
            PaddingModifiers.paddingDefault(baseModifier, 124f, 0.0f, 0.0f, 0.0f, 14),
            "enterPhoneScreen_et_phone_number"
        )
        val hint = unnamed.ComposeCalls.stringResource(Strings.enterphone_hint, composer, 0)
        val value = phoneNumberState.value as String
        val keyboard = KeyboardConfig(0, 4, 0, 123)
        // The change handler is recreated when either callback changed
        val callbacksChanged = ((changed and 0x380) == 256) or ((changed and 0x1c00) == 2048)
        var phoneChange = composer.rememberedValue()
        // The handler is also built when the slot holds the empty marker, as on first composition.
        if (callbacksChanged || phoneChange === empty) {
            phoneChange = PhoneNumberChangeHandler(inputValidator, onInputChanged, phoneNumberState)
            composer.updateRememberedValue(phoneChange)
        }
        @Suppress("UNCHECKED_CAST")
        TextFields.textField(
            value,
            phoneChange as (String) -> Unit,
            phoneModifier,
            null,
            false,
            false,
            null,
            null,
            hint,
            null,
            null,
            null,
            keyboard,
            false,
            null,
            false,
            null,
            composer,
            384,
            384,
            126712
        )
        composer.endNode()
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope?.updateScope(PhoneNumberFieldsRestart(state, onCountrySelectorClicked, inputValidator, onInputChanged, flags))
    }
}
