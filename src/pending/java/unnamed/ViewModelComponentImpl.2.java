// Piece of unnamed/ViewModelComponentImpl.java (new lines of session 7 wave 13, not first-commit lines): the home
// screen's nearby-parkings sheet view model. Waits for BakedNpalViewModel to compile (its NpalUiState waits for
// ItemList<NpalParkingListItem> and ItemLists); its key is in ActivityComponentImpl.getViewModelMap already. The lines
// go back where each block's note says, with DrivingModeStateHolder.kt moved in beside them.
package unnamed;

// import (after the import of net.quarotro.android.homemap.ui.NoteNavigationViewModel)
import net.quarotro.android.npal.viewmodels.BakedNpalViewModel;

// map entry of getHiltViewModelMap (after the entry of id 20)
        builder.put("net.quarotro.android.npal.viewmodels.BakedNpalViewModel", new SwitchingProvider<>(this, 21));

// case of SwitchingProvider.get (after case 20)
                case 21: {
                    // The nearby-parkings sheet: the map publishes its center point and driving mode
                    // into the view model, which reads the center point back from the same holder;
                    // its shared scope ends with the view model.
                    AppComponent appComponent = this.component.appComponent;
                    MutableStateHolder2 centerPoint = new MutableStateHolder2();
                    CloseableCoroutineScope sharedScope = new CloseableCoroutineScope(SupervisorKt.SupervisorJob(null).plus(Dispatchers.getMain().getImmediate()));
                    this.component.viewModelLifecycle.addOnClearedListener(sharedScope::close);
                    return (T) new BakedNpalViewModel(appComponent.applicationContextModule.provideApplication(), appComponent.recorderHolder.get(), centerPoint, centerPoint, new DrivingModeStateHolder(), sharedScope, appComponent.configBehaviorProvider2.get());
                }

// ---- The home map's visibility/badge view model (new lines of session 7 wave 13). Its payment data repository is the
// app's one (AppComponent.paymentDataRepo, provider 57, in AppComponent.java since wave 13e); its MenuBadgeHelper is the
// menu's repository MenuDependencies (wave 13e), whose Braze manager is the app's one: AppComponent.brazeManagerProvider
// (the piece AppComponent.2.java beside AppComponent's path in src/pending/java/net/quarotro/android goes in first).
// Waits for these files moving in: main/menu/rightmenu/MenuDependencies.kt, unnamed/AccountSummaries.kt,
// unnamed/PaymentCardExpiryCounter.kt, unnamed/PaymentCardRepository.kt, unnamed/FineHelper.kt,
// unnamed/CarEligibilityChecker.kt, reservations/common/UserReservationEuHelper.kt (and the Braze files of
// AppComponent.2.java). Its key is in ActivityComponentImpl.getViewModelMap already. 22 is the next free id in
// ViewModelComponentImpl.java when this was written (21 = MapMainViewModel); the BakedNpalViewModel block above takes the
// next free one after it. Checked with try.sh on ViewModelComponentImpl.java and AppComponent.java with these lines
// and AppComponent.2.java's applied: 0 errors in these lines (the one error left was case 21's
// module.mapMainViewModel(), newer than the 11:14 snapshot of mainclasses).
// imports
import android.app.DownloadManager;
import android.content.Context;
import net.quarotro.android.homemap.ui.map.MapContentViewModel;
import net.quarotro.android.main.menu.rightmenu.MenuDependencies;
import net.quarotro.android.payments.invoices.repo.InvoicesRepositoryImpl;
import net.quarotro.android.reservations.common.UserReservationEuHelper;

// map entry of getHiltViewModelMap (after the entry of id 21, MapMainViewModel)
        builder.put("net.quarotro.android.homemap.ui.map.MapContentViewModel", new SwitchingProvider<>(this, 22));

// case of SwitchingProvider.get (after case 21)
                case 22: {
                    // The map's visibility is tracked through the app's tracker; on each return to
                    // the foreground it refreshes the unpaid invoices of the user's payment profiles
                    // and the menu's badge through the menu's repository, which reads the same
                    // invoices repository. Tracking and FineHelper declare no member and nothing
                    // calls one.
                    AppComponent appComponent = this.component.appComponent;
                    Context context = appComponent.applicationContextModule.applicationContext;
                    InvoicesRepositoryImpl invoicesRepository = new InvoicesRepositoryImpl(new DownloadConfig((DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE), appComponent.runtimeConfigProvider.get()), appComponent.retrofitProvider.get().create(InvoicesApi.class), appComponent.getCrashReporter());
                    SubscriptionResponseMapper subscriptionMapper = new SubscriptionResponseMapper(appComponent.getCrashReporter());
                    Retrofit.Builder subscriptionsRetrofit = appComponent.retrofitProvider.get().newBuilder();
                    subscriptionsRetrofit.callAdapterFactories().add(0, new ApiCallAdapterFactory(appComponent.getCrashReporter(), new TypeAdapterLookup(subscriptionMapper), new TypeConverter(subscriptionMapper)));
                    SubscriptionsRepoImpl subscriptionsRepo = new SubscriptionsRepoImpl(appComponent.coroutineScopeProvider.get(), subscriptionsRetrofit.build().create(SubscriptionsClient.class), appComponent.accountRepositoryProvider.get());
                    MenuDependencies menuRepo = new MenuDependencies(new AccountSummaries(appComponent.daoProvider.get(), appComponent.accountRepositoryProvider.get()), appComponent.brazeManagerProvider.get(), appComponent.profileStatusRepoProvider.get(), new PaymentCardExpiryCounter(appComponent.daoProvider.get(), appComponent.accountRepositoryProvider.get()), appComponent.phoneUserHelperProvider.get(), appComponent.getPermitStoreHelper(), new FineHelper() {}, subscriptionsRepo, new ResourceFormatter((AppContext) appComponent.contextHolder.instance), appComponent.carHolder.get(), new CarEligibilityChecker(appComponent.accountRepositoryProvider.get(), appComponent.carHolder.get()), appComponent.paymentDataRepo.get(), invoicesRepository, new UserReservationEuHelper(appComponent.accountRepositoryProvider.get()));
                    return (T) new MapContentViewModel(new Tracking() {}, menuRepo, appComponent.paymentDataRepo.get(), invoicesRepository, appComponent.configBehaviorProvider2.get(), new AppVersionChecker(appComponent.getAppVersion()), appComponent.recorderHolder.get());
                }
