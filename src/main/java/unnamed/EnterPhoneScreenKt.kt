/*
 * Renders the phone-entry screen with Jetpack Compose: a padded, scrollable column with header
 * texts, country code and phone number fields, a notice for the +33 prefix, and a continue button.
 * EnterPhoneScreen packs which arguments changed into a bitmask. On a full run it emits the column
 * node and calls EnterPhoneTexts and PhoneNumberFields, moving bitmask bits to match each callee's
 * parameter order. Each function skips its body when every argument reports unchanged, and
 * registers a restart lambda so it can be recomposed alone with the same arguments. Edits in
 * PhoneNumberFields pass through inputValidator before reaching remembered state and
 * onInputChanged.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
@file:JvmName("EnterPhoneScreenKt")
package unnamed

import androidx.compose.ui.materialize
import androidx.compose.ui.node.ComposeUiNode
import net.quarotro.rally.components.RallyButtonState
import unnamed.R.string as Strings
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp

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
    // Opens a restart group that endRestartGroup closes on both the run and the skip path;
    // parentComposer must not be null.
    val composer = parentComposer!!.startRestartGroup(384001249)
    // Each argument owns three bits of changed. State sits in bits 1-3 and gets 4 when
    // changedInstance sees a different instance, 2 when it sees the same one. The checks below
    // fill a slot only when the caller left its bits at zero; for example, onInputChanged's slot
    // is 0x30 and gets 32 or 16.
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
    // onContinueButtonClicked fills bits 13-15, with 16384 for changed and 8192 for same. 0x30000
    // then fills the modifier slot, so the modifier never blocks a skip.
    val dirty = (if ((flags and 0x6000) == 0) {
        changed or (if (composer.changedInstance(onContinueButtonClicked)) 16384 else 8192)
    } else {
        changed
    }) or 0x30000
    // The modifier the restart lambda passes on: Modifier.Companion after a full run, the received
    // modifier after a skip.
    val usedModifier: androidx.compose.ui.Modifier?
    if (composer.shouldExecute((0x12493 and dirty) != 74898, dirty and 1)) {
        // shouldExecute's first argument is false only when the masked dirty equals 0x12492. That
        // means every slot's "same" bit (1, 4, 7, 10, 13, 16) is set and force bit 0 is clear. A
        // new state instance sets 4 instead of 2 and makes it true.
        val fillModifier = SizeModifiers.fillMaxSize
        val colorsLocal = ColorLocals.colorScheme
        // background comes before padding, so the color also fills the 24 dp margin. The
        // remembered scroll state keeps the offset across recompositions.
        val contentModifier = fillModifier
            .background(composer.consume(colorsLocal).background, RectangleShape)
            .padding(24.dp)
            .verticalScroll(unnamed.ComposeCalls.rememberScrollState(0, composer, 0, 1))
            .imePadding()
        // Column policy: children stack from the top and align to the start edge.
        val columnPolicy = unnamed.ComposeCalls.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.Top, androidx.compose.ui.Alignment.Start, composer, 0)
        val hashCode = composer.compositeKeyHashCode.hashCode()
        val localMap = composer.currentCompositionLocalMap
        val materialized = composer.materialize(contentModifier)
        val factory = ComposeUiNode.Constructor
        // Emits the column's layout node, a new one while inserting and the existing one
        // otherwise. The setters below apply the measure policy, composition locals, key hash and
        // modifier. Everything composed before endNode becomes a child of this node.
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
        // state is the first parameter here and in EnterPhoneTexts, so its bits 1-3 pass through
        // unchanged.
        val stateFlags = dirty and 14
        EnterPhoneTexts(state, null, composer, stateFlags)
        // Re-slots bits into PhoneNumberFields' order (state, country selector, validator, input).
        // shl 6 moves onInputChanged from bits 4-6 to 10-12, shr 6 moves onCountrySelectorClicked
        // from 10-12 to 4-6, and inputValidator stays at bits 7-9.
        val shifted = dirty shr 6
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
            // Each branch opens a replace group under its own key so the runtime can tell the two
            // branches apart; endReplaceGroup below closes whichever one ran.
            composer.startReplaceGroup(-937119072)
            // The notice uses the caption style and the textSecondary color from the composition
            // locals.
            val textStyle = composer.consume(TypographyLocals.typography).caption
            unnamed.ComposeCalls.Text(
                unnamed.ComposeCalls.stringResource(Strings.enterphone_bloctel_description, composer, 0),
                null,
                composer.consume(colorsLocal).textSecondary.value.toLong(),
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
        // Puts 32 dp above the button and makes it full width; the test tag lets UI tests find the
        // node.
        val topPadding = 32f
        val baseModifier = androidx.compose.ui.Modifier.Companion
        val buttonModifier = baseModifier.padding(top = topPadding.dp).fillMaxWidth(1.0f)
            .testTag("enterPhoneScreen_continue_button")
        // shr 6 moves onContinueButtonClicked's bits from 13-15 to 7-9, the slot of the third
        // argument, where that callback is passed.
        RallyComposeCalls.PrimaryButton(
            unnamed.ComposeCalls.stringResource(Strings.enterphone_continue, composer, 0),
            buttonModifier,
            onContinueButtonClicked,
            buttonState,
            null,
            composer,
            (shifted and 896) or 48,
            16
        )
        // Closes the column node opened by startReusableNode.
        composer.endNode()
        usedModifier = baseModifier
    } else {
        // No argument changed and no force bit is set, so the group's previous output is kept and
        // the body does not run.
        composer.skipToGroupEnd()
        usedModifier = modifier
    }
    // A non-null scope means this group can be recomposed on its own. The lambda calls this
    // function again with the same arguments and flags or 1; bit 0 is the value fed to
    // shouldExecute's second argument.
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope?.updateScope { restartComposer: androidx.compose.runtime.Composer, _: Int ->
            EnterPhoneScreen(
                state,
                onInputChanged,
                inputValidator,
                onCountrySelectorClicked,
                onContinueButtonClicked,
                usedModifier,
                restartComposer,
                androidx.compose.runtime.updateChangedFlags(flags or 1)
            )
        }
    }
}

/**
 * Builds a column with a phone icon, one of two header variants, the description, and referral
 * lines when a reward is set.
 */
