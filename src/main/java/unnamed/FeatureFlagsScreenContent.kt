/*
 * Draws the body of a debug screen as a vertically scrolling column by driving the Composer
 * directly. The column holds a spectator row, a copyable secret row, and a toggle list for the
 * "employee-beta-opt-out" and "employee" flags. It then shows navigation rows for flags and string
 * fields, followed by one row per provider, ordered by priority. As a Function3 of padding,
 * composer and change bits, it can be passed as content that takes PaddingValues. The flag map is
 * read from flags on every run. Click actions are remembered per viewModel or per provider pair,
 * and provider clicks receive the shared attestation text and sheet state.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package unnamed

import androidx.compose.foundation.verticalScroll
import androidx.compose.ui.Alignment
import kotlinx.collections.immutable.PersistentMap
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.materialize
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.runtime.State
import kotlinx.collections.immutable.ImmutableMap
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toPersistentList
import net.quarotro.rally.components.RallyBottomSheetEvent
import net.quarotro.rally.components.list.RallyListItem
import net.quarotro.rally.components.list.RallyListRow
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.MutableState
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.ui.unit.dp

/** The content for the FeatureFlagsScreen. */
class FeatureFlagsScreenContent(
    private val onSpectatorClick: () -> Unit,
    private val secret: String,
    private val onCopySecretClick: () -> Unit,
    private val flags: State<ImmutableMap<String, String>>,
    private val viewModel: ChannelSelectionViewModel,
    private val onFeatureFlagsClick: () -> Unit,
    private val onStringFieldsClick: () -> Unit,
    private val providers: KeyValueStore,
    private val enteredAttestationText: MutableState<String>,
    private val sheetState: MutableState<RallyBottomSheetEvent>,
) : Function3<PaddingValues, Composer, Int, Unit> {
    override fun invoke(paddingValues: PaddingValues, composer: Composer, changed: Int) {
        var changed = changed
        // One platform icon is shared by the string-fields row and by every provider row.
        val sortIcon: Int = android.R.drawable.ic_menu_sort_alphabetically
        // When the caller gave no verdict on paddingValues (bits 2 and 4 both clear), the composer
        // compares it with the previous run and sets 4 if it differs or 2 if not.
        if ((changed and 6) == 0) {
            changed = changed or (if (composer.changed(paddingValues)) 4 else 2)
        }

        // The body runs unless the masked value is 18. For example, changed = 4 gives 4 and 19 =
        // 0, so it runs, while 18 passes false and leaves the decision to the composer; the else
        // branch keeps the previous output.
        if (composer.shouldExecute((changed and 19) != 18, changed and 1)) {
            // Only the top inset of paddingValues is applied, and the other three sides are passed
            // as 0. The scroll state starts at offset 0 and is remembered across recompositions.
            val scrolledModifier = unnamed.ComposeCalls.padding(Modifier.fillMaxWidth(1.0f).verticalScroll(
                    unnamed.ComposeCalls.rememberScrollState(0, composer, 0, 1),
                ), 0.0f, paddingValues.calculateTopPadding().value, 0.0f, 0.0f, 13)
            val spacing = 16f
            // The same 16 spacing used by the small spacers is added as a further padding on the
            // scrolled modifier.
            val modifier = unnamed.ComposeCalls.padding(scrolledModifier, spacing, 0.0f, 2)
            // Children stack from the top and are aligned to the start edge.
            val measurePolicy = unnamed.ComposeCalls.columnMeasurePolicy(Arrangement.Top, androidx.compose.ui.Alignment.Start, composer, 0)
            val compositeKeyHash = composer.compositeKeyHashCode.hashCode()
            val localMap = composer.currentCompositionLocalMap
            val materialized = composer.materialize(modifier)
            val factory = ComposeUiNode.Constructor

            // Emits the column layout node; its children follow until endNode().
            if (composer.applier == null) {
                // With no applier there is no node tree to emit into, so this is reported before
                // any node is created.
                unnamed.ComposeCalls.invalidApplier()
            }
            composer.startReusableNode()
            // On the first composition a new layout node is built; later runs reuse the existing
            // one.
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            // These updates target the node just created or reused, so they must follow createNode
            // or useNode and come before any child is emitted.
            unnamed.UpdaterUtils.set(composer, measurePolicy, ComposeUiNode.SetMeasurePolicy)
            unnamed.UpdaterUtils.set(composer, localMap, ComposeUiNode.SetResolvedCompositionLocals)
            unnamed.UpdaterUtils.init(composer, compositeKeyHash, ComposeUiNode.SetCompositeKeyHash)
            unnamed.UpdaterUtils.reconcile(composer, ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
            unnamed.UpdaterUtils.set(composer, materialized, ComposeUiNode.SetModifier)

            unnamed.ComposeCalls.Spacer(Modifier.height(spacing.dp), composer, 0)
            // The spectator and secret rows take Position(0, 2) and Position(1, 2), with a divider
            // between them.
            val spectatorPosition = RallyListItem.Position(0, 2)
            // The icon is read from LocalRallyIcons and may be null.
            val spectatorIcon: Int? = composer.consume(LocalRallyIcons).spectatorIcon
            val spectatorLabel = RallyListItem.Title.Plain("Rally Spectator", null)
            val listRow = RallyListRow
            DebugMenuComposeCalls.ListRowStandard(
                spectatorPosition, spectatorIcon, spectatorLabel, null,
                onSpectatorClick, composer,
            )
            DebugMenuComposeCalls.divider(null, 0L, composer, 0, 3)
            val secretPosition = RallyListItem.Position(1, 2)
            val secretLabel = RallyListItem.Title.Plain("AppCheck Secret", null)
            // The secret is shown verbatim as the row's single subtitle line.
            val secretDescription = RallyListItem.Subtitle.Lines(persistentListOf(secret))
            DebugMenuComposeCalls.ListRowStandard(
                secretPosition, R.drawable.baseline_content_copy_24, secretLabel, secretDescription,
                onCopySecretClick, composer,
            )
            unnamed.ComposeCalls.Spacer(Modifier.height(spacing.dp), composer, 0)

            // Reading flags.value during composition means that a new flag map makes this content
            // run again.
            val flagsState = flags
            val betaFlags = flagsState.value
            // The beta switch is inverted: it shows enabled while the opt-out key is absent, so a
            // map containing "employee-beta-opt-out" gives false.
            val betaEnabled = !flagsState.value.containsKey("employee-beta-opt-out")
            val viewModel = this.viewModel
            // Each remembered action is rebuilt only when the viewModel instance changes, or on
            // the first run, when the slot holds Composer.Empty. The four rememberedValue calls
            // read consecutive slots, so their order must stay fixed.
            val betaToggleChanged = composer.changedInstance(viewModel)
            var betaToggle = composer.rememberedValue()
            val empty = Composer.Empty
            if (betaToggleChanged || betaToggle === empty) {
                betaToggle = BetaOptOutToggleAction(viewModel, 2)
                composer.updateRememberedValue(betaToggle)
            }
            @Suppress("UNCHECKED_CAST")
            val onBetaToggle = betaToggle as () -> Unit
            val betaResetChanged = composer.changedInstance(viewModel)
            var betaReset = composer.rememberedValue()
            if (betaResetChanged || betaReset === empty) {
                betaReset = BetaOptOutResetAction(viewModel, 0)
                composer.updateRememberedValue(betaReset)
            }
            // Each toggle item gets the full flag map, its key, the computed enabled value, and
            // the remembered toggle and reset actions.
            @Suppress("UNCHECKED_CAST")
            val betaRow = DebugMenuComposeCalls.buildToggleListItem(
                betaFlags, "employee-beta-opt-out", betaEnabled, onBetaToggle, betaReset as () -> Unit, composer,
            )
            val employeeFlags = flagsState.value
            // Unlike the beta switch, the employee switch is enabled when its key is present.
            val employeeEnabled = flagsState.value.containsKey("employee")
            val employeeToggleChanged = composer.changedInstance(viewModel)
            var employeeToggle = composer.rememberedValue()
            if (employeeToggleChanged || employeeToggle === empty) {
                employeeToggle = EmployeeToggleAction(viewModel, 2)
                composer.updateRememberedValue(employeeToggle)
            }
            @Suppress("UNCHECKED_CAST")
            val onEmployeeToggle = employeeToggle as () -> Unit
            val employeeResetChanged = composer.changedInstance(viewModel)
            var employeeReset = composer.rememberedValue()
            if (employeeResetChanged || employeeReset === empty) {
                employeeReset = EmployeeResetAction(viewModel, 1)
                composer.updateRememberedValue(employeeReset)
            }
            @Suppress("UNCHECKED_CAST")
            FeatureFlagsComposeCalls.RallyList(
                persistentListOf(
                    betaRow,
                    DebugMenuComposeCalls.buildToggleListItem(
                        employeeFlags, "employee", employeeEnabled, onEmployeeToggle,
                        employeeReset as () -> Unit, composer,
                    ),
                ),
                null, false, null, composer, 0, 14,
            )

            // Sections are separated by 32, twice the 16 used inside a section.
            val sectionSpacing = 32f
            unnamed.ComposeCalls.Spacer(Modifier.height(sectionSpacing.dp), composer, 0)
            val typographyLocal = LocalAppTypography
            // Section headings use the sectionTitle style from LocalAppTypography.
            unnamed.ComposeCalls.Text(
                "Flag Toggles", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                composer.consume(typographyLocal).sectionTitle, composer, 6, 0, 131070,
            )
            unnamed.ComposeCalls.Spacer(Modifier.height(spacing.dp), composer, 0)
            val featureFlagsLabel = RallyListItem.Title.Plain("Feature Flags", null)
            val featureFlagsItem = RallyListItem.Navigation(
                android.R.drawable.ic_menu_myplaces, featureFlagsLabel, null, null, onFeatureFlagsClick,
            )
            val stringFieldsLabel = RallyListItem.Title.Plain("String Fields", null)
            val stringFieldsItem = RallyListItem.Navigation(
                sortIcon, stringFieldsLabel, null, null, onStringFieldsClick,
            )
            FeatureFlagsComposeCalls.RallyList(persistentListOf(featureFlagsItem, stringFieldsItem), null, false, null, composer, 0, 14)

            unnamed.ComposeCalls.Spacer(Modifier.height(sectionSpacing.dp), composer, 0)
            unnamed.ComposeCalls.Text(
                "Active Providers and Priority", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                composer.consume(typographyLocal).sectionTitle, composer, 6, 0, 131070,
            )
            unnamed.ComposeCalls.Spacer(Modifier.height(spacing.dp), composer, 0)
            // The loop below calls rememberedValue once per provider, so its slot count changes
            // with the provider map. This replace group, keyed by a fixed constant, keeps those
            // slots apart from the fixed ones around it.
            composer.startReplaceGroup(-549639510)
            // The index map becomes a list of pairs sorted with
            // DebugMenuScreen.PairFirstComparator, and each pair becomes one navigation row.
            val providerItems = providers.getIndexMap().toList().sortedWith(DebugMenuScreen.PairFirstComparator<Any?>()).map { pair ->
                val priorityName = when (pair.first) {
                    0 -> "TEST"
                    1 -> "HIGHEST"
                    2 -> "HIGH"
                    3 -> "MEDIUM"
                    4 -> "LOW"
                    else -> "LOWEST"
                }
                val label = RallyListItem.Title.Plain(priorityName + " - " + pair.second, null)
                // The click action is rebuilt when this pair differs from the one seen at this
                // slot on the previous run.
                val pairChanged = composer.changed(pair)
                var onClick = composer.rememberedValue()
                if (pairChanged || onClick === empty) {
                    // The action receives the pair along with the shared attestation text and
                    // sheet state.
                    onClick = ProviderClickAction(pair, enteredAttestationText, sheetState)
                    composer.updateRememberedValue(onClick)
                }
                @Suppress("UNCHECKED_CAST")
                RallyListItem.Navigation(
                    sortIcon, label, null, null, onClick as () -> Unit,
                )
            }
            composer.endReplaceGroup()
            // The rows are built inside the group, but the list itself is emitted after the group
            // closes.
            FeatureFlagsComposeCalls.RallyList(providerItems.toPersistentList(), null, false, null, composer, 0, 14)
            unnamed.ComposeCalls.Spacer(Modifier.height(spacing.dp), composer, 0)
            // Closes the column node opened by startReusableNode, so every child emitted above
            // lands inside it.
            composer.endNode()
        } else {
            composer.skipToGroupEnd()
        }
    }
}
