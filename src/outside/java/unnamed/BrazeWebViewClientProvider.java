package unnamed;

import com.braze.ui.BrazeWebViewClient;

import kotlin.jvm.functions.Function0;

public final class BrazeWebViewClientProvider implements Function0 {
    @Override
    public final Object invoke() {
        // Each invoke calls BrazeWebViewClient.a() again, and nothing is cached here.
        return BrazeWebViewClient.a();
    }
}
