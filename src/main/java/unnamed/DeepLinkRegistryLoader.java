/*
 * Resolves an incoming URI string to the handler declared for it, using a fixed table built once
 * when the class loads and never changed afterwards. Each entry pairs a template with either an
 * activity class to open or a class and method name to call, so one handler can sit behind several
 * templates; MainActivity, for instance, takes the home, logout, parking and swish links. parseUri
 * is the only lookup and keeps no state between calls, so one instance can serve any number of
 * lookups. DeepLinkDelegate's constructor takes a Parser such as this one and wraps it as its
 * single registry.
 */
package unnamed;

import com.airbnb.deeplinkdispatch.DeepLinkEntry;
import com.airbnb.deeplinkdispatch.Parser;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import net.quarotro.android.accountdeletion.ui.AccountDeletionActivity;
import net.quarotro.android.inappwebview.ui.InAppWebActivity;
import net.quarotro.android.inappwebview.ui.InAppWebActivityDeeplink;
import net.quarotro.android.login.LoginActivity;
import net.quarotro.android.login.SmsVerifiedActivity;
import net.quarotro.android.map.find.MapFindActivity;
import net.quarotro.android.messagecenter.ui.MessageCenterActivity;
import net.quarotro.android.mfv.ui.MFVComposeActivity;
import net.quarotro.android.mvp.activities.HelpActivity;
import net.quarotro.android.mvp.flags.FlagPickerActivity;
import net.quarotro.android.mvp.home.MainActivity;
import net.quarotro.android.mvp.registration.RegisterActivity;
import net.quarotro.android.mvvm.migrationterms.ui.MigrationTermsAndConditionsActivity;
import net.quarotro.android.mvvm.multifactorverification.LegacyMfvActivity;
import net.quarotro.android.mvvm.phoneverification.ui.VerificationCodeActivity;
import net.quarotro.android.mvvm.updatephone.ui.UpdatePhoneActivity;
import net.quarotro.android.myparkings.permits.PermitActivity;
import net.quarotro.android.myparkings.permits.PermitReviewPurchaseActivity;
import net.quarotro.android.payments.afterpay.directdebit.onboarding.ui.AfterPayDirectDebitOnboardingActivity;
import net.quarotro.android.payments.afterpay.invoice.ui.AfterPayInvoiceActivity;
import net.quarotro.android.payments.paymentmethods.specificmethods.strex.ui.StrexActivity;
import net.quarotro.android.payments.paymentmethods.start.ui.PaymentMethodsPageActivity;
import net.quarotro.android.permissions.ComposePermissionsActivity;
import net.quarotro.android.referral.ReferralInviteActivity;
import net.quarotro.android.routing.RoutingActivity;
import net.quarotro.android.termsandconditions.mvi.ui.frenchwithdrawal.FrenchWithdrawalActivity;
import net.quarotro.android.termsandconditions.pdfviewer.ui.PdfViewerActivity;
import net.quarotro.android.termsandconditions.ui.TermsAndConditionsActivity;
import net.quarotro.android.upsell.ui.UpsellActivity;
import net.quarotro.android.valueproposition.ui.ValuePropositionActivity;

/**
 * The deep links of the DeepLinkRegistry module: one entry per URI template of each @DeepLink
 * activity or method, as DeepLinkDispatch's processor writes them. The first entry whose template
 * matches a URI handles it.
 */
