package unnamed;

import com.google.firebase.perf.FirebasePerfRegistrar;
import com.google.firebase.perf.config.RemoteConfigManager;

/**
 * Serves either as a component factory or as a failure listener, depending on the wrapped target.
 */
public final class FirebasePerfTaskHandler implements Transformer, FailureListener {
    /**
     * Its type depends on which role this handler is used in; the wrong role fails the cast.
     */
    public final Object target;

    public FirebasePerfTaskHandler(Object obj) {
        this.target = obj;
    }

    @Override
    public Object transform(ComponentBuilder componentBuilder) {
        // Only valid when target is a QualifiedComponent.
        return FirebasePerfRegistrar.b((QualifiedComponent) this.target, componentBuilder);
    }

    @Override
    public void onFailure(Exception exc) {
        // Only valid when target is a RemoteConfigManager.
        RemoteConfigManager.a((RemoteConfigManager) this.target, exc);
    }
}
