package unnamed;

import java.util.List;

import rx.functions.Func1;

/**
 * Lets a permit configuration list through only when it holds at least one configuration; an
 * empty list ends the permit fetch there.
 */
public final class ConfigurationFilter implements Func1<Object, Boolean> {
    @Override
    public final Boolean call(Object configurations) {
        return !((List) configurations).isEmpty();
    }
}