public final class DeepLinkRegistryLoader implements Parser {
    /**
     * Position in this list is match priority, because parseUri returns the earliest hit, so a new
     * template belongs above any entry that would also accept its links. The second argument picks
     * the handler kind: CLASS entries open the given activity and pass a null method name, while
     * METHOD entries name a method on the given class, such as openVerifyEmailWebView for the
     * email verification link, or taskStackBuilderForDeeplink, which two login-token templates
     * share. Braced parts stand for variable parts of the URI. The scheme belongs to each
     * template, so a link reaches only entries written with its scheme. unmodifiableList makes add
     * or set on this public list throw UnsupportedOperationException.
     */
    public static final List<DeepLinkEntry> REGISTRY = Collections.unmodifiableList(Arrays.<DeepLinkEntry>asList(
            new DeepLinkEntry("quarotro://navigate/account/delete", DeepLinkEntry.Type.CLASS, AccountDeletionActivity.class, null),
            new DeepLinkEntry("quarotro://app/web/view?paramUrl={http://..}&paramClose={close=true}", DeepLinkEntry.Type.CLASS, InAppWebActivity.class, null),
            new DeepLinkEntry("quarotro://app/verify/email", DeepLinkEntry.Type.METHOD, InAppWebActivityDeeplink.InAppWebActivityDeeplinkIntent.class, "openVerifyEmailWebView"),
            new DeepLinkEntry("quarotro://navigate/legacylogin", DeepLinkEntry.Type.CLASS, LoginActivity.class, null),
            new DeepLinkEntry("quarotro://navigate/login/sms?loginToken={token}", DeepLinkEntry.Type.METHOD, SmsVerifiedActivity.SmsVerificationDeepLinkHandler.class, "taskStackBuilderForDeeplink"),
            new DeepLinkEntry("quarotro://app/deepLinkLogin?loginToken={abc123}", DeepLinkEntry.Type.METHOD, SmsVerifiedActivity.SmsVerificationDeepLinkHandler.class, "taskStackBuilderForDeeplink"),
            new DeepLinkEntry("quarotro://app/mapFind?location={59.32655,18.06353,1,3.54,0}", DeepLinkEntry.Type.CLASS, MapFindActivity.class, null),
            new DeepLinkEntry("exampleapp://app/messageCenter", DeepLinkEntry.Type.CLASS, MessageCenterActivity.class, null),
            new DeepLinkEntry("quarotro://app/mfvcompose/root", DeepLinkEntry.Type.CLASS, MFVComposeActivity.class, null),
            new DeepLinkEntry("quarotro://navigate/help", DeepLinkEntry.Type.CLASS, HelpActivity.class, null),
            new DeepLinkEntry("quarotro://navigate/help/anpr", DeepLinkEntry.Type.CLASS, HelpActivity.class, null),
            new DeepLinkEntry("quarotro://navigate/flag-picker?selected={iso}", DeepLinkEntry.Type.CLASS, FlagPickerActivity.class, null),
            new DeepLinkEntry("quarotro://navigate/flag-picker/full?selected={iso}", DeepLinkEntry.Type.CLASS, FlagPickerActivity.class, null),
            new DeepLinkEntry("quarotro://navigate/flag-picker/confirm", DeepLinkEntry.Type.CLASS, FlagPickerActivity.class, null),
            new DeepLinkEntry("quarotro://navigate/home", DeepLinkEntry.Type.CLASS, MainActivity.class, null),
            new DeepLinkEntry("quarotro://app/main", DeepLinkEntry.Type.CLASS, MainActivity.class, null),
            new DeepLinkEntry("quarotro://action/close-right-menu", DeepLinkEntry.Type.CLASS, MainActivity.class, null),
            new DeepLinkEntry("quarotro://action/parking/init?areaId={areaId}&parkingStartedFromMap={parkingFlowStart}", DeepLinkEntry.Type.CLASS, MainActivity.class, null),
            new DeepLinkEntry("quarotro://app/parking/ongoingparking?ongoingParkingId={ongoingParkingId}&from={from}", DeepLinkEntry.Type.CLASS, MainActivity.class, null),
            new DeepLinkEntry("quarotro://action/logout", DeepLinkEntry.Type.CLASS, MainActivity.class, null),
            new DeepLinkEntry("quarotro://action/multichoice?areaId={areaId}", DeepLinkEntry.Type.CLASS, MainActivity.class, null),
            new DeepLinkEntry("quarotro://app/parking/swish?billingAccountId={billingAccountId}&authorizationInitReference={authorizationInitReference}&", DeepLinkEntry.Type.CLASS, MainActivity.class, null),
            new DeepLinkEntry("quarotro://navigate/register/swish/extendaccept?authorizationInitReference={reference}", DeepLinkEntry.Type.CLASS, MainActivity.class, null),
            new DeepLinkEntry("quarotro://navigate/register/swish/error?authorizationInitReference={reference}", DeepLinkEntry.Type.CLASS, MainActivity.class, null),
            new DeepLinkEntry("quarotro://navigate/register?initiated-from-start-parking={startParkingWhenDone}&param-reg-flow-from-front-load={regFlowFromFrontLoad}", DeepLinkEntry.Type.CLASS, RegisterActivity.class, null),
            new DeepLinkEntry("quarotro://app/requestConsent", DeepLinkEntry.Type.CLASS, RegisterActivity.class, null),
            new DeepLinkEntry("quarotro://navigate/register/hidden", DeepLinkEntry.Type.CLASS, RegisterActivity.class, null),
            new DeepLinkEntry("quarotro://navigate/register/car?param-from-reg-flow={fromRegFlow}&param-reg-flow-from-front-load={regFlowFromFrontLoad}&from-start-parking-flow={fromStartParkingFlow}", DeepLinkEntry.Type.CLASS, RegisterActivity.class, null),
            new DeepLinkEntry("quarotro://app/addCarReg", DeepLinkEntry.Type.CLASS, RegisterActivity.class, null),
            new DeepLinkEntry("quarotro://app/addPaymentMethodReg", DeepLinkEntry.Type.CLASS, RegisterActivity.class, null),
            new DeepLinkEntry("quarotro://navigate/register/topup", DeepLinkEntry.Type.CLASS, RegisterActivity.class, null),
            new DeepLinkEntry("quarotro://navigate/register/regcomplete", DeepLinkEntry.Type.CLASS, RegisterActivity.class, null),
            new DeepLinkEntry("quarotro://navigate/register/skip", DeepLinkEntry.Type.CLASS, RegisterActivity.class, null),
            new DeepLinkEntry("quarotro://app/addPaymentMethod?param-unique-id={id}&param-is-private={isPrivate}&param-from-reg-flow={fromRegFlow}&param-reg-flow-from-front-load={regFlowFromFrontLoad}&param-is-not-enough-balance={isNotEnoughBalance}", DeepLinkEntry.Type.CLASS, RegisterActivity.class, null),
            new DeepLinkEntry("quarotro://navigate/register/mobilepay-subscription/error", DeepLinkEntry.Type.CLASS, RegisterActivity.class, null),
            new DeepLinkEntry("quarotro://navigate/register/mobilepay-subscription/accept", DeepLinkEntry.Type.CLASS, RegisterActivity.class, null),
            new DeepLinkEntry("quarotro://app/welcome?countryCode={countryCode}&migrationId={migrationId}", DeepLinkEntry.Type.CLASS, MigrationTermsAndConditionsActivity.class, null),
            new DeepLinkEntry("quarotro://app/multiFactorVerification?verificationAvailable={true}&supportPhoneNumber={1234567890}&pendingAccessToken={qwuihrjfkbkasueb}", DeepLinkEntry.Type.CLASS, LegacyMfvActivity.class, null),
            new DeepLinkEntry("quarotro://navigate/to/verification/code", DeepLinkEntry.Type.CLASS, VerificationCodeActivity.class, null),
            new DeepLinkEntry("sampleapp://app/updatePhone?subtitle={subtitle}", DeepLinkEntry.Type.CLASS, UpdatePhoneActivity.class, null),
            new DeepLinkEntry("quarotro://permit?id={id}", DeepLinkEntry.Type.CLASS, PermitActivity.class, null),
            new DeepLinkEntry("quarotro://permit/review?id={id}", DeepLinkEntry.Type.CLASS, PermitReviewPurchaseActivity.class, null),
            new DeepLinkEntry("quarotro://app/mop/afterpayDirectDebit?billingAccountId={123}&paymentConfigurationId={123}&origin={Registration}&paymentMethodName={Payment Method Name}", DeepLinkEntry.Type.CLASS, AfterPayDirectDebitOnboardingActivity.class, null),
            new DeepLinkEntry("quarotro://navigate/mop/afterpay/directdebit/done", DeepLinkEntry.Type.CLASS, AfterPayDirectDebitOnboardingActivity.class, null),
            new DeepLinkEntry("quarotro://app/mop/afterpay/change?baId={1232}&phoneNumber={123}&currentPaymentDeviceId={333}&email={test@test.com}", DeepLinkEntry.Type.CLASS, AfterPayInvoiceActivity.class, null),
            new DeepLinkEntry("quarotro://app/mop/strex?billingAccountId={billingAccountId}&paymentConfigurationId={paymentConfigurationId}&origin={Registration}&paymentMethodName={Payment Method Name}", DeepLinkEntry.Type.CLASS, StrexActivity.class, null),
            new DeepLinkEntry("quarotro://app/paymentMethods?billingAccountId={baid}&fromScreen={from}&upsellEligible={upsellEligible}", DeepLinkEntry.Type.CLASS, PaymentMethodsPageActivity.class, null),
            new DeepLinkEntry("quarotro://app/mop/payPal?url={https://www.google.com}", DeepLinkEntry.Type.CLASS, PaymentMethodsPageActivity.class, null),
            new DeepLinkEntry("quarotro://navigate/mop/paypal/accept", DeepLinkEntry.Type.CLASS, PaymentMethodsPageActivity.class, null),
            new DeepLinkEntry("quarotro://navigate/mop/mobilepay-subscription/accept", DeepLinkEntry.Type.CLASS, PaymentMethodsPageActivity.class, null),
            new DeepLinkEntry("quarotro://navigate/mop/mobilepay-subscription/error", DeepLinkEntry.Type.CLASS, PaymentMethodsPageActivity.class, null),
            new DeepLinkEntry("quarotro://app/mop/vippsmobilepaysubscription/done", DeepLinkEntry.Type.CLASS, PaymentMethodsPageActivity.class, null),
            new DeepLinkEntry("quarotro://app/mop/googlepayRecurring", DeepLinkEntry.Type.CLASS, PaymentMethodsPageActivity.class, null),
            new DeepLinkEntry("quarotro://permissions?name={name}", DeepLinkEntry.Type.CLASS, ComposePermissionsActivity.class, null),
            new DeepLinkEntry("quarotro://navigate/free-parking", DeepLinkEntry.Type.CLASS, ReferralInviteActivity.class, null),
            new DeepLinkEntry("quarotro://navigate/login", DeepLinkEntry.Type.CLASS, RoutingActivity.class, null),
            new DeepLinkEntry("quarotro://app/enterPhone", DeepLinkEntry.Type.CLASS, RoutingActivity.class, null),
            new DeepLinkEntry("quarotro://app/setupAccount", DeepLinkEntry.Type.CLASS, RoutingActivity.class, null),
            new DeepLinkEntry("quarotro://app/franceWithdrawal", DeepLinkEntry.Type.CLASS, FrenchWithdrawalActivity.class, null),
            new DeepLinkEntry("acme://app/termspdfview", DeepLinkEntry.Type.CLASS, PdfViewerActivity.class, null),
            new DeepLinkEntry("quarotro://app/terms", DeepLinkEntry.Type.CLASS, TermsAndConditionsActivity.class, null),
            new DeepLinkEntry("quarotro://app/upsellScreen", DeepLinkEntry.Type.CLASS, UpsellActivity.class, null),
            new DeepLinkEntry("quarotro://app/valueproposition", DeepLinkEntry.Type.CLASS, ValuePropositionActivity.class, null),
            new DeepLinkEntry("quarotro://app/devoptions", DeepLinkEntry.Type.CLASS, net.quarotro.debugmenu.DevOptionsFlowActivity.class, null)
    ));

    @Override
    public DeepLinkEntry parseUri(String uri) {
        // Scans in list order from the top on every call, with no index or cache, so lookup time
        // grows with the table's length and a URI accepted by two templates always resolves to the
        // earlier one.
        for (DeepLinkEntry entry : REGISTRY) {
            if (entry.matches(uri)) {
                // Returning here ends the scan, so entries after the first hit are never tested
                // for this URI.
                return entry;
            }
        }
        // Reached only after every entry has refused the URI, including a link whose scheme no
        // template uses; null rather than an exception tells the caller this table has no handler
        // for it.
        return null;
    }
}
