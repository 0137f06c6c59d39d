/*
 * Emits a full-width Compose row, padded 16 on every side, that holds a bordered cancel button and
 * a secondary agree button. The two buttons share the remaining width equally, with a 16-wide
 * spacer between them. invoke takes the Composer and the changed-flags Integer. When the row isn't
 * skipped, invoke opens a reusable layout node, configures it, emits both buttons inside it and
 * closes it with endNode. Each click handler is a DelegatingAction held in the composer's
 * remembered slots and rebuilt only when its callback object changes, so recomposing with the same
 * callbacks reuses the stored handlers.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.ranges.RangesKt;

import net.quarotro.rally.components.RallyButtons;

/**
 * Renders the terms screen's cancel and agree button row. (Its kind-0 body, a remembered
 * start/stop-parking navigation lambda built from a class the tree does not hold, had no caller and
 * went; kind is kept for the callers' constructor.)
 */
public final class StartParkingScreenRoute implements Function2 {
    /**
     * The switch in invoke has only a default branch, so every kind value renders the same row.
     */
    public final int kind;
    /**
     * Cast to Function0 and used as the cancel callback, so it must be a Function0 by the time
     * invoke runs.
     */
    public final Object arg;
    /**
     * Cast to Function0 and used as the agree callback.
     */
    public final Function block;

