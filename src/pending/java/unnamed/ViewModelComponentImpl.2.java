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
