/*
 * Routes each injector and listener call that an activity makes on its component to one abstract
 * method, and assembles the view-model factory parts from abstract sources. The forwarding methods
 * are final, so a subclass implements only the abstract methods, once per activity type, and
 * cannot change the routing. For view models, getViewModelMap supplies the keys and
 * createDependencyPair the component builder, and getHiltInternalFactoryFactory combines the two
 * on every call. Several interface methods, such as injectMainActivity, injectRouting and
 * injectSplash, are redeclared abstract, so the subclass answers them directly without a wrapper.
 */
package unnamed;

import net.quarotro.android.myparkings.permits.PermitActivity;
import net.quarotro.android.myparkings.permits.PermitReviewPurchaseActivity;
import net.quarotro.android.accountdeletion.ui.AccountDeletionActivity;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.internal.GeneratedComponent;
import java.util.Map;
import net.quarotro.android.inappreview.InAppReviewTransparentActivity;
import net.quarotro.android.map.find.MapFindActivity;
import net.quarotro.android.mfv.ui.MFVComposeActivity;
import net.quarotro.android.login.LoginActivity;
import net.quarotro.android.login.SmsVerifiedActivity;
import net.quarotro.android.mvp.home.MainActivity;
import net.quarotro.android.mvp.splash.SplashActivity;
import net.quarotro.android.mvvm.updatephone.ui.UpdatePhoneActivity;
import net.quarotro.android.mvvm.phoneverification.ui.VerificationCodeActivity;
import net.quarotro.android.mvvm.multifactorverification.LegacyMfvActivity;
import net.quarotro.android.mvvm.migrationterms.ui.MigrationTermsAndConditionsActivity;
import net.quarotro.android.parking.flows.components.areaspecificinformation.navigation.AreaSpecificInfoNavControllerImpl;
import net.quarotro.android.payments.paymentmethods.add.AddPaymentMethodsNavController;
import net.quarotro.android.payments.paymentmethods.specificmethods.strex.ui.StrexActivity;
import net.quarotro.android.payments.paymentmethods.start.ui.PaymentMethodsPageActivity;
import net.quarotro.android.payments.paymentmethods.webcardview.CybersourceBackendInteractor;
import net.quarotro.android.payments.afterpay.directdebit.onboarding.ui.AfterPayDirectDebitOnboardingActivity;
import net.quarotro.android.routing.RoutingActivity;
import net.quarotro.android.termsandconditions.mvi.ui.frenchwithdrawal.FrenchWithdrawalActivity;
import net.quarotro.android.termsandconditions.ui.TermsAndConditionsActivity;
import net.quarotro.android.upsell.ui.UpsellActivity;
import net.quarotro.android.valueproposition.ui.ValuePropositionActivity;

/**
 * Base of the activity component: the injection and factory methods that activities, their
 * bases and entry-point lookups call on an activity's component. ActivityComponentImpl fills them
 * in.
 */
public abstract class ActivityComponentBase implements ActivityComponent, GeneratedComponent, HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint, DefaultViewModelFactories.ActivityEntryPoint, FragmentComponentManager.ComponentProvider, ViewModelFactoryHelper.ActivityEntryPoint, MainActivityComponent, SplashActivityInjector, ValuePropositionActivityInjector, RoutingActivityInjector, TermsActivity_GeneratedInjector, LegacyMfvActivityInjector, FrenchWithdrawalActivityInjector, MfvComposeActivityInjector, AfterPayInvoiceInjector, ReferralInviteComponent, ComposePermissionsInjector, MapFindActivityInjector, InAppReviewInjector, SmsVerifiedActivityInjector, ActivityInjector, MigrationTermsActivityInjector, HelpActivityInjector, PdfViewerActivityInjector, PermitActivityListener, PermitReviewCallback, PaymentMethodsInjector, AccountDeletionActivityInjector, StrexActivityListener, FlagPickerActivityInjector, UpsellActivityInjector, UpdatePhoneInjector, RegisterActivityInjector, AfterPayOnboardingListener {
    /**
     * The view-model factory parts that ViewModelFactoryHelper reads for an activity.
     */
    @Override
    public final ViewModelFactoryHelper.EntryPointComponent component() {
        // Nothing is cached here: every call asks the subclass again through getViewModelFactory.
        return getViewModelFactory();
    }

    /**
     * The keys that hiltViewModel's factory reads from an activity.
     */
    @Override
    public final Map<Class<?>, Boolean> getViewModelKeys() {
        // Only the class keys leave this method; the map's other contents stay behind
        // getViewModelMap.
        return getViewModelMap().classKeys();
    }

    /**
     * Backed by createDependencyPair, whose result must therefore be usable as a
     * ViewModelComponentBuilder.
     */
    @Override
    public final ViewModelComponentBuilder getViewModelComponentBuilder() {
        return createDependencyPair();
    }