    public StartParkingScreenRoute(int kind, Object arg, Function block) {
        this.kind = kind;
        this.arg = arg;
        this.block = block;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        switch (kind) {
            default: {
                Function0 onCancel = (Function0) this.arg;
                Function0 onAgree = (Function0) this.block;

                Composer composer = (Composer) first;
                Integer changedSlots = (Integer) second;

                // The row is emitted unless the low two bits equal 2 and composer.shouldExecute returns false.
                // In that case composer.skipToGroupEnd runs instead.
                if (composer.shouldExecute((changedSlots & 0x3) != 2, changedSlots & 0x1)) {

                    // The same 16 is used for the padding around the row and for the width of the
                    // spacer between the buttons.
                    float spacing = 16;

                    androidx.compose.ui.Modifier.Companion base =
                            androidx.compose.ui.Modifier.Companion;

                    androidx.compose.ui.Modifier m =
                            ModifierPadding.paddingAll(
                                    base,
                                    spacing);

                    m = SizeModifiers.fillMaxWidth(m, 1.0f);

                    // The remembered slots are read in call order, so the sequence of
                    // rememberedValue and updateRememberedValue calls below must stay the same
                    // across compositions.
                    Object clickLambda =
                            composer.rememberedValue();

                    // The Empty sentinel means this slot has nothing stored yet. The semantics
                    // lambda is then created once and stored, and later compositions reuse it
                    // because no input keys it.
                    if (clickLambda == Composer.Companion.getEmpty()) {
                        clickLambda =
                                new NavigationLambda8(1);

                        composer.updateRememberedValue(clickLambda);
                    }

                    // The false argument leaves descendants' semantics unmerged into this node.
                    m = androidx.compose.ui.semantics.SemanticsModifierKt.semantics(
                            m,
                            false,
                            (Function1) clickLambda);

                    // Children are laid out from the start edge and aligned to the top of the row.
                    androidx.compose.ui.layout.MeasurePolicy policy =
                            androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart(), androidx.compose.ui.Alignment.Companion.getTop(), composer, 0);

                    // Long.hashCode folds the 64-bit composite key into the int that
                    // setCompositeKeyHash takes, by XOR-ing its high and low halves.
                    int key1 = Long.hashCode(composer.getCompositeKeyHashCode());

                    androidx.compose.runtime.CompositionLocalMap local =
                            composer.getCurrentCompositionLocalMap();

                    androidx.compose.ui.Modifier renderedModifier =
                            ComposedModifierKt.materializeModifier(composer, m);

                    // Dereferences the companion only; the result is discarded.
                    ComposeUiNode.Companion.getClass();

                    Function0 composeNodeFactory =
                            ComposeUiNode.Companion.getConstructor();

                    // A null applier ends composition here with an exception before any node is
                    // started.
                    if (composer.getApplier() == null) {
                        androidx.compose.runtime.ComposablesKt.invalidApplier();
                        throw null;
                    }

                    // Opens the row's node. Every path inside this branch must reach the matching
                    // endNode, or the composer's group structure goes out of step.
                    composer.startReusableNode();

                    // On first insertion a new node is built from the companion's constructor
                    // factory; otherwise the node already in the slot table is reused.
                    if (composer.getInserting()) {
                        composer.createNode(composeNodeFactory);
                    } else {
                        composer.useNode();
                    }

                    // The node is configured with its measure policy, composition locals, key hash
                    // and modifier before any child is emitted, so the buttons are placed under a
                    // fully set-up row.
                    unnamed.UpdaterUtils.set(composer,
                            policy,
                            ComposeUiNode.Companion.getSetMeasurePolicy());

                    unnamed.UpdaterUtils.set(composer,
                            local,
                            ComposeUiNode.Companion.getSetResolvedCompositionLocals());

                    unnamed.UpdaterUtils.init(composer,
                            key1,
                            ComposeUiNode.Companion.getSetCompositeKeyHash());

                    unnamed.UpdaterUtils.reconcile(composer,
                            ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());

                    unnamed.UpdaterUtils.set(composer,
                            renderedModifier,
                            ComposeUiNode.Companion.getSetModifier());

                    float weight = 1.0f;

                    // weight is the literal 1.0, so this check passes and coerceAtMost leaves it
                    // at 1.0; the same holds for weight2 below.
                    if (!(weight > 0.0f)) {
                        throw new IllegalArgumentException("invalid weight; must be greater than zero");
                    }

                    weight = RangesKt.coerceAtMost(
                            weight,
                            Float.MAX_VALUE);

                    // The true argument makes the button fill its share. Because both buttons use
                    // weight 1, each gets half of the width left after the 16-wide spacer.
                    androidx.compose.ui.Modifier weightedModifier =
                            new androidx.compose.foundation.layout.LayoutWeightElement(
                                    weight,
                                    true);

                    // Test tags let UI tests find each button by a fixed string.
                    androidx.compose.ui.Modifier cancelModifier =
                            androidx.compose.ui.platform.TestTagKt.testTag(
                                    weightedModifier,
                                    "button_terms_cancel");

                    String cancelText =
                            androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.terms_screen_cancel_button, composer, 0);

                    boolean changedCancel =
                            composer.changed(onCancel);

                    Object cancelClick =
                            composer.rememberedValue();

                    // The handler is rebuilt when onCancel is a different object than last time,
                    // or on first composition. Without the changed check, a new callback would be
                    // ignored and the old one would keep firing.
                    if (changedCancel || cancelClick == Composer.Companion.getEmpty()) {
                        cancelClick =
                                new DelegatingAction(1, onCancel);

                        composer.updateRememberedValue(cancelClick);
                    }

                    RallyButtons.BorderedButton(
                            cancelText,
                            cancelModifier,
                            (Function0) cancelClick,
                            null, null,
                            composer,
                            0,
                            24);

                    // Fixed 16-wide gap between the two weighted buttons.
                    androidx.compose.foundation.layout.SpacerKt.Spacer(SizeModifiers.width(base, spacing), composer, 0);

                    float weight2 = 1.0f;

                    if (!(weight2 > 0.0f)) {
                        throw new IllegalArgumentException("invalid weight; must be greater than zero");
                    }

                    weight2 = RangesKt.coerceAtMost(
                            weight2,
                            Float.MAX_VALUE);

                    androidx.compose.ui.Modifier weighted2 =
                            new androidx.compose.foundation.layout.LayoutWeightElement(
                                    weight2,
                                    true);

                    androidx.compose.ui.Modifier agreeModifier =
                            androidx.compose.ui.platform.TestTagKt.testTag(
                                    weighted2,
                                    "button_terms_agree");

                    String agreeText =
                            androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.terms_screen_agree_button, composer, 0);

                    boolean changedAgree =
                            composer.changed(onAgree);

                    Object agreeClick =
                            composer.rememberedValue();

                    // Same rule as the cancel handler: the agree handler is rebuilt only when
                    // onAgree changes or the slot is still empty.
                    if (changedAgree || agreeClick == Composer.Companion.getEmpty()) {
                        agreeClick =
                                new DelegatingAction(2, onAgree);

                        composer.updateRememberedValue(agreeClick);
                    }

                    RallyButtons.SecondaryButton(
                            agreeText,
                            agreeModifier,
                            (Function0) agreeClick,
                            null, null,
                            composer,
                            0,
                            24);

                    // Closes the node opened by startReusableNode.
                    composer.endNode();

                } else {
                    // Leaves the previously emitted row unchanged and advances the composer past
                    // this group.
                    composer.skipToGroupEnd();
                }

                return Unit.INSTANCE;
            }
        }
    }
}
