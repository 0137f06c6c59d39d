package unnamed;

import com.google.firebase.concurrent.ExecutorsRegistrar;
import com.google.firebase.concurrent.UiExecutor;

import java.util.concurrent.ScheduledExecutorService;

/**
 * A component factory that ignores the given builder and returns the UiExecutor.INSTANCE singleton
 * on every call.
 */
public final class UiExecutorRegistrar implements Transformer {
    @Override
    public final Object transform(ComponentBuilder componentBuilder) {
        LazyValue<ScheduledExecutorService> shared = ExecutorsRegistrar.a;
        return UiExecutor.INSTANCE;
    }
}
