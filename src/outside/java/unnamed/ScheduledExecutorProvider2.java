/*
 * Component factory that ignores the builder and returns whatever ExecutorsRegistrar.c.get()
 * yields, cast to ScheduledExecutorService.
 */
package unnamed;

import com.google.firebase.concurrent.ExecutorsRegistrar;

import java.util.concurrent.ScheduledExecutorService;

public final class ScheduledExecutorProvider2 implements Transformer {
    @Override
    public final Object transform(ComponentBuilder componentRuntime) {
        return (ScheduledExecutorService) ExecutorsRegistrar.c.get();
    }
}
