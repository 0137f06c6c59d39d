// Piece of net/quarotro/android/AppComponent.java (new lines of session 7 wave 13e, not first-commit lines): the app's
// one Braze manager (BrazeManagerImpl over the Braze SDK instance, the /braze/jwt service and the IO dispatcher), which
// the menu's repository reads (unviewed content cards: the menu's messages dot). Waits for nothing but its files moving
// in: net/quarotro/android/analytics/BrazeManagerImpl.kt, BrazeAuthErrorSubscriber.kt and unnamed/BrazeManager.kt
// (checked with try.sh against the build: 0 errors). Each block goes where its note says; 58 is the next free id when
// this was written: take the next free one when the lines go in. (The lines of wave 13b, provider 57 paymentDataRepo,
// stand in AppComponent.java since wave 13e.)
package net.quarotro.android;

// imports (after the import of unnamed.AppContext)
import com.braze.Braze;
import net.quarotro.android.analytics.BrazeManagerImpl;
import unnamed.BrazeJwtApi;
import unnamed.BrazeManager;

// field (after the field paymentDataRepo)
    /**
     * One Braze manager for the whole app: it subscribes once to the SDK's authentication failures.
     */
    public Provider<BrazeManager> brazeManagerProvider;

// line of initialize() (after the line of paymentDataRepo, id 57)
        this.brazeManagerProvider = ScopedProvider2.of(new SwitchingProvider<BrazeManager>(this, 58));

// case of SwitchingProvider.get (after case 57)
                case 58: {
                    // The Braze SDK instance of the app; its user's JWT comes from the app's
                    // /braze/jwt service and is refreshed on the IO dispatcher.
                    AppComponent component = this.component;
                    return (T) new BrazeManagerImpl(Braze.getInstance(component.applicationContextModule.applicationContext), component.retrofitProvider.get().create(BrazeJwtApi.class), Dispatchers.getIO(), component.getCrashReporter(), component.configBehaviorProvider2.get());
                }
