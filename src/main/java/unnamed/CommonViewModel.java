/*
 * Composable function object that resolves an OngoingParkingAnalytics view model scoped to the
 * back-stack entry of the start destination held by the store. It finds that entry by the start
 * destination's content description and remembers it across recompositions. It then builds a
 * view-model factory and creation extras from the entry and returns the view model. All of this
 * runs inside one replace group.
 */
package unnamed;

import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;

import androidx.compose.runtime.Composer;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavController;

public final class CommonViewModel implements Function2 {
    public final SessionsNavRoutes store;
    public final NavController factory;

    public CommonViewModel(SessionsNavRoutes navZitStoreImpl, NavController realNavZitFactory) {
        this.store = navZitStoreImpl;
        this.factory = realNavZitFactory;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        composer.startReplaceGroup(951633115);
        String tag = store.getStart().getContentDescription();
        NavController factory = this.factory;
        // The remembered entry is reused only while both the controller and the route tag match
        // the last composition; a change in either forces a fresh getBackStackEntry lookup.
        boolean changed = composer.changed(factory) | composer.changed(tag);
        Object entry = composer.rememberedValue();
        // Empty marks the first composition, when nothing has been stored yet.
        if (changed || entry == Composer.Companion.getEmpty()) {
            entry = factory.getBackStackEntry(tag);
            composer.updateRememberedValue(entry);
        }
        NavBackStackEntry host = (NavBackStackEntry) entry;
        androidx.lifecycle.ViewModelProvider.Factory keyFor = unnamed.ComposeCalls.createHiltViewModelFactory(host, composer);
        // With a null entry the extras fall back to CreationExtras.Empty instead of the entry's
        // defaults.
        CreationExtras defaultViewModelCreationExtras = host != null ? host.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
        // Passing the entry as the owner scopes the view model to that back-stack entry, so every
        // screen resolving the same tag shares one instance.
        OngoingParkingAnalytics ongoingParkingAnalytics = (OngoingParkingAnalytics) unnamed.ComposeCalls.viewModel(Reflection.getOrCreateKotlinClass(OngoingParkingAnalytics.class), host, null, keyFor, defaultViewModelCreationExtras, composer, 0, 0);
        composer.endReplaceGroup();
        return ongoingParkingAnalytics;
    }
}
