/*
 * Builds a new AppSession on every get call, combining the Context from the held ContextHolder
 * with a SessionRepository taken from the repository provider.
 */
package unnamed;

import android.content.Context;

public final class AppSessionFactory implements ScopedCallback {

    public final FactoryProvider repositoryProvider;
    public final ContextHolder contextHolder;

    public AppSessionFactory(
            ContextHolder contextHolder,
            FactoryProvider repositoryProvider,
            BackButtonTappedEvent backButtonTapped) {
        this.contextHolder = contextHolder;
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public final Object get() {
        ContextHolder holder = this.contextHolder;
        Context context = holder.context;

        // The provider returns Object, so anything other than a SessionRepository fails here with
        // ClassCastException.
        SessionRepository sessionRepository = (SessionRepository) this.repositoryProvider.get();
        // Each session receives its own new ResendSmsTappedEvent instance.
        ResendSmsTappedEvent resendSmsTapped = new ResendSmsTappedEvent();
        AppSession appSession = new AppSession(
                context,
                sessionRepository,
                resendSmsTapped);
        return appSession;
    }
}
