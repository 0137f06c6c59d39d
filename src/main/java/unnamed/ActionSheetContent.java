/*
 * Renders an action-sheet body as a Compose lambda that takes a Composer and changed flags,
 * reading seventeen MutableState holders captured at construction. When showDismissOnly holds true
 * it emits a full-width padded column with a long text block, a spacer and a "Dismiss" bordered
 * button. Otherwise it builds an optional leading icon, a blank-filtered title and subtitle, and
 * up to five actions, then passes them to ActionButtonsKt.ActionBar. Every button callback is a
 * RallySheetStateAction over the onDismiss holder, remembered in the composition so later
 * recompositions reuse the same instance. Because the values are read during composition, writes
 * to these holders lead Compose to recompose this lambda.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;

import net.quarotro.rally.components.ActionSlot;
import net.quarotro.rally.components.ActionType;
import net.quarotro.rally.components.RallyButtonState;
import net.quarotro.rally.components.RallyButtons;
import net.quarotro.rally.spectator.utils.Type;

public final class ActionSheetContent implements Function2 {
    /**
     * Declared apart from the other holders but read the same way, each time the action-bar branch
     * is composed.
     */
    public final MutableState action1Slot;

    public ActionSheetContent(MutableState showDismissOnly, MutableState onDismiss, MutableState selectedId, MutableState selectedType, MutableState selectedPayload, MutableState title, MutableState subtitle, MutableState action1Type, MutableState action1Slot, MutableState action2Type, MutableState action2Slot, MutableState action3Type, MutableState action3Slot, MutableState action4Type, MutableState action4Slot, MutableState action5Type, MutableState action5Slot) {
        this.showDismissOnly = showDismissOnly;
        this.onDismiss = onDismiss;
        this.selectedId = selectedId;
        this.selectedType = selectedType;
        this.selectedPayload = selectedPayload;
        this.title = title;
        this.subtitle = subtitle;
        this.action1Type = action1Type;
        this.action1Slot = action1Slot;
        this.action2Type = action2Type;
        this.action2Slot = action2Slot;
        this.action3Type = action3Type;
        this.action3Slot = action3Slot;
        this.action4Type = action4Type;
        this.action4Slot = action4Slot;
        this.action5Type = action5Type;
        this.action5Slot = action5Slot;
    }

    /**
     * Each holder is read with getValue and cast inside invoke, so a holder containing a value of
     * the wrong type fails there with ClassCastException, not at construction.
     */
    public final MutableState showDismissOnly;
    public final MutableState onDismiss;
    public final MutableState selectedId;
    public final MutableState selectedType;
    public final MutableState selectedPayload;
    public final MutableState title;
    public final MutableState subtitle;
    public final MutableState action1Type;
    public final MutableState action2Type;
    public final MutableState action2Slot;
    public final MutableState action3Type;
    public final MutableState action3Slot;
    public final MutableState action4Type;
    public final MutableState action4Slot;
    public final MutableState action5Type;
    public final MutableState action5Slot;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        int changed = (Integer) obj2;
        // The body runs only when composer.shouldExecute accepts bit 0 of changed and the test of the low two
        // bits against 2. Otherwise no state is read and only the else branch runs.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            // Re-read on every execution; flipping this holder swaps between the two replace
            // groups below, and the branch left behind loses its remembered callbacks.
            boolean dismissOnly = (Boolean) this.showDismissOnly.getValue();
            MutableState dismissState = this.onDismiss;
            // Sentinel that rememberedValue returns for a slot that has stored nothing yet; each
            // remember block below compares against it by identity.
            Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
            // Declared up front because only the action-5 branch assigns it; it stays null when
            // action5Type is null and is not used on the dismiss-only path.
            RallyActionSheetAction action5 = null;
            if (dismissOnly) {
                // The two branches open replace groups under different keys, so the composer
                // treats them as distinct content instead of reusing one branch's slots for the
                // other.
                composer.startReplaceGroup(643669810);
                androidx.compose.ui.Modifier.Companion companion = androidx.compose.ui.Modifier.Companion;
                androidx.compose.ui.Modifier fillWidth = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(companion, 1.0f);
                // The same spacing value pads the column on all four sides and is also passed to
                // the spacer's modifier between the text and the button.
                float spacing = 16;
                androidx.compose.ui.Modifier padded = ModifierPadding.paddingAll(fillWidth, spacing);
                // Children stack from the top and align to the start edge.
                androidx.compose.ui.layout.MeasurePolicy measurePolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), androidx.compose.ui.Alignment.Companion.getStart(), composer, 0);
                int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                androidx.compose.runtime.CompositionLocalMap localsMap = composer.getCurrentCompositionLocalMap();
                // The padded modifier is materialized against this composer before it is set on
                // the node below.
                androidx.compose.ui.Modifier modifier = ComposedModifierKt.materializeModifier(composer, padded);
                ComposeUiNode.Companion.getClass();
                Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
                // Emitting a layout node needs an applier; without one, invalidApplier ends
                // composition here.
                if (composer.getApplier() == null) {
                    androidx.compose.runtime.ComposablesKt.invalidApplier();
                    throw null;
                }
                composer.startReusableNode();
                // On first composition a new node is created from the constructor; on
                // recomposition the node already at this position is reused.
                if (composer.getInserting()) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                // These updates act on the current node, so they must follow node creation or
                // reuse; they give it its measure policy, composition locals, key hash and
                // modifier.
                unnamed.UpdaterUtils.set(composer, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                unnamed.UpdaterUtils.set(composer, localsMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                unnamed.UpdaterUtils.init(composer, keyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
                unnamed.UpdaterUtils.reconcile(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                unnamed.UpdaterUtils.set(composer, modifier, ComposeUiNode.Companion.getSetModifier());
                // Text colour is the palette's onSurface value and the style is bodyMedium, both
                // read from composition locals, so a change to either recomposes this call.
                ComposeCalls.Text("Lorem ipsum dolor sit amet, consectetur adipiscing elit, sed do eiusmod tempor incididunt ut labore et dolore magna aliqua. Consequat id porta nibh venenatis cras. Netus et malesuada fames ac turpis egestas sed tempus urna. Quam elementum pulvinar etiam non quam lacus. Nibh praesent tristique magna sit amet purus. Semper feugiat nibh sed pulvinar proin. Consectetur purus ut faucibus pulvinar elementum integer enim neque. Maecenas ultricies mi eget mauris pharetra et ultrices neque. Vitae nunc sed velit dignissim sodales ut eu. Etiam non quam lacus suspendisse faucibus interdum posuere lorem ipsum. Viverra suspendisse potenti nullam ac tortor. Nunc scelerisque viverra mauris in. Id diam vel quam elementum pulvinar. Donec ultrices tincidunt arcu non sodales neque. Tellus rutrum tellus pellentesque eu. Lorem dolor sed viverra ipsum nunc aliquet. Felis eget velit aliquet sagittis id consectetur. Mattis rhoncus urna neque viverra.\n\nId diam maecenas ultricies mi eget mauris. Adipiscing elit duis tristique sollicitudin nibh sit amet commodo nulla. Massa sapien faucibus et molestie ac. Lorem sed risus ultricies tristique nulla aliquet enim tortor at. Urna et pharetra pharetra massa. Curabitur gravida arcu ac tortor dignissim convallis aenean et. At risus viverra adipiscing at in. Porttitor eget dolor morbi non arcu risus quis varius. Imperdiet massa tincidunt nunc pulvinar sapien et ligula. Consequat ac felis donec et odio pellentesque diam. Ipsum dolor sit amet consectetur adipiscing elit pellentesque. Leo a diam sollicitudin tempor id eu nisl nunc mi. Nisl nisi scelerisque eu ultrices. Cursus in hac habitasse platea dictumst quisque sagittis. Et tortor at risus viverra adipiscing at. Mattis pellentesque id nibh tortor id. Molestie at elementum eu facilisis sed. Duis at consectetur lorem donec massa sapien faucibus et.\n\nEu mi bibendum neque egestas congue quisque egestas diam. Id leo in vitae turpis. Et odio pellentesque diam volutpat commodo. Condimentum mattis pellentesque id nibh. Pellentesque dignissim enim sit amet. Nunc aliquet bibendum enim facilisis. Dis parturient montes nascetur ridiculus mus mauris vitae ultricies leo. Velit scelerisque in dictum non consectetur. Morbi tristique senectus et netus et malesuada fames. Donec ac odio tempor orci dapibus ultrices. Faucibus in ornare quam viverra orci sagittis eu volutpat odio. Neque viverra justo nec ultrices dui sapien eget. Nunc sed blandit libero volutpat sed cras ornare arcu dui.",
                        null, composer.consume(LocalColorPalette.getLocalColorPalette()).getOnSurface(), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                        composer.consume(ProviderHolder2.provider).getBodyMedium(), composer, 6, 0, 131066);
                ComposeCalls.Spacer(ComposeCalls.padding(companion, 0.0f, spacing), composer, 0);
                // Created on first composition only; later passes get the same
                // RallySheetStateAction back, so the button keeps a stable callback.
                Object dismissAction = composer.rememberedValue();
                if (dismissAction == empty) {
                    dismissAction = new RallySheetStateAction(0, dismissState);
                    composer.updateRememberedValue(dismissAction);
                }
                RallyButtons.BorderedButton("Dismiss", null, (Function0) dismissAction, null, null, composer, 390, 26);
                // endNode closes the node opened at startReusableNode and endReplaceGroup closes
                // the dismiss-only group; each end must pair with its start or the composer's
                // group structure is corrupted.
                composer.endNode();
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(644366969);
                // A null id means no leading icon, and ActionBar then receives null for it.
                Integer num = (Integer) this.selectedId.getValue();
                LeadingIcon2 leadingIcon = null;
                if (num != null) {
                    int iconId = num.intValue();
                    MutableState typeState = this.selectedType;
                    Type type = (Type) typeState.getValue();
                    // With an id but a null type, the icon also stays null.
                    if (type != null) {
                        // The type maps to a branch (ICON 1, IMAGE 2). 1 builds an image
                        // icon tinted by the payload, 2 builds a vector icon, and any other value
                        // throws NoWhenBranchMatchedException.
                        int branch = type == Type.ICON ? 1 : type == Type.IMAGE ? 2 : 0;
                        MutableState payloadState = this.selectedPayload;
                        if (branch == 1) {
                            // selectedPayload must hold a Color or null here, or the cast
                            // fails.
                            leadingIcon = new LeadingIcon2.ImageIcon(iconId, (androidx.compose.ui.graphics.Color) payloadState.getValue());
                        } else {
                            if (branch != 2) {
                                throw new NoWhenBranchMatchedException();
                            }
                            leadingIcon = new LeadingIcon2.VectorIcon(iconId);
                        }
                    }
                }
                String str = (String) this.title.getValue();
                // A blank title becomes null, so both "" and "   " count as absent; the subtitle
                // below follows the same rule.
                String titleText = StringsKt.isBlank(str) ? null : str;
                String str3 = (String) this.subtitle.getValue();
                String subtitleText = StringsKt.isBlank(str3) ? null : str3;
                ActionType actionType1 = (ActionType) this.action1Type.getValue();
                ActionSlot actionSlot1 = (ActionSlot) this.action1Slot.getValue();
                // Action 1's callback has no group of its own and relies on its fixed position
                // inside the enclosing group; adding a remember call ahead of it would shift which
                // slot it reads.
                Object callback1 = composer.rememberedValue();
                if (callback1 == empty) {
                    callback1 = new RallySheetStateAction(0, dismissState);
                    composer.updateRememberedValue(callback1);
                }
                ActionButtonState button1 = new ActionButtonState("Action 1", (Function0) callback1, RallyButtonState.ENABLED);
                // Action 1 is always built, even when its type or slot holder holds null; actions
                // 2 to 5 are optional.
                RallyActionSheetAction action1 = new RallyActionSheetAction(actionType1, actionSlot1, button1, null);
                ActionType actionType2 = (ActionType) this.action2Type.getValue();
                RallyActionSheetAction action2;
                // An absent action still opens and closes an empty group, under a key different
                // from the present case, so toggling the type replaces the group and a new
                // callback is remembered when the action comes back.
                if (actionType2 == null) {
                    composer.startReplaceGroup(645124205);
                    composer.endReplaceGroup();
                    action2 = null;
                } else {
                    composer.startReplaceGroup(645124206);
                    ActionSlot actionSlot2 = (ActionSlot) this.action2Slot.getValue();
                    Object callback2 = composer.rememberedValue();
                    if (callback2 == empty) {
                        callback2 = new RallySheetStateAction(0, dismissState);
                        composer.updateRememberedValue(callback2);
                    }
                    ActionButtonState button2 = new ActionButtonState("Action 2", (Function0) callback2, RallyButtonState.ENABLED);
                    action2 = new RallyActionSheetAction(actionType2, actionSlot2, button2, null);
                    composer.endReplaceGroup();
                }
                ActionType actionType3 = (ActionType) this.action3Type.getValue();
                RallyActionSheetAction action3;
                if (actionType3 == null) {
                    composer.startReplaceGroup(645527980);
                    composer.endReplaceGroup();
                    action3 = null;
                } else {
                    composer.startReplaceGroup(645527981);
                    // Reading the slot after remembering the callback does not change the
                    // remembered value's position, since only remember calls occupy slots.
                    Object callback3 = composer.rememberedValue();
                    if (callback3 == empty) {
                        callback3 = new RallySheetStateAction(0, dismissState);
                        composer.updateRememberedValue(callback3);
                    }
                    ActionButtonState button3 = new ActionButtonState("Action 3", (Function0) callback3, RallyButtonState.ENABLED);
                    ActionSlot actionSlot3 = (ActionSlot) this.action3Slot.getValue();
                    action3 = new RallyActionSheetAction(actionType3, actionSlot3, button3, null);
                    composer.endReplaceGroup();
                }
                ActionType actionType4 = (ActionType) this.action4Type.getValue();
                RallyActionSheetAction action4;
                if (actionType4 == null) {
                    composer.startReplaceGroup(645929709);
                    composer.endReplaceGroup();
                    action4 = null;
                } else {
                    composer.startReplaceGroup(645929710);
                    Object callback4 = composer.rememberedValue();
                    if (callback4 == empty) {
                        callback4 = new RallySheetStateAction(0, dismissState);
                        composer.updateRememberedValue(callback4);
                    }
                    ActionButtonState button4 = new ActionButtonState("Action 4", (Function0) callback4, RallyButtonState.ENABLED);
                    ActionSlot actionSlot4 = (ActionSlot) this.action4Slot.getValue();
                    action4 = new RallyActionSheetAction(actionType4, actionSlot4, button4, null);
                    composer.endReplaceGroup();
                }
                ActionType actionType5 = (ActionType) this.action5Type.getValue();
                // When absent, action5 keeps the null it was given at its declaration.
                if (actionType5 == null) {
                    composer.startReplaceGroup(646330477);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(646330478);
                    Object callback5 = composer.rememberedValue();
                    if (callback5 == empty) {
                        callback5 = new RallySheetStateAction(0, dismissState);
                        composer.updateRememberedValue(callback5);
                    }
                    ActionButtonState button5 = new ActionButtonState("Action 5", (Function0) callback5, RallyButtonState.ENABLED);
                    ActionSlot actionSlot5 = (ActionSlot) this.action5Slot.getValue();
                    action5 = new RallyActionSheetAction(actionType5, actionSlot5, button5, null);
                    composer.endReplaceGroup();
                }
                // Optional actions arrive as null unless their type holder was non-null; action 1
                // is always present.
                ActionButtonsKt.ActionBar(null, leadingIcon, titleText, subtitleText, action1, action2, action3, action4, action5, composer, 0, 1);
                // Closes the group opened for the action-bar branch.
                composer.endReplaceGroup();
            }
        } else {
            // Reached when composer.shouldExecute rejects the flags; no state values are read on this path.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
