/*
 * Draws a scrollable demo screen of radio buttons by driving the Composer directly inside one
 * restart group. Each layout node is opened with startReusableNode, created or reused, and given
 * its measure policy, locals, key hash and modifier. It is closed later with endNode, and the
 * nesting comes only from where those endNode calls fall. One remembered MutableIntState holds the
 * selected index, which both option rows write and both of their radio buttons read. Remembered
 * slots and node calls are matched by position, so their order must stay the same on every
 * composition.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package unnamed

import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.clickable
import androidx.compose.ui.Alignment
import androidx.compose.runtime.Composer
import androidx.compose.ui.materialize
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.ui.unit.dp

/**
 * composer is unwrapped with !!, so passing null throws NullPointerException. The restart lambda
 * at the end calls back in with bit 0 of changed set, and that bit reaches shouldExecute as its
 * second argument.
 */
fun RadioButtonDemo(composer: Composer?, changed: Int) {
    val group = composer!!.startRestartGroup(2134907679)
    if (group.shouldExecute(changed != 0, changed and 1)) {
        // Modifiers apply in chain order: fill the size, then scroll vertically with a remembered
        // scroll state whose initial offset is 0, then insetsPadding.
        val rootModifier = 
            SizeModifiers.fillMaxSize.verticalScroll(unnamed.ComposeCalls.rememberScrollState(0, group, 0, 1))
        .insetsPadding()
        val verticalArrangement = androidx.compose.foundation.layout.Arrangement.Top
        val startAlignment = androidx.compose.ui.Alignment.Start
        val rootPolicy = unnamed.ComposeCalls.columnMeasurePolicy(verticalArrangement, startAlignment, group, 0)
        // Key hash, current locals and the materialized modifier are computed before the node is
        // opened, then written into it right after it is created or reused; every node below
        // repeats this sequence.
        val rootKeyHash = group.compositeKeyHashCode.hashCode()
        val rootLocals = group.currentCompositionLocalMap
        val rootMaterialized = group.materialize(rootModifier)
        val nodeFactory = ComposeUiNode.Constructor
        group.startReusableNode()
        // inserting is true the first time this position is composed, so a new node is built from
        // ComposeUiNode.Constructor; later compositions reuse the existing node. Each
        // startReusableNode needs a matching endNode.
        if (group.inserting) {
            group.createNode(nodeFactory)
        } else {
            group.useNode()
        }
        val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
        // Each set hands one value to the node through the matching ComposeUiNode setter.
        // reconcile with ApplyOnDeactivatedNodeAssertion runs between the key hash and the
        // modifier, and the modifier goes last.
        unnamed.UpdaterUtils.set(group, rootPolicy, setMeasurePolicy)
        val setLocals = ComposeUiNode.SetResolvedCompositionLocals
        unnamed.UpdaterUtils.set(group, rootLocals, setLocals)
        val setKeyHash = ComposeUiNode.SetCompositeKeyHash
        unnamed.UpdaterUtils.set(group, rootKeyHash, setKeyHash)
        val initNode = ComposeUiNode.ApplyOnDeactivatedNodeAssertion
        unnamed.UpdaterUtils.reconcile(group, initNode)
        val setModifier = ComposeUiNode.SetModifier
        unnamed.UpdaterUtils.set(group, rootMaterialized, setModifier)

        // Index of the selected option, remembered across recompositions
        var stateValue = group.rememberedValue()
        val empty = Composer.Empty
        // Composer.Empty marks a slot that has never been written, so the identity check creates
        // the state only once. It starts at 0, which selects the first option initially.
        if (stateValue === empty) {
            stateValue = androidx.compose.runtime.mutableIntStateOf(0)
            group.updateRememberedValue(stateValue)
        }
        val selectedOption = stateValue as androidx.compose.runtime.MutableIntState
        val spacing = 16f
        val base: Modifier = Modifier

        // "Enabled" section
        val sectionModifier = unnamed.ComposeCalls.padding(unnamed.ComposeCalls.padding(base, spacing, 0.0f, 2), 0.0f, spacing, 0.0f, 0.0f, 13)
        // This column is closed by the endNode right after its second Spacer, so it holds only the
        // heading and its spacers; the option rows that follow are children of the root column.
        val sectionPolicy = unnamed.ComposeCalls.columnMeasurePolicy(verticalArrangement, startAlignment, group, 0)
        val sectionKeyHash = group.compositeKeyHashCode.hashCode()
        val sectionLocals = group.currentCompositionLocalMap
        val sectionMaterialized = group.materialize(sectionModifier)
        group.startReusableNode()
        if (group.inserting) {
            group.createNode(nodeFactory)
        } else {
            group.useNode()
        }
        unnamed.UpdaterUtils.set(group, sectionPolicy, setMeasurePolicy)
        unnamed.UpdaterUtils.set(group, sectionLocals, setLocals)
        unnamed.UpdaterUtils.set(group, sectionKeyHash, setKeyHash); unnamed.UpdaterUtils.reconcile(group, initNode)
        unnamed.UpdaterUtils.set(group, sectionMaterialized, setModifier)
        RallyComposeCalls.ComponentCodeName("RallyRadioButton", null, group, 6, 2)
        unnamed.ComposeCalls.Spacer(base.height(spacing.dp), group, 0)
        val textStyles = LocalAppTypography
        unnamed.ComposeCalls.Text(
            "Enabled", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
            group.consume(textStyles).sectionTitle, group, 6, 0, 131070
        )
        unnamed.ComposeCalls.Spacer(base.height(spacing.dp), group, 0); group.endNode()

        // First option row
        val firstRowBase = base.fillMaxWidth(1.0f)
        // Each lambda is remembered in its own slot, so the same instance is passed on
        // recomposition. It captures selectedOption, which is itself remembered and so stays the
        // same state object.
        var firstRowClick = group.rememberedValue()
        if (firstRowClick === empty) {
            firstRowClick = { selectedOption.intValue = 0 }
            group.updateRememberedValue(firstRowClick)
        }
        // clickable comes before both padding calls, so the tap area covers the padding as well as
        // the content.
        val firstRowPadded = unnamed.ComposeCalls.padding(firstRowBase.clickable(onClick = firstRowClick as () -> Unit), spacing, 0.0f, 2)
        val rowSpacing = 4f
        val firstRowModifier = unnamed.ComposeCalls.padding(firstRowPadded, 0.0f, rowSpacing, 1)
        val horizontalArrangement = androidx.compose.foundation.layout.Arrangement.Start
        val centerAlignment = androidx.compose.ui.Alignment.CenterVertically
        val firstRowPolicy = unnamed.ComposeCalls.rowMeasurePolicy(horizontalArrangement, centerAlignment, group, 48)
        val firstRowKeyHash = group.compositeKeyHashCode.hashCode()
        val firstRowLocals = group.currentCompositionLocalMap
        val firstRowMaterialized = group.materialize(firstRowModifier)
        group.startReusableNode()
        if (group.inserting) {
            group.createNode(nodeFactory)
        } else {
            group.useNode()
        }
        unnamed.UpdaterUtils.set(group, firstRowPolicy, setMeasurePolicy)
        unnamed.UpdaterUtils.set(group, firstRowLocals, setLocals)
        unnamed.UpdaterUtils.set(group, firstRowKeyHash, setKeyHash); unnamed.UpdaterUtils.reconcile(group, initNode)
        unnamed.UpdaterUtils.set(group, firstRowMaterialized, setModifier)
        // The index is read on every composition, so after a click writes a new value this
        // comparison picks it up. Only 0 and 1 are ever written, so exactly one of firstSelected
        // and secondSelected is true.
        val firstSelected = selectedOption.intValue == 0
        // The radio button gets its own remembered lambda with the same effect as the row click,
        // so tapping either the button or the row sets the index to 0.
        var firstSelect = group.rememberedValue()
        if (firstSelect === empty) {
            firstSelect = { selectedOption.intValue = 0 }
            group.updateRememberedValue(firstSelect)
        }
        RallyComposeCalls.RallyRadioButton(firstSelected, firstSelect as Function0<*>, null, false, group, 48, 12)
        unnamed.ComposeCalls.Text(
            "Select me", unnamed.ComposeCalls.padding(base, spacing, 0.0f, 0.0f, 0.0f, 14), 0L, 0L, null, null, 0L,
            null, 0L, 0, false, 0, 0, null, group.consume(textStyles).body, group, 54, 0, 131068
        )
        group.endNode()

        // Second option row
        val secondRowBase = base.fillMaxWidth(1.0f)
        var secondRowClick = group.rememberedValue()
        if (secondRowClick === empty) {
            secondRowClick = { selectedOption.intValue = 1 }
            group.updateRememberedValue(secondRowClick)
        }
        val secondRowModifier = unnamed.ComposeCalls.padding(unnamed.ComposeCalls.padding(secondRowBase.clickable(onClick = secondRowClick as () -> Unit), spacing, 0.0f, 2), 0.0f, rowSpacing, 1)
        val secondRowPolicy = unnamed.ComposeCalls.rowMeasurePolicy(horizontalArrangement, centerAlignment, group, 48)
        val secondRowKeyHash = group.compositeKeyHashCode.hashCode()
        val secondRowLocals = group.currentCompositionLocalMap
        val secondRowMaterialized = group.materialize(secondRowModifier)
        group.startReusableNode()
        if (group.inserting) {
            group.createNode(nodeFactory)
        } else {
            group.useNode()
        }
        unnamed.UpdaterUtils.set(group, secondRowPolicy, setMeasurePolicy)
        unnamed.UpdaterUtils.set(group, secondRowLocals, setLocals)
        unnamed.UpdaterUtils.set(group, secondRowKeyHash, setKeyHash); unnamed.UpdaterUtils.reconcile(group, initNode)
        unnamed.UpdaterUtils.set(group, secondRowMaterialized, setModifier)
        val secondSelected = selectedOption.intValue == 1
        var secondSelect = group.rememberedValue()
        if (secondSelect === empty) {
            secondSelect = { selectedOption.intValue = 1 }
            group.updateRememberedValue(secondSelect)
        }
        RallyComposeCalls.RallyRadioButton(secondSelected, secondSelect as Function0<*>, null, false, group, 48, 12)
        unnamed.ComposeCalls.Text(
            "Or me", unnamed.ComposeCalls.padding(base, spacing, 0.0f, 0.0f, 0.0f, 14), 0L, 0L, null, null, 0L,
            null, 0L, 0, false, 0, 0, null, group.consume(textStyles).body, group, 54, 0, 131068
        )
        group.endNode()

        // "Disabled" section
        val disabledModifier = unnamed.ComposeCalls.padding(base, spacing, 0.0f, 2)
        // Unlike the Enabled column, this one stays open around its heading and both buttons. The
        // endNode after the second button closes it, and the one after that closes the root.
        val disabledPolicy = unnamed.ComposeCalls.columnMeasurePolicy(verticalArrangement, startAlignment, group, 0)
        val disabledKeyHash = group.compositeKeyHashCode.hashCode()
        val disabledLocals = group.currentCompositionLocalMap
        val disabledMaterialized = group.materialize(disabledModifier)
        group.startReusableNode()
        if (group.inserting) {
            group.createNode(nodeFactory)
        } else {
            group.useNode()
        }
        unnamed.UpdaterUtils.set(group, disabledPolicy, setMeasurePolicy)
        unnamed.UpdaterUtils.set(group, disabledLocals, setLocals)
        unnamed.UpdaterUtils.set(group, disabledKeyHash, setKeyHash); unnamed.UpdaterUtils.reconcile(group, initNode)
        unnamed.UpdaterUtils.set(group, disabledMaterialized, setModifier)
        unnamed.ComposeCalls.Spacer(base.height(spacing.dp), group, 0)
        unnamed.ComposeCalls.Text(
            "Disabled", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
            group.consume(textStyles).sectionTitle, group, 6, 0, 131070
        )
        // Both disabled buttons get do-nothing callbacks and constant selected flags, so they
        // never change. Their lambdas still occupy remembered slots, which keeps the slot order
        // fixed.
        var unselectedClick = group.rememberedValue()
        if (unselectedClick === empty) {
            unselectedClick = {}
            group.updateRememberedValue(unselectedClick)
        }
        RallyComposeCalls.RallyRadioButton(false, unselectedClick as Function0<*>, null, false, group, 3126, 4)
        var selectedClick = group.rememberedValue()
        if (selectedClick === empty) {
            selectedClick = {}
            group.updateRememberedValue(selectedClick)
        }
        RallyComposeCalls.RallyRadioButton(true, selectedClick as Function0<*>, null, false, group, 3126, 4)
        group.endNode()
        group.endNode()
    } else {
        // When shouldExecute returns false, the whole body is skipped and the content from the
        // previous composition stays as it is.
        group.skipToGroupEnd()
    }
    val scope = group.endRestartGroup()
    // A non-null scope means this group can be restarted. updateScope registers a call that reruns
    // this function with the given composer and with bit 0 of changed set.
    if (scope != null) {
        scope?.updateScope { composer, _ -> RadioButtonDemo(composer, changed or 1) }
    }
}
