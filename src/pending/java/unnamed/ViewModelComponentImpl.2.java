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
// app's one (AppComponent.paymentDataRepo, the name AppServiceModule reads; see the piece AppComponent.2.java beside
// AppComponent's path in src/pending/java/net/quarotro/android, which goes in first). Waits for MenuBadgeHelper's
// implementation (the menu's repository: MenuViewModel's MenuRepoImpl, declared nowhere; part of its members stand in
// MenuDependencies, which waits for MenuDao, BrazeManager, PaymentCardRepository, FineHelper and the payment state it
// reads; what updateBadgeState does is told nowhere); MENU_BADGE_HELPER below marks where it goes. Its key is in
// ActivityComponentImpl.getViewModelMap already. The ids 21/22 are the next free ones when this was written: take the
// next free ids when the lines go in. Checked with try.sh (MENU_BADGE_HELPER replaced by a lambda): 0 errors.
// imports
import android.app.DownloadManager;
import android.content.Context;
import net.quarotro.android.homemap.ui.map.MapContentViewModel;
import net.quarotro.android.payments.invoices.repo.InvoicesRepositoryImpl;

// map entry of getHiltViewModelMap (after the entry of id 21)
        builder.put("net.quarotro.android.homemap.ui.map.MapContentViewModel", new SwitchingProvider<>(this, 22));

// case of SwitchingProvider.get (after case 21)
                case 22: {
                    // The map's visibility is tracked through the app's tracker; on each return to
                    // the foreground it refreshes the unpaid invoices of the user's payment profiles
                    // and the menu's badge. Tracking declares no member and the view model calls none.
                    AppComponent appComponent = this.component.appComponent;
                    Context context = appComponent.applicationContextModule.applicationContext;
                    InvoicesRepositoryImpl invoicesRepository = new InvoicesRepositoryImpl(new DownloadConfig((DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE), appComponent.runtimeConfigProvider.get()), appComponent.retrofitProvider.get().create(InvoicesApi.class), appComponent.getCrashReporter());
                    return (T) new MapContentViewModel(new Tracking() {}, MENU_BADGE_HELPER, appComponent.paymentDataRepo.get(), invoicesRepository, appComponent.configBehaviorProvider2.get(), new AppVersionChecker(appComponent.getAppVersion()), appComponent.recorderHolder.get());
                }
