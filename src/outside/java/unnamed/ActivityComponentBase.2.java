// Piece of unnamed/ActivityComponentBase.java: waits for LegacyComposeMfvActivity (pending: MfvHostViewModel, MfvErrorDialogFactory declared nowhere), and for the later blocks the classes their notes name; its lines go back where each block's note says. (FlagPickerActivity's injectFlagPicker is declared by FlagPickerActivityInjector, which the class header in the file now names: session 24 wave 37, flagpicker2; UpdatePhoneActivity's injectUpdatePhone stands at the file's end, its UpdatePhoneInjector in the header: updatephone1. MFVComposeActivity's injectMfvCompose stands after injectPaymentMethodsPage, MfvComposeActivityInjector in the header: session 28, mfv11. VerificationCodeActivity's bridge injectVerificationCodeActivity stands after inject(PaymentMethodsPageActivity), injectVerificationCode at the file's end, ActivityInjector in the header: verify1. AfterPayDirectDebitOnboardingActivity's injectAfterPayOnboarding stands after injectPaymentMethodsPage with its bridge onActivityReady, AfterPayOnboardingListener in the header: afterpaydd. MapFindActivity's injectMapFind stands after injectPaymentMethodsPage, its bridge injectInto after inject(TermsAndConditionsActivity), MapFindActivityInjector in the header: mapfind2. PaymentMethodsPageActivity's bridge inject and injectPaymentMethodsPage stand in the file, PaymentMethodsInjector in the header; RegisterActivity's injectRegister is RegisterActivityInjector's own method (the interface names injectRegister, so the bridge inject(RegisterActivity) and the abstract injectRegister have no place of their own). getWebCardFactory stands at the file's end since upiecesA.)
package unnamed;

// imports
import net.quarotro.android.mvvm.multifactorverificationcompose.LegacyComposeMfvActivity;

// the class header as it stands with these injectors (LegacyMfvActivityInjector (in the file since wave 38), MfvComposeActivityInjector (in the file since session 28), MapFindActivityInjector (in the file: mapfind2), PaymentMethodsInjector, ActivityInjector, RegisterActivityInjector)
public abstract class ActivityComponentBase implements ActivityComponent, GeneratedComponent, HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint, DefaultViewModelFactories.ActivityEntryPoint, FragmentComponentManager.ComponentProvider, ViewModelFactoryHelper.ActivityEntryPoint, MainActivityComponent, SplashActivityInjector, RoutingActivityInjector, TermsActivity_GeneratedInjector, LegacyMfvActivityInjector, FrenchWithdrawalActivityInjector, MfvComposeActivityInjector, AfterPayInvoiceInjector, ReferralInviteComponent, ComposePermissionsInjector, MapFindActivityInjector, PaymentMethodsInjector, InAppReviewInjector, SmsVerifiedActivityInjector, ActivityInjector (in the file: verify1), RegisterActivityInjector, MigrationTermsActivityInjector, HelpActivityInjector, PdfViewerActivityInjector {

// abstract methods (in the order of ActivityComponentImpl's methods)
    public abstract void injectLegacyComposeMfv(LegacyComposeMfvActivity activity);


// waits for the feature-set graphs (see ActivityComponentImpl.2.kt): import and abstract methods
import com.google.common.collect.ImmutableSet;
    public abstract BottomSheetMessageNavControllerImpl getBottomSheetMessageNavController();
    public abstract ImmutableSet<Object> getFeatureSet();
