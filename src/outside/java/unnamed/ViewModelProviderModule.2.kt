// Piece of unnamed/ViewModelProviderModule.kt: waits for ScopedStateHolder, ScreenAnalyticsReporter and AnalyticsClient (declared nowhere in the tree; nothing reads these members); its lines belong where each block's note says.
package unnamed

// field of class ViewModelProviderModule (after mfvCreateNewAccountHelperProvider)
    val scopedStateHolderProvider: Provider<ScopedStateHolder> =
        ScopedProvider2.of(ProviderFactory(appComponent, self, 17))

// method of class ViewModelProviderModule (after paymentAnalyticsReporter)
    fun screenAnalyticsReporter(): ScreenAnalyticsReporter {
        return ScreenAnalyticsReporter(this.appComponent.recorderHolder.get() as AnalyticsClient)
    }

// case of ViewModelProviderModule.ProviderFactory.get (after case 16)
                17 -> return ScopedStateHolder() as T

// Blocks below wait for the compose MFV flow: CreateNewAccountViewModel (ErrorDialogState,
// onboardingUri), its VerificationViewModel (VerificationModel, VerificationResult), EventBusHolder4 (SavedItem2) and
// MfvInputEmitter (EventBus, MfvInputHandler); no file of the start reads these providers.

// imports (after the import of contanier.helpers.MfvRepository)
import net.quarotro.android.mvvm.multifactorverificationcompose.helpers.CreateNewAccountHelper
import net.quarotro.android.mvvm.multifactorverificationcompose.helpers.CreateNewAccountViewModel

// field of class ViewModelProviderModule (after lifecycleProvider)
    val helperProvider: Provider<CreateNewAccountViewModel> =
        ScopedProvider2.of(ProviderFactory(appComponent, self, 1))

// field of class ViewModelProviderModule (after eventBusHolderProvider)
    val eventBusHolder4Provider: Provider<EventBusHolder4> =
        ScopedProvider2.of(ProviderFactory(appComponent, self, 11))

// fields of class ViewModelProviderModule (after maskedPlateEventPublisherProvider)
    val mfvInputEmitterProvider: Provider<MfvInputEmitter> =
        ScopedProvider2.of(ProviderFactory(appComponent, self, 14))
    val createNewAccountHelperProvider: Provider<CreateNewAccountHelper> =
        ScopedProvider2.of(ProviderFactory(appComponent, self, 13))

// case of ViewModelProviderModule.ProviderFactory.get (after case 0)
                1 -> {
                    val repository = viewModelProviderModule.mfvRepository2()
                    val component = viewModelProviderModule.appComponent
                    // Throws ClassCastException if the application context is not an AppContext.
                    val context = component.applicationContextModule.applicationContext as AppContext
                    val errorMessages = component.errorLoggerProvider.get()
                    val responseHelper = ErrorCodesHolder(component.errorLoggerProvider.get())
                    return CreateNewAccountViewModel(
                        repository,
                        ErrorHandlingDependencies(context, errorMessages, responseHelper),
                        appComponent.getCrashReporter()
                    ) as T
                }

// case of ViewModelProviderModule.ProviderFactory.get (after case 10)
                11 -> return EventBusHolder4(appComponent.busProvider.get()) as T

// cases of ViewModelProviderModule.ProviderFactory.get (after case 12)
                13 -> {
                    val repository = viewModelProviderModule.mfvRepository2()
                    // Reads the id 1 provider rather than constructing the view model here.
                    val helper = viewModelProviderModule.helperProvider.get()
                    ProvisionChecks.checkNotNullFromProvides(helper)
                    val tracker = viewModelProviderModule.maskedPlateEventPublisherProvider.get()
                    return CreateNewAccountHelper(repository, helper, tracker) as T
                }
                14 -> return MfvInputEmitter(appComponent.busProvider.get()) as T