    /**
     * The factory parts that an activity's default view-model factory reads.
     */
    @Override
    public final DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        // A new factory-factory is built on each call from fresh reads of the keys and the
        // builder, so values the subclass returns later are the ones used here.
        return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), getViewModelComponentBuilder());
    }

    /**
     * Name bridge: the interface's inject for the terms activity lands in
     * injectTermsAndConditions, where the subclass does the work.
     */
    @Override
    public final void inject(TermsAndConditionsActivity activity) {
        injectTermsAndConditions(activity);
    }

    /**
     * The map-find interface calls this injectInto; the work is in injectMapFind.
     */
    @Override
    public final void injectInto(MapFindActivity activity) {
        injectMapFind(activity);
    }

    /**
     * Overload of inject for the in-app review activity, routed to injectInAppReview.
     */
    @Override
    public final void inject(InAppReviewTransparentActivity activity) {
        injectInAppReview(activity);
    }

    /**
     * Routed to injectSmsVerified; the interface method and the abstract method differ only in
     * name.
     */
    @Override
    public final void injectSmsVerifiedActivity(SmsVerifiedActivity activity) {
        injectSmsVerified(activity);
    }

    @Override
    public final void injectMigrationTermsActivity(MigrationTermsAndConditionsActivity activity) {
        injectMigrationTerms(activity);
    }

    /**
     * Abstract members from here down are supplied by the subclass; this class itself calls only
     * those that back a forwarding method.
     */
    public abstract PaymentMethodsBuilder newPaymentMethodsBuilder();

    @Override
    public abstract void injectMainActivity(MainActivity activity);

    public abstract PaymentDeviceSourceBuilder newPaymentDeviceSourceBuilder();

    public abstract void injectValueProposition(ValuePropositionActivity activity);

    /**
     * Source of getViewModelComponentBuilder, and through it of the factory-factory.
     */
    public abstract DependencyPair createDependencyPair();

    public abstract ViewModelProviderFactory createViewModelProviderFactory();

    public abstract AreaSpecificInfoNavControllerImpl getAreaSpecificInfoNavController();

    /**
     * Source of component(), which returns it unchanged.
     */
    public abstract ViewModelFactoryHelper.EntryPointComponent getViewModelFactory();

    public abstract void injectFrenchWithdrawal(FrenchWithdrawalActivity activity);

    public abstract void injectTermsAndConditions(TermsAndConditionsActivity activity);

    /**
     * Source of getViewModelKeys; only its classKeys() are read in this class.
     */
    public abstract ViewModelFactoryMap getViewModelMap();

    @Override
    public abstract void injectRouting(RoutingActivity activity);

    public abstract void injectMigrationTerms(MigrationTermsAndConditionsActivity activity);

    public abstract void injectStrex(StrexActivity activity);

    /**
     * Although it is named as a ready callback, its only effect here is injecting the Strex
     * activity.
     */
    @Override
    public final void onStrexActivityReady(StrexActivity activity) {
        injectStrex(activity);
    }

    public abstract void injectPaymentMethodsPage(PaymentMethodsPageActivity activity);

    public abstract void injectMapFind(MapFindActivity activity);

    public abstract void injectAfterPayOnboarding(AfterPayDirectDebitOnboardingActivity activity);

    /**
     * Same pattern: the AfterPay onboarding ready callback does nothing but inject.
     */
    @Override
    public final void onActivityReady(AfterPayDirectDebitOnboardingActivity activity) {
        injectAfterPayOnboarding(activity);
    }

    public abstract void injectMfvCompose(MFVComposeActivity activity);

    public abstract void injectLegacyMfv(LegacyMfvActivity activity);

    public abstract void injectDevOptions(net.quarotro.debugmenu.DevOptionsFlowActivity activity);

    /**
     * Overload of inject for the payment methods page, routed by argument type to
     * injectPaymentMethodsPage.
     */
    @Override
    public final void inject(PaymentMethodsPageActivity activity) {
        injectPaymentMethodsPage(activity);
    }

    /**
     * Routed to injectVerificationCode, declared further down.
     */
    @Override
    public final void injectVerificationCodeActivity(VerificationCodeActivity activity) {
        injectVerificationCode(activity);
    }

    public abstract void injectInAppReview(InAppReviewTransparentActivity activity);

    public abstract LocalStateHolder getNavigationHost();

    /**
     * Like injectMainActivity, this is answered directly by the subclass.
     */
    @Override
    public abstract void injectSplash(SplashActivity activity);

    public abstract void injectSmsVerified(SmsVerifiedActivity activity);

    public abstract AddPaymentMethodsNavController getAddPaymentMethodsNavController();

    public abstract void injectLogin(LoginActivity activity);

    public abstract void injectPermit(PermitActivity activity);

    public abstract void injectPermitReviewPurchase(PermitReviewPurchaseActivity activity);

    /**
     * The review-request callback only injects the review-purchase activity; nothing else runs.
     */
    @Override
    public final void onReviewRequested(PermitReviewPurchaseActivity activity) {
        injectPermitReviewPurchase(activity);
    }

    /**
     * Routed to injectAccountDeletion, declared just below.
     */
    @Override
    public final void injectAccountDeletionActivity(AccountDeletionActivity activity) {
        injectAccountDeletion(activity);
    }

    public abstract void injectAccountDeletion(AccountDeletionActivity activity);

    public abstract void injectUpsell(UpsellActivity activity);

    /**
     * Routed to injectUpsell; the interface name carries the Activity suffix and the abstract one
     * does not.
     */
    @Override
    public final void injectUpsellActivity(UpsellActivity activity) {
        injectUpsell(activity);
    }

    public abstract void injectUpdatePhone(UpdatePhoneActivity activity);

    public abstract void injectVerificationCode(VerificationCodeActivity activity);

    public abstract CybersourceBackendInteractor.Dependencies getWebCardFactory();
}
