// Piece of unnamed/ActivityComponentBase.java: waits for LegacyComposeMfvActivity (in src/outside: MfvHostViewModel, MfvErrorDialogFactory declared nowhere), and for the later blocks the classes their notes name; its lines belong where each block's note says. (The file's class header names the injectors of FlagPickerActivity (FlagPickerActivityInjector), UpdatePhoneActivity (UpdatePhoneInjector), MFVComposeActivity (MfvComposeActivityInjector), VerificationCodeActivity (ActivityInjector), AfterPayDirectDebitOnboardingActivity (AfterPayOnboardingListener), MapFindActivity (MapFindActivityInjector) and PaymentMethodsPageActivity (PaymentMethodsInjector); RegisterActivity's injectRegister is RegisterActivityInjector's own method (the interface names injectRegister, so the bridge inject(RegisterActivity) and the abstract injectRegister have no place of their own).)
package unnamed;

// imports
import net.quarotro.android.mvvm.multifactorverificationcompose.LegacyComposeMfvActivity;

// the first commit's class header with these injectors (LegacyMfvActivityInjector, MfvComposeActivityInjector, MapFindActivityInjector, PaymentMethodsInjector, ActivityInjector, RegisterActivityInjector are in the file's header)
public abstract class ActivityComponentBase implements ActivityComponent, GeneratedComponent, HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint, DefaultViewModelFactories.ActivityEntryPoint, FragmentComponentManager.ComponentProvider, ViewModelFactoryHelper.ActivityEntryPoint, MainActivityComponent, SplashActivityInjector, RoutingActivityInjector, TermsActivity_GeneratedInjector, LegacyMfvActivityInjector, FrenchWithdrawalActivityInjector, MfvComposeActivityInjector, AfterPayInvoiceInjector, ReferralInviteComponent, ComposePermissionsInjector, MapFindActivityInjector, PaymentMethodsInjector, InAppReviewInjector, SmsVerifiedActivityInjector, ActivityInjector, RegisterActivityInjector, MigrationTermsActivityInjector, HelpActivityInjector, PdfViewerActivityInjector {

// abstract methods (in the order of ActivityComponentImpl's methods)
    public abstract void injectLegacyComposeMfv(LegacyComposeMfvActivity activity);


// waits for the feature-set graphs (see ActivityComponentImpl.2.kt): import and abstract methods
import com.google.common.collect.ImmutableSet;
    public abstract BottomSheetMessageNavControllerImpl getBottomSheetMessageNavController();
    public abstract ImmutableSet<Object> getFeatureSet();
