package unnamed;

import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;

import androidx.compose.runtime.Composer;

/**
 * Returns the OngoingParkingAnalytics view model scoped to the entry for the current route tag.
 */
public final class CommonViewModel implements Function2 {
    public final NavZitStoreImpl store;
    public final RealNavZitFactory factory;

    public CommonViewModel(NavZitStoreImpl navZitStoreImpl, RealNavZitFactory realNavZitFactory) {
        this.store = navZitStoreImpl;
        this.factory = realNavZitFactory;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        composer.startReplaceGroup(951633115);
        String tag = store.route.getTag();
        RealNavZitFactory factory = this.factory;
        // The entry is looked up again when the factory or the route tag changes, or when nothing
        // is cached yet.
        boolean changed = composer.changed(factory) | composer.changed(tag);
        Object entry = composer.rememberedValue();
        if (changed || entry == Composer.Companion.getEmpty()) {
            entry = factory.findEntry(tag);
            composer.updateRememberedValue(entry);
        }
        ViewModelHost host = (ViewModelHost) entry;
        androidx.lifecycle.ViewModelProvider.Factory keyFor = unnamed.ComposeCalls.createHiltViewModelFactory(host, composer);
        // The host may be null. In that case the fallback extras are used and null is passed as
        // the host.
        CreationExtras defaultViewModelCreationExtras = host != null ? host.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
        OngoingParkingAnalytics ongoingParkingAnalytics = (OngoingParkingAnalytics) unnamed.ComposeCalls.viewModel(Reflection.getOrCreateKotlinClass(OngoingParkingAnalytics.class), host, null, keyFor, defaultViewModelCreationExtras, composer, 0, 0);
        composer.endReplaceGroup();
        return ongoingParkingAnalytics;
    }
}
