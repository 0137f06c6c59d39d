package unnamed;

import android.app.Application;
import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;
import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl;
import net.quarotro.android.AppComponent;

/**
 * The component manager of an activity's retained component. The retained component lives in a
 * view model of the activity, so it survives configuration changes and is dropped, with its
 * retained lifecycle told, when the activity finishes for good.
 */
public final class RetainedComponentManager implements Provider5<RetainedComponent> {
    public volatile RetainedComponent component;

    public final Object componentLock = new Object();

    public final ComponentActivity activity;

    public final ComponentActivity viewModelStoreOwner;

    public RetainedComponentManager(ComponentActivity activity) {
        this.activity = activity;
        this.viewModelStoreOwner = activity;
    }

    public final RetainedComponentViewModel getViewModel() {
        ViewModelProvider.Factory factory = new ViewModelProvider.Factory() {
            @SuppressWarnings("unchecked")
            @Override
            public <T extends ViewModel> T create(Class<T> modelClass, CreationExtras extras) {
                // The holder gets the extras of the first activity instance; the activity base
                // replaces them in onCreate when they were cleared.
                CreationExtrasHolder holder = new CreationExtrasHolder(extras);
                Application application = RetainedComponentManager.this.activity.getApplication();
                AppComponent appComponent = (AppComponent) ((Provider5<?>) application).provide();
                return (T) new RetainedComponentViewModel(appComponent.retainedComponentBuilder().savedStateHandleHolder(holder).build(), holder);
            }
        };
        return new ViewModelProvider(this.viewModelStoreOwner, factory).get(RetainedComponentViewModel.class);
    }

    /**
     * Double-checked locking over a volatile field so the view model is looked up once.
     */
    @Override
    public final RetainedComponent provide() {
        if (this.component == null) {
            synchronized (this.componentLock) {
                if (this.component == null) {
                    this.component = getViewModel().component;
                }
            }
        }
        return this.component;
    }

    public final CreationExtrasHolder getSavedStateHandleHolder() {
        return getViewModel().savedStateHandleHolder;
    }

    /**
     * Keeps the retained component over configuration changes.
     */
    public static final class RetainedComponentViewModel extends ViewModel {
        public final RetainedComponent component;

        public final CreationExtrasHolder savedStateHandleHolder;

        public RetainedComponentViewModel(RetainedComponent component, CreationExtrasHolder savedStateHandleHolder) {
            this.component = component;
            this.savedStateHandleHolder = savedStateHandleHolder;
        }

        @Override
        public void onCleared() {
            super.onCleared();
            // Tells whatever was registered on the retained lifecycle that the component is gone.
            ((RetainedLifecycleImpl) this.component.retainedLifecycle()).dispatchOnCleared();
        }
    }
}
