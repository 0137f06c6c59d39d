package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * A column with a close button above a full-size box. The box follows the async state: a loading
 * indicator, then a web view on success or a generic network error on failure.
 */
public final class PaymentContentComposable implements Function2 {
    public final Function0 content;
    public final AsyncState2 stateFlow;

    public PaymentContentComposable(Function0 function0, AsyncState2 asyncState2) {
        this.content = function0;
        this.stateFlow = asyncState2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = (Integer) obj2;
        if (composer.q(intValue & 1, (intValue & 3) != 2)) {
            // Column holding the close button and the content box
            androidx.compose.foundation.layout.c columnPolicy = androidx.compose.foundation.layout.b.a(androidx.compose.foundation.layout.a.c,
                    Alignment.Companion.columnAlignment, composer, 48);
            int keyHash = Long.hashCode(composer.m());
            PersistentLocalMap locals = composer.o();
            Modifier columnModifier = ComposedModifierKt.c(composer, Modifier.a.a);
            ComposeUiNode.e0.getClass();
            Function0<ComposeUiNode> factory = ComposeUiNode.Companion.b;
            // No applier means no node can be created, so this throws and never returns.
            if (composer.k() == null) {
                ForgotLpnAnalytics.throwInvalidApplier();
                throw null;
            }
            composer.D();
            if (composer.f()) {
                composer.G(factory);
            } else {
                composer.p();
            }
            Function2<ComposeUiNode, LayoutPolicy, Unit> setPolicy = ComposeUiNode.Companion.g;
            UpdaterUtils.set(composer, columnPolicy, setPolicy);
            Function2<ComposeUiNode, LocalMap, Unit> setLocals = ComposeUiNode.Companion.f;
            UpdaterUtils.set(composer, locals, setLocals);
            Integer keyHashValue = keyHash;
            Function2<ComposeUiNode, Integer, Unit> setKeyHash = ComposeUiNode.Companion.j;
            UpdaterUtils.initIfInserting(composer, keyHashValue, setKeyHash);
            Function1<ComposeUiNode, Unit> applyNode = ComposeUiNode.Companion.k;
            UpdaterUtils.sideEffect(composer, applyNode);
            Function2<ComposeUiNode, Modifier, Unit> setModifier = ComposeUiNode.Companion.d;
            UpdaterUtils.set(composer, columnModifier, setModifier);
            ComposableLambdaImpl buttonContent = ButtonIcons.content;
            Function0 content = this.content;
            // The same content lambda is the button action and is also passed to UrlWebView.
            IconButtons.iconButton(content, null, false, null, null, buttonContent, composer, 1572864, 62);
            // fillBoth sizes the box and is passed to UrlWebView as well.
            FillModifier fillBoth = ModifierSizing.fillBoth;
            LayoutPolicy boxPolicy = BoxLayout.measurePolicy(Alignment.Companion.boxAlignment, false);
            int keyHash2 = Long.hashCode(composer.m());
            PersistentLocalMap locals2 = composer.o();
            Modifier boxModifier = ComposedModifierKt.c(composer, fillBoth);
            if (composer.k() == null) {
                ForgotLpnAnalytics.throwInvalidApplier();
                throw null;
            }
            composer.D();
            if (composer.f()) {
                composer.G(factory);
            } else {
                composer.p();
            }
            UpdaterUtils.set(composer, boxPolicy, setPolicy);
            UpdaterUtils.set(composer, locals2, setLocals);
            NodeUpdates.applyKeyHash(keyHash2, composer, setKeyHash, composer, applyNode);
            UpdaterUtils.set(composer, boxModifier, setModifier);
            // The state is read inside the box, so the branch chosen depends on its current value.
            ActionResult2 result = StateObservers.observe(this.stateFlow).getValue();
            if (result instanceof ActionResult2.Pending.Loading) {
                composer.O(-398025705);
                composer.O(148298876);
                WebViewScreensKt.LoadingIndicator(null, composer, 0);
                composer.I();
                composer.I();
            } else if (result instanceof ActionResult2.OperationResultSuccess) {
                composer.O(-398024447);
                InAppWebViewState webViewState = (InAppWebViewState) ((ActionResult2.OperationResultSuccess) result).data;
                composer.O(870478644);
                WebViewScreensKt.UrlWebView(content, webViewState, fillBoth, composer, 384, 0);
                composer.I();
                composer.I();
            } else {
                // Any state other than loading, success or RegionsError is treated as impossible
                // and throws.
                if (!(result instanceof ActionResult2.RegionsError)) {
                    composer.O(-398021774);
                    composer.I();
                    throw new IllegalStateException(MessageFormatter3.format("this should not happen: ", result));
                }
                composer.O(-398022945);
                Throwable th = (Throwable) ((ActionResult2.RegionsError) result).getError();
                composer.O(-1319765067);
                // Every RegionsError shows the same generic network error, whatever its throwable.
                WebViewScreensKt.GenericNetworkError(null, composer, 0);
                composer.I();
                composer.I();
            }
            composer.s();
            composer.s();
        } else {
            composer.H();
        }
        return Unit.INSTANCE;
    }
}
