package unnamed

import net.quarotro.android.AppComponent
import net.quarotro.android.mvvm.multifactorverification.contanier.helpers.MfvMediator
import net.quarotro.android.mvvm.multifactorverification.contanier.helpers.MfvRepository
import net.quarotro.android.mvvm.multifactorverificationcompose.helpers.CreateNewAccountHelper
import net.quarotro.android.mvvm.multifactorverificationcompose.helpers.CreateNewAccountViewModel
import net.quarotro.android.mvvm.multifactorverificationcompose.helpers.MfvRepository2
import net.quarotro.android.payments.paymentmethods.BillingAccountService
import net.quarotro.android.payments.paymentmethods.start.repo.PaymentMethodsPageRepositoryImpl
import io.reactivex.disposables.CompositeDisposable
import dagger.internal.Factory

/**
 * Holds one provider per id, and every id below must match its branch in ProviderFactory.get. Ids
 * need not follow declaration order: mfvMediator is 6 and licensePlateApi is 8.
 */
class ViewModelProviderModule(
    val appComponent: AppComponent,
    val disposableModule: DisposableModule,
    val networkModule: NetworkModule,
    val retainedModule: RetainedModule,
    viewModelModule: ViewModelModule,
    scopeModule: ScopeModule
) : RetainedComponent() {
    /**
     * self is what the factories and the child builder receive as the module.
     */
    val self: ViewModelProviderModule = this

    /**
     * Wrapped in CachingProvider. The factory itself builds a new object on every get().
     */
    val lifecycleProvider: Factory<RetainedLifecycle> =
        CachingProvider.of(ProviderFactory(appComponent, self, 0))
    val helperProvider: Factory<CreateNewAccountViewModel> =
        CachingProvider.of(ProviderFactory(appComponent, self, 1))
    val paymentMethodsStoreProvider: Factory<PaymentMethodsStore> =
        CachingProvider.of(ProviderFactory(appComponent, self, 2))
    val corporateGooglePayEventsProvider: Factory<CorporateGooglePayEvents> =
        CachingProvider.of(ProviderFactory(appComponent, self, 3))
    val googlePayActionHandlerProvider: Factory<GooglePayActionHandler> =
        CachingProvider.of(ProviderFactory(appComponent, self, 4))
    val paymentMethodsRepoProvider: Factory<PaymentMethodsPageRepositoryImpl> =
        CachingProvider.of(ProviderFactory(appComponent, self, 5))
    val licensePlateApiProvider: Factory<LicensePlateApi> =
        CachingProvider.of(ProviderFactory(appComponent, self, 8))
    val mfvRepositoryProvider: Factory<MfvRepository> =
        CachingProvider.of(ProviderFactory(appComponent, self, 7))
    val mfvMediatorProvider: Factory<MfvMediator> =
        CachingProvider.of(ProviderFactory(appComponent, self, 6))
    val eventBusHolder5Provider: Factory<EventBusHolder5> =
        CachingProvider.of(ProviderFactory(appComponent, self, 9))
    val eventBusHolderProvider: Factory<EventBusHolder> =
        CachingProvider.of(ProviderFactory(appComponent, self, 10))
    val eventBusHolder4Provider: Factory<EventBusHolder4> =
        CachingProvider.of(ProviderFactory(appComponent, self, 11))
    val maskedPlateEventPublisherProvider: Factory<MaskedPlateEventPublisher> =
        CachingProvider.of(ProviderFactory(appComponent, self, 12))
    val mfvInputEmitterProvider: Factory<MfvInputEmitter> =
        CachingProvider.of(ProviderFactory(appComponent, self, 14))
    val createNewAccountHelperProvider: Factory<CreateNewAccountHelper> =
        CachingProvider.of(ProviderFactory(appComponent, self, 13))
    val compositeDisposableProvider: Factory<CompositeDisposable> =
        CachingProvider.of(ProviderFactory(appComponent, self, 16))
    val mfvCreateNewAccountHelperProvider: Factory<net.quarotro.android.mvvm.multifactorverification.contanier.helpers.CreateNewAccountHelper> =
        CachingProvider.of(ProviderFactory(appComponent, self, 15))
    val scopedStateHolderProvider: Factory<ScopedStateHolder> =
        CachingProvider.of(ProviderFactory(appComponent, self, 17))

    override fun childComponentBuilder(): ChildComponentBuilder {
        val builder: ChildComponentBuilder = ChildComponentBuilder(this.appComponent, this.self)
        return builder
    }

    /**
     * Comes from id 0, a RetainedLifecycleImpl.
     */
    override fun retainedLifecycle(): RetainedLifecycle {
        return this.lifecycleProvider.get()
    }

    /**
     * Built anew on every call. Only id 5 uses it.
     */
    fun billingAccountService(): BillingAccountService {
        return BillingAccountService(
            this.appComponent.userRepository(),
            this.appComponent.ioSchedulerProvider.get(),
            this.appComponent.paymentsApiProvider.get(),
            this.appComponent.paymentsCacheProvider.get(),
            this.appComponent.errorReporter()
        )
    }

    /**
     * Unlike MfvRepository, this is not behind a provider, so ids 1 and 13 each build their own
     * instance.
     */
    fun mfvRepository2(): MfvRepository2 {
        val retrofit = this.appComponent.retrofitProvider.get()
        val api = retrofit.create(AccountApi2::class.java)
        ProvisionChecks.requireNonNullProvides(api)
        return MfvRepository2(
            api,
            this.appComponent.sessionStoreProvider.get(),
            this.appComponent.ioSchedulerProvider.get(),
            this.appComponent.mainSchedulerProvider.get(),
            this.appComponent.deviceInfoProvider.get(),
            this.appComponent.jwtTokenProvider.get(),
            this.appComponent.localeProvider.get()
        )
    }

    fun paymentAnalyticsReporter(): PaymentAnalyticsReporter {
        // Throws ClassCastException if the analytics object is not an AnalyticsClient.
        return PaymentAnalyticsReporter(this.appComponent.analyticsProvider.get() as AnalyticsClient)
    }

    fun screenAnalyticsReporter(): ScreenAnalyticsReporter {
        return ScreenAnalyticsReporter(this.appComponent.analyticsProvider.get() as AnalyticsClient)
    }

    class ProviderFactory<T>(
        val appComponent: AppComponent,
        val module: ViewModelProviderModule,
        val providerId: Int
    ) : Factory<T> {
        /**
         * Some ids read other providers of this module: 13 uses 1 and 14, 15 uses 6, 7, 10 and 16,
         * 6 uses 7, and 7 uses 8. A cycle among them would recurse without end.
         */
        override fun get(): T {
            val viewModelProviderModule = module
            val appComponent = appComponent
            // The cast to T is unchecked, so an id wired to a field of the wrong type fails only
            // where the value is used. Any id outside 0..17 throws AssertionError carrying the id.
            when (providerId) {
                0 -> return RetainedLifecycleImpl() as T
                1 -> {
                    val repository = viewModelProviderModule.mfvRepository2()
                    val component = viewModelProviderModule.appComponent
                    // Throws ClassCastException if the application context is not an AppContext.
                    val context = component.applicationContextModule.applicationContext as AppContext
                    val errorMessages = component.errorMessagesProvider.get()
                    val responseHelper = ErrorResponseHelper(component.errorMessagesProvider.get())
                    return CreateNewAccountViewModel(
                        repository,
                        ErrorHandlerHolder(context, errorMessages, responseHelper),
                        appComponent.errorReporter()
                    ) as T
                }
                2 -> return PaymentMethodsStore(appComponent.paymentStateProvider.get()) as T
                3 -> return CorporateGooglePayEvents(appComponent.paymentStateProvider.get()) as T
                4 -> return GooglePayActionHandler(viewModelProviderModule.paymentAnalyticsReporter()) as T
                5 -> {
                    val billingAccountService = viewModelProviderModule.billingAccountService()
                    val userRepository = appComponent.userRepository()
                    val component = viewModelProviderModule.appComponent
                    val application = ApplicationResolver.getApplication(
                        component.applicationContextModule.applicationContext as AppContext
                    )
                    val googlePayStarter = GooglePayStarter(application, component.ioSchedulerProvider.get())
                    return PaymentMethodsPageRepositoryImpl(
                        billingAccountService,
                        userRepository,
                        googlePayStarter,
                        appComponent.errorReporter()
                    ) as T
                }
                6 -> {
                    // Taken from the id 7 provider, the same source id 15 reads, rather than built
                    // here.
                    val repository = viewModelProviderModule.mfvRepositoryProvider.get()
                    val component = viewModelProviderModule.appComponent
                    val context = component.applicationContextModule.applicationContext as AppContext
                    val errorMessages = component.errorMessagesProvider.get()
                    val errorCodes = ErrorCodesHolder(component.errorMessagesProvider.get())
                    return MfvMediator(
                        repository,
                        ErrorHandlingDependencies(context, errorMessages, errorCodes),
                        appComponent.errorReporter()
                    ) as T
                }
                7 -> return MfvRepository(
                    viewModelProviderModule.licensePlateApiProvider.get(),
                    appComponent.sessionStoreProvider.get(),
                    appComponent.ioSchedulerProvider.get(),
                    appComponent.mainSchedulerProvider.get(),
                    appComponent.deviceInfoProvider.get(),
                    appComponent.jwtTokenProvider.get(),
                    appComponent.localeProvider.get()
                ) as T
                8 -> {
                    val networkModule = viewModelProviderModule.networkModule
                    val api = appComponent.retrofitProvider.get().create(LicensePlateApi::class.java)
                    ProvisionChecks.requireNonNullProvides(api)
                    return api as T
                }
                9 -> return EventBusHolder5(appComponent.eventBusProvider.get()) as T
                10 -> return EventBusHolder(appComponent.eventBusProvider.get()) as T
                11 -> return EventBusHolder4(appComponent.eventBusProvider.get()) as T
                12 -> return MaskedPlateEventPublisher(appComponent.eventBusProvider.get()) as T
                13 -> {
                    val repository = viewModelProviderModule.mfvRepository2()
                    // Reads the id 1 provider rather than constructing the view model here.
                    val helper = viewModelProviderModule.helperProvider.get()
                    ProvisionChecks.requireNonNullProvides(helper)
                    val inputEmitter = viewModelProviderModule.mfvInputEmitterProvider.get()
                    return CreateNewAccountHelper(repository, helper, inputEmitter) as T
                }
                14 -> return MfvInputEmitter(appComponent.eventBusProvider.get()) as T
                15 -> {
                    val repository = viewModelProviderModule.mfvRepositoryProvider.get()
                    val mediator = viewModelProviderModule.mfvMediatorProvider.get()
                    ProvisionChecks.requireNonNullProvides(mediator)
                    val scheduler = appComponent.ioSchedulerProvider.get()
                    val sessionManager = appComponent.sessionManager()
                    val disposable = viewModelProviderModule.compositeDisposableProvider.get()
                    val eventBusHolder = viewModelProviderModule.eventBusHolderProvider.get()
                    return net.quarotro.android.mvvm.multifactorverification.contanier.helpers.CreateNewAccountHelper(
                        repository,
                        mediator,
                        scheduler,
                        sessionManager,
                        disposable,
                        eventBusHolder
                    ) as T
                }
                16 -> {
                    val disposableModule = viewModelProviderModule.disposableModule
                    // Each get() on this factory yields a new CompositeDisposable. Id 15 receives
                    // it through its provider.
                    return CompositeDisposable() as T
                }
                17 -> return ScopedStateHolder() as T
                else -> throw AssertionError(this.providerId)
            }
        }
    }
}
