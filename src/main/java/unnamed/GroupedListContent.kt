/*
 * Composes a searchable screen of flag entries: a modal bottom sheet for grouping options, then a
 * vertically scrolling column with a search bar and either search results or grouped lists. Typed
 * text is written to entryState. When that text is non-blank, the column shows results over every
 * AnalyticsEvent in items. Otherwise detailState picks which prebuilt map (domain, environment or
 * category) supplies headed lists. Click handlers are remembered in the slot table and act through
 * keyValueStore and selectedState, so later compositions read the new values. The column node
 * opened by startReusableNode must be closed by endNode after all its children.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package unnamed

import androidx.compose.ui.Alignment
import androidx.compose.runtime.MutableState
import android.content.Context
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.materialize
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.text.input.TextFieldValue
import kotlinx.collections.immutable.ImmutableSet
import androidx.compose.ui.node.ComposeUiNode
import io.mitavik.configstore.models.Category
import io.mitavik.configstore.models.Domain
import net.quarotro.debugmenu.ui.Grouping
import net.quarotro.rally.components.RallyBottomSheetEvent
import net.quarotro.rally.components.ModalBottomSheet
import net.quarotro.rally.components.list.RallyList
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList
import kotlinx.collections.immutable.toPersistentList

/**
 * Captures the state holders and data maps once; each composition reads their current values, and
 * the padding argument is applied to the column.
 */
