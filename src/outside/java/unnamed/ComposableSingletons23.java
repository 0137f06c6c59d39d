/*
 * Builds composable lambdas once during class initialisation and exposes them from static fields,
 * so callers share single instances instead of allocating new ones per composition. Each
 * ComposableLambdaImpl pairs a fixed integer key with a body object and passes false as its
 * tracked argument.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import org.jetbrains.annotations.NotNull;

public final class ComposableSingletons23 {

    @NotNull
    public static final ComposableLambdaImpl lambda1;

    @NotNull
    public static final ComposableLambdaImpl lambda2;

    @NotNull
    public static final ComposableLambdaImpl lambda3;

    @NotNull
    public static final ComposableLambdaImpl lambda4;

    public static ComposableSingletons23 instance;

    public static final int defaultValue;

    static {
        defaultValue = 0;
        OkButtonLabel okButtonLabel = new OkButtonLabel();
        // lambda1 wraps OkButtonLabel, lambda2 ComposableBody, lambda3 OfflineMessageContent and
        // lambda4 ComposeLambdaWrapper4; the integer keys identify each lambda to the runtime and
        // should stay stable and distinct.
        ComposableLambdaImpl composableLambdaImpl1 = new ComposableLambdaImpl(-1770036575, false, okButtonLabel);
        lambda1 = composableLambdaImpl1;
        ComposableBody composableBody = new ComposableBody();
        ComposableLambdaImpl composableLambdaImpl = new ComposableLambdaImpl(530016122, false, composableBody);

        lambda2 = composableLambdaImpl;

        OfflineMessageContent offlineMessageContent = new OfflineMessageContent();
        ComposableLambdaImpl composableLambdaImpl2 = new ComposableLambdaImpl(1579885337, false, offlineMessageContent);

        lambda3 = composableLambdaImpl2;

        ClickHandlerComposable clickHandlerComposable = new ClickHandlerComposable();
        new ComposableLambdaImpl(-155761552, false, clickHandlerComposable);
        ComposeLambdaWrapper4 composeLambdaWrapper4 = new ComposeLambdaWrapper4();
        ComposableLambdaImpl composableLambdaImpl3 = new ComposableLambdaImpl(-2129360265, false, composeLambdaWrapper4);

        lambda4 = composableLambdaImpl3;

    }
}
