/*
 * Composable content function with two modes, fixed by which constructor built it. Mode 0 lays out
 * a login screen: a full-screen box holds a full-width column padded by 24 containing a clickable
 * close icon, a welcome image that takes the leftover height, a bold title, a login button and a
 * no-account label with a text button; a loading indicator is added to the box after the column
 * when showProgress is true. Mode 1 hands a vehicle list item's data, flag, callback and modifier
 * to ListItemSection. Two fields change type with the mode and are cast back in invoke.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.node.ComposeUiNode;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.ranges.RangesKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.TextStyle;

public final class LoginScreenContent implements Function2 {
    /**
     * 0 from the first constructor, 1 from the second; invoke treats any value but 0 as the list
     * item mode.
     */
    public final int mode;
    /**
     * A Function0 login callback in mode 0, a VehicleListItemContentData in mode 1; a cast that
     * does not match the mode fails with ClassCastException.
     */
    public final Object onLogin;
    /**
     * Mode 0: adds the loading indicator over the content. Mode 1: passed to ListItemSection as
     * is.
     */
    public final boolean showProgress;
    public final Function0 onClose;
    /**
     * A Function0 for the no-account button in mode 0, the Modifier for ListItemSection in mode 1.
     */
    public final Object onNoAccount;

    public LoginScreenContent(boolean showProgress, Function0 onClose, Function0 onLogin, Function0 onNoAccount) {
        this.mode = 0;
        this.showProgress = showProgress;
        this.onClose = onClose;
        this.onLogin = onLogin;
        this.onNoAccount = onNoAccount;
    }

    /**
     * Reuses onLogin for the item data and onNoAccount for the modifier, so both fields hold
     * non-function values in this mode.
     */
    public LoginScreenContent(VehicleListItemContentData data, boolean showProgress, Function0 onClose, Modifier modifier, int changed) {
        this.mode = 1;
        this.onLogin = data;
        this.showProgress = showProgress;
        this.onClose = onClose;
        this.onNoAccount = modifier;
    }

    /**
     * obj is the Composer and obj2 the boxed changed flags; both are cast, so any other argument
     * types throw ClassCastException.
     */
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.mode) {
            case 0:
                {
                    Function0 onLogin = (Function0) this.onLogin;
                    Function0 onNoAccount = (Function0) this.onNoAccount;
                    Composer composer = (Composer) obj;
                    int intValue = (Integer) obj2;
                    // The first argument is false only when the two low flag bits equal 2, e.g.
                    // flags 2 give 2 & 3 = 2 and allow skipping, while 0 or 3 force the body to
                    // run; bit 0 is passed as the second argument.
                    if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                        // Outer box filling the whole screen
                        SizeModifierElement fillModifier = androidx.compose.foundation.layout.SizeKt.fillMaxSize(androidx.compose.ui.Modifier.Companion, 1.0f);
                        MeasurePolicy boxPolicy = BoxMeasurePolicy.of(AlignmentFunction.Companion.TopStart, false);
                        // Key hash, composition locals and the materialized modifier are captured
                        // before the node is started and written into it after creation or reuse.
                        int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                        androidx.compose.runtime.CompositionLocalMap localValues = composer.getCurrentCompositionLocalMap();
                        Modifier boxModifier = ComposedModifierKt.materializeModifier(composer, fillModifier);
                        ComposeUiNode.Companion.getClass();
                        Function0<ComposeUiNode> nodeFactory = ComposeUiNode.Companion.getConstructor();
                        // With no applier no UI node can be built, so this path always ends in an
                        // exception and never reaches startReusableNode.
                        if (composer.getApplier() == null) {
                            androidx.compose.runtime.ComposablesKt.invalidApplier();
                            throw null;
                        }
                        composer.startReusableNode();
                        // Inserting means first composition at this position, so a node is created
                        // from the factory; otherwise the existing node is reused and updated.
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        Function2<ComposeUiNode, MeasurePolicy, Unit> setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                        // The box node receives its measure policy, locals, key hash and modifier
                        // in this order; the column below repeats the same steps with its own
                        // values.
                        unnamed.UpdaterUtils.set(composer, boxPolicy, setMeasurePolicy);
                        Function2<ComposeUiNode, CompositionLocalValues, Unit> setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                        unnamed.UpdaterUtils.set(composer, localValues, setLocals);
                        Integer keyHash = hashCode;
                        Function2<ComposeUiNode, Integer, Unit> setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                        UpdaterUtils.setIfChanged(composer, keyHash, setKeyHash);
                        Function1<ComposeUiNode, Unit> applyKeyHash = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
                        unnamed.UpdaterUtils.reconcile(composer, applyKeyHash);
                        Function2<ComposeUiNode, Modifier, Unit> setModifier = ComposeUiNode.Companion.getSetModifier();
                        unnamed.UpdaterUtils.set(composer, boxModifier, setModifier);

                        // Padded column holding the screen content
                        Modifier.a companion = Modifier.Companion;
                        Modifier fullWidth = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(companion, 1.0F);
                        // This single value of 24 sets the column padding, the close icon width
                        // and height, the image padding and the spacing around both texts.
                        float padding = 24;
                        Modifier columnModifier = ComposeCalls.padding(fullWidth,  padding);
                        androidx.compose.ui.layout.MeasurePolicy columnPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), AlignmentFunction.Companion.Top, composer, 48);
                        int columnHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        androidx.compose.runtime.CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
                        Modifier columnMaterialized = ComposedModifierKt.materializeModifier(composer, columnModifier);
                        if (composer.getApplier() == null) {
                            androidx.compose.runtime.ComposablesKt.invalidApplier();
                            throw null;
                        }
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        unnamed.UpdaterUtils.set(composer, columnPolicy, setMeasurePolicy);
                        unnamed.UpdaterUtils.set(composer, columnLocals, setLocals);
                        // Passes the column's key hash with both key-hash functions to one helper,
                        // in place of the two separate calls made for the box.
                        CompositeKeyUpdater.apply(columnHash, composer, setKeyHash, composer, applyKeyHash);
                        unnamed.UpdaterUtils.set(composer, columnMaterialized, setModifier);

                        // Close icon
                        Modifier iconModifier = ComposeCalls.height(ComposeCalls.width(new DrawNodeElement(AlignmentFunction.Companion.Bottom), padding), padding);
                        Function0 onClose = this.onClose;
                        // The click action is rebuilt only when onClose changes or nothing is
                        // remembered yet, so recomposing with the same callback keeps one
                        // instance.
                        boolean closeChanged = composer.changed(onClose);
                        Object closeAction = composer.rememberedValue();
                        Object empty = Composer.Companion.getEmpty();
                        if (closeChanged || closeAction == empty) {
                            closeAction = new ClickAction(1, onClose);
                            composer.updateRememberedValue(closeAction);
                        }
                        Modifier clickableIcon = ClickableModifier.clickable(iconModifier, false, null, null, (Function0) closeAction, 15);
                        PainterIconKt.PainterIcon(ComposeCalls.painterResource(IconDrawables.ic_cross, composer, 0),
                                StringResource.stringRes(MfvResources.mfv_close_icon, composer, 0), clickableIcon, 0L, composer, 8, 8);

                        // Welcome image
                        Painter painter = ComposeCalls.painterResource(LoginDrawables.login_image, composer, 0);
                        String imageDescription = StringResource.stringRes(MfvResources.mfv_welcome_image, composer, 0);
                        // Guards the weight given to the image; the literal 1.0 is positive, so
                        // this check never throws here.
                        if (!(1.0F > 0.0)) {
                            InlineChecks.throwIllegalArgument("invalid weight; must be greater than zero");
                        }
                        // The image gets weight 1 with fill set, so it takes the column height
                        // left after the other children, with padding of 24 applied.
                        PainterImageKt.PainterImage(painter, imageDescription,
                                ComposeCalls.padding(new androidx.compose.foundation.layout.LayoutWeightElement(RangesKt.coerceAtMost(1.0F, Float.MAX_VALUE), true),  padding).o(fillModifier),
                                null, ContentScale.Companion.Fit, 0.0F, null, composer, 24584, 104);

                        // Title and login button
                        Modifier titleModifier = ComposeCalls.padding(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(companion, 1.0F),  0.0F,  padding,  0.0F,  padding,  5);
                        CompositionLocalKey typographyLocal = TextStyles.defaultFontFamily;
                        // Both text styles are read from the same composition local with consume,
                        // so they follow whatever value is provided above this screen.
                        TextStyle titleStyle = ((FontFamily) composer.consume(typographyLocal)).titleStyle;
                        DialogKt.Text(StringResource.stringRes(MfvResources.mfv_login_title, composer, 0), titleModifier, 0L, 0L, FontWeights.bold, 0L, 0L, 0, false, 0, 0, null, titleStyle, composer,
                                196656, 0, 65500);
                        // Same remember pattern as the close icon, keyed on onLogin.
                        boolean loginChanged = composer.changed(onLogin);
                        Object loginAction = composer.rememberedValue();
                        if (loginChanged || loginAction == empty) {
                            loginAction = new CallbackAction(1, onLogin);
                            composer.updateRememberedValue(loginAction);
                        }
                        ButtonComponents.IconTextButton((Function0) loginAction, StringResource.stringRes(MfvResources.mfv_login_button, composer, 0), null, composer, 0);

                        // "No account" label and button
                        Modifier labelModifier = ComposeCalls.padding(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(companion, 1.0F),  0.0F,  padding,  0.0F,  0.0F,  13);
                        TextStyle labelStyle = ((FontFamily) composer.consume(typographyLocal)).bodyStyle;
                        DialogKt.Text(StringResource.stringRes(MfvResources.mfv_no_account_label, composer, 0), labelModifier, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, labelStyle,
                                composer, 48, 0, 65532);
                        // Same remember pattern, keyed on onNoAccount.
                        boolean noAccountChanged = composer.changed(onNoAccount);
                        Object noAccountAction = composer.rememberedValue();
                        if (noAccountChanged || noAccountAction == empty) {
                            noAccountAction = new SwitchAction3(onNoAccount, 2);
                            composer.updateRememberedValue(noAccountAction);
                        }
                        Function0 noAccountCallback = (Function0) noAccountAction;
                        TextButtonKt.TextButton(0, 4, composer, null, StringResource.stringRes(MfvResources.mfv_no_account_button, composer, 0), noAccountCallback);
                        // Closes the column only; the box stays open so the loading indicator
                        // below becomes a later child of the box, drawn over the column.
                        composer.endNode();

                        // Loading overlay while in progress
                        if (showProgress) {
                            composer.startReplaceGroup(-675182488);
                            RallyLoader.LoadingIndicator(composer, 0);
                        } else {
                            composer.startReplaceGroup(-679786918);
                        }
                        composer.endReplaceGroup();
                        // Closes the full-screen box opened at the top of this branch.
                        composer.endNode();
                    } else {
                        // Inputs are unchanged and skipping is allowed, so the previous output of
                        // this group is kept.
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    VehicleListItemContentData data = (VehicleListItemContentData) this.onLogin;
                    Modifier modifier = (Modifier) this.onNoAccount;
                    Composer composer = (Composer) obj;
                    ((Integer) obj2).getClass();
                    // getClass on obj2 throws if the flags are null; ListItemSection gets flags
                    // from updateChangedFlags(1) rather than from obj2.
                    int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                    ListItemSectionKt.ListItemSection(data, showProgress, onClose, modifier, composer, changed);
                    return Unit.INSTANCE;
                }
        }
    }
}