class GroupedListContent(
    val sheetEventState: MutableState<RallyBottomSheetEvent>,
    val context: Context,
    val keyValueStore: KeyValueStore,
    val detailState: MutableState<Grouping>,
    val selectedState: MutableState<Boolean>,
    val actions: FocusManager,
    val items: ImmutableSet<ConfigEntry>,
    val domainGroups: Map<Domain, List<AnalyticsEvent>>,
    val environmentGroups: HashMap<String, List<ConfigEntry>>,
    val categoryGroups: Map<Category, List<AnalyticsEvent>>,
    val entryState: MutableState<TextFieldValue>,
) : (PaddingValues, Composer, Int) -> Unit {
    override fun invoke(
        paddingValues: PaddingValues,
        composer: Composer,
        changed: Int,
    ) {
        // Bits 1-2 of changed describe paddingValues. A value of 0 means unknown, so the composer
        // is asked and 4 (different) or 2 (same) is recorded.
        var dirty = changed
        if ((dirty and 6) == 0) {
            dirty = dirty or (if (composer.changed(paddingValues)) 4 else 2)
        }
        // Masking with 0x13 keeps bits 0, 1 and 4. The body can be skipped only when they equal
        // 18, and bit 0 forces execution. For example, changed = 0 with unchanged padding gives
        // dirty = 2, and 2 != 18, so the body runs.
        if (composer.shouldExecute((dirty and 0x13) != 18, dirty and 1)) {
            val modalSheetEvent =
                sheetEventState.value
            var rememberedDismiss = composer.rememberedValue()
            // Built once and reused on every recomposition; it captures only sheetEventState, so
            // it never needs rebuilding.
            if (rememberedDismiss == Composer.Empty) {
                // TaskSupplier's kind 1 (an R8-merged class whose other kinds are the Braze SDK's).
                rememberedDismiss = { sheetEventState.value = RallyBottomSheetEvent.HIDDEN }
                composer.updateRememberedValue(rememberedDismiss)
            }
            val onDismiss = rememberedDismiss as () -> Unit
            // Sheet content keyed 1388722018 wraps GroupingOptionsContent, which is given the
            // context, the store, the grouping state and the selection state.
            val content: ComposableLambda = unnamed.ComposableLambdas2.rememberComposableLambda(
                1388722018,
                GroupingOptionsContent(
                    context,
                    keyValueStore,
                    detailState,
                    selectedState,
                ),
                composer,
            )

            // Emitted before the column. The sheet follows the current value of sheetEventState,
            // and onDismiss resets it to HIDDEN.
            FeatureFlagsComposeCalls.ModalBottomSheet(
                modalSheetEvent,
                true,
                true,
                onDismiss,
                content,
                composer,
                28080,
                0,
            )

            val spacing = 16f
            // Modifier order matters: full width, then vertical scroll from a remembered state
            // starting at 0, then the caller's padding, then symmetric spacing. Both paddings
            // therefore sit inside the scrolled content.
            val modifier = Modifier.fillWidth(1.0f)
                .scrollVertically(unnamed.ComposeCalls.rememberScrollState(0, composer, 0, 1))
                .withPadding(paddingValues)
                .withSymmetricPadding(spacing)

            // Column node that holds the search bar and the grouped flag lists
            val measurePolicy = unnamed.ComposeCalls.columnMeasurePolicy(
                androidx.compose.foundation.layout.Arrangement.Top,
                androidx.compose.ui.Alignment.Start,
                composer,
                0,
            )
            // Inputs for the column node below; materialize resolves composed modifiers against
            // this composer.
            val compositeKeyHash = composer.compositeKeyHashCode.hashCode()
            val localMap = composer.currentCompositionLocalMap
            val materialized = composer.materialize(modifier)
            val nodeFactory = ComposeUiNode.Constructor
            if (composer.applier == null) {
                androidx.compose.runtime.invalidApplier()
            }
            composer.startReusableNode()
            // A node is created only while inserting. On recomposition the existing node is reused
            // and updated by the setters below.
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            unnamed.UpdaterUtils.set(composer, measurePolicy, ComposeUiNode.SetMeasurePolicy)
            unnamed.UpdaterUtils.set(composer, localMap, ComposeUiNode.SetResolvedCompositionLocals)
            // init writes the key hash only when the node is created, while set rewrites the
            // measure policy, locals and modifier whenever they differ.
            unnamed.UpdaterUtils.init(composer, compositeKeyHash, ComposeUiNode.SetCompositeKeyHash)
            unnamed.UpdaterUtils.reconcile(composer, ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
            unnamed.UpdaterUtils.set(composer, materialized, ComposeUiNode.SetModifier)

            val navState =
                entryState.value
            // Created once; it captures only entryState, so every edit goes straight into the
            // state that the search bar and the branch below read.
            var onTextChanged = composer.rememberedValue()
            if (onTextChanged == Composer.Empty) {
                onTextChanged = { it: TextFieldValue ->
                    entryState.value = it
                }
                composer.updateRememberedValue(onTextChanged)
            }
            val actions = this.actions
            val actionsChanged = composer.changedInstance(actions)
            // Rebuilt whenever the FocusManager instance differs, so the close handler never keeps
            // an outdated one.
            var onClose = composer.rememberedValue()
            if (actionsChanged || onClose == Composer.Empty) {
                onClose = SearchCloseHandler(0, actions, entryState)
                composer.updateRememberedValue(onClose)
            }

            FeatureFlagsComposeCalls.FeatureFlagSearchBar(
                navState,
                onTextChanged as (TextFieldValue) -> Unit,
                onClose as () -> Unit,
                null,
                composer,
                48,
                8,
            )
            // Whitespace-only text counts as blank, so for example "  " still shows the grouped
            // lists.
            if (!entryState.value.text.isBlank()) {
                // Each branch uses its own group key, so remembered handlers are never matched
                // across the search and grouping branches.
                composer.startReplaceGroup(-173466980)
                // Only the AnalyticsEvent entries of items are searched; other ConfigEntry kinds
                // are dropped. The list is rebuilt on each composition of this branch.
                val flatList: ImmutableList<AnalyticsEvent> =
                    items.filterIsInstance<AnalyticsEvent>().toImmutableList()
                val searchText = entryState.value.text
                val storeChanged = composer.changedInstance(keyValueStore)
                var onResultSelected = composer.rememberedValue()
                // Rebuilt when the store instance changes, so selections always go to the current
                // store.
                if (storeChanged || onResultSelected == Composer.Empty) {
                    onResultSelected = SearchResultSelectHandler(keyValueStore, selectedState)
                    composer.updateRememberedValue(onResultSelected)
                }
                FeatureFlagsComposeCalls.SearchResultItem(
                    flatList,
                    searchText,
                    keyValueStore,
                    onResultSelected as (Boolean, AnalyticsEvent) -> Unit,
                    composer,
                    0,
                )
                composer.endReplaceGroup()
            } else {
                composer.startReplaceGroup(-172891310)
                val grouping = detailState.value
                when (grouping) {
                    Grouping.DOMAIN -> {
                        composer.startReplaceGroup(-172920233)
                        // Each entry yields a 32 gap, a header, a spacing gap and one RallyList of
                        // its flags. An entry with no flags still shows its header.
                        for (e2 in domainGroups.entries) {
                            val group = e2.key
                            val flags = e2.value
                            unnamed.ComposeCalls.Spacer(Modifier.withHeight(32f), composer, 0)
                            // The header is the enum name lowercased with underscores turned into
                            // spaces, so SOME_DOMAIN becomes "some domain" before asDisplayText.
                            // It is styled with bodyMedium from LocalAppTypography.
                            unnamed.ComposeCalls.Text(
                                asDisplayText(group.name.lowercase().replace('_', ' ')),
                                null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                                composer.consume(TypographyLocals.LocalAppTypography).bodyMedium,
                                composer,
                                0,
                                0,
                                131070,
                            )
                            unnamed.ComposeCalls.Spacer(Modifier.withHeight(spacing), composer, 0)
                            // Wraps the per-flag remembers so that a change in the number of flags
                            // only reshapes this group.
                            composer.startReplaceGroup(-975392971)
                            // Each flag's click handler occupies a slot in list order and is
                            // rebuilt when either the store or that flag instance changes. The
                            // enabled state is read from the store on every composition.
                            val listItems = flags.map { flag ->
                                val itemChanged = composer.changedInstance(keyValueStore) or composer.changedInstance(flag)
                                var onClick = composer.rememberedValue()
                                if (itemChanged || onClick == Composer.Empty) {
                                    onClick = FeatureFlagToggleHandler(keyValueStore, flag, selectedState)
                                    composer.updateRememberedValue(onClick)
                                }
                                searchResultItem(
                                    title = flag.title,
                                    subtitle = flag.subtitle,
                                    enabled = keyValueStore.hasFlag(flag),
                                    onClick = onClick as (Boolean) -> Unit,
                                    composer,
                                )
                            }
                            composer.endReplaceGroup()
                            // Items are copied into a persistent list before RallyList receives
                            // them.
                            FeatureFlagsComposeCalls.RallyList(
                                listItems.toPersistentList(),
                                null,
                                false,
                                null,
                                composer,
                                0,
                                14,
                            )
                        }
                        composer.endReplaceGroup()
                    }

                    Grouping.ENVIRONMENT -> {
                        composer.startReplaceGroup(-171457901)
                        // Keys here are plain strings. A HashMap iterates in no guaranteed order,
                        // so the group order need not match insertion order.
                        for (e2 in environmentGroups.entries) {
                            val group = e2.key
                            val flags = e2.value
                            unnamed.ComposeCalls.Spacer(Modifier.withHeight(32f), composer, 0)
                            // String keys are formatted the same way as enum names, so "pre_prod"
                            // becomes "pre prod".
                            unnamed.ComposeCalls.Text(
                                asDisplayText(group.lowercase().replace('_', ' ')),
                                null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                                composer.consume(TypographyLocals.LocalAppTypography).bodyMedium,
                                composer,
                                0,
                                0,
                                131070,
                            )
                            unnamed.ComposeCalls.Spacer(Modifier.withHeight(spacing), composer, 0)
                            composer.startReplaceGroup(-975345923)
                            val listItems = flags.map { flag ->
                                val itemChanged = composer.changedInstance(keyValueStore) or composer.changedInstance(flag)
                                var onClick = composer.rememberedValue()
                                if (itemChanged || onClick == Composer.Empty) {
                                    // This grouping builds FeatureFlagToggleListener, while the
                                    // other two build FeatureFlagToggleHandler, with the same
                                    // three arguments.
                                    onClick = FeatureFlagToggleListener(keyValueStore, flag, selectedState)
                                    composer.updateRememberedValue(onClick)
                                }
                                searchResultItem(
                                    title = flag.title,
                                    subtitle = flag.subtitle,
                                    enabled = keyValueStore.hasFlag(flag),
                                    onClick = onClick as (Boolean) -> Unit,
                                    composer,
                                )
                            }
                            composer.endReplaceGroup()
                            FeatureFlagsComposeCalls.RallyList(
                                listItems.toPersistentList(),
                                null,
                                false,
                                null,
                                composer,
                                0,
                                14,
                            )
                        }
                        composer.endReplaceGroup()
                    }

                    Grouping.FOCUS -> {
                        composer.startReplaceGroup(-170028088)
                        // The category-keyed map is laid out exactly like the domain branch.
                        for (e2 in categoryGroups.entries) {
                            val group = e2.key
                            val flags = e2.value
                            unnamed.ComposeCalls.Spacer(Modifier.withHeight(32f), composer, 0)
                            unnamed.ComposeCalls.Text(
                                asDisplayText(group.name.lowercase().replace('_', ' ')),
                                null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                                composer.consume(TypographyLocals.LocalAppTypography).bodyMedium,
                                composer,
                                0,
                                0,
                                131070,
                            )
                            unnamed.ComposeCalls.Spacer(Modifier.withHeight(spacing), composer, 0)
                            composer.startReplaceGroup(-975299459)
                            val listItems = flags.map { flag ->
                                val itemChanged = composer.changedInstance(keyValueStore) or composer.changedInstance(flag)
                                var onClick = composer.rememberedValue()
                                if (itemChanged || onClick == Composer.Empty) {
                                    onClick = FeatureFlagToggleHandler(keyValueStore, flag, selectedState)
                                    composer.updateRememberedValue(onClick)
                                }
                                searchResultItem(
                                    title = flag.title,
                                    subtitle = flag.subtitle,
                                    enabled = keyValueStore.hasFlag(flag),
                                    onClick = onClick as (Boolean) -> Unit,
                                    composer,
                                )
                            }
                            composer.endReplaceGroup()
                            FeatureFlagsComposeCalls.RallyList(
                                listItems.toPersistentList(),
                                null,
                                false,
                                null,
                                composer,
                                0,
                                14,
                            )
                        }
                        composer.endReplaceGroup()
                    }
                }
                composer.endReplaceGroup()
            }
            // A trailing gap after the last list sits inside the column, so it scrolls with the
            // content.
            unnamed.ComposeCalls.Spacer(Modifier.withHeight(spacing), composer, 0)
            // Closes the column node; every path through the branches above reaches this point.
            composer.endNode()
        } else {
            // When the body is skipped, the previously emitted sheet and column are kept as they
            // are.
            composer.skipToGroupEnd()
        }
    }
}
