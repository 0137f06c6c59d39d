package unnamed;

import android.webkit.ConsoleMessage;

import com.braze.ui.BrazeWebViewActivity$createWebChromeClient$1;
import com.braze.ui.inappmessage.listeners.DefaultInAppMessageWebViewClientListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.flow.MutableStateFlow;


/**
 * A zero-argument callback whose action depends on kind. Kind 0 passes a ConsoleMessage to
 * BrazeWebViewActivity$createWebChromeClient$1.a. Kind 1 stores Unit into a view model's
 * reloadTrigger flow. Any other kind passes a String to
 * DefaultInAppMessageWebViewClientListener.d. The data slot must hold the type its kind expects.
 */
public final class WebViewCallbackInvoker implements Function0 {
    public final int kind;
    public final Object data;

    public WebViewCallbackInvoker(Object obj, int i) {
        this.kind = i;
        this.data = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return BrazeWebViewActivity$createWebChromeClient$1.a((ConsoleMessage) this.data);
            case 1:
                MutableStateFlow stateFlowImpl = ((ChatbotScreenViewModel) this.data).store.reloadTrigger;
                Unit unit = Unit.INSTANCE;
                Object value;
                // Re-reads the current value and retries until d accepts the swap from that value
                // to Unit. A value changed by another writer in between causes another attempt.
                do {
                    value = stateFlowImpl.getValue();
                    Unit current = (Unit) value;
                } while (!stateFlowImpl.d(value, unit));
                return unit;
            default:
                return DefaultInAppMessageWebViewClientListener.d((String) this.data);
        }
    }
}