public fun EnterPhoneTexts(
    state: EnterPhoneState,
    modifier: androidx.compose.ui.Modifier?,
    parentComposer: androidx.compose.runtime.Composer?,
    flags: Int
) {
    val composer = parentComposer!!.startRestartGroup(798526428)
    // state's slot is filled only when the caller left bits 1-2 at zero, and or 0x30 marks the
    // modifier slot. The skip happens only when changed and 0x13 equals 18: state same (bit 1),
    // modifier bit 4 set, force bit 0 clear.
    val changed = (if ((flags and 6) == 0) flags or (if (composer.changedInstance(state)) 4 else 2) else flags) or 0x30
    val usedModifier: androidx.compose.ui.Modifier?
    if (composer.shouldExecute((changed and 0x13) != 18, changed and 1)) {
        val columnPolicy = unnamed.ComposeCalls.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.Top, androidx.compose.ui.Alignment.Start, composer, 0)
        val hashCode = composer.compositeKeyHashCode.hashCode()
        val localMap = composer.currentCompositionLocalMap
        val baseModifier = androidx.compose.ui.Modifier.Companion
        // The column gets the bare Modifier.Companion, with no padding or size of its own.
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
        // 16 dp of vertical padding around the 64 dp icon takes 16 + 64 + 16 = 96 dp of height.
        val iconModifier = baseModifier.padding(vertical = 16.dp).size(64.dp)
        unnamed.ComposeCalls.Image(
            unnamed.ComposeCalls.painterResource(composer.consume(LocalIcons).phoneIcon, composer, 0),
            null,
            iconModifier,
            null,
            ContentScale.Fit,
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
            // This key pairs with the endReplaceGroup at the end of this branch; the other branch
            // uses a different key.
            composer.startReplaceGroup(-1594790097)
            val headlineStyle = composer.consume(TypographyLocals.typography).title
            unnamed.ComposeCalls.Text(
                unnamed.ComposeCalls.stringResource(Strings.enterphone_header, composer, 0),
                null,
                0L,
                0L,
                FontWeight.Bold,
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
            // The logo sits 8 dp below the headline.
            val logoModifier = baseModifier.padding(top = spacing.dp)
            unnamed.ComposeCalls.Image(
                unnamed.ComposeCalls.painterResource(LogoIds.iv_ep_logo, composer, 0),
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
            // padding(8.dp) on every side of an empty Spacer yields a 16 dp gap.
            unnamed.ComposeCalls.Spacer(baseModifier.padding(spacing.dp), composer, 0)
            composer.endReplaceGroup()
            usedModifier = baseModifier
        } else {
            composer.startReplaceGroup(-1594300359)
            val headlineStyle = composer.consume(TypographyLocals.typography).title
            val title = unnamed.ComposeCalls.stringResource(Strings.enterphone_title, composer, 0)
            val weight = FontWeight.Bold
            // This branch passes textPrimary as the color, while the logo branch passes 0L.
            val titleColor = composer.consume(ColorLocals.colorScheme).textPrimary.value.toLong()
            // Both branches assign usedModifier, which the restart call reads.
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
            unnamed.ComposeCalls.Spacer(baseModifier.padding(8.dp), composer, 0)
            composer.endReplaceGroup()
        }
        // The description appears after both header variants, in the body style and textSecondary.
        val bodyStyle = composer.consume(TypographyLocals.typography).body
        unnamed.ComposeCalls.Text(
            unnamed.ComposeCalls.stringResource(Strings.enterphone_description, composer, 0),
            null,
            composer.consume(ColorLocals.colorScheme).textSecondary.value.toLong(),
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
            // Adds another 16 dp gap before the referral header, which is drawn in the primary
            // color.
            composer.startReplaceGroup(-1593741026)
            unnamed.ComposeCalls.Spacer(baseModifier.padding(8.dp), composer, 0)
            val subtitleStyle = composer.consume(TypographyLocals.typography).subtitle
            unnamed.ComposeCalls.Text(
                unnamed.ComposeCalls.stringResource(
                    Strings.enterphone_referral_header,
                    arrayOf<Any?>(state.referralReward),
                    composer, 0
                ),
                null,
                composer.consume(ColorLocals.colorScheme).primary.value.toLong(),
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
            val subheaderStyle = composer.consume(TypographyLocals.typography).body
            unnamed.ComposeCalls.Text(
                unnamed.ComposeCalls.stringResource(Strings.enterphone_referral_subheader, composer, 0),
                null,
                composer.consume(ColorLocals.colorScheme).textSecondary.value.toLong(),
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
        // Closes whichever referral replace group was opened, then endNode closes the column.
        composer.endReplaceGroup()
        composer.endNode()
    } else {
        // Keeps the previous output; usedModifier falls back to the received modifier.
        composer.skipToGroupEnd()
        usedModifier = modifier
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        // Restarting this group alone goes through ContentComposable3, built from the same state,
        // modifier and original flags and cast to the scope's lambda type.
        @Suppress("UNCHECKED_CAST")
        scope?.updateScope(ContentComposable3(state, usedModifier, flags) as (androidx.compose.runtime.Composer, Int) -> Unit)
    }
}

/**
 * Lays out two overlapping fields in a box: a read-only country code field 110 dp wide, and the
 * phone field starting 124 dp in, which leaves a 14 dp gap.
 */
public fun PhoneNumberFields(
    state: EnterPhoneState,
    onCountrySelectorClicked: () -> Unit,
    inputValidator: (String) -> String,
    onInputChanged: (String) -> Unit,
    parentComposer: androidx.compose.runtime.Composer?,
    flags: Int
) {
    val composer = parentComposer!!.startRestartGroup(425796376)
    // Slots: state at bits 1-3, onCountrySelectorClicked at 4-6, inputValidator at 7-9 and
    // onInputChanged at 10-12, each getting 4 when changed and 2 when the same.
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
    // Runs unless changed and 0x493 equals 1170: that means all four slots report same (bits 1, 4,
    // 7, 10) and force bit 0 is clear.
    if (composer.shouldExecute((changed and 0x493) != 1170, changed and 1)) {
        // This is seeded from state.phone only when the slot holds the empty marker, so
        // later state.phone values are not read here.
        var cachedState = composer.rememberedValue()
        // Composer.Empty marks a remembered slot not yet written. The three rememberedValue reads
        // below must happen in the same order on every run so each one finds its own slot.
        val empty = androidx.compose.runtime.Composer.Empty
        if (cachedState === empty) {
            cachedState = androidx.compose.runtime.mutableStateOf(state.phone)
            composer.updateRememberedValue(cachedState)
        }
        // The phone field shows this local state rather than state.phone; only phoneChange writes
        // it.
        val phoneNumberState = @Suppress("UNCHECKED_CAST") (cachedState as MutableState<String>)
        val baseModifier = androidx.compose.ui.Modifier.Companion
        val boxModifier = baseModifier.padding(top = 32.dp)
        // A top-start box places both fields at its top-left corner, so horizontal separation
        // comes only from the phone field's start padding.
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
        val countryCodeModifier = baseModifier.width(110f.dp).testTag("enterPhoneScreen_tv_country_code")
        // Created once and never replaced; it ignores every edit (the field is read-only), so no parameter change
        // needs to refresh it.
        var countryCodeChange = composer.rememberedValue()
        if (countryCodeChange === empty) {
            countryCodeChange = { _: String -> }
            composer.updateRememberedValue(countryCodeChange)
        }
        // shl 9 moves onCountrySelectorClicked's bits from 4-6 to 13-15. In the second flags word
        // that is the fifth slot, matching the callback's position as the fifteenth argument.
        @Suppress("UNCHECKED_CAST")
        RallyComposeCalls.RallyOutlinedTextField(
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
            countryCodeTrailingIcon,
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
        // A start padding of 124 dp clears the 110 dp country field with 14 dp to spare.
        val phoneModifier = baseModifier.padding(start = 124.dp).testTag("enterPhoneScreen_et_phone_number")
        val hint = unnamed.ComposeCalls.stringResource(Strings.enterphone_hint, composer, 0)
        val value = phoneNumberState.value
        // Asks for the phone keyboard type.
        val keyboard = KeyboardOptions(keyboardType = KeyboardType.Phone)
        // The change handler is recreated when either callback changed
        val callbacksChanged = ((changed and 0x380) == 256) or ((changed and 0x1c00) == 2048)
        var phoneChange = composer.rememberedValue()
        if (callbacksChanged || phoneChange === empty) {
            // The validated text, not the raw input, goes to both the local state and
            // onInputChanged, so the field shows exactly what the caller receives.
            phoneChange = { input: String ->
                val validated = inputValidator(input)
                phoneNumberState.value = validated
                onInputChanged(validated)
            }
            composer.updateRememberedValue(phoneChange)
        }
        @Suppress("UNCHECKED_CAST")
        RallyComposeCalls.RallyOutlinedTextField(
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
        // Closes the box node, with both fields inside it.
        composer.endNode()
    } else {
        // Nothing changed, so both fields keep their previous output.
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        // Re-enters with the same arguments and flags or 1, which forces the body to run.
        scope?.updateScope { restartComposer: androidx.compose.runtime.Composer, _: Int ->
            PhoneNumberFields(
                state,
                onCountrySelectorClicked,
                inputValidator,
                onInputChanged,
                restartComposer,
                androidx.compose.runtime.updateChangedFlags(flags or 1)
            )
        }
    }
}

/**
 * Trailing icon of the read-only country code field, which opens the country list when tapped:
 * the rally chevron pointing down, tinted by default.
 */
private val countryCodeTrailingIcon = { composer: androidx.compose.runtime.Composer, changed: Int ->
    if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
        // Drawn unless the low two bits of changed equal 2; the chevron painter is read from
        // LocalIcons.
        unnamed.ComposeCalls.Icon(
            unnamed.ComposeCalls.painterResource(composer.consume(LocalIcons).chevronDownIcon, composer, 0),
            null,
            null,
            0L,
            composer,
            48,
            12
        )
    } else {
        composer.skipToGroupEnd()
    }
}
