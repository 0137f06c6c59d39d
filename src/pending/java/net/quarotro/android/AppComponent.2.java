// Piece of net/quarotro/android/AppComponent.java (new lines of session 7 wave 13b, not first-commit lines): the app's
// one payment data repository (PaymentDataRepoImpl over the app's scope, the profile status, the payment profiles API
// and the "payment_data_store" preferences file). Waits for nothing but its files moving in: PaymentDataRepoImpl.kt,
// PaymentProfilesRepositoryImpl.kt, PaymentStorageImpl.kt, PaymentStorage.kt, AvailablePaymentMethodUseCase.kt and
// PaymentDataStoreHolder.kt (checked with try.sh against the build: 0 errors). Each block goes where its note says;
// 57 is the next free id when this was written: take the next free one when the lines go in.
package net.quarotro.android;

// imports (after the import of unnamed.AppContext)
import net.quarotro.android.mvvm.payments.repo.payment.PaymentDataRepoImpl;
import net.quarotro.android.payments.repo.paymentprofiles.PaymentProfilesRepositoryImpl;
import net.quarotro.android.payments.repositories.paymentstorage.implementation.PaymentStorageImpl;
import unnamed.AvailablePaymentMethodUseCase;
import unnamed.PaymentDataRepository;
import unnamed.PaymentDataStoreHolder;
import unnamed.PaymentProfilesApi;

// field (after the field profileStatusRepoProvider)
    /**
     * One payment data repository for the whole app, so its profiles and selected devices are the
     * same everywhere and its preferences file is opened once.
     */
    public Provider<PaymentDataRepository> paymentDataRepo;

// line of initialize() (after the line of ongoingParkingRepoProvider, id 56)
        this.paymentDataRepo = ScopedProvider2.of(new SwitchingProvider<PaymentDataRepository>(this, 57));

// case of SwitchingProvider.get (after case 56)
                case 57: {
                    // The payment data repository works in the app's scope; the selected and last
                    // used payment devices are kept in the "payment_data_store" preferences file.
                    AppComponent component = this.component;
                    PaymentStorageImpl paymentStorage = new PaymentStorageImpl(new PaymentDataStoreHolder().getPaymentDataStore(component.applicationContextModule.applicationContext), component.appDispatcherProvider.get());
                    PaymentProfilesRepositoryImpl paymentProfilesRepository = new PaymentProfilesRepositoryImpl(component.retrofitProvider.get().create(PaymentProfilesApi.class));
                    return (T) new PaymentDataRepoImpl(component.coroutineScopeProvider.get(), component.profileStatusRepoProvider.get(), paymentProfilesRepository, paymentStorage, new AvailablePaymentMethodUseCase());
                }
