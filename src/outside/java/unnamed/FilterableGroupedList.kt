/*
 * Draws a filter text field above a vertically scrolling column of icons from IconCatalog, grouped
 * into titled lists. The typed search term lives in a remembered MutableState. On each
 * recomposition the code keeps only pairs whose name contains that term, files them under
 * Emotional or Functional, sorts the groups by name and emits a title, spacer, list and gap per
 * group. Two layout nodes are opened with startReusableNode and closed with endNode in reverse
 * order. They sit inside a restart group that lets the runtime re-run content with the same
 * changed value.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package unnamed

import androidx.compose.foundation.verticalScroll
import androidx.compose.ui.Alignment
import androidx.compose.runtime.MutableState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.runtime.Composer
import androidx.compose.runtime.SnapshotStateKt
import androidx.compose.ui.materialize
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ComposeUiNode
import net.quarotro.rally.components.list.RallyListComposables
import net.quarotro.rally.components.list.RallyListItem
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.ui.unit.dp

object FilterableGroupedList {
    fun content(composer: Composer?, changed: Int) {
        // The key passed here identifies this group; endRestartGroup at the bottom must close it
        // on both the emitting and the skipping path.
        val composerImpl = composer!!.startRestartGroup(-910923244)
        // When changed is 0 and the composer allows skipping, nothing is emitted and
        // skipToGroupEnd keeps the earlier output.
        if (composerImpl.shouldExecute(changed != 0, changed and 1)) {
            val iconsWithCategories = IconCatalog.icons(composerImpl)
            // Remembered slots are read in call order; on first composition the slot holds
            // Composer.Empty, so a state starting at the empty string is created once and later
            // passes get that same state back.
            var searchTermSlot = composerImpl.rememberedValue()
            val empty = Composer.Empty
            if (searchTermSlot === empty) {
                searchTermSlot = SnapshotStateKt.g("")
                composerImpl.updateRememberedValue(searchTermSlot)
            }
            val searchTerm = searchTermSlot as MutableState
            val modifier = Modifier.Companion
            val fillWidthModifier = modifier.fillMaxWidth(1.0f)
            val arrangement = androidx.compose.foundation.layout.Arrangement.Top
            val horizontalAlignment = androidx.compose.ui.Alignment.Start
            val outerPolicy = unnamed.ComposeCalls.columnMeasurePolicy(arrangement, horizontalAlignment, composerImpl, 0)
            val outerKeyHash = composerImpl.compositeKeyHashCode.hashCode()
            val outerLocals = composerImpl.currentCompositionLocalMap
            val outerModifier = composerImpl.materialize(fillWidthModifier)
            val constructor = ComposeUiNode.Constructor
            // Outer column node
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(constructor)
            } else {
                composerImpl.useNode()
            }
            val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
            unnamed.UpdaterUtils.set(composerImpl, outerPolicy, setMeasurePolicy)
            val setLocals = ComposeUiNode.SetResolvedCompositionLocals
            unnamed.UpdaterUtils.set(composerImpl, outerLocals, setLocals)
            val setKeyHash = ComposeUiNode.SetCompositeKeyHash
            unnamed.UpdaterUtils.set(composerImpl, outerKeyHash, setKeyHash)
            val applyBlock = ComposeUiNode.ApplyOnDeactivatedNodeAssertion
            unnamed.UpdaterUtils.reconcile(composerImpl, applyBlock)
            val setModifier = ComposeUiNode.SetModifier
            unnamed.UpdaterUtils.set(composerImpl, outerModifier, setModifier)
            val value = searchTerm.value as String
            val fieldModifier = unnamed.ComposeCalls.padding(modifier, AppTheme2.theme.spacing.paddingSmallest, 0.0f, 2)
            // The change callback is remembered once around the same searchTerm state, so the text
            // field receives the same function object on every recomposition.
            var onValueChange = composerImpl.rememberedValue()
            if (onValueChange === empty) {
                onValueChange = DispatchingFunction2(searchTerm, 2)
                composerImpl.updateRememberedValue(onValueChange)
            }
            RallyTextFields.RallyOutlinedTextField(value, onValueChange as Function1<String, Unit>, fieldModifier, null, false, false, null, null, "Filter", null, null, null, null, false, null, false, null, composerImpl, 100663344, 0, 130808)
            val scrollModifier = modifier.verticalScroll(unnamed.ComposeCalls.rememberScrollState(0, composerImpl, 0, 1))
            val spacing = 16f
            val listModifier = unnamed.ComposeCalls.padding(scrollModifier, spacing, 0.0f, 2)
            val innerPolicy = unnamed.ComposeCalls.columnMeasurePolicy(arrangement, horizontalAlignment, composerImpl, 0)
            val innerKeyHash = composerImpl.compositeKeyHashCode.hashCode()
            val innerLocals = composerImpl.currentCompositionLocalMap
            val innerModifier = composerImpl.materialize(listModifier)
            // Inner scrolling column node
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(constructor)
            } else {
                composerImpl.useNode()
            }
            unnamed.UpdaterUtils.set(composerImpl, innerPolicy, setMeasurePolicy)
            unnamed.UpdaterUtils.set(composerImpl, innerLocals, setLocals)
            unnamed.UpdaterUtils.set(composerImpl, innerKeyHash, setKeyHash); unnamed.UpdaterUtils.reconcile(composerImpl, applyBlock)
            unnamed.UpdaterUtils.set(composerImpl, innerModifier, setModifier)
            // The substring match is case-sensitive, and an empty term keeps every icon because
            // every string contains the empty string.
            val filtered = ArrayList<Any?>()
            for (icon in iconsWithCategories) {
                if (((icon as Pair<*, *>).first as CharSequence).contains(searchTerm.value as String)) {
                    filtered.add(icon)
                }
            }
            val groups = LinkedHashMap<String, Any?>()
            for (icon in filtered) {
                val category: String
                // Only names beginning with the lowercase prefix emotional go to Emotional and all
                // others go to Functional; a category exists only once something is added to it,
                // so an empty result yields no titles.
                if (((icon as Pair<*, *>).first as String).startsWith("emotional")) {
                    category = "Emotional"
                } else {
                    category = "Functional"
                }
                var members = groups[category]
                if (members == null) {
                    members = ArrayList<Any?>()
                    groups[category] = members
                }
                (members as MutableList<Any?>).add(icon)
            }
            // Sorting by key puts Emotional before Functional whatever order the icons came in.
            val sortedGroups = groups.toSortedMap()
            // A replace group wraps the loop because the number of groups changes with the search
            // term; endReplaceGroup must follow the loop.
            composerImpl.startReplaceGroup(-974777582)
            for (entry in sortedGroups.entries) {
                val category = entry.key
                val title = TextCase.capitalizeFirst(category)
                val titleStyle = (composerImpl.consume(LocalContentColor.local) as AppTypography).titleLarge
                unnamed.ComposeCalls.Text(title, null, (composerImpl.consume(ContentColorLocal.local) as AppColors).buttonSecondary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, titleStyle, composerImpl, 0, 0, 131066)
                unnamed.ComposeCalls.Spacer(modifier.height(8f.dp), composerImpl, 0)
                val members = entry.value as Iterable<*>
                val matching = ArrayList<Any?>()
                // The group members are tested again against the same search term before list
                // items are built from them.
                for (icon in members) {
                    if (((icon as Pair<*, *>).first as CharSequence).contains(searchTerm.value as String)) {
                        matching.add(icon)
                    }
                }
                val items = ArrayList<Any?>(matching.size)
                for (icon in matching) {
                    val pair = icon as Pair<*, *>
                    val itemTitle = RallyListItem.Title.Plain(pair.first as String, null)
                    val iconRes = (pair.second as Number).toInt()
                    items.add(RallyListItem.IconItem(iconRes, itemTitle, null, null, null, null, null, null, null, null, 8186))
                }
                RallyListComposables.RallyList(ImmutableLists.toImmutableList(items), null, false, null, composerImpl, 0, 14)
                unnamed.ComposeCalls.Spacer(modifier.height(spacing.dp), composerImpl, 0)
            }
            composerImpl.endReplaceGroup()
            // A spacer sized by the bottom inset is the last child of the scrolling column.
            unnamed.ComposeCalls.Spacer(InsetModifiers.bottomInset(modifier), composerImpl, 0)
            // The inner scrolling column closes first, then the outer column, matching the two
            // startReusableNode calls.
            composerImpl.endNode()
            composerImpl.endNode()
        } else {
            composerImpl.skipToGroupEnd()
        }
        // endRestartGroup yields a scope only when one is needed; the registered restart receives
        // the same changed value, so a later invalidation re-runs content.
        val scope = composerImpl.endRestartGroup()
        if (scope != null) {
            scope?.updateScope(FilterableGroupedListRestart(changed, 0))
        }
    }
}
