package stubs.server;

/*
 * Stand-in for the app's server (the backend behind the base URL of AppRuntimeConfigProvider's
 * RuntimeConfiguration), which can't be had. An HTTP server on this machine (the JDK's
 * com.sun.net.httpserver) that holds its state in memory and serves the endpoints that the start,
 * sign-in and home screens call, with the paths of the app's Retrofit interfaces and the JSON field
 * names of its models:
 *   GET  android/api/configuration                          (AuthenticationClient.getConfiguration)
 *   GET  android/api/countries/{cc}/welcome                 (WelcomeClient, ValuePropositionApi; with ?migrationId= a
 *        migration's welcome page, and POST android/api/countries/{cc}/welcome/complete?migrationId= its completion: see
 *        Migrations)
 *   POST android/api/countries/{cc}/valueProposition/completed?phoneNumber=
 *   POST android/api/countries/{cc}/saveconsent             (ValuePropositionApi)
 *   GET  android/api/countries/{cc}/requestconsent, countries/{cc}/requestconsent (LegacyMarketingConsentApi, MarketingConsentApi)
 *   POST countries/{cc}/saveconsent (MarketingConsentApi; its MarketingConsentRequest body also on the android/api one)
 *        (and on the android/api one ConsentApi's push settings of the legacy registration: see NotificationSettings)
 *   GET  android/api/countries/{cc}/terms?termsConsentType= (ParkingRegistrationApi: the sign-up's terms)
 *   GET  android/api/countries/{cc}/terms, android/api/termsandconditions/{cc}/link?unwrappedPdf=,
 *        android/api/privacypolicy/{cc}/link?unwrappedPdf= (TermsApi: the terms screen's text and its PDF links), GET
 *        terms/{CC}, privacy/{CC} (the documents those links name, as PDFs)
 *   POST android/api/account/secureInstallId                (WelcomeClient)
 *   GET|POST android/api/account/exists                     (AuthenticationClient)
 *   POST android/api/account/v2/exists                      (ParkingRegistrationApi: the sign-up's account check)
 *   POST android/api/account/v2/requestVerificationCode
 *   POST android/api/account/verifyAndUpdatePhoneNumber     (WelcomeClient: the update-phone page's new number and its code)
 *   POST android/api/account/sendphonevalidationcodetosms
 *   POST account/sendphonevalidationcodetosms                (PaymentDeviceApi.sendPhoneValidationCode: the Strex page's code, as the above)
 *   GET  android/api/account/ba/{baId}/paymentdevice         (PaymentDeviceApi.getPaymentDevice: the billing account's payment device)
 *   GET  android/api/account/ba/{baId}/prepaid          (QuaroTroClient getTopup: the account's prepaid balance; see
 *        PrepaidBalances), POST android/api/account/ba/{baId}/prepaid/topup, GET android/api/account/ba/{puId}/balance/total
 *        (PrepaidTopUpApi: a prepaid account's manual top-up and its total credit balance; see PrepaidBalances)
 *   GET  android/api/account/ba/{baId}/paymentdevice/card/weburl, .../card/form, POST .../card/accept (the card method's web
 *        form and its submission: see CardWebForms)
 *   GET  android/api/account/ba/{baId}/paymentdevice/paypal/weburl, .../paypal/approval, .../paypal/return (PayPal's consent
 *        page for the page's PayPal method and where it ends: see PayPalPreapprovals)
 *   POST android/api/account/ba/{baId}/paymentdevice/vippsmobilepay/agreement, GET .../vippsmobilepay/confirmation,
 *        .../vippsmobilepay/confirm, GET pay/paymentdevice/vippsmobilepay/agreement/{agreementId} (a Vipps MobilePay
 *        agreement for the page's method, its confirmation page and status: see VippsMobilePayAgreements)
 *   POST android/api/account/ba/{baId}/paymentdevice/strex?paymentconfigurationid=  (PaymentDeviceApi.submitStrexCode: body
 *        StrexCodeVerificationDetails {phone, validationCode}; the code the number was sent makes Strex the account's device)
 *   POST android/api/account/v2/loginWithVerificationCode  (an account that asks for multi-factor verification answers no
 *                                                          tokens but the MFV link with a pending access token as its action)
 *   POST android/api/account/register
 *   POST android/api/account/v3/otp/{SMS|CALLOUT}/generate, .../verify (VerificationClient; a verified code also makes
 *                                                            a profile's number its verified primary phone)
 *   POST android/api/account/v2/register                    (ParkingRegistrationApi: a verified phone number)
 *   POST account/verifyAccountWithLicensePlateNumber        (AccountApi3, the legacy MFV's LicensePlateApi: multi-factor
 *                                                          verification; a code verified
 *                                                          for an account that asks for it (requireLicensePlateVerification)
 *                                                          answers a pending access token, which one of the account's
 *                                                          plates turns into the account's tokens; 3 tries, then locked)
 *   POST android/api/account/reclaim                        (ParkingRegistrationApi: the MFV reset; the pending access token's
 *                                                          number leaves its account for a new, empty one)
 *   POST android/api/login/proxy/refresh                    (AuthenticationClient, TokenRefreshApi)
 *   GET  android/api/login/deeplinklogin?loginToken=        (AuthenticationClient.directTokenLogin: a login link's one-use
 *                                                          token, as issueLoginToken made it, signs its account in)
 *   POST android/api/login/proxy/refresh/getCode            (OneTimeCodeApi: a one-time code for the refresh token's account;
 *                                                          see LocalParker)
 *   POST android/api/subscriptions/{countryCode}/localparker, GET localparker/{countryCode} (a market's local parker
 *                                                          programme's page: see LocalParker)
 *   POST android/api/account/pu/{puId}/localproductpackagechange[?newproductpackageid=], .../upgradeproductpackage
 *                                                          (ProductPackageApi: the parking user's package; see LocalPackages)
 *   GET  android/api/status[?profileId=]                    (ParkingAreasClient.getStatus / status)
 *   GET  map/url, map/style                                 (MapStyleApi: the US map style's address, and the style itself;
 *                                                          see MapStyles)
 *   POST android/api/device                                 (PushTokenApi: the device's push token)
 *   GET  parking/ongoing                                    (OngoingParkingApi)
 *   POST android/api/parking/start, android/api/parking/authorize_and_start (ParkingClient: starts a parking)
 *   POST android/api/parking/start_with_auth, android/api/parking/{id}/swish_authorize_and_modify,
 *        android/api/parking/check_authorization (ParkingStartApi, ParkingApiClient, SwishFinalizeApi: a parking
 *        started or modified through the Swish app; see SwishPayments)
 *   POST offstreet/ticket/takeover/start                    (TicketTakeOverApi: a scanned garage ticket's parking, for a ticket
 *                                                          its garage printed: issueGarageTicket; see TicketTakeover)
 *   POST offstreet/reservations/redirect                    (ReservationsRedirectApi: a login url into the reservations site;
 *                                                          see Reservations)
 *   POST offstreet/barrier/parking/garageInfo, .../start, .../open, .../{id}/stop   (TapAccessClient: a tap access garage's info and parking; see TapAccess)
 *   POST android/api/parking/{id}/modify (ParkingModifyApi: moves an ongoing parking's end; see ParkingModify, and an
 *        ongoing charging's: see EvcAreas)
 *   POST android/api/parking/{id}/changelicenseplate (ChangeLicensePlateApi: changes an ongoing parking's plate; see PlateChangeAreas)
 *   POST offstreet/camerapark/manual/start                 (ParkingAnprApi: a manual ANPR area's parking; see ManualAnprAreas)
 *   POST parking/{id}/suspend                              (ParkingApi.suspendParking: the customer stops a manual ANPR parking
 *                                                          without an end time; stops it now, as android/api/parking/{id}/stop)
 *   POST parking/{id}/reportstop                           (ParkingApi.reportStopEndTime: the customer reports when a manual ANPR
 *                                                          parking ended; stops it then, see reportStop)
 *   POST offstreet/{id}/beacons/reportstop                 (BeaconReportApi.reportStop: the app's beacon scanner reports that a
 *                                                          manual ANPR parking's car left; stops it then, see beaconReportStop)
 *   POST offstreet/{orderParkingId}/cancel                 (ParkingAnprApi.cancelParking: the customer cancels a manual ANPR
 *                                                          parking by its order id; ends it now, nothing charged)
 *   GET  android/api/parking/{id}                           (QuaroTroClient.getParking: one of the account's parkings; see Parkings)
 *   POST android/api/parking/{id}/stop?isAutomotive=        (ParkingStopApi: stops an ongoing parking)
 *   POST android/api/parking/{id}/cancelbucket              (ParkingApi2.cancelBucket: ends an ongoing bucket parking; see BucketAreas)
 *   POST android/api/parking/{id}/note                      (NoteClient.updateNote: a parking's expense note; see ParkingNotes)
 *   GET  android/api/history/parkingSummary?parkingId=      (SummaryApi.getParkingSummary: a stopped parking's; see Summaries; a business note action: ParkingNotes)
 *   GET  android/api/history/chargingSummary?parkingId=     (SummaryApi.getChargingSummary: a stopped charging's; see EvcAreas)
 *   POST android/api/summary/email                          (SummaryApi.sendReceiptEmail: a stopped parking's receipt to the
 *                                                          account's e-mail address, kept, not sent; see Summaries)
 *   GET  android/api/parkinguser/{id}/parkinghistory?page=&pageSize= (ParkingHistoryApi: the account's finished parkings; see History)
 *   GET  android/api/charging/ongoing                       (ChargingApi.getOngoingChargingSessions)
 *   GET  android/api/charging/ongoing/{id}, POST android/api/parking/{id}/stop for a charging (ChargingApi: a charging's details and stop; see EvcAreas)
 *   POST android/api/charging/{id}/cancel                  (ChargingApi.cancelChargingSession: a charging whose start failed; see EvcAreas)
 *   POST android/api/charging/{id}/retry                   (ChargingApi.retryChargingSession: a charging whose start failed; see EvcAreas)
 *   GET  android/api/charging/plugs/{id}, .../area/{id}     (ChargingApi: a charging area's plugs and information; see EvcAreas)
 *   GET  android/api/charging/price?areaId=&plugId=         (ChargingApi.getChargingPrice: a plug's charging price; see EvcAreas)
 *   GET  android/api/charging/price/estimate?...            (ChargingApi.getChargingPriceEstimate: a time-based plug's price to an end; see EvcAreas)
 *   GET  android/api/account/cars, POST android/api/account/car (CarRepoApi getCars, addCar),
 *   DELETE android/api/account/car, PUT android/api/account/car/{plate} (deleteCar, updateCar: the vehicles list)
 *   GET  parkingarea/list?lat=&lon=                         (ParkingAreasClient, UnauthenticatedParkingAreasClient)
 *   GET  android/api/parkingarea/{id}                       (ParkingAreasClient.getParkingAreaById)
 *   GET  android/api/parkingarea/{id}/tariff                (TariffApi: the area's tariff; see Tariffs)
 *   POST parkingarea/{id}/durations                         (the park-by-order area's durations; see ParkByOrderAreas)
 *   POST parking/{orderParkingId}/durations                 (ParkingDurationsApi: an ongoing order parking's extend durations)
 *   POST android/api/order/timebased/calculate              (CalculateApi: a time-based order's price; see ParkByOrderAreas)
 *   POST android/api/order/buytime/calculate                (CalculateApi: an order of a policy's increment's price; see ParkByOrderAreas)
 *   POST android/api/order/timebased                        (OrderApi.createTimeBasedOrder: an order to buy by its id, as
 *                                                          the extend flow's time added to an ongoing parking; see ParkByOrderAreas)
 *   POST android/api/order/buytime                          (OrderApi.createPolicyBasedOrder: an order of a policy's increment,
 *                                                          as createTimeBased's for that time; see ParkByOrderAreas)
 *   POST android/api/order/{orderId}/purchase               (PurchaseByIdApi: buys a created order: moves its parking's end; see
 *                                                          ParkByOrderAreas)
 *   POST android/api/order/purchase                         (PurchaseByContentApi: buys a time-based order (or one of a policy's
 *                                                          increment), which becomes an
 *                                                          ongoing parking, paid by a profile's card or by Google Pay's
 *                                                          token; see ParkByOrderAreas)
 *   GET  android/api/parkingarea/{areaNo}?number={country}  (ParkingAreaApi.getParkingAreaByNumber: see ChildAreas)
 *   GET  android/api/parkingarea/children?lat=&lon=         (ParkingAreaApi.getBarcelonaChildAreas: see ChildAreas)
 *   GET  parkingarea/search?searchText=&lat=&lon=&countryCode= (ParkingAreaApi2.searchParkingAreas: see AreaSearch)
 *   POST parkingarea/area-details-slim                      (TariffInfoSlimClient: the US map card's first-hour rate per area)
 *   GET  android/api/vehicle/region/{countryCode}[/{plate}] (the country's regions, or a plate's matching ones; see Vehicles)
 *   POST android/api/parking/price, android/api/parking/prestart (PriceClient estimate, getPreStart: see Prices)
 *   GET  android/api/vehicle/countryCode/{cc}/licenseNumber/{plate} (CheckLicensePlateClient.getVehicle)
 *   GET  signup/corporate/{cc}/configuration                (CorporateApi.getConfiguration)
 *   POST android/api/account/update/{id}                    (AccountApi updateAccount/updateAccountWithPersonalCode: the account's details; see AccountDetails)
 *   POST android/api/account/pu/{id}/ordersticker/DIGITAL   (AccountApi.orderDigitalSticker: a parking sticker order; see StickerOrders)
 *   POST android/api/account/contactme                      (CorporateApi.contactMe: the business registration's contact request; see Corporate)
 *   GET|POST account/mauiresident                           (MauiResidentialDiscountApi: the account's Maui residential discount and the
 *                                                             application with a scanned driving licence; see ResidentialDiscounts)
 *   POST android/api/account/add/dualaccount                (DualAccountApi.addDualAccount: a private account for an account
 *                                                             that has none (withoutPrivateAccount); the new profile status)
 *   GET  signup/corporate/{cc}/confirmation?type=&origin=   (CorporateApi.getThankYou: the contact request's confirmation; see Corporate)
 *   GET  signup/corporate/{cc}/productpackages              (CorporateApi.getProductPackages: a registration target country's
 *                                                             business plans; see CorporateRegistrations)
 *   GET  signup/corporate/v2/{cc}/productpackages           (CorporateApi.getProductPackagesV2: the same plans in the form the
 *                                                             product package experiment's page reads; see CorporateRegistrations)
 *   POST signup/corporate/createaccount?origin=            (CorporateApi.createAccount: the registration's business account, created
 *                                                           in a registration target country; see CorporateRegistrations)
 *   GET  signup/corporate/{cc}/checkorganizationnumber      (CorporateApi.checkOrganizationNumber: a registration target country's
 *                                                             company check; see CorporateRegistrations)
 *   GET  corporateaccount/settings/{cc}/electronicreceipt/configuration (CorporateApi.getElectronicReceiptConfiguration: the
 *                                                             invoice delivery step's configuration; see CorporateRegistrations)
 *   GET  corporateaccount/v2/{parkingUserId}/overview        (CorporateApi.getAccountOverview: a business account's overview; see CorporateOverview)
 *   GET  corporateaccount/v2/availablepaymentdevicesforcopy/{baId} (CorporateApi.getAvailablePaymentDevicesForCopy: the private
 *                                                            billing account's card a business account may reuse; see Corporate)
 *   POST corporateaccount/copypaymentdevicebetweenaccounts   (CorporateApi.copyPaymentDevice: that card copied to the business
 *                                                            billing account; see Corporate)
 *   POST pay/businessPaymentSettings                        (PaymentSettingsApi.fetchBusinessPaymentSettings: a business account's payment settings message; see Corporate)
 *   GET  corporateaccount/settings/billingaccount/{baId}    (CorporateApi.getBillingAccount: a business billing account's settings; see BusinessBillingAccounts)
 *   POST corporateaccount/settings/billingaccount/topupamount (CorporateApi.topUpBillingAccount: a prepaid business account's top-up; see BusinessBillingAccounts)
 *   GET  account/v3/oauth2/config/{appName}/android         (OauthService.fetchOauthConfig: Google; see GoogleSignIns)
 *   GET  android/api/account/v3/oauth2/gateway/google, .../gateway/google/approve?state=&email=, GET
 *        android/api/account/v3/oauth2/login/google?state=&code= (sign in with Google: the gateway's stand-in for Google's
 *        account page, its approval's code and the login that exchanges it, redirected to the app's signin-google link
 *        with the identity token and an existing account's tokens; see GoogleSignIns)
 *   GET  android/api/permit/operatorsNew                    (QuaroTroClient.getPermitConfiguration)
 *   POST corporateaccount/organizationdetails/{id}           (CorporateApi.updateOrganizationDetails: a business account's company; see Corporate)
 *   POST corporateaccount/settings/updateemail/{id}          (CorporateApi.updateBillingEmail: a business billing account's e-mail; see Corporate)
 *   POST account/paymentdevice/afterpay/{baId}/changeDistribution (AfterPayDirectDebitApi.changeDistribution: how an AfterPay
 *                                                          invoice goes out, e-mail or SMS; see AfterPayInvoices)
 *   GET  corporateaccount/settings/addemployee/{puId}/info    (CorporateApi.getAddEmployeeInfo: the add-employee page's texts; see Corporate)
 *   GET  expense-management/concur-availability/{id}, concur-connection-status/{id}, DELETE concur-connection/{id}/disconnect,
 *        GET expense-management/concur/authorizations, POST expense-management/auth-grant (ExpenseManagementApi, CorporateApi:
 *        a business account's SAP Concur connection), GET expense-management/concur/authorize (the stand-in for Concur's
 *        authorisation page; see ExpenseManagement)
 *   POST corporateaccount/settings/addemployee              (CorporateApi.addEmployee: an employee joins a business account; see Corporate)
 *   GET  signup/corporate/v2/joinaccount?origin=, signup/corporate/joinaccount/{token} (CorporateApi.getJoinAccount: a
 *        request to join the business account of the organisation number last checked, and the administrator's link
 *        that grants it; see Corporate)
 *   GET  android/api/permit/permit-rest/permits/filterByPermitUserNew?shortList=&toDate= (PermitsClient.getPermits)
 *   GET  android/api/permit/permit-rest/permits/{permitId}/sub-permits (PermitsClient.getTickets)
 *   POST android/api/permit/buyPermitApplication            (PermitsClient.doPurchase: a sub-permit's period, paid by card)
 *   GET  android/api/permit/permit-rest/billingDetails/paymentDeviceDetails (PermitsClient.getPaymentMethod: the account's card)
 *   GET  permit/self-service/payment-method?token=         (the permit operator's payment method page, the configuration's
 *                                                          addPaymentMethodUrl, signed in with a one-time code: a link to
 *                                                          the card form of the account's billing account, CardWebForms)
 *   GET  android/api/permits/{countryCode}/list           (PermitsApi.getPermitsList: see PermitLists)
 *   GET|POST android/api/notificationcenter/settings        (NotificationSettingsApi: the notification settings of the
 *        account's parking users; see NotificationSettings)
 *   GET  android/api/subscriptions/pu/{parkingUserId}(/eligibility), POST android/api/subscriptions/subscribe,
 *        .../unsubscribe, .../renew (SubscriptionsClient: a parking user's B2C subscription; see Subscriptions)
 *   POST android/api/account/v2/paymentSettings             (PaymentSettingsApi.fetchPaymentSettings: the account's payment
 *        settings: invoice count, help and fine pages, credits)
 *   GET  account/paymentMethodsPage/{baId}                  (PaymentDeviceApi.getPaymentMethodsPage: a billing account's payment
 *        methods page; see PaymentMethodsPages)
 *   GET  android/api/faq/{countryCode}                      (QuaroTroClient.getHelpPageUrl: the country's help page; see HelpPages)
 *   GET  legal/paymenthelpurls/{countryCode}                (PaymentHelpUrlApi: the country's payment help page; see HelpPages)
 *   GET  fines/{COUNTRY}                                    (the fine payment page, the payment settings' payFineUrl in a
 *                                                          market of the remote config's payFineCountries)
 *   DELETE account, GET account/deletableCheck, GET privacypolicy/{countryCode}/link (AccountDeletionApi: the account's
 *        deletion, what blocks it, the market's privacy policy; see AccountDeletion)
 *   POST pay/invoices/status, GET pay/billingAccount/{id}/invoices (InvoicesApi: the billing account's invoices; see Invoices)
 *   GET pay/billingAccount/{id}/invoice/{invoiceId}/pdf (the invoice's PDF, through the download manager; see Invoices)
 *   GET  pay/paymentprofiles?billingAccountIds=             (PaymentProfilesApi.getPaymentProfiles: see PaymentProfiles)
 *   GET  pay/paymentselector/availablepaymentmethods?paymentProfileId=  (PaymentProfilesApi.getAvailablePaymentMethods: see PaymentProfiles)
 *   POST pay/paymentprofiles/{paymentProfileId}/select/{paymentProfileDeviceId}  (PaymentProfilesApi.selectPaymentDevice: see PaymentProfiles)
 *   DELETE pay/paymentprofiles/{paymentProfileId}/delete/{paymentProfileDeviceId}  (PaymentProfilesApi.deletePaymentProfileDevice: see PaymentProfiles)
 *   GET|PUT pay/paymentprofiles/{paymentProfileId}/wallet/{paymentProfileDeviceId}  (PaymentWalletClient.getEditWalletDetails/updateWallet: a prepaid wallet's top-up amount; see Wallets)
 *   POST pay/paymentprofiles/{paymentProfileId}/wallet, GET pay/wallet/regions/{countryCode}  (PaymentWalletClient.addWallet/getRegions: a prepaid wallet opened with its contact address; see Wallets)
 *   POST pay/googlepay/recurring/init                      (PaymentDeviceApi2.initGooglePayRecurring: Google Pay as a billing
 *        account's payment device; see GooglePayRecurring)
 *   POST pay/billogram/register, pay/billogram/confirm, GET pay/billogram/verification, pay/billogram/redirect
 *        (PaymentDeviceApi2's Billogram direct debit: its registration, the bank's verification, its confirmation as the
 *        billing account's payment device; see BillogramDirectDebits), GET pay/billogram/directdebit/b2b/businessInfo/{baId}
 *        (a business billing account's company for it)
 *   GET  pay/riverty/directdebit/terms/{countryCode}, POST pay/afterpay/directdebit/registration, GET
 *        pay/riverty/directdebit/mandate/{reference}(/sign), GET pay/afterpay/directdebit/{baId}/status,
 *        GET pay/riverty/directdebit/b2b/billinginfo/{baId}
 *        (AfterPayDirectDebitApi: the AfterPay (Riverty) direct debit's terms, its registration, the payer's mandate at
 *        Riverty's page, whose signing makes it the billing account's payment device, its status and a business billing
 *        account's company for it; see AfterPayDirectDebits)
 *   POST offstreet/addDiscount                             (ParkingAnprApi.addDiscount: an ongoing parking's codes, see Discounts)
 *   GET  discounts/list/{billingAccountId}(/{areaId}), POST discounts/list/add (DiscountsClient: the account's discount
 *        codes; see Discounts)
 *   GET  android/api/account/ba/promotions/{parkingUserId}, POST android/api/promocode/redeem (PromotionsApi: the
 *        parking user's promo codes and credit balance; see Promotions)
 *   GET  android/api/promocode/{parkingUserId}/{areaId}/balance/total (PromoCodeBalanceApi: the promo credit a parking
 *        user can spend in an area, which the ongoing parking pages show; see Promotions)
 *   GET  android/api/referral/participant/{parkingUserId}/link, GET android/api/referral/participant/public/{uuid}/data
 *        (the referral link of an enrolled parking user, a participant's program; see Referrals)
 *   GET  android/api/ai/app/url, GET android/api/ai/app/token, GET chatbot/mobile/{market} (ChatbotApi: the AI chatbot's
 *        address and signed token, and the stand-in chat page; see Chatbot)
 * Codes are six random digits, live five minutes (the app's expiry timer) and are used once; the
 * SmsGateway prints them. Access tokens are JWTs (AccessTokens), sent back as
 * "X-Authorization: Bearer <token>"; endpoints that need an account answer 401 without a valid one,
 * so the app's TokenAuthenticator refreshes. Errors carry the app's ErrorResponse body,
 * {"error":{"code":..,"message":..}}, with the HTTP status as the code; the app shows its wrong-code
 * message for any refused code that is not a 403. Parking areas: see ParkingAreas (an account its operator blocked,
 * blockUser, is refused them with 403). Permits: an account holds
 * none until a test grants one (grantPermit), and a permit offers the sub-permit periods a test offers (offerPermitPeriod),
 * which the account may buy with its card (buyPermitApplication).
 * Parkings: a start (the app's StartParkingRequest) names its area by country and number (the
 * nearest handed-out area with that number to the pin, else to the device); the parking (the app's
 * Parking) is the account's ongoing parking until it is stopped or, with an end date, until that
 * passes. It is priced at the area's hourly rate by the started minute: a timed parking for its span
 * at the start, a start/stop parking (no end date) when it stops.
 *
 * The app reaches it through the system property app.server.url, read by AppRuntimeConfigProvider.
 * Start it with StubServer.main (port as first argument, 8080 by default; 0 takes a free port), or
 * from a test with new StubServer().start(0) and stop().
 */

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.time.Clock;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Currency;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicLong;

public class StubServer {

    static final long CODE_LIFETIME_MILLIS = 5 * 60 * 1000L;
    static final int CODES_PER_HOUR = 5;
    static final long ACCESS_TOKEN_LIFETIME_SECONDS = 15 * 60L;
    static final long REFRESH_TOKEN_LIFETIME_MILLIS = 30L * 24 * 60 * 60 * 1000;

    static final String ACTION_VERIFICATION_CODE = "quarotro://navigate/to/verification/code";
    static final String ACTION_TERMS = "quarotro://navigate/terms-and-conditions";
    /** The customer service line a multi-factor verification link names, after the market's calling code. */
    static final String SUPPORT_LINE = "8000000";

    private final Clock clock;
    private final String ipCountry;
    private final SecureRandom random = new SecureRandom();
    private final Moshi moshi = new Moshi.Builder().build();
    private final JsonAdapter<Object> json = moshi.adapter(Object.class);
    private final AccessTokens accessTokens = new AccessTokens(moshi, random);
    private final GoogleSignIns googleSignIns = new GoogleSignIns(accessTokens);
    private final SmsGateway smsGateway = new SmsGateway();
    private final ParkingAreas parkingAreas = new ParkingAreas();
    private final Prices prices = new Prices(parkingAreas);
    private final Reservations reservations = new Reservations(random);
    private final Invoices invoices = new Invoices();
    /** The sub-permits (SubPermit) offered on each permit (by the permit's id), by offerPermitPeriod. */
    private final Map<Long, List<Map<String, Object>>> subPermitsByPermit = new HashMap<>();
    private final Discounts discounts = new Discounts();
    private final TicketTakeover ticketTakeover = new TicketTakeover();
    /** The door codes areas' operators give their parkings, by area number (see setDoorCode). */
    private final Map<Long, String> doorCodes = new HashMap<>();
    private final Promotions promotions = new Promotions();
    private final Referrals referrals = new Referrals();
    private final Migrations migrations = new Migrations();
    private final Chatbot chatbot = new Chatbot(random);
    private final Map<String, Object> remoteConfig = new ConcurrentHashMap<>();

    private final Object lock = new Object();
    private final Map<String, Account> accountsByPhone = new HashMap<>();
    private final Map<Long, Account> accountsById = new HashMap<>();
    private final Map<String, PendingCode> codesByPhone = new HashMap<>();
    /** When each number was last sent codes (requestVerificationCode), for its hourly limit. */
    private final Map<String, List<Long>> codeRequestsByPhone = new HashMap<>();
    /** The phone number each verification id was generated for, and the ids whose code was verified. */
    private final Map<String, String> verificationPhones = new HashMap<>();
    private final Set<String> verifiedIds = new LinkedHashSet<>();
    private final Map<String, RefreshToken> refreshTokens = new HashMap<>();
    /** The login links' tokens (issueLoginToken), each to the phone number whose account it signs in; used once. */
    private final Map<String, String> loginTokens = new HashMap<>();
    private final Set<String> secureInstallIds = new LinkedHashSet<>();
    /** Multi-factor verification: the pending access tokens of verified codes, each to its account's phone number. */
    private final Map<String, String> pendingAccessTokens = new HashMap<>();
    private final Map<String, Map<String, Object>> devicesByUid = new HashMap<>();
    private final AtomicLong nextId = new AtomicLong(1000);
    private final CardWebForms cardWebForms = new CardWebForms(nextId);
    private final PayPalPreapprovals payPalPreapprovals = new PayPalPreapprovals();
    private final VippsMobilePayAgreements vippsMobilePayAgreements = new VippsMobilePayAgreements();
    private final PrepaidBalances prepaidBalances = new PrepaidBalances();
    private final BillogramDirectDebits billogramDirectDebits = new BillogramDirectDebits();
    private final AfterPayDirectDebits afterPayDirectDebits = new AfterPayDirectDebits();
    private final ExpenseManagement expenseManagement = new ExpenseManagement();
    private final LocalParker localParker = new LocalParker();
    private final LocalPackages localPackages = new LocalPackages();
    private final SwishPayments swishPayments = new SwishPayments();

    private HttpServer server;
    private ExecutorService executor;

    static final class Account {
        final long profileId;
        final long ssoId;
        final long parkingUserId;
        final long billingAccountId;
        final long customerId;
        /** The profile's phone number; the update-phone page changes it (verifyAndUpdatePhoneNumber). */
        String phoneNumber;
        final Markets.Market market;
        final boolean dynamicTopUp;
        String referralId;
        String secureInstallId;
        boolean marketingConsent;
        boolean valuePropositionCompleted;
        final List<Map<String, Object>> ongoingParkings = new ArrayList<>();
        /** How many parkings the account has started (the parking's totalParkings). */
        int parkingsStarted;
        final List<Map<String, Object>> ongoingChargings = new ArrayList<>();
        /** The account's stopped chargings, newest first (the chargings' summaries; see EvcAreas.summary). */
        final List<Map<String, Object>> stoppedChargings = new ArrayList<>();
        /** The account's finished parkings, newest first (the parking history and the parkings' summaries). */
        final List<Map<String, Object>> stoppedParkings = new ArrayList<>();
        final List<Map<String, Object>> cars = new ArrayList<>();
        /** The billing account's payment device (paymentDeviceV2); none until a test registers a card. */
        Map<String, Object> paymentDevice;
        /**
         * The vendor of the card in the billing account's payment profile (registerProfileCard): the profile's card tells
         * it, not the account's PAYMENT_PROFILE device; null: not told.
         */
        String profileCardVendor;
        /**
         * The devices of the account's payment profiles selected for merchant-initiated payments: profile id -> kind
         * (BOOKINGS, SUBSCRIPTIONS) -> device id (PaymentProfiles.select).
         */
        final Map<String, Map<String, String>> profileDeviceSelections = new LinkedHashMap<>();
        /** Blocked by the operator (blockUser): the account's parking area lookups are refused with 403. */
        boolean blocked;
        /** Camera (ANPR) parking offered to the account's parking user by the operator (enableAnpr). */
        boolean anprEnabled;
        /** The server fails the account's parking notes (failParkingNotes): they are refused with 500. */
        boolean parkingNotesFail;
        /** The server fails the account's next charging area plug list (failNextChargingPlugs): it is refused with 500. */
        boolean nextChargingPlugsFail;
        /** The server fails the account's next charging retry (failNextChargingRetry): it is refused with 500. */
        boolean nextChargingRetryFail;
        /** The server fails the account's next manual ANPR cancel (failNextManualAnprCancel): it is refused with 500. */
        boolean nextManualAnprCancelFail;
        /**
         * Whether the profile holds its private account: false for a profile of business accounts only
         * (withoutPrivateAccount), until the user adds one (add/dualaccount).
         */
        boolean hasPrivateAccount = true;
        /**
         * Whether the profile's primary phone number is verified: false for a profile whose number was never verified
         * (withUnverifiedPrimaryPhone), until a code sent to it is verified (v3/otp/.../verify).
         */
        boolean primaryPhoneNumberVerified = true;
        /**
         * Whether a sign-in asks for one of the account's plates after the code (requireLicensePlateVerification), until
         * a plate is verified; the tries left before the account is locked, and when its lock ends (epoch ms).
         */
        boolean licensePlateVerificationRequired;
        int licensePlateTriesLeft = 3;
        long licensePlateLockedUntil;
        /** Permit application holders (PermitApplicationHolder), granted by grantPermit. */
        final List<Map<String, Object>> permitApplications = new ArrayList<>();
        /** The permit periods bought (buyPermitApplication): the period's price and the card it was charged to. */
        final List<Map<String, Object>> permitCharges = new ArrayList<>();
        /** Whether the account's own payment profile lists Google Pay (offerGooglePay: PaymentProfiles). */
        boolean googlePayOffered;
        /** The orders paid by Google Pay (ParkByOrderAreas.purchase): the order's price and the card's token charged. */
        final List<Map<String, Object>> googlePayCharges = new ArrayList<>();
        /**
         * Whether the account's own billing account is prepaid (setAccountPrepaid), its prepaid balance, and the top-up
         * amount (null: none picked yet) and automatic top-up choice of its last manual top-up (PrepaidBalances).
         */
        boolean prepaid;
        double prepaidBalance;
        Integer prepaidTopUpAmount;
        boolean prepaidAutoTopUp;
        /** The orders created and not yet bought (ParkByOrderAreas.createTimeBased), by their ids. */
        final Map<String, Map<String, Object>> orders = new LinkedHashMap<>();

        Account(long firstId, String phoneNumber, Markets.Market market, boolean dynamicTopUp) {
            this.profileId = firstId;
            this.ssoId = firstId + 1;
            this.parkingUserId = firstId + 2;
            this.billingAccountId = firstId + 3;
            this.customerId = firstId + 4;
            this.phoneNumber = phoneNumber;
            this.market = market;
            this.dynamicTopUp = dynamicTopUp;
        }

        String localNumber() {
            return phoneNumber.substring(phonePrefix().length());
        }

        /** The calling code the number begins with: the market's, else that of the number's own country (a Swedish
         *  number in the German market is +46 and its local part), else none. */
        String phonePrefix() {
            if (phoneNumber.startsWith(market.prefix())) return market.prefix();
            List<Markets.Market> own = Markets.byPhoneNumber(phoneNumber);
            return own.isEmpty() ? "+" : own.get(0).prefix();
        }
    }

    static final class PendingCode {
        final String code;
        final long expiresAt;

        PendingCode(String code, long expiresAt) {
            this.code = code;
            this.expiresAt = expiresAt;
        }
    }

    static final class RefreshToken {
        final long profileId;
        final long expiresAt;

        RefreshToken(long profileId, long expiresAt) {
            this.profileId = profileId;
            this.expiresAt = expiresAt;
        }
    }

    /** What a handler answers: a status and a JSON body, or no body. */
    static final class Reply {
        final int status;
        final Object body;

        Reply(int status, Object body) {
            this.status = status;
            this.body = body;
        }
    }

    /** A reply that sends the client on to another address (its Location), with no body. */
    static final class Redirect {
        final String location;

        Redirect(String location) {
            this.location = location;
        }
    }

    /** A reply's body that is a file (an invoice's PDF), sent as it is with its content type instead of as JSON. */
    static final class Document {
        final String contentType;
        final byte[] bytes;

        Document(String contentType, byte[] bytes) {
            this.contentType = contentType;
            this.bytes = bytes;
        }
    }

    static final class Request {
        final String method;
        final String path;
        final Map<String, String> query;
        final String authorization;
        final String body;

        Request(String method, String path, Map<String, String> query, String authorization, String body) {
            this.method = method;
            this.path = path;
            this.query = query;
            this.authorization = authorization;
            this.body = body;
        }
    }

    /** A refusal, answered with the app's error body. */
    static final class Refusal extends Exception {
        final int status;

        Refusal(int status, String message) {
            super(message);
            this.status = status;
        }
    }

    public StubServer() {
        this(Clock.systemUTC(), "SE");
    }

    /** ipCountry is the country the configuration call reports for callers on this machine. */
    public StubServer(Clock clock, String ipCountry) {
        this.clock = clock;
        this.ipCountry = ipCountry;
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        StubServer stubServer = new StubServer().start(port);
        System.out.println("Stand-in server at " + stubServer.url() + " (run the app with -Dapp.server.url=" + stubServer.url() + ")");
        System.out.flush();
    }

    public StubServer start(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        executor = Executors.newCachedThreadPool();
        server.setExecutor(executor);
        server.createContext("/", this::exchange);
        server.start();
        return this;
    }

    public void stop() {
        if (server != null) {
            server.stop(0);
            executor.shutdownNow();
            server = null;
        }
    }

    /** The base URL to give the app, e.g. http://127.0.0.1:8080 */
    public String url() {
        return "http://" + server.getAddress().getAddress().getHostAddress() + ":" + server.getAddress().getPort();
    }

    public SmsGateway smsGateway() {
        return smsGateway;
    }

    /** The code last sent to the number (E.164, e.g. +46701234567) that is still waiting to be used, or null. */
    public String pendingVerificationCode(String phoneNumber) {
        synchronized (lock) {
            PendingCode pending = codesByPhone.get(phoneNumber);
            return pending == null ? null : pending.code;
        }
    }

    /** The remote config that the configuration call hands out; a test may put values in it. */
    public Map<String, Object> remoteConfig() {
        return remoteConfig;
    }

    private void exchange(HttpExchange exchange) throws IOException {
        Reply reply;
        try (InputStream in = exchange.getRequestBody()) {
            String path = exchange.getRequestURI().getPath();
            while (path.startsWith("/")) {
                path = path.substring(1);
            }
            Request request = new Request(
                    exchange.getRequestMethod(),
                    path,
                    parseQuery(exchange.getRequestURI().getRawQuery()),
                    exchange.getRequestHeaders().getFirst("X-Authorization"),
                    new String(in.readAllBytes(), StandardCharsets.UTF_8));
            synchronized (lock) {
                reply = dispatch(request);
            }
        } catch (Refusal refusal) {
            reply = error(refusal.status, refusal.getMessage());
        } catch (RuntimeException e) {
            reply = error(500, String.valueOf(e));
        }
        if (reply.body instanceof Redirect) {
            exchange.getResponseHeaders().set("Location", ((Redirect) reply.body).location);
            reply = new Reply(reply.status, null);
        }
        byte[] bytes = reply.body == null ? new byte[0] : reply.body instanceof Document ? ((Document) reply.body).bytes
                : json.toJson(reply.body).getBytes(StandardCharsets.UTF_8);
        if (reply.body != null) {
            exchange.getResponseHeaders().set("Content-Type", reply.body instanceof Document ? ((Document) reply.body).contentType
                    : "application/json; charset=utf-8");
        }
        if (reply.status == 401) {
            exchange.getResponseHeaders().set("WWW-Authenticate", "Bearer");
        }
        exchange.sendResponseHeaders(reply.status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private Reply dispatch(Request request) throws Refusal {
        String[] segments = request.path.split("/");
        boolean get = "GET".equals(request.method);
        boolean post = "POST".equals(request.method);
        switch (request.path) {
            case "android/api/configuration":
                if (get) return configuration(request);
                break;
            case "android/api/account/secureInstallId":
                if (post) return secureInstallId(request);
                break;
            case "account/verifyAccountWithLicensePlateNumber":
                if (post) return verifyWithLicensePlate(request);
                break;
            case "android/api/account/exists":
                if (get) return exists(request.query.get("phonenumber"), null);
                if (post) {
                    Map<String, Object> body = jsonObject(request);
                    return exists(string(body, "phoneNumber"), body.get("enableSignUpVerification"));
                }
                break;
            case "android/api/account/v2/exists":
                if (post) return existsV2(string(jsonObject(request), "contactMethod"));
                break;
            case "android/api/account/v2/requestVerificationCode":
                if (post) return requestVerificationCode(request);
                break;
            case "android/api/account/sendphonevalidationcodetosms":
                if (post) return sendPhoneValidationCode(request);
                break;
            case "account/sendphonevalidationcodetosms":
                if (post) return sendPhoneValidationCode(request);
                break;
            case "android/api/account/v2/loginWithVerificationCode":
                if (post) return loginWithVerificationCode(request);
                break;
            case "android/api/account/verifyAndUpdatePhoneNumber":
                if (post) return verifyAndUpdatePhoneNumber(request);
                break;
            case "android/api/account/register":
                if (post) return register(request);
                break;
            case "android/api/account/v2/register":
                if (post) return registerVerified(request);
                break;
            case "android/api/account/reclaim":
                if (post) return reclaim(request);
                break;
            case "android/api/login/proxy/refresh":
                if (post) return refresh(request);
                break;
            case "android/api/login/deeplinklogin":
                if (get) return deepLinkLogin(request.query.get("loginToken"));
                break;
            case "android/api/login/proxy/refresh/getCode":
                if (post) return new Reply(200, localParker.oneTimeCode(refreshTokenAccount(request.body)));
                break;
            case "android/api/status":
                if (get) return status(request);
                break;
            case "map/url":
                if (get) return new Reply(200, Map.of("url", url() + "/map/style"));
                break;
            case "map/style":
                if (get) return new Reply(200, new Document("application/json",
                        MapStyles.usStyle(parkingAreas, json).getBytes(StandardCharsets.UTF_8)));
                break;
            case "android/api/device":
                if (post) return registerDevice(request);
                break;
            case "android/api/ai/app/url":
                if (get) return new Reply(200, Chatbot.url(url(), authenticated(request)));
                break;
            case "android/api/ai/app/token":
                if (get) {
                    Account account = authenticated(request);
                    long now = clock.millis() / 1000;
                    return new Reply(200, chatbot.token(account,
                            accessTokens.issue(account.profileId, account.ssoId, account.phoneNumber, now, ACCESS_TOKEN_LIFETIME_SECONDS), now));
                }
                break;
            case "parking/ongoing":
                if (get) return ongoingParkings(request);
                break;
            case "android/api/parking/start":
            case "android/api/parking/authorize_and_start":
                if (post) return startParking(request);
                break;
            case "android/api/parking/start_with_auth":
                if (post) return new Reply(200, swishPayments.request(authenticated(request), jsonObject(request)));
                break;
            case "android/api/parking/check_authorization":
                if (post) {
                    Account account = authenticated(request);
                    SwishPayments.PaymentRequest paid = swishPayments.finalizeRequest(account, jsonObject(request));
                    if (paid.modifiedParkingId != null) {
                        return new Reply(200, ParkingModify.modify(account, paid.modifiedParkingId, paid.body, clock.millis(), parkingAreas));
                    }
                    return startParking(account, paid.body);
                }
                break;
            case "offstreet/ticket/takeover/start":
                if (post) {
                    Account account = authenticated(request);
                    endPassedParkings(account);
                    return new Reply(200, ticketTakeover.start(account, jsonObject(request), parkingAreas, nextId.incrementAndGet(), clock.millis()));
                }
                break;
            case "offstreet/barrier/parking/garageInfo":
                if (post) {
                    authenticated(request);
                    return new Reply(200, TapAccess.garageInfo(jsonObject(request), parkingAreas));
                }
                break;
            case "offstreet/camerapark/manual/start":
                if (post) {
                    Account account = authenticated(request);
                    endPassedParkings(account);
                    return new Reply(200, ManualAnprAreas.start(account, jsonObject(request), parkingAreas, nextId.incrementAndGet(), clock.millis(), doorCodes));
                }
                break;
            case "offstreet/barrier/parking/start":
                if (post) {
                    Account account = authenticated(request);
                    endPassedParkings(account);
                    return new Reply(200, TapAccess.start(account, jsonObject(request), parkingAreas, nextId.incrementAndGet(), clock.millis()));
                }
                break;
            case "offstreet/barrier/parking/open":
                if (post) {
                    TapAccess.open(authenticated(request), jsonObject(request));
                    return new Reply(200, null);
                }
                break;
            case "android/api/history/parkingSummary":
                if (get) return parkingSummary(request);
                break;
            case "android/api/history/chargingSummary":
                if (get) return new Reply(200, EvcAreas.summary(authenticated(request), request.query.get("parkingId")));
                break;
            case "android/api/summary/email":
                if (post) return receiptEmail(request);
                break;
            case "android/api/charging/ongoing":
                if (get) return ongoingChargings(request);
                break;
            case "android/api/charging/price":
                if (get) {
                    authenticated(request);
                    return new Reply(200, EvcAreas.price(parkingAreas, request.query.get("areaId"), request.query.get("plugId")));
                }
                break;
            case "android/api/charging/price/estimate":
                if (get) return new Reply(200, EvcAreas.estimate(authenticated(request), parkingAreas, request.query));
                break;
            case "android/api/account/cars":
                if (get) return cars(request);
                break;
            case "android/api/parking/price":
                if (post) {
                    authenticated(request);
                    return new Reply(200, prices.estimate(jsonObject(request), clock.millis()));
                }
                break;
            case "android/api/order/timebased/calculate":
                if (post) {
                    authenticated(request);
                    Map<String, Object> body = jsonObject(request);
                    Long areaId = number(body, "parkingAreaId");
                    return new Reply(200, ParkByOrderAreas.calculateTimeBased(areaId == null ? null : parkingAreas.area(areaId),
                            body, clock.millis(), discounts));
                }
                break;
            case "android/api/order/buytime/calculate":
                if (post) {
                    authenticated(request);
                    Map<String, Object> body = jsonObject(request);
                    Long areaId = number(body, "parkingAreaId");
                    return new Reply(200, ParkByOrderAreas.calculatePolicyBased(areaId == null ? null : parkingAreas.area(areaId),
                            body, clock.millis(), discounts));
                }
                break;
            case "android/api/order/timebased":
                if (post) {
                    Account account = authenticated(request);
                    endPassedParkings(account);
                    return new Reply(200, ParkByOrderAreas.createTimeBased(account, jsonObject(request), parkingAreas,
                            nextId.incrementAndGet(), clock.millis(), discounts));
                }
                break;
            case "android/api/order/buytime":
                if (post) {
                    Account account = authenticated(request);
                    endPassedParkings(account);
                    return new Reply(200, ParkByOrderAreas.createPolicyBased(account, jsonObject(request), parkingAreas,
                            nextId.incrementAndGet(), clock.millis(), discounts));
                }
                break;
            case "android/api/order/purchase":
                if (post) {
                    Account account = authenticated(request);
                    endPassedParkings(account);
                    return new Reply(200, ParkByOrderAreas.purchase(account, jsonObject(request), parkingAreas,
                            nextId.incrementAndGet(), clock.millis(), discounts));
                }
                break;
            case "android/api/parking/prestart":
                if (post) {
                    authenticated(request);
                    return new Reply(200, prices.preStart(jsonObject(request), clock.millis()));
                }
                break;
            case "android/api/account/car":
                if (post) return addCar(request);
                if ("DELETE".equals(request.method)) return deleteCar(request);
                break;
            case "offstreet/reservations/redirect":
                if (post) return new Reply(200, reservations.redirect(authenticated(request).profileId, jsonObject(request)));
                break;
            case "parkingarea/list":
                if (get) return parkingAreas(request);
                break;
            case "android/api/parkingarea/children":
                if (get) {
                    optionallyAuthenticated(request);
                    return new Reply(200, ChildAreas.around(parkingAreas,
                            coordinate(request.query.get("lat"), 90, "lat"), coordinate(request.query.get("lon"), 180, "lon")));
                }
                break;
            case "parkingarea/area-details-slim":
                if (post) {
                    optionallyAuthenticated(request);
                    return new Reply(200, areaDetailsSlim(jsonObject(request)));
                }
                break;
            case "parkingarea/search":
                if (get) {
                    optionallyAuthenticated(request);
                    return new Reply(200, AreaSearch.search(parkingAreas, request.query));
                }
                break;
            case "android/api/account/add/dualaccount":
                if (post) {
                    Account account = authenticated(request);
                    synchronized (lock) {
                        if (account.hasPrivateAccount) {
                            throw new Refusal(409, "The profile already has a private account");
                        }
                        account.hasPrivateAccount = true;
                    }
                    return new Reply(200, profileStatus(account));
                }
                break;
            case "account/mauiresident":
                if (get) return new Reply(200, ResidentialDiscounts.discount(authenticated(request), clock.millis()));
                if (post) return new Reply(200, ResidentialDiscounts.apply(authenticated(request), jsonObject(request), clock.millis()));
                break;
            case "android/api/account/contactme":
                if (post) {
                    Corporate.contactMe(authenticated(request), jsonObject(request), clock.millis());
                    return new Reply(200, null);
                }
                break;
            case "android/api/notificationcenter/settings":
                if (get) return new Reply(200, NotificationSettings.settings(authenticated(request)));
                if (post) return new Reply(200, NotificationSettings.update(authenticated(request), jsonObject(request)));
                break;
            case "android/api/subscriptions/subscribe":
                if (post) return new Reply(200, Subscriptions.subscribe(authenticated(request), jsonObject(request)));
                break;
            case "android/api/subscriptions/unsubscribe":
                if (post) return new Reply(200, Subscriptions.unsubscribe(authenticated(request), jsonObject(request)));
                break;
            case "android/api/subscriptions/renew":
                if (post) return new Reply(200, Subscriptions.renew(authenticated(request), jsonObject(request)));
                break;
            case "android/api/permit/operatorsNew":
                if (get) return permitConfiguration(request);
                break;
            case "android/api/permit/permit-rest/permits/filterByPermitUserNew":
                if (get) return permits(request);
                break;
            case "android/api/permit/permit-rest/billingDetails/paymentDeviceDetails":
                if (get) return permitPaymentMethod(request);
                break;
            case "android/api/permit/buyPermitApplication":
                if (post) return buyPermitApplication(request);
                break;
            case "permit/self-service/payment-method":
                if (get) return new Reply(200, permitPaymentMethodPage(request.query.get("token")));
                break;
            case "pay/invoices/status":
                if (post) return new Reply(200, invoices.status(authenticated(request), jsonObject(request)));
                break;
            case "pay/paymentprofiles":
                if (get) {
                    Account account = authenticated(request);
                    Map<String, Object> device;
                    synchronized (lock) {
                        device = account.paymentDevice;
                    }
                    return new Reply(200, PaymentProfiles.profiles(account, device, request.query.get("billingAccountIds")));
                }
                break;
            case "pay/googlepay/recurring/init":
                if (post) {
                    Account account = authenticated(request);
                    Map<String, Object> body = jsonObject(request);
                    synchronized (lock) {
                        return new Reply(200, GooglePayRecurring.init(account, body, nextId.incrementAndGet()));
                    }
                }
                break;
            case "pay/afterpay/directdebit/registration":
                if (post) return new Reply(200, afterPayDirectDebits.register(authenticated(request), jsonObject(request), url()));
                break;
            case "pay/billogram/register":
                if (post) return new Reply(200, billogramDirectDebits.register(authenticated(request), jsonObject(request), url()));
                break;
            case "pay/billogram/verification":
                if (get) return new Reply(200, billogramDirectDebits.verification(request.query.get("reference")));
                break;
            case "pay/billogram/redirect":
                if (get) return new Reply(200, billogramDirectDebits.redirect(request.query.get("reference"), request.query.get("success")));
                break;
            case "pay/billogram/confirm":
                if (post) {
                    Account account = authenticated(request);
                    Map<String, Object> body = jsonObject(request);
                    synchronized (lock) {
                        billogramDirectDebits.confirm(account, body, nextId.incrementAndGet());
                    }
                    return new Reply(200, null);
                }
                break;
            case "pay/paymentselector/availablepaymentmethods":
                if (get) {
                    Account account = authenticated(request);
                    String profileId = request.query.get("paymentProfileId");
                    // A profile is the account's billing account's or that of a business account it administers.
                    long profileBillingAccountId = profileId != null && profileId.matches("[0-9]{1,18}") ? Long.parseLong(profileId) : -1;
                    if (profileBillingAccountId != account.billingAccountId && !BusinessBillingAccounts.administers(account, profileBillingAccountId)) {
                        throw new Refusal(403, "paymentProfileId is not a profile of the account");
                    }
                    Map<String, Object> wallet;
                    synchronized (lock) {
                        wallet = Wallets.offer(account, profileId);
                    }
                    return new Reply(200, PaymentProfiles.availablePaymentMethods(cardWebForms.webUrl(account, profileBillingAccountId, url()), wallet));
                }
                break;
            case "account":
                if ("DELETE".equals(request.method)) return deleteAccount(request);
                break;
            case "android/api/promocode/redeem":
                if (post) {
                    Account account = authenticated(request);
                    return new Reply(200, promotions.redeem(account, parseQuery(request.body), nextId.incrementAndGet()));
                }
                break;
            case "discounts/list/add":
                if (post) {
                    discounts.add(authenticated(request), jsonObject(request));
                    return new Reply(200, null);
                }
                break;
            case "offstreet/addDiscount":
                if (post) {
                    authenticated(request);
                    discounts.applyToParking(jsonObject(request));
                    return new Reply(200, new LinkedHashMap<String, Object>());
                }
                break;
            case "account/deletableCheck":
                if (get) {
                    Account account = authenticated(request);
                    endPassedParkings(account);
                    return new Reply(200, AccountDeletion.deletableCheck(account, invoices.unpaidCount(account.billingAccountId)));
                }
                break;
            default:
                if (segments.length == 6 && request.path.startsWith("android/api/account/ba/") && "paymentdevice".equals(segments[5])) {
                    if (get) return paymentDevice(request, Long.parseLong(segments[4]));
                    break;
                }
                if (segments.length == 6 && request.path.startsWith("android/api/account/ba/") && "prepaid".equals(segments[5])) {
                    if (get) return new Reply(200, prepaidBalances.balance(authenticated(request), Long.parseLong(segments[4])));
                    break;
                }
                if (segments.length == 7 && request.path.startsWith("android/api/account/ba/") && "prepaid".equals(segments[5])
                        && "topup".equals(segments[6])) {
                    if (post) return new Reply(200, prepaidBalances.topUp(authenticated(request), Long.parseLong(segments[4]), jsonObject(request)));
                    break;
                }
                if (segments.length == 7 && request.path.startsWith("android/api/promocode/") && segments[3].matches("[0-9]{1,18}")
                        && segments[4].matches("[0-9]{1,18}") && "balance".equals(segments[5]) && "total".equals(segments[6])) {
                    if (get) {
                        if (parkingAreas.area(Long.parseLong(segments[4])) == null) throw new Refusal(404, "No such parking area: " + segments[4]);
                        return new Reply(200, promotions.areaBalance(authenticated(request), Long.parseLong(segments[3])));
                    }
                    break;
                }
                if (segments.length == 7 && request.path.startsWith("android/api/account/ba/") && "balance".equals(segments[5])
                        && "total".equals(segments[6])) {
                    if (get) {
                        Account account = authenticated(request);
                        return new Reply(200, prepaidBalances.total(account, Long.parseLong(segments[4]), promotions.credit(account.parkingUserId)));
                    }
                    break;
                }
                if (segments.length == 7 && request.path.startsWith("android/api/account/ba/") && "paymentdevice".equals(segments[5])
                        && "strex".equals(segments[6])) {
                    if (post) return submitStrexCode(request, Long.parseLong(segments[4]));
                    break;
                }
                if (segments.length == 8 && request.path.startsWith("android/api/account/ba/") && "paymentdevice".equals(segments[5])
                        && "card".equals(segments[6])) {
                    long baId = Long.parseLong(segments[4]);
                    if (get && "weburl".equals(segments[7])) return new Reply(200, cardWebForms.webUrl(authenticated(request), baId, url()));
                    if (get && "form".equals(segments[7])) return new Reply(200, cardWebForms.form(baId, request.query.get("token")));
                    if (post && "accept".equals(segments[7])) return new Reply(200, cardWebForms.accept(baId, request.query.get("token"), request.body));
                    break;
                }
                if (segments.length == 8 && request.path.startsWith("android/api/account/ba/") && "paymentdevice".equals(segments[5])
                        && "paypal".equals(segments[6])) {
                    long baId = Long.parseLong(segments[4]);
                    if (get && "weburl".equals(segments[7])) return new Reply(200, payPalPreapprovals.webUrl(authenticated(request), baId, url()));
                    if (get && "approval".equals(segments[7])) return new Reply(200, payPalPreapprovals.approval(baId, request.query.get("token")));
                    if (get && "return".equals(segments[7])) {
                        return new Reply(200, payPalPreapprovals.returned(baId, request.query.get("token"), request.query.get("approved"),
                                nextId.incrementAndGet()));
                    }
                    break;
                }
                if (segments.length == 8 && request.path.startsWith("android/api/account/ba/") && "paymentdevice".equals(segments[5])
                        && "vippsmobilepay".equals(segments[6])) {
                    long baId = Long.parseLong(segments[4]);
                    if (post && "agreement".equals(segments[7])) {
                        Account account = authenticated(request);
                        Map<String, Object> device = baId == account.billingAccountId ? account.paymentDevice : BusinessBillingAccounts.paymentDevice(account, baId);
                        return new Reply(200, vippsMobilePayAgreements.create(account, baId, device, url()));
                    }
                    if (get && "confirmation".equals(segments[7])) {
                        return new Reply(200, vippsMobilePayAgreements.confirmation(baId, request.query.get("agreementId")));
                    }
                    if (get && "confirm".equals(segments[7])) {
                        return new Reply(200, vippsMobilePayAgreements.confirm(baId, request.query.get("agreementId"), request.query.get("approved"),
                                nextId.incrementAndGet()));
                    }
                    break;
                }
                if (segments.length == 5 && request.path.startsWith("pay/paymentdevice/vippsmobilepay/agreement/")) {
                    if (get) return new Reply(200, vippsMobilePayAgreements.status(authenticated(request), segments[4]));
                    break;
                }
                if (segments.length == 6 && request.path.startsWith("pay/riverty/directdebit/b2b/billinginfo/")) {
                    if (get) return new Reply(200, BillogramDirectDebits.businessInfo(authenticated(request), Long.parseLong(segments[5]), url()));
                    break;
                }
                if (segments.length == 5 && request.path.startsWith("pay/riverty/directdebit/terms/")) {
                    if (get) return new Reply(200, AfterPayDirectDebits.terms(segments[4], request.query.get("customerType")));
                    break;
                }
                if (segments.length == 5 && request.path.startsWith("pay/riverty/directdebit/mandate/")) {
                    if (get) return new Reply(200, afterPayDirectDebits.mandate(segments[4], request.query.get("merchantUrl")));
                    break;
                }
                if (segments.length == 6 && request.path.startsWith("pay/riverty/directdebit/mandate/") && "sign".equals(segments[5])) {
                    if (get) {
                        synchronized (lock) {
                            return new Reply(200, afterPayDirectDebits.sign(segments[4], request.query.get("merchantUrl"), nextId.incrementAndGet()));
                        }
                    }
                    break;
                }
                if (segments.length == 5 && request.path.startsWith("pay/afterpay/directdebit/") && segments[3].matches("[0-9]{1,18}")
                        && "status".equals(segments[4])) {
                    if (get) {
                        Account account = authenticated(request);
                        synchronized (lock) {
                            AfterPayDirectDebits.status(account, Long.parseLong(segments[3]));
                        }
                        return new Reply(200, null);
                    }
                    break;
                }
                if (segments.length == 6 && request.path.startsWith("pay/billogram/directdebit/b2b/businessInfo/")) {
                    if (get) return new Reply(200, BillogramDirectDebits.businessInfo(authenticated(request), Long.parseLong(segments[5]), url()));
                    break;
                }
                if (segments.length == 5 && request.path.startsWith("pay/paymentprofiles/") && "delete".equals(segments[3])) {
                    if ("DELETE".equals(request.method)) {
                        Account account = authenticated(request);
                        synchronized (lock) {
                            PaymentProfiles.delete(account, segments[2], segments[4]);
                        }
                        return new Reply(200, null);
                    }
                    break;
                }
                if (segments.length == 4 && request.path.startsWith("pay/paymentprofiles/") && "wallet".equals(segments[3])) {
                    if (post) {
                        Account account = authenticated(request);
                        Map<String, Object> body = jsonObject(request);
                        synchronized (lock) {
                            return Wallets.add(account, segments[2], body);
                        }
                    }
                    break;
                }
                if (segments.length == 4 && request.path.startsWith("pay/wallet/regions/")) {
                    if (get) {
                        authenticated(request);
                        return new Reply(200, Wallets.regions(segments[3]));
                    }
                    break;
                }
                if (segments.length == 5 && request.path.startsWith("pay/paymentprofiles/") && "wallet".equals(segments[3])) {
                    Account account = authenticated(request);
                    if (get) {
                        synchronized (lock) {
                            return new Reply(200, Wallets.details(account, segments[2], segments[4]));
                        }
                    }
                    if ("PUT".equals(request.method)) {
                        Map<String, Object> body = jsonObject(request);
                        synchronized (lock) {
                            Wallets.update(account, segments[2], segments[4], body);
                        }
                        return new Reply(200, null);
                    }
                    break;
                }
                if (segments.length == 5 && request.path.startsWith("pay/paymentprofiles/") && "select".equals(segments[3])) {
                    if (post) {
                        Account account = authenticated(request);
                        Map<String, Object> body = jsonObject(request);
                        synchronized (lock) {
                            return new Reply(200, PaymentProfiles.select(account, account.paymentDevice, segments[2], segments[4], body));
                        }
                    }
                    break;
                }
                if (segments.length == 3 && request.path.startsWith("account/paymentMethodsPage/")) {
                    if (get) return new Reply(200, PaymentMethodsPages.page(authenticated(request), Long.parseLong(segments[2])));
                    break;
                }
                if (segments.length == 5 && request.path.startsWith("android/api/countries/") && "welcome".equals(segments[4])) {
                    if (get) return countryWelcome(request, segments[3]);
                    break;
                }
                if (segments.length == 6 && request.path.startsWith("android/api/countries/")
                        && "welcome".equals(segments[4]) && "complete".equals(segments[5])) {
                    market(segments[3]);
                    if (post) return new Reply(200, migrations.complete(authenticated(request), request.query.get("migrationId"), parse(request.body)));
                    break;
                }
                if (segments.length == 6 && request.path.startsWith("android/api/countries/")
                        && "valueProposition".equals(segments[4]) && "completed".equals(segments[5])) {
                    if (post) return valuePropositionCompleted(request, segments[3]);
                    break;
                }
                if (segments.length == 5 && request.path.startsWith("android/api/countries/") && "terms".equals(segments[4])) {
                    if (get) return terms(request, segments[3]);
                    break;
                }
                if (segments.length == 5 && (request.path.startsWith("android/api/termsandconditions/")
                        || request.path.startsWith("android/api/privacypolicy/")) && "link".equals(segments[4])) {
                    if (get) return new Reply(200, Map.of("link", url() + "/" + ("privacypolicy".equals(segments[2]) ? "privacy" : "terms")
                            + "/" + market(segments[3]).iso.toUpperCase(Locale.ROOT)));
                    break;
                }
                if (segments.length == 2 && "fines".equals(segments[0]) && segments[1].matches("[A-Z]{2}")) {
                    if (get) return new Reply(200, finePage(segments[1]));
                    break;
                }
                if (segments.length == 2 && ("terms".equals(segments[0]) || "privacy".equals(segments[0]))) {
                    if (get) return new Reply(200, new Document("application/pdf", termsDocument(segments[0], market(segments[1]))));
                    break;
                }
                if (segments.length == 5 && request.path.startsWith("android/api/countries/") && "saveconsent".equals(segments[4])) {
                    if (post) return saveConsent(request, segments[3]);
                    break;
                }
                // The marketing consent page (the registration's consent step): the legacy client asks under android/api,
                // the step's own client (MarketingConsentApi) under countries/ of the realm.
                if ((segments.length == 5 && request.path.startsWith("android/api/countries/") && "requestconsent".equals(segments[4]))
                        || (segments.length == 3 && "countries".equals(segments[0]) && "requestconsent".equals(segments[2]))) {
                    if (get) return requestConsent(request, segments[segments.length - 2]);
                    break;
                }
                if (segments.length == 3 && "countries".equals(segments[0]) && "saveconsent".equals(segments[2])) {
                    if (post) return saveConsent(request, segments[1]);
                    break;
                }
                if (segments.length == 7 && request.path.startsWith("android/api/account/v3/otp/")
                        && ("generate".equals(segments[6]) || "verify".equals(segments[6]))) {
                    if (post) return "generate".equals(segments[6]) ? generateOtp(request, segments[5]) : verifyOtp(request, segments[5]);
                    break;
                }
                if (segments.length == 4 && request.path.startsWith("signup/corporate/") && "configuration".equals(segments[3])) {
                    if (get) return corporateConfiguration(request, segments[2]);
                    break;
                }
                if (segments.length == 4 && request.path.startsWith("corporateaccount/v2/") && segments[2].matches("[0-9]{1,18}")
                        && "overview".equals(segments[3])) {
                    if (get) return new Reply(200, CorporateOverview.overview(authenticated(request), Long.parseLong(segments[2]), url()));
                    break;
                }
                if (segments.length == 4 && request.path.startsWith("corporateaccount/v2/availablepaymentdevicesforcopy/")
                        && segments[3].matches("[0-9]{1,18}")) {
                    if (get) return new Reply(200, Corporate.paymentDevicesForCopy(authenticated(request), Long.parseLong(segments[3])));
                    break;
                }
                if ("corporateaccount/copypaymentdevicebetweenaccounts".equals(request.path)) {
                    if (post) {
                        Corporate.copyPaymentDevice(authenticated(request), jsonObject(request), nextId.incrementAndGet());
                        return new Reply(200, null);
                    }
                    break;
                }
                if ("corporateaccount/settings/billingaccount/topupamount".equals(request.path)) {
                    if (post) {
                        BusinessBillingAccounts.topUp(authenticated(request), jsonObject(request));
                        return new Reply(200, new LinkedHashMap<>());
                    }
                    break;
                }
                if (segments.length == 4 && request.path.startsWith("corporateaccount/settings/billingaccount/") && segments[3].matches("[0-9]{1,18}")) {
                    if (get) return new Reply(200, BusinessBillingAccounts.settings(authenticated(request), Long.parseLong(segments[3])));
                    break;
                }
                if ("pay/businessPaymentSettings".equals(request.path)) {
                    if (post) return new Reply(200, Corporate.businessPaymentSettings(authenticated(request), jsonObject(request)));
                    break;
                }
                if (segments.length == 4 && request.path.startsWith("signup/corporate/") && "checkorganizationnumber".equals(segments[3])) {
                    if (get) return new Reply(200, CorporateRegistrations.checkOrganizationNumber(authenticated(request), market(segments[2]),
                            request.query.get("organizationNumber"), request.query.get("organizationName")));
                    break;
                }
                if (segments.length == 5 && request.path.startsWith("corporateaccount/settings/") && "electronicreceipt".equals(segments[3])
                        && "configuration".equals(segments[4])) {
                    if (get) return new Reply(200, CorporateRegistrations.electronicReceiptConfiguration(authenticated(request), market(segments[2])));
                    break;
                }
                if (segments.length == 4 && request.path.startsWith("signup/corporate/") && "productpackages".equals(segments[3])) {
                    if (get) return new Reply(200, CorporateRegistrations.productPackages(authenticated(request), market(segments[2])));
                    break;
                }
                if (segments.length == 5 && request.path.startsWith("signup/corporate/v2/") && "productpackages".equals(segments[4])) {
                    if (get) return new Reply(200, CorporateRegistrations.productPackagesV2(authenticated(request), market(segments[3])));
                    break;
                }
                if ("signup/corporate/createaccount".equals(request.path)) {
                    if (post) {
                        Map<String, Object> answer = CorporateRegistrations.createAccount(authenticated(request), jsonObject(request),
                                request.query.get("origin"), () -> nextId.getAndAdd(2), clock.millis());
                        return new Reply(answer.containsKey("error") ? 400 : 200, answer);
                    }
                    break;
                }
                if ("signup/corporate/v2/joinaccount".equals(request.path)) {
                    if (get) return new Reply(200, Corporate.joinAccount(authenticated(request), request.query.get("origin"), url()));
                    break;
                }
                if (segments.length == 4 && request.path.startsWith("signup/corporate/joinaccount/")) {
                    if (get) return new Reply(200, Corporate.grantJoinRequest(segments[3], clock.millis()));
                    break;
                }
                if (segments.length == 4 && request.path.startsWith("signup/corporate/") && "confirmation".equals(segments[3])) {
                    if (get) return new Reply(200, Corporate.confirmation(authenticated(request), market(segments[2]), request.query.get("type")));
                    break;
                }
                if (segments.length == 6 && request.path.startsWith("account/v3/oauth2/config/") && !segments[4].isEmpty()) {
                    if (get) return oauthConfig(request, segments[4], segments[5]);
                    break;
                }
                if ((segments.length == 7 || segments.length == 8 && "approve".equals(segments[7]))
                        && request.path.startsWith("android/api/account/v3/oauth2/gateway/")) {
                    if (get && segments.length == 7) return new Reply(200, googleSignIns.gateway(segments[6]));
                    if (get) return new Reply(302, googleSignIns.approve(segments[6], request.query.get("state"), request.query.get("email")));
                    break;
                }
                if (segments.length == 7 && request.path.startsWith("android/api/account/v3/oauth2/login/")) {
                    if (get) return new Reply(302, googleSignIns.login(segments[6], request.query.get("state"), request.query.get("code"),
                            new GoogleSignIns.Lookup() {
                                @Override
                                public Account accountWithEmail(String email) {
                                    for (Account account : accountsById.values()) {
                                        String saved = AccountEmails.email(account);
                                        if (saved != null && saved.equalsIgnoreCase(email)) return account;
                                    }
                                    return null;
                                }

                                @Override
                                public Map<String, Object> loginResponse(Account account) {
                                    return StubServer.this.loginResponse(account);
                                }
                            }));
                    break;
                }
                if (segments.length == 5 && request.path.startsWith("corporateaccount/settings/addemployee/") && segments[3].matches("[0-9]{1,18}")
                        && "info".equals(segments[4])) {
                    if (get) return new Reply(200, Corporate.addEmployeeInfo(authenticated(request), Long.parseLong(segments[3]), url()));
                    break;
                }
                if ("corporateaccount/settings/addemployee".equals(request.path)) {
                    if (post) {
                        Map<String, Object> refusal = Corporate.addEmployee(authenticated(request), jsonObject(request), clock.millis());
                        return refusal == null ? new Reply(200, null) : new Reply(400, refusal);
                    }
                    break;
                }
                if (segments.length == 3 && request.path.startsWith("corporateaccount/organizationdetails/") && segments[2].matches("[0-9]{1,18}")) {
                    if (post) {
                        Map<String, Object> answer = Corporate.updateOrganizationDetails(authenticated(request), Long.parseLong(segments[2]), jsonObject(request));
                        return new Reply(answer.containsKey("error") ? 400 : 200, answer);
                    }
                    break;
                }
                if (segments.length == 3 && request.path.startsWith("expense-management/concur-availability/") && segments[2].matches("[0-9]{1,18}")) {
                    if (get) return new Reply(200, expenseManagement.availability(authenticated(request), Long.parseLong(segments[2])));
                    break;
                }
                if (segments.length == 3 && request.path.startsWith("expense-management/concur-connection-status/") && segments[2].matches("[0-9]{1,18}")) {
                    if (get) return new Reply(200, expenseManagement.connectionStatus(authenticated(request), Long.parseLong(segments[2])));
                    break;
                }
                if (segments.length == 4 && request.path.startsWith("expense-management/concur-connection/") && segments[2].matches("[0-9]{1,18}")
                        && "disconnect".equals(segments[3])) {
                    if ("DELETE".equals(request.method)) {
                        expenseManagement.disconnect(authenticated(request), Long.parseLong(segments[2]));
                        return new Reply(200, null);
                    }
                    break;
                }
                if ("expense-management/concur/authorizations".equals(request.path)) {
                    if (get) return new Reply(200, expenseManagement.authorizations(authenticated(request), url()));
                    break;
                }
                if ("expense-management/concur/authorize".equals(request.path)) {
                    if (get) return new Reply(200, expenseManagement.authorizePage(request.query.get("state")));
                    break;
                }
                if ("expense-management/auth-grant".equals(request.path)) {
                    if (post) return new Reply(200, expenseManagement.grant(authenticated(request), jsonObject(request), clock.millis()));
                    break;
                }
                if (segments.length == 4 && request.path.startsWith("corporateaccount/settings/updateemail/") && segments[3].matches("[0-9]{1,18}")) {
                    if (post) {
                        Corporate.updateBillingEmail(authenticated(request), Long.parseLong(segments[3]), jsonObject(request));
                        return new Reply(200, null);
                    }
                    break;
                }
                if (segments.length == 7 && request.path.startsWith("android/api/permit/permit-rest/permits/")
                        && segments[5].matches("[0-9]{1,18}") && "sub-permits".equals(segments[6])) {
                    if (get) return subPermits(request, Long.parseLong(segments[5]));
                    break;
                }
                if (segments.length == 5 && request.path.startsWith("android/api/permits/") && "list".equals(segments[4])) {
                    if (get) {
                        Account account = authenticated(request);
                        return new Reply(200, PermitLists.permitsList(account.permitApplications, account.market.iso, segments[3], clock.millis(), parkingAreas));
                    }
                    break;
                }
                if (segments.length == 5 && request.path.startsWith("android/api/vehicle/region/")) {
                    if (get) {
                        authenticated(request);
                        return Vehicles.allRegions(segments[4]);
                    }
                    break;
                }
                if (segments.length == 6 && request.path.startsWith("android/api/vehicle/region/")) {
                    if (get) {
                        authenticated(request);
                        return Vehicles.matchingRegions(segments[4], segments[5]);
                    }
                    break;
                }
                if (segments.length == 5 && request.path.startsWith("android/api/account/car/")) {
                    if ("PUT".equals(request.method)) return updateCar(request, segments[4]);
                    break;
                }
                if (segments.length == 7 && request.path.startsWith("android/api/vehicle/countryCode/") && "licenseNumber".equals(segments[5])) {
                    if (get) {
                        authenticated(request);
                        return Vehicles.vehicle(segments[4], segments[6]);
                    }
                    break;
                }
                if (segments.length == 5 && (request.path.startsWith("android/api/charging/plugs/") || request.path.startsWith("android/api/charging/area/"))
                        && segments[4].matches("[0-9]{1,18}")) {
                    if (get) {
                        Account account = authenticated(request);
                        if (account.nextChargingPlugsFail && "plugs".equals(segments[3])) {
                            // A failing server's answer, once (failNextChargingPlugs).
                            account.nextChargingPlugsFail = false;
                            throw new Refusal(500, "plugs not loaded");
                        }
                        ParkingAreas.Area area = parkingAreas.area(Long.parseLong(segments[4]));
                        if (area == null || !EvcAreas.evc(area.id, area.countryCode)) throw new Refusal(404, "No charging area " + segments[4]);
                        return new Reply(200, "plugs".equals(segments[3]) ? EvcAreas.plugs(area) : EvcAreas.areaInfo(area));
                    }
                    break;
                }
                if (segments.length == 5 && request.path.startsWith("android/api/charging/ongoing/") && segments[4].matches("[0-9]{1,18}")) {
                    if (get) return new Reply(200, EvcAreas.details(authenticated(request), parkingAreas, Long.parseLong(segments[4])));
                    break;
                }
                if (segments.length == 5 && request.path.startsWith("android/api/charging/") && segments[3].matches("[0-9]{1,18}")
                        && "cancel".equals(segments[4])) {
                    if (post) {
                        // A charging's cancel (ChargingApi.cancelChargingSession): see EvcAreas.
                        EvcAreas.cancel(authenticated(request), Long.parseLong(segments[3]), clock.millis());
                        return new Reply(200, null);
                    }
                    break;
                }
                if (segments.length == 5 && request.path.startsWith("android/api/charging/") && segments[3].matches("[0-9]{1,18}")
                        && "retry".equals(segments[4])) {
                    if (post) {
                        Account account = authenticated(request);
                        if (account.nextChargingRetryFail) {
                            // A failing server's answer, once (failNextChargingRetry).
                            account.nextChargingRetryFail = false;
                            throw new Refusal(500, "charging not retried");
                        }
                        // A charging's retry (ChargingApi.retryChargingSession): see EvcAreas.
                        EvcAreas.retry(account, Long.parseLong(segments[3]), clock.millis());
                        return new Reply(200, null);
                    }
                    break;
                }
                if (segments.length == 4 && request.path.startsWith("android/api/parking/") && segments[3].matches("[0-9]{1,18}")) {
                    if (get) {
                        Account account = authenticated(request);
                        endPassedParkings(account);
                        return new Reply(200, Parkings.parking(account, Long.parseLong(segments[3])));
                    }
                    break;
                }
                if (segments.length == 5 && request.path.startsWith("android/api/parking/") && segments[3].matches("[0-9]{1,18}")
                        && "stop".equals(segments[4])) {
                    if (post) {
                        Account account = authenticated(request);
                        Map<String, Object> charging = EvcAreas.ongoing(account, Long.parseLong(segments[3]));
                        if (charging != null) {
                            // A charging's stop (ChargingApi.stopParking): see EvcAreas.
                            EvcAreas.stop(account, charging, clock.millis());
                            return new Reply(200, null);
                        }
                        checkManualAnprStop(account, Long.parseLong(segments[3]));
                        return stopParking(request, Long.parseLong(segments[3]));
                    }
                    break;
                }
                if (segments.length == 5 && request.path.startsWith("offstreet/barrier/parking/") && segments[3].matches("[0-9]{1,18}")
                        && "stop".equals(segments[4])) {
                    if (post) {
                        TapAccess.checkStop(authenticated(request), Long.parseLong(segments[3]), jsonObject(request));
                        return stopParking(request, Long.parseLong(segments[3]));
                    }
                    break;
                }
                if (segments.length == 4 && request.path.startsWith("offstreet/") && segments[1].matches("[0-9]{1,18}")
                        && "beacons".equals(segments[2]) && "reportstop".equals(segments[3])) {
                    if (post) return beaconReportStop(request, Long.parseLong(segments[1]));
                    break;
                }
                if (segments.length == 3 && request.path.startsWith("offstreet/") && "cancel".equals(segments[2])) {
                    if (post) return cancelManualAnpr(request, segments[1]);
                    break;
                }
                if (segments.length == 3 && request.path.startsWith("parking/") && segments[1].matches("[0-9]{1,18}")
                        && "suspend".equals(segments[2])) {
                    if (post) return stopParking(request, Long.parseLong(segments[1]));
                    break;
                }
                if (segments.length == 3 && request.path.startsWith("parking/") && segments[1].matches("[0-9]{1,18}")
                        && "reportstop".equals(segments[2])) {
                    if (post) return reportStop(request, Long.parseLong(segments[1]));
                    break;
                }
                if (segments.length == 5 && request.path.startsWith("android/api/parking/") && segments[3].matches("[0-9]{1,18}")
                        && "cancelbucket".equals(segments[4])) {
                    if (post) return cancelBucket(request, Long.parseLong(segments[3]));
                    break;
                }
                if (segments.length == 5 && request.path.startsWith("android/api/parking/") && segments[3].matches("[0-9]{1,18}")
                        && "note".equals(segments[4])) {
                    if (post) {
                        ParkingNotes.note(authenticated(request), Long.parseLong(segments[3]), jsonObject(request));
                        return new Reply(200, null);
                    }
                    break;
                }
                if (segments.length == 5 && request.path.startsWith("android/api/parking/") && segments[3].matches("[0-9]{1,18}")
                        && "changelicenseplate".equals(segments[4])) {
                    if (post) return new Reply(200, PlateChangeAreas.change(authenticated(request), Long.parseLong(segments[3]), jsonObject(request), clock.millis()));
                    break;
                }
                if (segments.length == 5 && request.path.startsWith("android/api/parking/") && segments[3].matches("[0-9]{1,18}")
                        && "swish_authorize_and_modify".equals(segments[4])) {
                    if (post) return new Reply(200, swishPayments.requestModify(authenticated(request), Long.parseLong(segments[3]), jsonObject(request)));
                    break;
                }
                if (segments.length == 5 && request.path.startsWith("android/api/parking/") && segments[3].matches("[0-9]{1,18}")
                        && "modify".equals(segments[4])) {
                    if (post) {
                        Account account = authenticated(request);
                        Map<String, Object> charging = EvcAreas.ongoing(account, Long.parseLong(segments[3]));
                        // An ongoing charging's end change (the update charging flow): see EvcAreas.
                        if (charging != null) return new Reply(200, EvcAreas.modify(account, charging, jsonObject(request), clock.millis(), parkingAreas));
                        return new Reply(200, ParkingModify.modify(account, Long.parseLong(segments[3]), jsonObject(request), clock.millis(), parkingAreas));
                    }
                    break;
                }
                if (segments.length == 5 && request.path.startsWith("android/api/account/update/") && segments[4].matches("[0-9]{1,18}")) {
                    if (post) {
                        Account account = authenticated(request);
                        AccountDetails.update(account, Long.parseLong(segments[4]), jsonObject(request));
                        return new Reply(200, ((List<?>) profileStatus(account).get("accounts")).get(0));
                    }
                    break;
                }
                if (segments.length == 5 && request.path.startsWith("account/paymentdevice/afterpay/") && segments[3].matches("[0-9]{1,18}")
                        && "changeDistribution".equals(segments[4])) {
                    if (post) {
                        Account account = authenticated(request);
                        Map<String, Object> body = jsonObject(request);
                        synchronized (lock) {
                            AfterPayInvoices.changeDistribution(account, Long.parseLong(segments[3]), body);
                        }
                        return new Reply(200, null);
                    }
                    break;
                }
                if (segments.length == 4 && request.path.startsWith("account/update/") && segments[2].matches("[0-9]{1,18}")
                        && "email".equals(segments[3])) {
                    if (post) {
                        AccountEmails.update(authenticated(request), Long.parseLong(segments[2]), jsonObject(request));
                        return new Reply(200, null);
                    }
                    break;
                }
                if ("android/api/account/v2/paymentSettings".equals(request.path)) {
                    if (post) return paymentSettings(request);
                    break;
                }
                if (segments.length == 5 && request.path.startsWith("android/api/parkinguser/") && segments[3].matches("[0-9]{1,18}")
                        && "parkinghistory".equals(segments[4])) {
                    if (get) {
                        Account account = authenticated(request);
                        endPassedParkings(account);
                        return new Reply(200, History.page(account, Long.parseLong(segments[3]), request.query));
                    }
                    break;
                }
                if (segments.length == 7 && request.path.startsWith("android/api/account/pu/") && segments[4].matches("[0-9]{1,18}")
                        && "ordersticker".equals(segments[5]) && "DIGITAL".equals(segments[6])) {
                    if (post) {
                        StickerOrders.order(authenticated(request), Long.parseLong(segments[4]), segments[6]);
                        return new Reply(200, null);
                    }
                    break;
                }
                if (segments.length == 6 && request.path.startsWith("android/api/account/pu/") && segments[4].matches("[0-9]{1,18}")
                        && ("localproductpackagechange".equals(segments[5]) || "upgradeproductpackage".equals(segments[5]))) {
                    if (post) {
                        if ("upgradeproductpackage".equals(segments[5])) {
                            localPackages.upgrade(authenticated(request), Long.parseLong(segments[4]));
                        } else {
                            localPackages.changeToLocal(authenticated(request), Long.parseLong(segments[4]), request.query.get("newproductpackageid"));
                        }
                        return new Reply(200, null);
                    }
                    break;
                }
                if (segments.length == 5 && request.path.startsWith("android/api/subscriptions/pu/") && segments[4].matches("[0-9]{1,18}")) {
                    if (get) {
                        Account account = authenticated(request);
                        return new Reply(200, Subscriptions.subscriptions(account, Long.parseLong(segments[4]), localParker.programme(account)));
                    }
                    break;
                }
                if (segments.length == 5 && request.path.startsWith("android/api/subscriptions/") && segments[3].matches("[A-Za-z]{2}")
                        && "localparker".equals(segments[4])) {
                    if (post) return new Reply(200, localParker.url(authenticated(request), segments[3], jsonObject(request), url()));
                    break;
                }
                if (segments.length == 2 && "localparker".equals(segments[0]) && segments[1].matches("[A-Za-z]{2}")) {
                    if (get) return new Reply(200, localParker.page(segments[1], request.query.get("token")));
                    break;
                }
                if (segments.length == 6 && request.path.startsWith("android/api/subscriptions/pu/") && segments[4].matches("[0-9]{1,18}")
                        && "eligibility".equals(segments[5])) {
                    if (get) return new Reply(200, Subscriptions.eligibility(authenticated(request), Long.parseLong(segments[4])));
                    break;
                }
                if (segments.length == 6 && request.path.startsWith("android/api/referral/participant/") && segments[4].matches("[0-9]{1,18}")
                        && "link".equals(segments[5])) {
                    if (get) return new Reply(200, referrals.link(authenticated(request), Long.parseLong(segments[4]), url()));
                    break;
                }
                if (segments.length == 7 && request.path.startsWith("android/api/referral/participant/public/") && "data".equals(segments[6])) {
                    if (get) return new Reply(200, referrals.publicData(segments[5]));
                    break;
                }
                if (segments.length == 6 && request.path.startsWith("android/api/account/ba/promotions/") && segments[5].matches("[0-9]{1,18}")) {
                    if (get) return new Reply(200, promotions.info(authenticated(request), Long.parseLong(segments[5])));
                    break;
                }
                if ((segments.length == 3 || segments.length == 4) && request.path.startsWith("discounts/list/")
                        && segments[2].matches("[0-9]{1,18}")) {
                    if (get) return new Reply(200, discounts.list(authenticated(request), Long.parseLong(segments[2])));
                    break;
                }
                if (segments.length == 4 && request.path.startsWith("pay/billingAccount/") && segments[2].matches("[0-9]{1,18}")
                        && "invoices".equals(segments[3])) {
                    if (get) return new Reply(200, invoices.list(authenticated(request), Long.parseLong(segments[2]), url()));
                    break;
                }
                if (segments.length == 5 && request.path.startsWith("pay/billingAccount/") && segments[2].matches("[0-9]{1,18}")
                        && "invoices".equals(segments[3]) && "pay".equals(segments[4])) {
                    if (get || post) invoices.pay(authenticated(request), Long.parseLong(segments[2]));
                    break;
                }
                if (segments.length == 6 && request.path.startsWith("pay/billingAccount/") && segments[2].matches("[0-9]{1,18}")
                        && "invoice".equals(segments[3]) && "pdf".equals(segments[5])) {
                    if (get) return new Reply(200, new Document("application/pdf",
                            invoices.pdf(authenticated(request), Long.parseLong(segments[2]), segments[4])));
                    break;
                }
                if (segments.length == 3 && request.path.startsWith("privacypolicy/") && "link".equals(segments[2])) {
                    if (get) return new Reply(200, AccountDeletion.privacyPolicyLink(url(), market(segments[1])));
                    break;
                }
                if (segments.length == 3 && request.path.startsWith("chatbot/mobile/")) {
                    if (get) return new Reply(200, Chatbot.page(segments[2]));
                    break;
                }
                if (segments.length == 4 && request.path.startsWith("android/api/faq/")) {
                    if (get) return new Reply(200, HelpPages.helpPage(url(), segments[3]));
                    break;
                }
                if (segments.length == 3 && request.path.startsWith("legal/paymenthelpurls/")) {
                    if (get) return new Reply(200, HelpPages.paymentHelpPage(url(), segments[2]));
                    break;
                }
                if (segments.length == 4 && request.path.startsWith("android/api/parkingarea/") && segments[3].matches("[0-9]{1,18}")) {
                    if (get) return parkingArea(request, Long.parseLong(segments[3]));
                    break;
                }
                if (segments.length == 5 && request.path.startsWith("android/api/parkingarea/") && segments[3].matches("[0-9]{1,18}")
                        && "tariff".equals(segments[4])) {
                    if (get) {
                        optionallyAuthenticated(request);
                        return new Reply(200, Tariffs.tariff(parkingAreas, Long.parseLong(segments[3])));
                    }
                    break;
                }
                if (segments.length == 5 && request.path.startsWith("android/api/order/") && "purchase".equals(segments[4])) {
                    if (post) {
                        Account account = authenticated(request);
                        endPassedParkings(account);
                        return new Reply(200, ParkByOrderAreas.purchaseById(account, segments[3], jsonObject(request),
                                parkingAreas, nextId.incrementAndGet(), clock.millis(), discounts));
                    }
                    break;
                }
                if (segments.length == 3 && "parking".equals(segments[0]) && "durations".equals(segments[2])) {
                    if (post) {
                        Account account = authenticated(request);
                        endPassedParkings(account);
                        return new Reply(200, ParkByOrderAreas.extendDurations(account, segments[1], parkingAreas));
                    }
                    break;
                }
                if (segments.length == 3 && "parkingarea".equals(segments[0]) && segments[1].matches("[0-9]{1,18}")
                        && "durations".equals(segments[2])) {
                    if (post) {
                        authenticated(request);
                        return new Reply(200, ParkByOrderAreas.durations(parkingAreas.area(Long.parseLong(segments[1]))));
                    }
                    break;
                }
                if (segments.length == 3 && "parkingarea".equals(segments[0]) && segments[1].matches("[0-9]{1,18}")
                        && "bucketparkingdurations".equals(segments[2])) {
                    if (get) {
                        authenticated(request);
                        return new Reply(200, BucketAreas.durations(parkingAreas.area(Long.parseLong(segments[1])), request.query.get("parkingType")));
                    }
                    break;
                }
                return error(404, "No such endpoint: " + request.path);
        }
        return error(405, request.method + " is not served on " + request.path);
    }

    // ---- start ----

    private Reply configuration(Request request) throws Refusal {
        optionallyAuthenticated(request);
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("allPossibleActions", List.of(ACTION_VERIFICATION_CODE, ACTION_TERMS));
        body.put("remoteConfig", new LinkedHashMap<>(remoteConfig));
        body.put("ipCountry", ipCountry);
        // This server offers no third-party sign-in.
        body.put("countriesWith3PAFlow", List.of());
        return new Reply(200, body);
    }

    /**
     * The market's corporate sign-up settings (CorporateSettingsResponse). This server keeps no
     * company register and takes no drop-off leads, so the organisation number is typed in by hand and
     * the other features are off; the market is a registration target country only to an account a
     * test opened it to (CorporateRegistrations).
     */
    private Reply corporateConfiguration(Request request, String countryCode) throws Refusal {
        Account account = optionallyAuthenticated(request);
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("isCompanySearchAvailable", false);
        body.put("isManualOrganizationNumber", true);
        // A registration target country (a test opens a market to an account: makeRegistrationTargetCountry) registers
        // companies through the app (CorporateRegistrations); elsewhere the form sends a contact request.
        body.put("isRegistrationTargetCountries", CorporateRegistrations.isTargetCountry(account, market(countryCode)));
        body.put("isDropoffLeadEnabled", false);
        return new Reply(200, body);
    }

    /** The third-party sign-in providers of an app on a platform (OauthConfigResponseV3): Google (GoogleSignIns). */
    private Reply oauthConfig(Request request, String appName, String platform) throws Refusal {
        if (!"android".equals(platform)) {
            throw new Refusal(404, "No such platform: " + platform);
        }
        optionallyAuthenticated(request);
        return new Reply(200, googleSignIns.config(appName, url()));
    }

    private Reply countryWelcome(Request request, String countryCode) throws Refusal {
        Markets.Market market = market(countryCode);
        if (request.query.containsKey("migrationId")) {
            return new Reply(200, migrations.welcome(authenticated(request), market, request.query.get("migrationId")));
        }
        Account account = optionallyAuthenticated(request);
        String country = market.name();
        Map<String, Object> marketingConsent = new LinkedHashMap<>();
        marketingConsent.put("shouldShowMarketOptIn", account == null || !account.marketingConsent);
        marketingConsent.put("toggleStatus", account != null && account.marketingConsent);
        marketingConsent.put("toggleText", "Send me news and offers about parking in " + country);
        List<Map<String, Object>> rows = new ArrayList<>();
        rows.add(Map.of("text", "Start, extend and stop parking from your phone anywhere in " + country));
        rows.add(Map.of("text", "Pay only for the time you park, in " + currency(market)));
        rows.add(Map.of("text", "Sign in with your phone number: " + market.prefix() + " …"));
        Map<String, Object> section = new LinkedHashMap<>();
        section.put("title", "Parking in " + country);
        section.put("rows", rows);
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("marketingConsent", marketingConsent);
        body.put("termsInfo", "Terms of use and privacy policy for " + country);
        body.put("termsText", "By continuing you accept the terms of use and the privacy policy for " + country + ".");
        body.put("infoSections", List.of(section));
        return new Reply(200, body);
    }

    private Reply valuePropositionCompleted(Request request, String countryCode) throws Refusal {
        Markets.Market market = market(countryCode);
        Account account = authenticated(request);
        String phoneNumber = normalisePhoneNumber(request.query.get("phoneNumber"), market);
        if (!account.phoneNumber.equals(phoneNumber)) {
            throw new Refusal(400, "The phone number is not the account's");
        }
        account.valuePropositionCompleted = true;
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("status", "OK");
        body.put("data", profileStatus(account));
        return new Reply(200, body);
    }

    private Reply saveConsent(Request request, String countryCode) throws Refusal {
        market(countryCode);
        Account account = authenticated(request);
        Object value = parse(request.body);
        if (value instanceof Map && ((Map<?, ?>) value).containsKey("receiveMarketingCommunication")) {
            // The consent step's request (MarketingConsentRequest): the e-mail, if any, becomes the account's, and
            // the choice counts only with an e-mail to send to.
            Object email = ((Map<?, ?>) value).get("email");
            Object receive = ((Map<?, ?>) value).get("receiveMarketingCommunication");
            boolean hasEmail = email instanceof String && !((String) email).trim().isEmpty();
            if (hasEmail) AccountEmails.save(account, ((String) email).trim());
            account.marketingConsent = hasEmail && Boolean.TRUE.equals(receive);
            return new Reply(200, Map.of("status", "OK"));
        }
        if (value instanceof Map && NotificationSettings.switchPushSetting(account, (Map<?, ?>) value)) {
            // The legacy registration's push settings (ConsentApi): the named push channels switched.
            return new Reply(200, Map.of("status", "OK"));
        }
        if (!(value instanceof Boolean)) {
            throw new Refusal(400, "The body must be true or false");
        }
        account.marketingConsent = (Boolean) value;
        return new Reply(200, Map.of("status", "OK"));
    }

    /**
     * The marketing consent page of the market: its title and one section whose opt-in shows while the account has
     * not consented; the e-mail field shows while the account has no e-mail address.
     */
    private Reply requestConsent(Request request, String countryCode) throws Refusal {
        Markets.Market market = market(countryCode);
        Account account = authenticated(request);
        Map<String, Object> section = new LinkedHashMap<>();
        section.put("showOptIn", !account.marketingConsent);
        section.put("infoText", "Send me news and offers about parking in " + market.name());
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("title", "News and offers from parking in " + market.name());
        body.put("sections", List.of(section));
        body.put("showEmailInput", AccountEmails.email(account) == null);
        return new Reply(200, body);
    }

    /** The terms a new account accepts in the market (implicit or explicit consent), marketing consent unchecked. */
    private Reply terms(Request request, String countryCode) throws Refusal {
        Markets.Market market = market(countryCode);
        String type = request.query.get("termsConsentType");
        if (type == null) {
            // The terms screen's own request (TermsApi.getTerms) names no consent type: the text it shows over its agree.
            return new Reply(200, Map.of("termsText", "The terms of use and the privacy policy for " + market.name()
                    + " apply to your account. Agree to continue."));
        }
        if (!"implicit".equals(type) && !"explicit".equals(type)) {
            throw new Refusal(400, "termsConsentType must be implicit or explicit");
        }
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("termsText", "implicit".equals(type)
                ? "By continuing you accept the terms of use and the privacy policy for " + market.name() + "."
                : "I accept the terms of use and the privacy policy for " + market.name() + ".");
        body.put("isMarketingConsentChecked", false);
        return new Reply(200, body);
    }

    /** The market's terms of use or privacy policy document (the terms API's links). */
    private static byte[] termsDocument(String kind, Markets.Market market) {
        return Invoices.pdfDocument(List.of(("terms".equals(kind) ? "Terms of use" : "Privacy policy") + " for " + market.name()));
    }

    private Reply secureInstallId(Request request) throws Refusal {
        Account account = optionallyAuthenticated(request);
        String secureInstallId = string(jsonObject(request), "secureInstallId");
        if (secureInstallId == null || secureInstallId.isBlank()) {
            throw new Refusal(400, "secureInstallId is required");
        }
        secureInstallIds.add(secureInstallId);
        if (account != null) {
            account.secureInstallId = secureInstallId;
        }
        return new Reply(200, null);
    }

    // ---- sign-in ----

    private Reply exists(String rawPhoneNumber, Object enableSignUpVerification) throws Refusal {
        String phoneNumber = normalisePhoneNumber(rawPhoneNumber, null);
        Account account = accountsByPhone.get(phoneNumber);
        List<String> countryCodes = new ArrayList<>();
        if (account != null) {
            countryCodes.add(account.market.iso);
        } else {
            for (Markets.Market market : Markets.byPhoneNumber(phoneNumber)) {
                countryCodes.add(market.iso);
            }
        }
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("phoneNumber", phoneNumber);
        body.put("isKnownUser", account != null);
        body.put("countryCodes", countryCodes);
        // Known numbers sign in with a code; new ones go through the terms first, and with sign-up
        // verification asked for they are sent a code as well.
        body.put("action", account != null || Boolean.TRUE.equals(enableSignUpVerification) ? ACTION_VERIFICATION_CODE : ACTION_TERMS);
        // This server has no passwords.
        body.put("allowPassword", false);
        return new Reply(200, body);
    }

    /**
     * The sign-up's account check (ParkingRegistrationApi.existsV2): the contact method is a full
     * phone number or an e-mail address. Accounts here are made by phone number and hold no
     * address, so an address is never a known user.
     */
    private Reply existsV2(String contactMethod) throws Refusal {
        Map<String, Object> body = new LinkedHashMap<>();
        List<String> countryCodes = new ArrayList<>();
        Account account = null;
        if (contactMethod != null && !contactMethod.contains("@")) {
            String phoneNumber = normalisePhoneNumber(contactMethod, null);
            account = accountsByPhone.get(phoneNumber);
            if (account != null) {
                countryCodes.add(account.market.iso);
            } else {
                for (Markets.Market market : Markets.byPhoneNumber(phoneNumber)) {
                    countryCodes.add(market.iso);
                }
            }
        }
        body.put("isKnownUser", account != null);
        body.put("countryCodes", countryCodes);
        return new Reply(200, body);
    }

    private Reply requestVerificationCode(Request request) throws Refusal {
        Map<String, Object> body = jsonObject(request);
        String phoneNumber = normalisePhoneNumber(string(body, "phoneNumber"), null);
        Object method = body.get("otpMethodType");
        if (!"SMS".equals(method) && !"CALLOUT".equals(method)) {
            throw new Refusal(400, "otpMethodType must be SMS or CALLOUT");
        }
        // A number is sent at most CODES_PER_HOUR codes an hour; a further request is refused, 401 for a known number
        // and 429 for a new one (the statuses the app's VerificationResponseCheck takes for the limit).
        synchronized (lock) {
            List<Long> sent = codeRequestsByPhone.computeIfAbsent(phoneNumber, k -> new ArrayList<>());
            sent.removeIf(at -> at <= clock.millis() - 60 * 60 * 1000L);
            if (sent.size() >= CODES_PER_HOUR) {
                throw new Refusal(accountsByPhone.containsKey(phoneNumber) ? 401 : 429, "Too many verification codes requested");
            }
            sent.add(clock.millis());
        }
        sendCode(phoneNumber, "CALLOUT".equals(method));
        return new Reply(200, null);
    }

    private Reply sendPhoneValidationCode(Request request) throws Refusal {
        Map<String, Object> body = jsonObject(request);
        Markets.Market market = Markets.byIso(string(body, "countryCode"));
        String phoneNumber = normalisePhoneNumber(string(body, "phoneNumber"), market);
        sendCode(phoneNumber, false);
        // The app reads the answer as an ErrorResponse; one without an error is a success.
        return new Reply(200, Map.of());
    }

    /**
     * The billing account's payment device (PaymentDeviceV2: id, type, data), 404 while it has none; also of a business
     * account's billing account that the account administers (BusinessBillingAccounts).
     */
    private Reply paymentDevice(Request request, long billingAccountId) throws Refusal {
        Account account = authenticated(request);
        if (billingAccountId != account.billingAccountId) {
            if (!BusinessBillingAccounts.administers(account, billingAccountId)) {
                throw new Refusal(403, "baId is not the account's billing account");
            }
            Map<String, Object> device = BusinessBillingAccounts.paymentDevice(account, billingAccountId);
            if (device == null) {
                throw new Refusal(404, "The billing account has no payment device");
            }
            return new Reply(200, device);
        }
        synchronized (lock) {
            if (account.paymentDevice == null) {
                throw new Refusal(404, "The billing account has no payment device");
            }
            return new Reply(200, account.paymentDevice);
        }
    }

    /**
     * Strex (the phone bill) as the account's payment device: the body's number must hold the code the app had sent
     * to it (sendphonevalidationcodetosms); the new device gets a new id and the number, the payment configuration the
     * query names.
     */
    private Reply submitStrexCode(Request request, long billingAccountId) throws Refusal {
        Account account = authenticated(request);
        if (billingAccountId != account.billingAccountId) {
            throw new Refusal(403, "baId is not the account's billing account");
        }
        Map<String, Object> body = jsonObject(request);
        String phoneNumber = normalisePhoneNumber(string(body, "phone"), account.market);
        checkCode(phoneNumber, string(body, "validationCode"));
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("phoneNumber", phoneNumber);
        data.put("paymentConfigurationId", request.query.get("paymentconfigurationid"));
        Map<String, Object> device = new LinkedHashMap<>();
        device.put("id", nextId.incrementAndGet());
        device.put("type", "STREX");
        device.put("data", data);
        synchronized (lock) {
            account.paymentDevice = device;
        }
        return new Reply(200, Map.of());
    }

    private void sendCode(String phoneNumber, boolean callout) {
        String code = String.format(Locale.ROOT, "%06d", random.nextInt(1_000_000));
        codesByPhone.put(phoneNumber, new PendingCode(code, clock.millis() + CODE_LIFETIME_MILLIS));
        smsGateway.send(phoneNumber, "code " + code, callout);
    }

    /** Uses up the number's pending code, or refuses a missing, expired or wrong one. */
    private void checkCode(String phoneNumber, String code) throws Refusal {
        PendingCode pending = codesByPhone.get(phoneNumber);
        if (pending == null) {
            throw new Refusal(400, "No verification code was sent to this number");
        }
        if (clock.millis() >= pending.expiresAt) {
            codesByPhone.remove(phoneNumber);
            throw new Refusal(410, "The verification code has expired");
        }
        if (!pending.code.equals(code)) {
            throw new Refusal(400, "Wrong verification code");
        }
        codesByPhone.remove(phoneNumber);
    }

    /**
     * The signed-in account's phone number changed (WelcomeClient.verifyAndUpdatePhoneNumberForMigration, the update-phone
     * page's code step): the body's code must be the one sent to the new number (v2/requestVerificationCode), and the
     * number no other account's. The body's countryCode names the number's market (blank: the account's). The account
     * keeps its ids; it signs in by the new number from now on. The answer's action is the page's next step (none).
     */
    private Reply verifyAndUpdatePhoneNumber(Request request) throws Refusal {
        Account account = authenticated(request);
        Map<String, Object> body = jsonObject(request);
        String countryCode = string(body, "countryCode");
        Markets.Market market = countryCode == null || countryCode.isBlank() ? account.market : market(countryCode);
        String phoneNumber = normalisePhoneNumber(string(body, "phoneNumber"), market);
        synchronized (lock) {
            Account holder = accountsByPhone.get(phoneNumber);
            if (holder != null && holder != account) {
                throw new Refusal(409, "The number is another account's");
            }
            checkCode(phoneNumber, string(body, "verificationCode"));
            accountsByPhone.remove(account.phoneNumber);
            account.phoneNumber = phoneNumber;
            accountsByPhone.put(phoneNumber, account);
        }
        Map<String, Object> reply = new LinkedHashMap<>();
        reply.put("action", null);
        return new Reply(200, reply);
    }

    private Reply loginWithVerificationCode(Request request) throws Refusal {
        Map<String, Object> body = jsonObject(request);
        Markets.Market market = Markets.byIso(string(body, "countryCode"));
        String phoneNumber = normalisePhoneNumber(string(body, "phoneNumber"), market);
        checkCode(phoneNumber, string(body, "verificationCode"));
        Account account = accountsByPhone.get(phoneNumber);
        if (account == null) {
            account = createAccount(phoneNumber, market, string(body, "referralId"), false);
        }
        if (account.licensePlateVerificationRequired) {
            // No tokens yet: the answer's action is the multi-factor verification link with a pending access token,
            // which one of the account's plates turns into its tokens (verifyWithLicensePlate).
            byte[] bytes = new byte[24];
            random.nextBytes(bytes);
            String pendingAccessToken = Base64.getUrlEncoder().withoutPadding().encodeToString(bytes);
            pendingAccessTokens.put(pendingAccessToken, phoneNumber);
            Map<String, Object> status = new LinkedHashMap<>();
            status.put("username", phoneNumber);
            Map<String, Object> reply = new LinkedHashMap<>();
            reply.put("status", status);
            reply.put("sso", new LinkedHashMap<>());
            reply.put("action", "quarotro://app/multiFactorVerification?verificationAvailable=true&supportPhoneNumber="
                    + account.market.callingCode + SUPPORT_LINE + "&pendingAccessToken=" + pendingAccessToken);
            return new Reply(200, reply);
        }
        String secureInstallId = string(body, "secureInstallId");
        if (secureInstallId != null && !secureInstallId.isBlank()) {
            secureInstallIds.add(secureInstallId);
            account.secureInstallId = secureInstallId;
        }
        return new Reply(200, loginResponse(account));
    }

    /** A code to the recipient (a full phone number) by SMS or call; the answer's verification id goes with it. */
    private Reply generateOtp(Request request, String methodType) throws Refusal {
        if (!"SMS".equals(methodType) && !"CALLOUT".equals(methodType)) {
            throw new Refusal(400, "OTP method " + methodType + " is not served");
        }
        String phoneNumber = normalisePhoneNumber(string(jsonObject(request), "recipient"), null);
        sendCode(phoneNumber, "CALLOUT".equals(methodType));
        byte[] bytes = new byte[16];
        random.nextBytes(bytes);
        String verificationId = Base64.getUrlEncoder().withoutPadding().encodeToString(bytes);
        verificationPhones.put(verificationId, phoneNumber);
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("verificationId", verificationId);
        body.put("otpMethod", methodType);
        return new Reply(200, body);
    }

    /** Uses up the code: a known number gets its tokens; a new one's verification id then registers it (v2/register). */
    private Reply verifyOtp(Request request, String methodType) throws Refusal {
        Map<String, Object> body = jsonObject(request);
        String phoneNumber = normalisePhoneNumber(string(body, "recipient"), null);
        String verificationId = string(body, "verificationId");
        if (verificationId != null && !phoneNumber.equals(verificationPhones.get(verificationId))) {
            throw new Refusal(400, "Unknown verification id for this number");
        }
        checkCode(phoneNumber, string(body, "verificationCode"));
        if (verificationId != null) {
            verifiedIds.add(verificationId);
        }
        Account account = accountsByPhone.get(phoneNumber);
        if (account == null) {
            return new Reply(200, Map.of());
        }
        // The verified code proves the number: it is the profile's verified primary phone from now on.
        account.primaryPhoneNumberVerified = true;
        if (account.licensePlateVerificationRequired) {
            // No tokens yet: the account asks for one of its plates first (verifyWithLicensePlate).
            byte[] bytes = new byte[24];
            random.nextBytes(bytes);
            String pendingAccessToken = Base64.getUrlEncoder().withoutPadding().encodeToString(bytes);
            pendingAccessTokens.put(pendingAccessToken, phoneNumber);
            return new Reply(200, Map.of("pendingAccessToken", pendingAccessToken));
        }
        String secureInstallId = string(body, "secureInstallId");
        if (secureInstallId != null && !secureInstallId.isBlank()) {
            secureInstallIds.add(secureInstallId);
            account.secureInstallId = secureInstallId;
        }
        return new Reply(200, Map.of("sso", loginResponse(account).get("sso")));
    }

    /**
     * Multi-factor verification: the pending access token of a verified code and one of its account's plates (spaces and
     * case aside) sign the account in; a wrong plate costs a try, and with none left the account is locked for 30 minutes.
     */
    private Reply verifyWithLicensePlate(Request request) throws Refusal {
        Map<String, Object> body = jsonObject(request);
        String phoneNumber = pendingAccessTokens.get(string(body, "pendingAccessToken"));
        Account account = phoneNumber == null ? null : accountsByPhone.get(phoneNumber);
        if (account == null || !phoneNumber.equals(normalisePhoneNumber(string(body, "phoneNumber"), account.market))) {
            throw new Refusal(401, "Unknown pending access token");
        }
        Map<String, Object> reply = new LinkedHashMap<>();
        long now = clock.millis();
        if (now < account.licensePlateLockedUntil) {
            reply.put("validated", false);
            reply.put("message", "Account locked");
            reply.put("retriesLeft", 0);
            reply.put("cooldownInMinutes", (int) Math.ceil((account.licensePlateLockedUntil - now) / 60_000.0));
            return new Reply(200, reply);
        }
        if (account.licensePlateTriesLeft <= 0) {
            account.licensePlateTriesLeft = 3;
        }
        String plate = String.valueOf(body.get("licensePlateNumber")).replace(" ", "");
        boolean known = account.cars.stream().anyMatch(car -> plate.equalsIgnoreCase(String.valueOf(car.get("licenseNumber")).replace(" ", "")));
        if (!known) {
            account.licensePlateTriesLeft--;
            if (account.licensePlateTriesLeft == 0) {
                account.licensePlateLockedUntil = now + 30 * 60_000L;
            }
            reply.put("validated", false);
            reply.put("message", "Unknown license plate");
            reply.put("retriesLeft", account.licensePlateTriesLeft);
            reply.put("cooldownInMinutes", account.licensePlateTriesLeft > 0 ? 0 : 30);
            return new Reply(200, reply);
        }
        pendingAccessTokens.remove(string(body, "pendingAccessToken"));
        account.licensePlateVerificationRequired = false;
        account.licensePlateTriesLeft = 3;
        reply.putAll(loginResponse(account));
        reply.put("validated", true);
        reply.put("message", "");
        reply.put("retriesLeft", account.licensePlateTriesLeft);
        reply.put("cooldownInMinutes", 0);
        return new Reply(200, reply);
    }

    /**
     * The MFV reset: the phone number of a verified code's pending access token leaves its account (which keeps its cars
     * and parkings under its id) for a new, empty account in the body's market; answers the new account's tokens.
     */
    private Reply reclaim(Request request) throws Refusal {
        Map<String, Object> body = jsonObject(request);
        String pendingAccessToken = string(body, "pendingAccessToken");
        String phoneNumber = pendingAccessToken == null ? null : pendingAccessTokens.get(pendingAccessToken);
        Markets.Market market = Markets.byIso(string(body, "countryCode"));
        if (phoneNumber == null || !phoneNumber.equals(normalisePhoneNumber(string(body, "phoneNumber"), market))) {
            throw new Refusal(401, "Unknown pending access token");
        }
        pendingAccessTokens.remove(pendingAccessToken);
        accountsByPhone.remove(phoneNumber);
        Account account = createAccount(phoneNumber, market, null, false);
        String secureInstallId = string(body, "secureInstallId");
        if (secureInstallId != null && !secureInstallId.isBlank()) {
            secureInstallIds.add(secureInstallId);
            account.secureInstallId = secureInstallId;
        }
        return new Reply(200, loginResponse(account));
    }

    /** A new account for a phone number whose code was verified under phoneVerificationId. */
    private Reply registerVerified(Request request) throws Refusal {
        Map<String, Object> body = jsonObject(request);
        Markets.Market market = Markets.byIso(string(body, "marketCountry"));
        String phoneNumber = normalisePhoneNumber(string(body, "phoneNumber"), market);
        String verificationId = string(body, "phoneVerificationId");
        if (verificationId == null || !verifiedIds.contains(verificationId) || !phoneNumber.equals(verificationPhones.get(verificationId))) {
            throw new Refusal(403, "The phone number is not verified");
        }
        if (accountsByPhone.containsKey(phoneNumber)) {
            throw new Refusal(409, "An account with this phone number exists");
        }
        verifiedIds.remove(verificationId);
        verificationPhones.remove(verificationId);
        Account account = createAccount(phoneNumber, market, string(body, "referralId"), false);
        account.marketingConsent = Boolean.TRUE.equals(body.get("marketingConsent"));
        String secureInstallId = string(body, "secureInstallId");
        if (secureInstallId != null && !secureInstallId.isBlank()) {
            secureInstallIds.add(secureInstallId);
            account.secureInstallId = secureInstallId;
        }
        return new Reply(200, Map.of("sso", loginResponse(account).get("sso")));
    }

    private Reply register(Request request) throws Refusal {
        Map<String, Object> body = jsonObject(request);
        Markets.Market market = Markets.byIso(string(body, "countryCode"));
        String phoneNumber = normalisePhoneNumber(string(body, "phoneNumber"), market);
        if (accountsByPhone.containsKey(phoneNumber)) {
            throw new Refusal(409, "An account with this phone number exists");
        }
        String smsCode = string(body, "smsCode");
        if (smsCode != null && !smsCode.isEmpty()) {
            checkCode(phoneNumber, smsCode);
        }
        Account account = createAccount(phoneNumber, market, string(body, "referralId"),
                Boolean.TRUE.equals(body.get("initPostPaidAutoTopUp")));
        String secureInstallId = string(body, "secureInstallId");
        if (secureInstallId != null && !secureInstallId.isBlank()) {
            secureInstallIds.add(secureInstallId);
            account.secureInstallId = secureInstallId;
        }
        return new Reply(200, loginResponse(account));
    }

    private Account createAccount(String phoneNumber, Markets.Market market, String referralId, boolean dynamicTopUp) throws Refusal {
        if (market == null) {
            List<Markets.Market> markets = Markets.byPhoneNumber(phoneNumber);
            if (markets.isEmpty()) {
                throw new Refusal(400, "No market serves this phone number");
            }
            market = markets.get(0);
        }
        Account account = new Account(nextId.getAndAdd(5), phoneNumber, market, dynamicTopUp);
        account.referralId = referralId;
        accountsByPhone.put(phoneNumber, account);
        accountsById.put(account.profileId, account);
        return account;
    }

    /** A login link's token signs its account in once: the LoginResponse of the verification code's login. */
    private Reply deepLinkLogin(String loginToken) throws Refusal {
        String phoneNumber = loginToken == null ? null : loginTokens.remove(loginToken);
        Account account = phoneNumber == null ? null : accountsByPhone.get(phoneNumber);
        if (account == null) {
            throw new Refusal(401, "Unknown or used login token");
        }
        return new Reply(200, loginResponse(account));
    }

    /** The app's LoginResponse: the profile status and the sso tokens. */
    private Map<String, Object> loginResponse(Account account) {
        long now = clock.millis();
        byte[] bytes = new byte[32];
        random.nextBytes(bytes);
        String refreshToken = Base64.getUrlEncoder().withoutPadding().encodeToString(bytes);
        refreshTokens.put(refreshToken, new RefreshToken(account.profileId, now + REFRESH_TOKEN_LIFETIME_MILLIS));
        Map<String, Object> sso = new LinkedHashMap<>();
        sso.put("idToken", accessTokens.issue(account.profileId, account.ssoId, account.phoneNumber, now / 1000, ACCESS_TOKEN_LIFETIME_SECONDS));
        sso.put("refreshToken", refreshToken);
        sso.put("createdDate", now);
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("status", profileStatus(account));
        body.put("sso", sso);
        return body;
    }

    private Reply refresh(Request request) throws Refusal {
        Account account = refreshTokenAccount(string(jsonObject(request), "refreshToken"));
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("status", "OK");
        body.put("message", accessTokens.issue(account.profileId, account.ssoId, account.phoneNumber, clock.millis() / 1000, ACCESS_TOKEN_LIFETIME_SECONDS));
        return new Reply(200, body);
    }

    /** The account of a refresh token that is known and not expired (refused 401 otherwise). */
    private Account refreshTokenAccount(String token) throws Refusal {
        RefreshToken refreshToken = token == null ? null : refreshTokens.get(token);
        if (refreshToken != null && clock.millis() >= refreshToken.expiresAt) {
            refreshTokens.remove(token);
            refreshToken = null;
        }
        Account account = refreshToken == null ? null : accountsById.get(refreshToken.profileId);
        if (account == null) {
            throw new Refusal(401, "Unknown or expired refresh token");
        }
        return account;
    }

    // ---- home ----

    private Map<String, Object> profileStatus(Account account) {
        Map<String, Object> parkingUser = new LinkedHashMap<>();
        parkingUser.put("id", account.parkingUserId);
        Map<String, Object> billingAccount = new LinkedHashMap<>();
        billingAccount.put("id", account.billingAccountId);
        billingAccount.put("prepaid", account.prepaid);
        if (account.prepaid) {
            billingAccount.put("prepaidBalance", account.prepaidBalance);
        }
        billingAccount.put("autoTopUpType", account.dynamicTopUp ? "DYNAMIC_TOP_UP" : "NO_TOP_UP");
        AccountEmails.addTo(account, parkingUser, billingAccount);
        parkingUser.put("referralProgram", referrals.program(account));
        parkingUser.put("anprEnabled", account.anprEnabled);
        parkingUser.put("productPackage", Subscriptions.productPackage(account));
        Map<String, Object> item = new LinkedHashMap<>();
        item.put("parkingUser", parkingUser);
        item.put("parkingUserId", account.parkingUserId);
        item.put("billingAccount", billingAccount);
        item.put("billingAccountId", account.billingAccountId);
        if (account.paymentDevice != null) {
            item.put("paymentDeviceV2", account.paymentDevice);
        }
        item.put("customerId", account.customerId);
        item.put("type", "PRIVATE");
        item.put("status", "ACTIVE");
        item.put("permissions", Map.of("canManagePaymentDevice", true));
        item.put("phoneNumber", account.localNumber());
        item.put("phoneNumberCountryPrefix", account.phonePrefix());
        item.put("countryCode", account.market.iso);
        AccountDetails.addTo(account, item, parkingUser);
        Map<String, Object> status = new LinkedHashMap<>();
        status.put("id", account.profileId);
        status.put("ssoId", account.ssoId);
        status.put("username", account.phoneNumber);
        status.put("loginPhoneNumber", account.phoneNumber);
        status.put("profile", Map.of("id", account.profileId));
        status.put("cars", new ArrayList<>(account.cars));
        status.put("ongoingParkings", new ArrayList<>(account.ongoingParkings));
        List<Map<String, Object>> accounts = new ArrayList<>();
        if (account.hasPrivateAccount) {
            accounts.add(item);
        }
        accounts.addAll(Corporate.businessAccounts(account));
        status.put("accounts", accounts);
        status.put("requiresTermsOfUseAcceptance", false);
        return status;
    }

    /** Each account here has one profile; a profileId that is not its own is refused. */
    private Reply status(Request request) throws Refusal {
        Account account = authenticated(request);
        String profileId = request.query.get("profileId");
        if (profileId != null && !profileId.equals(Long.toString(account.profileId))) {
            throw new Refusal(404, "No such profile: " + profileId);
        }
        return new Reply(200, profileStatus(account));
    }

    /**
     * Keeps the device's registration (the app's ModifyPushToken) under its installation id, with the
     * signed-in profile if there is one; a later registration of the same id replaces it.
     */
    private Reply registerDevice(Request request) throws Refusal {
        Account account = optionallyAuthenticated(request);
        Map<String, Object> device = jsonObject(request);
        String uid = string(device, "uid");
        String token = string(device, "token");
        if (uid == null || uid.isBlank() || token == null || token.isBlank() || string(device, "senderId") == null) {
            throw new Refusal(400, "uid, token and senderId are required");
        }
        device = new LinkedHashMap<>(device);
        if (account != null) {
            device.put("profileId", account.profileId);
        }
        devicesByUid.put(uid, device);
        return new Reply(200, null);
    }

    private Reply ongoingParkings(Request request) throws Refusal {
        Account account = authenticated(request);
        endPassedParkings(account);
        List<Map<String, Object>> parkings = new ArrayList<>();
        for (Map<String, Object> parking : account.ongoingParkings) {
            // EVC_TIME parkings are the chargings; the app reads those through charging/ongoing.
            if (!"true".equals(request.query.get("filterOutChargings")) || !"EVC_TIME".equals(parking.get("parkingType"))) {
                parkings.add(parking);
            }
        }
        return new Reply(200, Map.of("ongoingParkings", parkings));
    }

    /**
     * Starts the parking the body (StartParkingRequest) asks for, for the account's own parking
     * user, and answers with it (Parking).
     */
    private Reply startParking(Request request) throws Refusal {
        return startParking(authenticated(request), jsonObject(request));
    }

    /** Starts the parking this start body asks for, for the account (see startParking(Request)). */
    private Reply startParking(Account account, Map<String, Object> body) throws Refusal {
        if (body.get("evcPlugId") instanceof Number && EvcAreas.chargingArea(body, parkingAreas) != null) {
            // A charging start (the app's StartChargingRequest names a plug): see EvcAreas.
            return new Reply(200, EvcAreas.start(account, body, parkingAreas, nextId.incrementAndGet(), clock.millis()));
        }
        Long parkingUserId = number(body, "parkingUserId");
        // The parking user is the account's own or one of its business accounts', whose billing account then pays.
        Map<String, Object> businessAccount = Corporate.parkingUser(account, parkingUserId);
        long payingBillingAccountId = businessAccount == null ? account.billingAccountId : ((Number) businessAccount.get("billingAccountId")).longValue();
        Long billingAccountId = number(body, "billingAccountId");
        if (billingAccountId != null && billingAccountId != payingBillingAccountId) {
            throw new Refusal(403, "billingAccountId is not the account's billing account");
        }
        String parkingType = string(body, "parkingType");
        String licenseNumber = string(body, "carLicenseNumber");
        String carCountryCode = string(body, "carCountryCode");
        String areaCountryCode = string(body, "parkingAreaCountryCode");
        Long areaNo = number(body, "parkingAreaNo");
        if (parkingType == null || parkingType.isBlank()) {
            throw new Refusal(400, "parkingType is required");
        }
        if (licenseNumber == null || licenseNumber.isBlank() || carCountryCode == null || carCountryCode.isBlank()) {
            throw new Refusal(400, "carLicenseNumber and carCountryCode are required");
        }
        if (areaCountryCode == null || areaNo == null) {
            throw new Refusal(400, "parkingAreaCountryCode and parkingAreaNo are required");
        }
        Double lat = decimal(body, "pointerLatitude");
        Double lon = decimal(body, "pointerLongitude");
        if (lat == null || lon == null) {
            lat = decimal(body, "latitude");
            lon = decimal(body, "longitude");
        }
        ParkingAreas.Area area = parkingAreas.byNumber(areaCountryCode, areaNo, lat, lon);
        if (area == null) {
            throw new Refusal(404, "No such parking area: " + areaCountryCode + " " + areaNo);
        }
        Map<String, Object> localPackageRefusal = localPackages.refusal(account, area.id);
        if (localPackageRefusal != null) {
            return new Reply(400, localPackageRefusal);
        }
        long now = clock.millis();
        Long startDate = number(body, "startDate");
        long start = startDate == null ? now : startDate;
        Long endDate = number(body, "endDate");
        Long bucketLength = number(body, "bucketLengthInMinutes");
        if (endDate == null && bucketLength != null) {
            // A bucket parking without a ticket window runs for its bucket's length.
            endDate = start + bucketLength * 60_000L;
        }
        if (endDate != null && endDate <= start) {
            throw new Refusal(400, "endDate is not after the start");
        }
        endPassedParkings(account);
        account.parkingsStarted++;
        Map<String, Object> parking = new LinkedHashMap<>();
        parking.put("id", nextId.incrementAndGet());
        parking.put("parkingUserId", parkingUserId);
        area.putInto(parking);
        parking.put("parkingAreaType", "NORMAL_TIME");
        parking.put("parkingType", parkingType);
        parking.put("carCountryCode", carCountryCode);
        parking.put("carLicenseNumber", licenseNumber);
        parking.put("carStateCode", string(body, "carStateCode"));
        parking.put("parkingSpotNumber", string(body, "parkingSpotNumber"));
        parking.put("allowLicensePlateChange", PlateChangeAreas.allowsChange(area.id, area.countryCode));
        parking.put("start", start);
        parking.put("end", endDate == null ? 0L : endDate);
        parking.put("currency", Prices.currency(area.countryCode));
        double amount = endDate == null ? 0.0 : Prices.amount(area, Prices.startedMinutes(start, endDate));
        parking.put("priceInclVat", amount);
        parking.put("parkingFeeInclusiveVAT", amount);
        parking.put("transactionFeeInclusiveVAT", 0.0);
        // A start/stop parking has no price until it stops.
        parking.put("priceNotFinal", endDate == null);
        parking.put("isStoppable", true);
        parking.put("cancellableBucketParking", BucketAreas.cancellable(area, parkingType));
        parking.put("qrCode", BucketAreas.qrCode(area, parkingType, ((Number) parking.get("id")).longValue()));
        parking.put("totalParkings", account.parkingsStarted);
        account.ongoingParkings.add(parking);
        return new Reply(200, parking);
    }

    /**
     * Stops one of the account's ongoing parkings now and answers with it (Parking): a start/stop
     * parking is priced for its started minutes, a timed one keeps its price.
     */
    private Reply stopParking(Request request, long parkingId) throws Refusal {
        Account account = authenticated(request);
        endPassedParkings(account);
        Map<String, Object> parking = null;
        for (Map<String, Object> ongoing : account.ongoingParkings) {
            if (((Number) ongoing.get("id")).longValue() == parkingId) {
                parking = ongoing;
            }
        }
        if (parking == null) {
            throw new Refusal(404, "No ongoing parking " + parkingId);
        }
        account.ongoingParkings.remove(parking);
        account.stoppedParkings.add(0, parking);
        long now = clock.millis();
        long start = ((Number) parking.get("start")).longValue();
        if (((Number) parking.get("end")).longValue() == 0L) {
            ParkingAreas.Area area = parkingAreas.area(((Number) parking.get("parkingAreaId")).longValue());
            double amount = Prices.amount(area, Prices.startedMinutes(start, now));
            parking.put("priceInclVat", amount);
            parking.put("parkingFeeInclusiveVAT", amount);
        }
        parking.put("end", now);
        parking.put("stopped", true);
        parking.put("priceNotFinal", false);
        parking.put("isStoppable", false);
        return new Reply(200, parking);
    }

    /**
     * A manual ANPR parking (an ANPR time parking) is stopped by android/api/parking/{id}/stop only where its area's
     * operator lets the customer stop it in the app (its anprManualStopAllowed, see ManualAnprAreas); the others end
     * by the cameras, a reported failed stop or a cancel.
     */
    private static void checkManualAnprStop(Account account, long parkingId) throws Refusal {
        for (Map<String, Object> ongoing : account.ongoingParkings) {
            if (((Number) ongoing.get("id")).longValue() == parkingId && "ANPR_TIME".equals(ongoing.get("parkingType"))
                    && !Boolean.TRUE.equals(ongoing.get("anprManualStopAllowed"))) {
                throw new Refusal(409, "Parking " + parkingId + " is not stopped in the app");
            }
        }
    }

    /**
     * The customer reports when one of the account's manual ANPR parkings ended (ParkingApi.reportStopEndTime,
     * ReportStopEndTimeRequest's endDate): a parking whose area lets the customer report it
     * (customerIssueForceStopAllowed, see ManualAnprAreas) stops as android/api/parking/{id}/stop stops it, ending at
     * the reported time, priced for its started minutes up to it; an end before its start is refused, an end not yet
     * passed (the app's picker offers up to a minute ahead) ends it now.
     */
    private Reply reportStop(Request request, long parkingId) throws Refusal {
        return stopAtReportedEnd(request, parkingId, "customerIssueForceStopAllowed", Boolean.TRUE, " does not take a reported end time");
    }

    /**
     * The app's beacon scanner reports that the car of one of the account's manual ANPR parkings passed its area's exit
     * beacon (BeaconReportApi.reportStop, StopBeaconReportRequest's endDate): the parking stops as
     * android/api/parking/{id}/stop stops it, ending at the reported time (or now, for a time not yet passed), priced
     * for its started minutes up to it; a parking that is not a manual ANPR parking or an end before its start is
     * refused.
     */
    private Reply beaconReportStop(Request request, long parkingId) throws Refusal {
        return stopAtReportedEnd(request, parkingId, "parkingType", "ANPR_TIME", " is not a manual ANPR parking");
    }

    /**
     * Stops one of the account's ongoing parkings at the end the request reports (its endDate), for reportStop and
     * beaconReportStop: a parking whose key does not hold the expected value is refused (409, the refusal after its
     * id); otherwise it stops as stopParking stops it and, for an end before its set end, ends at the reported time,
     * priced for its started minutes up to it.
     */
    private Reply stopAtReportedEnd(Request request, long parkingId, String key, Object expected, String refusal)
            throws Refusal {
        Account account = authenticated(request);
        Object endDate = jsonObject(request).get("endDate");
        if (!(endDate instanceof Number)) {
            throw new Refusal(400, "endDate is required");
        }
        Map<String, Object> parking = null;
        for (Map<String, Object> ongoing : account.ongoingParkings) {
            if (((Number) ongoing.get("id")).longValue() == parkingId) {
                parking = ongoing;
            }
        }
        if (parking == null) {
            throw new Refusal(404, "No ongoing parking " + parkingId);
        }
        if (!expected.equals(parking.get(key))) {
            throw new Refusal(409, "Parking " + parkingId + refusal);
        }
        long start = ((Number) parking.get("start")).longValue();
        long end = ((Number) endDate).longValue();
        if (end < start) {
            throw new Refusal(400, "endDate is before the parking's start");
        }
        Reply reply = stopParking(request, parkingId);
        if (end < ((Number) parking.get("end")).longValue()) {
            ParkingAreas.Area area = parkingAreas.area(((Number) parking.get("parkingAreaId")).longValue());
            double amount = Prices.amount(area, Prices.startedMinutes(start, end));
            parking.put("priceInclVat", amount);
            parking.put("parkingFeeInclusiveVAT", amount);
            parking.put("end", end);
        }
        return reply;
    }

    /**
     * Cancels one of the account's ongoing bucket parkings (ParkingApi2.cancelBucket): it ends now, as a stop ends it;
     * a parking that is not a cancellable bucket parking is refused.
     */
    private Reply cancelBucket(Request request, long parkingId) throws Refusal {
        Account account = authenticated(request);
        for (Map<String, Object> ongoing : account.ongoingParkings) {
            if (((Number) ongoing.get("id")).longValue() == parkingId && !Boolean.TRUE.equals(ongoing.get("cancellableBucketParking"))) {
                throw new Refusal(409, "Parking " + parkingId + " is not a cancellable bucket parking");
            }
        }
        stopParking(request, parkingId);
        return new Reply(200, null);
    }

    /**
     * The customer cancels one of the account's manual ANPR parkings by its order id (ParkingAnprApi.cancelParking, see
     * ManualAnprAreas): it ends now, as a stop, with nothing charged.
     */
    private Reply cancelManualAnpr(Request request, String orderParkingId) throws Refusal {
        Account account = authenticated(request);
        if (account.nextManualAnprCancelFail) {
            // A failing server's answer, once (failNextManualAnprCancel).
            account.nextManualAnprCancelFail = false;
            throw new Refusal(500, "manual ANPR parking not cancelled");
        }
        for (Map<String, Object> ongoing : account.ongoingParkings) {
            if (orderParkingId.equals(ongoing.get("orderParkingId"))) {
                stopParking(request, ((Number) ongoing.get("id")).longValue());
                ongoing.put("priceInclVat", 0.0);
                ongoing.put("parkingFeeInclusiveVAT", 0.0);
                return new Reply(200, null);
            }
        }
        throw new Refusal(404, "No ongoing manual ANPR parking with order " + orderParkingId);
    }

    /** The summary of one of the account's stopped parkings (see Summaries). */
    private Reply parkingSummary(Request request) throws Refusal {
        Account account = authenticated(request);
        String parkingId = request.query.get("parkingId");
        for (Map<String, Object> stopped : account.stoppedParkings) {
            if (String.valueOf(stopped.get("id")).equals(parkingId)) {
                Map<String, Object> summary = Summaries.parkingSummary(stopped);
                Map<String, Object> note = ParkingNotes.summaryAction(account, stopped);
                if (note != null) {
                    @SuppressWarnings("unchecked")
                    List<Map<String, Object>> actions = (List<Map<String, Object>>) summary.get("actions");
                    actions.add(0, note);
                }
                return new Reply(200, summary);
            }
        }
        throw new Refusal(404, "No stopped parking " + parkingId);
    }

    /** A stopped parking's receipt to the account's e-mail address (see Summaries.receiptEmail). */
    private Reply receiptEmail(Request request) throws Refusal {
        Account account = authenticated(request);
        Map<String, Object> body = jsonObject(request);
        Long parkingId = number(body, "parkingId");
        for (Map<String, Object> stopped : account.stoppedParkings) {
            if (parkingId != null && String.valueOf(stopped.get("id")).equals(String.valueOf(parkingId))) {
                return new Reply(200, Summaries.receiptEmail(account, stopped, body));
            }
        }
        // A stopped charging's receipt (its summary's e-mail action, EvcAreas.summary)
        for (Map<String, Object> stopped : account.stoppedChargings) {
            if (parkingId != null && String.valueOf(stopped.get("id")).equals(String.valueOf(parkingId))) {
                return new Reply(200, Summaries.receiptEmail(account, stopped, body));
            }
        }
        throw new Refusal(404, "No stopped parking " + parkingId);
    }

    /**
     * Deletes the caller's account unless something blocks it (see AccountDeletion): the account leaves the server
     * with its refresh tokens, so its tokens stop working and its phone number can sign up anew.
     */
    private Reply deleteAccount(Request request) throws Refusal {
        Account account = authenticated(request);
        endPassedParkings(account);
        AccountDeletion.checkDeletable(account, invoices.unpaidCount(account.billingAccountId));
        accountsByPhone.remove(account.phoneNumber);
        accountsById.remove(account.profileId);
        refreshTokens.values().removeIf(token -> token.profileId == account.profileId);
        return new Reply(200, null);
    }

    /** Moves the account's timed parkings whose end date has passed to its stopped parkings. */
    private void endPassedParkings(Account account) {
        long now = clock.millis();
        account.ongoingParkings.removeIf(parking -> {
            Object end = parking.get("end");
            boolean passed = end instanceof Number && ((Number) end).longValue() != 0L && ((Number) end).longValue() <= now;
            if (passed) {
                account.stoppedParkings.add(0, parking);
            }
            return passed;
        });
    }

    /**
     * The account's payment settings: no unpaid invoices, no banners; the help page of the account's market (HelpPages);
     * in a fine country (the remote config's payFineCountries) the market's fine page (fines/{COUNTRY});
     * for a prepaid account its credits (PrepaidBalances.paymentSettingsCredits).
     */
    private Reply paymentSettings(Request request) throws Refusal {
        Account account = authenticated(request);
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("invoiceCount", 0);
        body.put("helpUrl", HelpPages.helpPage(url(), account.market.iso).get("url"));
        // A market the configuration's remoteConfig names in payFineCountries (the app's fine countries) has the fine page.
        Object fineCountries = remoteConfig.get("payFineCountries");
        if (fineCountries instanceof List && ((List<?>) fineCountries).contains(account.market.iso)) {
            body.put("payFineUrl", url() + "/fines/" + account.market.iso);
        }
        body.put("infoMessages", new ArrayList<>());
        Map<String, Object> credits = PrepaidBalances.paymentSettingsCredits(account, promotions.credit(account.parkingUserId));
        if (credits != null) {
            body.put("promotionsInfo", Map.of("creditsInfo", credits));
        }
        return new Reply(200, body);
    }

    private Reply ongoingChargings(Request request) throws Refusal {
        Account account = authenticated(request);
        return new Reply(200, Map.of("ongoingChargings", new ArrayList<>(account.ongoingChargings)));
    }

    private Reply cars(Request request) throws Refusal {
        return new Reply(200, new ArrayList<>(authenticated(request).cars));
    }

    /** Adds the car (the app's Car body) unless the account has that plate of that country; answers the full list. */
    private Reply addCar(Request request) throws Refusal {
        Account account = authenticated(request);
        Map<String, Object> car = jsonObject(request);
        String licenseNumber = string(car, "licenseNumber");
        if (licenseNumber == null || licenseNumber.isBlank()) {
            throw new Refusal(400, "licenseNumber is required");
        }
        for (Map<String, Object> existing : account.cars) {
            if (licenseNumber.equalsIgnoreCase(string(existing, "licenseNumber"))
                    && String.valueOf(string(car, "countryCode")).equalsIgnoreCase(String.valueOf(string(existing, "countryCode")))) {
                throw new Refusal(409, "The account has this car");
            }
        }
        account.cars.add(car);
        return new Reply(200, new ArrayList<>(account.cars));
    }

    /** Removes the account's car of the body's plate and country (the app's Car body); answers the cars left. */
    private Reply deleteCar(Request request) throws Refusal {
        Account account = authenticated(request);
        Map<String, Object> car = jsonObject(request);
        String licenseNumber = string(car, "licenseNumber");
        boolean removed = account.cars.removeIf(existing -> licenseNumber != null
                && licenseNumber.equalsIgnoreCase(string(existing, "licenseNumber"))
                && String.valueOf(string(car, "countryCode")).equalsIgnoreCase(String.valueOf(string(existing, "countryCode"))));
        if (!removed) {
            throw new Refusal(404, "The account has no such car");
        }
        return new Reply(200, new ArrayList<>(account.cars));
    }

    /** Replaces the account's car of the path's plate with the body (the app's Car); answers the stored car. */
    private Reply updateCar(Request request, String licenseNumber) throws Refusal {
        Account account = authenticated(request);
        Map<String, Object> car = jsonObject(request);
        for (int i = 0; i < account.cars.size(); i++) {
            if (licenseNumber.equalsIgnoreCase(string(account.cars.get(i), "licenseNumber"))) {
                account.cars.set(i, car);
                return new Reply(200, car);
            }
        }
        throw new Refusal(404, "The account has no such car");
    }

    // ---- permits ----

    /**
     * The Maui residential discount of the account of phoneNumber (its postal code and the licence's expiry, as the
     * scanned licence gave them), or null while it has none or for an unknown number.
     */
    public Map<String, Object> residentialDiscountOf(String phoneNumber) {
        Account account;
        synchronized (lock) {
            account = accountsByPhone.get(phoneNumber);
        }
        return account == null ? null : ResidentialDiscounts.of(account);
    }

    /** The cars the account of phoneNumber holds (none for an unknown number), as the app added them. */
    public List<Map<String, Object>> carsOf(String phoneNumber) {
        synchronized (lock) {
            Account account = accountsByPhone.get(phoneNumber);
            return account == null ? new ArrayList<>() : new ArrayList<>(account.cars);
        }
    }

    /**
     * The account of phoneNumber (E.164), for the tests' set-up methods (under lock); an unknown number throws
     * IllegalArgumentException.
     */
    private Account existingAccount(String phoneNumber) {
        Account account = accountsByPhone.get(phoneNumber);
        if (account == null) {
            throw new IllegalArgumentException("No account for " + phoneNumber);
        }
        return account;
    }

    /** The billing account id of the account of phoneNumber (E.164), as the app's links carry it. */
    public long billingAccountIdOf(String phoneNumber) {
        synchronized (lock) {
            Account account = existingAccount(phoneNumber);
            return account.billingAccountId;
        }
    }

    /** The push token of the last device registered (POST android/api/device) by the account of phoneNumber (E.164); null: none. */
    public String pushTokenOf(String phoneNumber) {
        synchronized (lock) {
            Account account = accountsByPhone.get(phoneNumber);
            for (Map<String, Object> device : devicesByUid.values()) {
                if (account != null && Objects.equals(account.profileId, device.get("profileId"))) return string(device, "token");
            }
            return null;
        }
    }

    /** Whether the payment device of the account of phoneNumber (E.164) holds a card (see PaymentProfiles.hasCard). */
    public boolean hasPaymentCard(String phoneNumber) {
        synchronized (lock) {
            Account account = accountsByPhone.get(phoneNumber);
            return account != null && PaymentProfiles.hasCard(account.paymentDevice);
        }
    }

    /** The type of the payment device of the account of phoneNumber (E.164): ADYEN, STREX ...; null: none. */
    public String paymentDeviceTypeOf(String phoneNumber) {
        synchronized (lock) {
            Account account = accountsByPhone.get(phoneNumber);
            return account == null || account.paymentDevice == null ? null : String.valueOf(account.paymentDevice.get("type"));
        }
    }

    /**
     * Gives the account of phoneNumber (E.164) a card as its payment device, as the payment provider's page would
     * after the user entered it (the server takes no card details itself). Throws IllegalArgumentException for an
     * unknown number.
     */
    public void registerCard(String phoneNumber, String maskedCardNumber, String expiryDate) {
        registerCard(phoneNumber, maskedCardNumber, expiryDate, null);
    }

    /**
     * The account of phoneNumber (E.164) has agreed to a Vipps MobilePay recurring agreement (as its payment methods page's
     * Vipps MobilePay method makes one): the agreement is active and the billing account's payment device.
     */
    public void registerVippsMobilePayAgreement(String phoneNumber) {
        synchronized (lock) {
            Account account = existingAccount(phoneNumber);
            try {
                String agreementId = String.valueOf(vippsMobilePayAgreements.create(account, account.billingAccountId, account.paymentDevice, url())
                        .get("agreementId"));
                vippsMobilePayAgreements.confirm(account.billingAccountId, agreementId, "true", nextId.incrementAndGet());
            } catch (Refusal refusal) {
                throw new IllegalStateException(refusal.getMessage());
            }
        }
    }

    /**
     * As registerCard(phoneNumber, maskedCardNumber, expiryDate), the card's vendor (VISA, MASTERCARD ...) as the
     * payment provider tells it; null: not told.
     */
    public void registerCard(String phoneNumber, String maskedCardNumber, String expiryDate, String cardVendor) {
        synchronized (lock) {
            Account account = existingAccount(phoneNumber);
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("cardNumber", maskedCardNumber);
            data.put("maskedCardNumber", maskedCardNumber);
            data.put("cardExpDate", expiryDate);
            if (cardVendor != null) {
                data.put("cardVendor", cardVendor);
            }
            Map<String, Object> device = new LinkedHashMap<>();
            device.put("id", account.billingAccountId);
            device.put("type", "ADYEN");
            device.put("data", data);
            account.paymentDevice = device;
        }
    }

    /**
     * The account of phoneNumber pays by AfterPay (Riverty) monthly invoice, sent by distributionType ("Email" or "Sms")
     * to address (see AfterPayInvoices).
     */
    public void registerAfterPayInvoice(String phoneNumber, String distributionType, String address) {
        synchronized (lock) {
            Account account = existingAccount(phoneNumber);
            account.paymentDevice = AfterPayInvoices.device(account.billingAccountId, distributionType, address);
        }
    }

    /**
     * As registerCard(phoneNumber, maskedCardNumber, expiryDate), the card held in the billing account's payment profile:
     * the account's payment device is of type PAYMENT_PROFILE (the app then reads its cards from pay/paymentprofiles and
     * shows the multiple payment methods' settings).
     */
    public void registerProfileCard(String phoneNumber, String maskedCardNumber, String expiryDate) {
        registerProfileCard(phoneNumber, maskedCardNumber, expiryDate, null);
    }

    /**
     * As registerProfileCard(phoneNumber, maskedCardNumber, expiryDate), the card's vendor (VISA, MASTERCARD ...) as the
     * payment provider tells it (the app's payment device selector takes a card of an unknown network for one it does
     * not accept); null: not told.
     */
    public void registerProfileCard(String phoneNumber, String maskedCardNumber, String expiryDate, String cardVendor) {
        registerCard(phoneNumber, maskedCardNumber, expiryDate, null);
        synchronized (lock) {
            accountsByPhone.get(phoneNumber).paymentDevice.put("type", "PAYMENT_PROFILE");
            accountsByPhone.get(phoneNumber).profileCardVendor = cardVendor;
        }
    }

    /**
     * A prepaid wallet opened in the payment profile of the account of phoneNumber (its card registered with
     * registerProfileCard), as the operator's wallet service opens it: the first top-up of topUpAmount (one of the offered
     * amounts, Wallets.AMOUNTS, also its automatic top-up amount) is charged to the profile's card. Answers the wallet's
     * device id.
     */
    public String registerProfileWallet(String phoneNumber, int topUpAmount) {
        synchronized (lock) {
            try {
                return (String) Wallets.open(accountsByPhone.get(phoneNumber), topUpAmount).get("id");
            } catch (Refusal refusal) {
                throw new IllegalStateException(refusal.getMessage(), refusal);
            }
        }
    }

    /** The ids of the prepaid wallets of the account of phoneNumber, oldest first. */
    public List<String> walletIds(String phoneNumber) {
        synchronized (lock) {
            List<String> ids = new ArrayList<>();
            for (Map<String, Object> wallet : Wallets.wallets(accountsByPhone.get(phoneNumber))) {
                ids.add((String) wallet.get("id"));
            }
            return ids;
        }
    }

    /** The automatic top-up amount of the wallet walletId of the account of phoneNumber, or null when it has no such wallet. */
    public Integer walletTopUpAmount(String phoneNumber, String walletId) {
        synchronized (lock) {
            for (Map<String, Object> wallet : Wallets.wallets(accountsByPhone.get(phoneNumber))) {
                if (walletId.equals(wallet.get("id"))) {
                    return (Integer) wallet.get("topUpAmount");
                }
            }
            return null;
        }
    }

    /**
     * Swish as the payment method of the account of phoneNumber, as the account holds it once Swish is registered: a
     * payment device of type SWISH (PaymentMethodName.SWISH) whose data is the account's phone number; the app then
     * pays its parkings through the Swish app.
     */
    public void registerSwish(String phoneNumber) {
        synchronized (lock) {
            Account account = existingAccount(phoneNumber);
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("phoneNumber", phoneNumber);
            Map<String, Object> device = new LinkedHashMap<>();
            device.put("id", account.billingAccountId);
            device.put("type", "SWISH");
            device.put("data", data);
            account.paymentDevice = device;
        }
    }

    /**
     * Offers a local parker (resident parking) programme of this name in the market (ISO country code), as its operator
     * would: the subscriptions page of the market's accounts then lists the programme, whose action opens its page.
     */
    public void offerLocalParker(String countryCode, String programmeName) {
        localParker.offer(countryCode, programmeName);
    }

    /**
     * Ties the area with this id to a local product package (packageId), as its operator would: a start there is refused
     * with the package's initial choice until the parking user changes package either way, and the package's holder
     * parks only in its areas (see LocalPackages). Throws IllegalArgumentException for an unknown area.
     */
    public void offerLocalPackage(long areaId, long packageId) {
        if (parkingAreas.area(areaId) == null) {
            throw new IllegalArgumentException("No area " + areaId);
        }
        localPackages.offer(areaId, packageId);
    }

    /** The product package of the account of phoneNumber (E.164): null is the standard one (see LocalPackages). */
    public Long productPackageOf(String phoneNumber) {
        synchronized (lock) {
            Account account = accountsByPhone.get(phoneNumber);
            return account == null ? null : localPackages.packageOf(account);
        }
    }

    /**
     * Settles the subscription fees of the account of phoneNumber, as the payment provider would once its charge to the
     * billing account's card went through: a subscribe then makes the paid plan current (see Subscriptions); without it
     * every fee stays unpaid. Throws IllegalArgumentException for an unknown phone number.
     */
    public void settleSubscriptionFees(String phoneNumber) {
        synchronized (lock) {
            Account account = existingAccount(phoneNumber);
            Subscriptions.settleFees(account);
        }
    }

    /** The subscription plan of the account of phoneNumber (E.164): "FREE", "PREMIUM" or "PREMIUM cancelled"; null: no account. */
    public String subscriptionPlanOf(String phoneNumber) {
        synchronized (lock) {
            Account account = accountsByPhone.get(phoneNumber);
            return account == null ? null : Subscriptions.planName(account);
        }
    }

    /**
     * Opens the area with this id only to parkers who hold one of these subscription packages (Subscriptions' plan
     * ids), as its operator would set it; no ids open it to all again. Throws IllegalArgumentException for an unknown
     * area.
     */
    public void restrictArea(long areaId, long... packageIds) {
        ParkingAreas.Area area = parkingAreas.area(areaId);
        if (area == null) {
            throw new IllegalArgumentException("No area " + areaId);
        }
        List<Long> ids = new ArrayList<>();
        for (long id : packageIds) {
            ids.add(id);
        }
        area.productPackageRestrictions = ids.isEmpty() ? null : ids;
    }

    /**
     * Leaves the profile of phoneNumber with its business accounts only (addBusinessAccount), as a profile made for a
     * company's employee has: its private account is gone from the profile status until the user adds one through
     * android/api/account/add/dualaccount. Throws IllegalArgumentException for an unknown phone number.
     */
    public void withoutPrivateAccount(String phoneNumber) {
        synchronized (lock) {
            Account account = existingAccount(phoneNumber);
            account.hasPrivateAccount = false;
        }
    }

    /**
     * Makes the primary phone number of the account of phoneNumber (E.164) unverified, as for a profile whose number
     * was never verified: the subscriptions list reports it so until a code sent to the number is verified. Throws
     * IllegalArgumentException for an unknown phone number.
     */
    public void withUnverifiedPrimaryPhone(String phoneNumber) {
        synchronized (lock) {
            Account account = existingAccount(phoneNumber);
            account.primaryPhoneNumberVerified = false;
        }
    }

    /**
     * Makes a sign-in of the account of phoneNumber (E.164) ask for one of its cars' plates after its code (multi-factor
     * verification), until a plate is verified. Throws when no account has the number.
     */
    public void requireLicensePlateVerification(String phoneNumber) {
        synchronized (lock) {
            Account account = existingAccount(phoneNumber);
            account.licensePlateVerificationRequired = true;
        }
    }

    /**
     * The pending access token a verified code of phoneNumber (E.164) answered and no plate or reset has used yet; null
     * when there is none.
     */
    public String pendingAccessTokenOf(String phoneNumber) {
        synchronized (lock) {
            return pendingAccessTokens.entrySet().stream().filter(e -> e.getValue().equals(phoneNumber)).map(Map.Entry::getKey)
                    .findFirst().orElse(null);
        }
    }

    /** Whether the profile of phoneNumber holds its private account (see withoutPrivateAccount). */
    public boolean hasPrivateAccount(String phoneNumber) {
        synchronized (lock) {
            Account account = accountsByPhone.get(phoneNumber);
            return account != null && account.hasPrivateAccount;
        }
    }

    /** Offers camera (ANPR) parking to the parking user of the account of phoneNumber, as its operator would. */
    public void enableAnpr(String phoneNumber) {
        synchronized (lock) {
            Account account = existingAccount(phoneNumber);
            account.anprEnabled = true;
        }
    }

    /**
     * Blocks the account of phoneNumber, as its operator would: its parking area lookups (by id or number) are refused
     * with 403. Throws IllegalArgumentException for an unknown phone number.
     */
    public void blockUser(String phoneNumber) {
        synchronized (lock) {
            Account account = existingAccount(phoneNumber);
            account.blocked = true;
        }
    }

    /** Switches the channel key of the notification settings of the account of phoneNumber on or off, as the account's owner would. */
    public void switchNotificationChannel(String phoneNumber, String key, boolean on) {
        Account account;
        synchronized (lock) {
            account = accountsByPhone.get(phoneNumber);
        }
        if (!NotificationSettings.switchPushSetting(account, Map.of(key, on))) {
            throw new IllegalArgumentException("No channel " + key);
        }
    }

    /** Whether the channel key of the notification settings of the account of phoneNumber is switched on. */
    @SuppressWarnings("unchecked")
    public boolean notificationChannelOn(String phoneNumber, String key) {
        Account account;
        synchronized (lock) {
            account = accountsByPhone.get(phoneNumber);
        }
        for (Map<String, Object> setting : NotificationSettings.settings(account)) {
            for (Map<String, Object> channel : (List<Map<String, Object>>) setting.get("notificationChannels")) {
                if (key.equals(channel.get("key"))) {
                    return Boolean.TRUE.equals(channel.get("selectedValue"));
                }
            }
        }
        throw new IllegalArgumentException("No channel " + key);
    }

    /**
     * Registers the business account whose parking user is parkingUserId (added with addBusinessAccount to the account of
     * phoneNumber) under the company's organisation number, as its administrator would on the account's business details.
     */
    public void setOrganisationNumber(String phoneNumber, long parkingUserId, String organisationNumber) {
        synchronized (lock) {
            Account account = existingAccount(phoneNumber);
            Corporate.setOrganisationNumber(account, parkingUserId, organisationNumber);
        }
    }

    /**
     * The payment device (PaymentDeviceV2: id, type, data) of the billing account of the business account whose parking
     * user is parkingUserId (added with addBusinessAccount), or null.
     */
    public Map<String, Object> businessPaymentDeviceOf(long parkingUserId) {
        synchronized (lock) {
            for (Account account : accountsById.values()) {
                if (Corporate.businessAccount(account, parkingUserId) != null) return BusinessBillingAccounts.paymentDevice(account, parkingUserId + 1);
            }
            return null;
        }
    }

    /**
     * Adds a business account named companyName that the account of phoneNumber (E.164) administers (see
     * Corporate.addBusinessAccount); its parking user's id is returned.
     */
    public long addBusinessAccount(String phoneNumber, String companyName) {
        synchronized (lock) {
            Account account = existingAccount(phoneNumber);
            long parkingUserId = nextId.getAndAdd(2);
            Corporate.addBusinessAccount(account, companyName, parkingUserId, parkingUserId + 1);
            return parkingUserId;
        }
    }

    /**
     * Adds a business account as addBusinessAccount(phoneNumber, companyName) does, registered under the company's
     * organisation number (the profile status item's companyId, which the account page's business details show).
     */
    public long addBusinessAccount(String phoneNumber, String companyName, String organisationNumber) {
        synchronized (lock) {
            long parkingUserId = addBusinessAccount(phoneNumber, companyName);
            Corporate.setOrganisationNumber(accountsByPhone.get(phoneNumber), parkingUserId, organisationNumber);
            return parkingUserId;
        }
    }

    /**
     * Connects the business account whose parking user is parkingUserId (added with addBusinessAccount to the account of
     * phoneNumber) to SAP Concur, as its administrator would have through the expense management page (see
     * ExpenseManagement).
     */
    public void connectConcur(String phoneNumber, long parkingUserId) {
        synchronized (lock) {
            Account account = existingAccount(phoneNumber);
            try {
                expenseManagement.connect(account, parkingUserId, clock.millis());
            } catch (Refusal refusal) {
                throw new IllegalArgumentException(refusal.getMessage());
            }
        }
    }

    /**
     * Sets the expense note of the business account whose parking user is parkingUserId (added with addBusinessAccount
     * to the account of phoneNumber), as the company's administrator would: whether its parkings take a note, and
     * whether the note is mandatory (see Corporate.setExpenseParkingNote).
     */
    public void setExpenseParkingNote(String phoneNumber, long parkingUserId, boolean enabled, boolean mandatory) {
        synchronized (lock) {
            Account account = existingAccount(phoneNumber);
            Corporate.setExpenseParkingNote(account, parkingUserId, enabled, mandatory);
        }
    }

    /**
     * Makes the account of phoneNumber an employee of the business account whose parking user is parkingUserId (added
     * with addBusinessAccount), not its administrator: it may not manage the business account's payment device (see
     * Corporate.makeEmployee).
     */
    public void makeEmployee(String phoneNumber, long parkingUserId) {
        synchronized (lock) {
            Account account = existingAccount(phoneNumber);
            Corporate.makeEmployee(account, parkingUserId);
        }
    }

    /**
     * Makes the billing account of the business account whose parking user is parkingUserId (added with
     * addBusinessAccount to the account of phoneNumber) prepaid, as the company's contract with the operator would (see
     * BusinessBillingAccounts.setPrepaid).
     */
    public void setBusinessAccountPrepaid(String phoneNumber, long parkingUserId) {
        synchronized (lock) {
            Account account = existingAccount(phoneNumber);
            BusinessBillingAccounts.setPrepaid(account, parkingUserId);
        }
    }

    /**
     * Makes the own (private) billing account of the account of phoneNumber prepaid, with no balance yet, as the market's
     * contract with the customer would (see PrepaidBalances).
     */
    public void setAccountPrepaid(String phoneNumber) {
        synchronized (lock) {
            Account account = existingAccount(phoneNumber);
            account.prepaid = true;
        }
    }

    /** The prepaid balance of the own billing account of the account of phoneNumber (PrepaidBalances). */
    public double accountPrepaidBalance(String phoneNumber) {
        synchronized (lock) {
            Account account = existingAccount(phoneNumber);
            return account.prepaidBalance;
        }
    }

    /** The prepaid balance of the business account whose parking user is parkingUserId, of the account of phoneNumber. */
    /**
     * The device id of the payment profile paymentProfileId of the account of phoneNumber (E.164) selected for kind
     * (BOOKINGS, SUBSCRIPTIONS), or null (see PaymentProfiles.select).
     */
    public String selectedProfileDevice(String phoneNumber, String paymentProfileId, String kind) {
        synchronized (lock) {
            Account account = existingAccount(phoneNumber);
            return account.profileDeviceSelections.getOrDefault(paymentProfileId, Map.of()).get(kind);
        }
    }

    public double prepaidBalanceOf(String phoneNumber, long parkingUserId) {
        synchronized (lock) {
            Account account = existingAccount(phoneNumber);
            return BusinessBillingAccounts.prepaidBalance(account, parkingUserId);
        }
    }

    /**
     * The employees (first and last name, e-mail, E.164 phone number) added to the business account whose parking user is
     * parkingUserId, of the account of phoneNumber (E.164), oldest first (see Corporate.addEmployee).
     */
    public List<Map<String, Object>> employeesOf(String phoneNumber, long parkingUserId) {
        Account account;
        synchronized (lock) {
            account = accountsByPhone.get(phoneNumber);
        }
        return account == null ? new ArrayList<>() : Corporate.employees(account, parkingUserId);
    }

    /**
     * Makes the market of countryCode (ISO) a registration target country to the account of phoneNumber (E.164), as
     * the operator's staged roll-out of the business registration would: the corporate configuration it reads says
     * so, and its business registration there checks the company and goes on to the invoice delivery step
     * (CorporateRegistrations).
     */
    public void makeRegistrationTargetCountry(String phoneNumber, String countryCode) {
        Markets.Market market = Markets.byIso(countryCode);
        if (market == null) {
            throw new IllegalArgumentException("No market: " + countryCode);
        }
        synchronized (lock) {
            Account account = existingAccount(phoneNumber);
            CorporateRegistrations.makeTargetCountry(account, market);
        }
    }

    /** The organisation checks the account of phoneNumber (E.164) sent, oldest first (countryCode, organizationNumber, organizationName). */
    public List<Map<String, Object>> organisationChecksOf(String phoneNumber) {
        Account account;
        synchronized (lock) {
            account = accountsByPhone.get(phoneNumber);
        }
        return account == null ? new ArrayList<>() : CorporateRegistrations.checks(account);
    }

    /**
     * The business account creations (CorporateRegisterAccountRequest, with the origin and the parking user and billing
     * account created) the account of phoneNumber (E.164) asked for, oldest first.
     */
    public List<Map<String, Object>> businessAccountCreationsOf(String phoneNumber) {
        Account account;
        synchronized (lock) {
            account = accountsByPhone.get(phoneNumber);
        }
        return account == null ? new ArrayList<>() : CorporateRegistrations.creations(account);
    }

    /** The business contact requests (CorporateContactMeRequest) the account of phoneNumber (E.164) sent, oldest first. */
    public List<Map<String, Object>> contactRequestsOf(String phoneNumber) {
        Account account;
        synchronized (lock) {
            account = accountsByPhone.get(phoneNumber);
        }
        return account == null ? new ArrayList<>() : Corporate.contactRequests(account);
    }

    /** Whether the server holds an account for phoneNumber (E.164): false once it is deleted (DELETE account). */
    public boolean hasAccount(String phoneNumber) {
        synchronized (lock) {
            return accountsByPhone.containsKey(phoneNumber);
        }
    }

    /** A login link's token for the account of phoneNumber (E.164), as the server sends it in a login link (deeplinklogin). */
    public String issueLoginToken(String phoneNumber) {
        byte[] bytes = new byte[16];
        random.nextBytes(bytes);
        String token = Base64.getUrlEncoder().withoutPadding().encodeToString(bytes);
        synchronized (lock) {
            loginTokens.put(token, phoneNumber);
        }
        return token;
    }

    /** Whether the account of the phone number consented to marketing (at its welcome page or its consent step). */
    public boolean marketingConsent(String phoneNumber) {
        synchronized (lock) {
            Account account = accountsByPhone.get(phoneNumber);
            return account != null && account.marketingConsent;
        }
    }

    /** The type of the sticker order scheduled for the account of phoneNumber (the account page's order), or null. */
    public String stickerOrderOf(String phoneNumber) {
        synchronized (lock) {
            Account account = accountsByPhone.get(phoneNumber);
            return account == null ? null : StickerOrders.scheduled(account);
        }
    }

    /**
     * Links the Google account of googleEmail to the account of phoneNumber (E.164), as its owner's earlier sign-in with
     * Google would: a sign-in with that Google account signs this account in (GoogleSignIns).
     */
    public void linkGoogleAccount(String phoneNumber, String googleEmail) {
        synchronized (lock) {
            Account account = existingAccount(phoneNumber);
            googleSignIns.link(googleEmail, account);
        }
    }

    /** The account's saved e-mail address (the consent step or the e-mail page), or null. */
    public String emailOf(String phoneNumber) {
        synchronized (lock) {
            Account account = accountsByPhone.get(phoneNumber);
            return account == null ? null : AccountEmails.email(account);
        }
    }

    /** Whether the account of phoneNumber (E.164) has completed the value proposition page (valueProposition/completed). */
    public boolean valuePropositionCompleted(String phoneNumber) {
        synchronized (lock) {
            Account account = accountsByPhone.get(phoneNumber);
            return account != null && account.valuePropositionCompleted;
        }
    }

    /** The receipt requests (parkingId, parkingUserId, email) the account of phoneNumber (E.164) made, oldest first (Summaries). */
    public List<Map<String, Object>> receiptEmailsOf(String phoneNumber) {
        Account account;
        synchronized (lock) {
            account = accountsByPhone.get(phoneNumber);
        }
        return account == null ? new ArrayList<>() : Summaries.receiptEmails(account);
    }

    /** The pedestrian doors the account of phoneNumber (E.164) opened at tap access garages, oldest first (TapAccess). */
    public List<Map<String, Object>> doorsOpenedOf(String phoneNumber) {
        Account account;
        synchronized (lock) {
            account = accountsByPhone.get(phoneNumber);
        }
        return account == null ? new ArrayList<>() : TapAccess.doorsOpened(account);
    }

    /** The ongoing parkings of the account of phoneNumber (E.164), as the app's GET parking/ongoing reads them. */
    public List<Map<String, Object>> ongoingParkingsOf(String phoneNumber) {
        synchronized (lock) {
            Account account = accountsByPhone.get(phoneNumber);
            return account == null ? new ArrayList<>() : new ArrayList<>(account.ongoingParkings);
        }
    }

    /**
     * The server fails, from now on, the parking notes the account of phoneNumber (E.164) sends (500; see ParkingNotes), as
     * a failing server would.
     */
    public void failParkingNotes(String phoneNumber) {
        synchronized (lock) {
            existingAccount(phoneNumber).parkingNotesFail = true;
        }
    }

    /**
     * The server fails the next charging area plug list (GET charging/plugs/{id}) the account of phoneNumber (E.164) asks
     * for (500), once, as a failing server would; the following ones are answered.
     */
    public void failNextChargingPlugs(String phoneNumber) {
        synchronized (lock) {
            existingAccount(phoneNumber).nextChargingPlugsFail = true;
        }
    }

    /**
     * The server fails the next charging retry (POST charging/{id}/retry) the account of phoneNumber (E.164) asks for
     * (500), once, as a failing server would; the following ones are answered.
     */
    public void failNextChargingRetry(String phoneNumber) {
        synchronized (lock) {
            existingAccount(phoneNumber).nextChargingRetryFail = true;
        }
    }

    /**
     * The server fails the next manual ANPR cancel (POST offstreet/{orderParkingId}/cancel) the account of phoneNumber
     * (E.164) asks for (500), once, as a failing server would; the following ones are answered.
     */
    public void failNextManualAnprCancel(String phoneNumber) {
        synchronized (lock) {
            existingAccount(phoneNumber).nextManualAnprCancelFail = true;
        }
    }

    /**
     * The charger of the ongoing charging chargingId of the account of phoneNumber (E.164) reports that it could not start
     * it, as a charger would: the charging's status becomes START_FAILED (see EvcAreas.failStart).
     */
    public void failChargingStart(String phoneNumber, long chargingId) {
        synchronized (lock) {
            EvcAreas.failStart(accountsByPhone.get(phoneNumber), chargingId, clock.millis());
        }
    }

    /**
     * The charger of the ongoing charging chargingId of the account of phoneNumber (E.164) reports that the charging is
     * complete (the car is full, or its end came), as a charger would: the charging ends now, COMPLETED (see
     * EvcAreas.complete).
     */
    public void completeCharging(String phoneNumber, long chargingId) {
        synchronized (lock) {
            EvcAreas.complete(accountsByPhone.get(phoneNumber), chargingId, clock.millis());
        }
    }

    /** The ongoing chargings of the account of phoneNumber (E.164), as the app's GET android/api/charging/ongoing reads them. */
    public List<Map<String, Object>> ongoingChargingsOf(String phoneNumber) {
        synchronized (lock) {
            Account account = accountsByPhone.get(phoneNumber);
            return account == null ? new ArrayList<>() : new ArrayList<>(account.ongoingChargings);
        }
    }

    /**
     * An operator issues a promo code worth the amount (in the redeeming account's currency), expiring at expireDate
     * (epoch millis): the first account to redeem it gets the amount on its credit balance (see Promotions); a code never
     * issued, or already redeemed, is refused.
     */
    public void issuePromoCode(String code, double amount, long expireDate) {
        synchronized (lock) {
            promotions.issue(code, amount, expireDate);
        }
    }

    /**
     * Registers the hand-over of the legacy app externalSystemName's account to the account of phoneNumber (E.164), as
     * the legacy app's side does; answers the migration's id (see Migrations). Throws IllegalArgumentException for an
     * unknown number.
     */
    public String registerMigration(String phoneNumber, String externalSystemName) {
        synchronized (lock) {
            Account account = existingAccount(phoneNumber);
            return migrations.register(account, externalSystemName);
        }
    }

    /**
     * Runs during while the server answers nothing: requests that arrive meanwhile wait and are answered once it returns,
     * as over a slow network.
     */
    public void holdAnswersDuring(Runnable during) {
        synchronized (lock) {
            during.run();
        }
    }

    /** Whether the migration of migrationId was completed at its welcome page. */
    public boolean migrationCompleted(String migrationId) {
        synchronized (lock) {
            return migrations.completed(migrationId);
        }
    }

    /**
     * An operator enrols the account of phoneNumber (E.164) in a referral program: a friend who signs up with the
     * account's link gets refereeReward, the account referrerReward (in the account's market's currency; see Referrals).
     * Throws IllegalArgumentException for an unknown number.
     */
    public void enrolInReferralProgram(String phoneNumber, double refereeReward, double referrerReward) {
        synchronized (lock) {
            Account account = existingAccount(phoneNumber);
            referrals.enrol(account, refereeReward, referrerReward);
        }
    }

    /**
     * An area's operator gives the parkings in the area numbered areaNo a door code (a garage's door): a manual ANPR
     * parking started there carries it and its QR code (see ManualAnprAreas). A null door code takes it back.
     */
    public void setDoorCode(long areaNo, String doorCode) {
        synchronized (lock) {
            if (doorCode == null) {
                doorCodes.remove(areaNo);
            } else {
                doorCodes.put(areaNo, doorCode);
            }
        }
    }

    /**
     * The entry of the ticket takeover garage numbered areaNo prints a ticket for a car that drives in: answers the
     * ticket's code, whose scan in the app takes the ticket's parking over, once (see TicketTakeover).
     */
    public String issueGarageTicket(long areaNo) {
        synchronized (lock) {
            return ticketTakeover.print(areaNo, nextId.incrementAndGet());
        }
    }

    /**
     * An operator issues a discount code (its description, its end as an ISO instant or null): an account may add it
     * to its billing account's discounts (see Discounts); a code never issued is refused.
     */
    public void issueDiscountCode(String code, String description, String endUtc) {
        synchronized (lock) {
            discounts.issue(code, description, endUtc);
        }
    }

    /**
     * Issues the billing account of the account of phoneNumber (E.164) an unpaid invoice of amount
     * (in the market's currency), dated createdDate (yyyy-MM-dd); answers the invoice's id (see
     * Invoices: the stand-in bills nothing by itself). Throws IllegalArgumentException for an unknown number.
     */
    public String issueInvoice(String phoneNumber, String createdDate, java.math.BigDecimal amount) {
        synchronized (lock) {
            Account account = existingAccount(phoneNumber);
            return invoices.issue(account, Long.toString(nextId.incrementAndGet()), createdDate, amount);
        }
    }

    /**
     * Marks the invoice invoiceId of the billing account of the account of phoneNumber (E.164) paid, as a payment
     * received outside the app (a bank transfer) would (see Invoices: the app's payment stays refused as unpaid).
     * Throws IllegalArgumentException for an unknown number or an invoice the account does not hold.
     */
    public void markInvoicePaid(String phoneNumber, String invoiceId) {
        synchronized (lock) {
            Account account = accountsByPhone.get(phoneNumber);
            if (account == null || !invoices.markPaid(account.billingAccountId, invoiceId)) {
                throw new IllegalArgumentException("No invoice " + invoiceId + " for " + phoneNumber);
            }
        }
    }

    /** The unpaid invoices of the billing account of the account of phoneNumber (E.164). */
    public int unpaidInvoices(String phoneNumber) {
        synchronized (lock) {
            Account account = accountsByPhone.get(phoneNumber);
            return account == null ? 0 : invoices.unpaidCount(account.billingAccountId);
        }
    }

    /**
     * Grants the account of phoneNumber (E.164) an acquired permit of the given name for its car,
     * valid from validFrom to validTo (epoch millis), with the renew and switch-car actions; answers
     * the permit application's id. Throws IllegalArgumentException for an unknown number.
     */
    public long grantPermit(String phoneNumber, String permitName, String licenseNumber, long validFrom, long validTo) {
        synchronized (lock) {
            Account account = existingAccount(phoneNumber);
            long applicationId = nextId.incrementAndGet();
            Map<String, Object> permit = new LinkedHashMap<>();
            permit.put("id", nextId.incrementAndGet());
            permit.put("name", permitName);
            Map<String, Object> car = new LinkedHashMap<>();
            car.put("licenseNumber", licenseNumber);
            Map<String, Object> application = new LinkedHashMap<>();
            application.put("id", applicationId);
            application.put("status", "PERMIT_ACQUIRED");
            application.put("permitValidFrom", permitDate(validFrom));
            application.put("permitValidTo", permitDate(validTo));
            application.put("permit", permit);
            // The permit's one parking area (PermitParkingArea), the area a bought period applies to.
            application.put("parkingAreas", List.of(Map.of("id", nextId.incrementAndGet())));
            application.put("forCar", car);
            Map<String, Object> holder = new LinkedHashMap<>();
            holder.put("permitApplication", application);
            holder.put("actionData", List.of(Map.of("action", "RENEW", "adminOnly", false), Map.of("action", "SWITCH_CAR", "adminOnly", false)));
            holder.put("appReadOnly", false);
            holder.put("subTickets", new ArrayList<>());
            account.permitApplications.add(holder);
            return applicationId;
        }
    }

    /**
     * The operator offers, on the permit of the permit application applicationId, a sub-permit of the given name with one
     * period (PermitPeriod) of priceAmount in the market's currency lasting durationDays, to start from now on; answers
     * the period's id. Throws IllegalArgumentException for an unknown application.
     */
    public long offerPermitPeriod(long applicationId, String subPermitName, double priceAmount, long durationDays) {
        synchronized (lock) {
            for (Account account : accountsByPhone.values()) {
                for (Map<String, Object> holder : account.permitApplications) {
                    Map<?, ?> application = (Map<?, ?>) holder.get("permitApplication");
                    if (((Number) application.get("id")).longValue() != applicationId) {
                        continue;
                    }
                    long permitId = ((Number) ((Map<?, ?>) application.get("permit")).get("id")).longValue();
                    long subPermitId = nextId.incrementAndGet();
                    long periodId = nextId.incrementAndGet();
                    Map<String, Object> period = new LinkedHashMap<>();
                    period.put("id", periodId);
                    period.put("name", subPermitName);
                    period.put("priceAmount", priceAmount);
                    period.put("priceCurrency", Prices.currency(account.market.iso));
                    period.put("priceType", "FIXED");
                    period.put("durationDays", durationDays);
                    period.put("subPermitName", subPermitName);
                    period.put("subPermitId", subPermitId);
                    Map<String, Object> subPermit = new LinkedHashMap<>();
                    subPermit.put("id", subPermitId);
                    subPermit.put("name", subPermitName);
                    subPermit.put("allowedAreas", application.get("parkingAreas"));
                    subPermit.put("periods", List.of(period));
                    subPermitsByPermit.computeIfAbsent(permitId, id -> new ArrayList<>()).add(subPermit);
                    return periodId;
                }
            }
            throw new IllegalArgumentException("No permit application " + applicationId);
        }
    }

    /** The names of the permits the account of phoneNumber (E.164) holds, in the order they were granted or bought. */
    public List<String> permitNames(String phoneNumber) {
        synchronized (lock) {
            List<String> names = new ArrayList<>();
            for (Map<String, Object> holder : accountsByPhone.get(phoneNumber).permitApplications) {
                names.add(String.valueOf(((Map<?, ?>) ((Map<?, ?>) holder.get("permitApplication")).get("permit")).get("name")));
            }
            return names;
        }
    }

    /** The first days (yyyy-MM-dd, UTC) of the permits the account of phoneNumber (E.164) holds, in permitNames' order. */
    public List<String> permitStartDays(String phoneNumber) {
        synchronized (lock) {
            List<String> days = new ArrayList<>();
            for (Map<String, Object> holder : accountsByPhone.get(phoneNumber).permitApplications) {
                days.add(String.valueOf(((Map<?, ?>) ((Map<?, ?>) holder.get("permitApplication")).get("permitValidFrom")).get("localDate")));
            }
            return days;
        }
    }

    /**
     * Offers Google Pay to the account of phoneNumber (E.164), as the payment provider does where Google Pay payments
     * are enabled for it: its own payment profile lists a Google Pay device (PaymentProfiles), which pays an order
     * with the card token of the device's Google Pay sheet. Throws IllegalArgumentException for an unknown phone number.
     */
    public void offerGooglePay(String phoneNumber) {
        synchronized (lock) {
            Account account = accountsByPhone.get(phoneNumber);
            if (account == null) {
                throw new IllegalArgumentException("No account " + phoneNumber);
            }
            account.googlePayOffered = true;
        }
    }

    /** The orders the account of phoneNumber (E.164) paid by Google Pay: each as {orderId, amount, currency, cardType, token}. */
    public List<Map<String, Object>> googlePayCharges(String phoneNumber) {
        synchronized (lock) {
            return new ArrayList<>(accountsByPhone.get(phoneNumber).googlePayCharges);
        }
    }

    /**
     * Makes the park-by-order area with this id sell its time by one parking policy of these increments (minutes), as its
     * operator would set it: its durations offer the policy instead of a time range (ParkByOrderAreas.durations). Throws
     * IllegalArgumentException for an unknown area.
     */
    public void sellByPolicy(long areaId, int... incrementMinutes) {
        ParkingAreas.Area area = parkingAreas.area(areaId);
        if (area == null) {
            throw new IllegalArgumentException("No area " + areaId);
        }
        List<Integer> increments = new ArrayList<>();
        for (int minutes : incrementMinutes) {
            increments.add(minutes);
        }
        area.policyIncrements = increments;
    }

    /**
     * Makes the park-by-order area with this id sell fixed times of this unit (lowercase, as the server writes it:
     * "hour", "day") in these amounts, as its operator would set it: its durations offer them as buy-time options, each
     * named by its amount and unit ("2 hour"), instead of a time range (ParkByOrderAreas.durations). Throws
     * IllegalArgumentException for an unknown area.
     */
    public void sellBuyTime(long areaId, String unit, int... amounts) {
        ParkingAreas.Area area = parkingAreas.area(areaId);
        if (area == null) {
            throw new IllegalArgumentException("No area " + areaId);
        }
        List<Map<String, Object>> options = new ArrayList<>();
        for (int amount : amounts) {
            Map<String, Object> option = new LinkedHashMap<>();
            option.put("unit", unit);
            option.put("name", amount + " " + unit);
            option.put("amount", amount);
            options.add(option);
        }
        area.buyTimeOptions = options;
    }

    /**
     * Makes the policy of the area with this id, sold by policy (sellByPolicy), one that can't be bought now, for this
     * reason (its code and message), as its operator would close it: its durations offer the policy with the reason
     * (ParkByOrderAreas.durations); a null message opens it again. Throws IllegalArgumentException for an unknown area.
     */
    public void closePolicy(long areaId, String reasonCode, String reasonMessage) {
        ParkingAreas.Area area = parkingAreas.area(areaId);
        if (area == null) {
            throw new IllegalArgumentException("No area " + areaId);
        }
        area.policyUnavailableReason = reasonMessage == null ? null : new String[] {reasonCode, reasonMessage};
    }

    /**
     * Whether the area with this id shows its transaction fee before a start (its showTransactionFeeBeforeStart: the
     * manual ANPR confirmation's price details link), as its operator would set it. Throws IllegalArgumentException for
     * an unknown area.
     */
    public void showTransactionFeeBeforeStart(long areaId, boolean shown) {
        ParkingAreas.Area area = parkingAreas.area(areaId);
        if (area == null) {
            throw new IllegalArgumentException("No area " + areaId);
        }
        area.showTransactionFeeBeforeStart = shown;
    }

    /**
     * Whether the park-by-order area with this id also takes Google Pay (its allowedPaymentMethods), as its operator
     * would set it. Throws IllegalArgumentException for an unknown area.
     */
    public void acceptGooglePay(long areaId, boolean accepted) {
        ParkingAreas.Area area = parkingAreas.area(areaId);
        if (area == null) {
            throw new IllegalArgumentException("No area " + areaId);
        }
        area.takesGooglePay = accepted;
    }

    /** The permit periods the account of phoneNumber (E.164) bought: each as {periodId, amount, currency, card}. */
    public List<Map<String, Object>> permitCharges(String phoneNumber) {
        synchronized (lock) {
            return new ArrayList<>(accountsByPhone.get(phoneNumber).permitCharges);
        }
    }

    /**
     * Buys a period of a sub-permit of one of the caller's permits (PermitPurchaseRequest): its base application, the
     * sub-permit (permitId) and its period, one of the base's parking areas, the car and the validity the app chose
     * (yyyy-MM-dd'T'HH:mm:ss, read as UTC). The period's price is charged to the billing account's card (refused, 402,
     * without one); the caller then holds the sub-permit as an acquired permit application for that car, which is also a
     * sub-ticket of the base application. Answers no body.
     */
    private Reply buyPermitApplication(Request request) throws Refusal {
        Account account = authenticated(request);
        Map<String, Object> body = jsonObject(request);
        Long baseId = number(body, "baseApplicationId");
        Long subPermitId = number(body, "permitId");
        Long periodId = number(body, "periodId");
        Long areaId = number(body, "permitAreaId");
        String plate = string(body, "carLicenseNumber");
        if (baseId == null || subPermitId == null || periodId == null || areaId == null || plate == null || plate.isBlank()) {
            throw new Refusal(400, "baseApplicationId, permitId, periodId, permitAreaId and carLicenseNumber are required");
        }
        long validFrom = permitRequestDate(string(body, "permitValidFrom"));
        long validTo = permitRequestDate(string(body, "permitValidTo"));
        if (validTo <= validFrom) {
            throw new Refusal(400, "permitValidTo must be after permitValidFrom");
        }
        synchronized (lock) {
            Map<?, ?> base = null;
            Map<String, Object> baseHolder = null;
            for (Map<String, Object> holder : account.permitApplications) {
                Map<?, ?> application = (Map<?, ?>) holder.get("permitApplication");
                if (((Number) application.get("id")).longValue() == baseId) {
                    base = application;
                    baseHolder = holder;
                }
            }
            if (base == null) {
                throw new Refusal(404, "No such permit application: " + baseId);
            }
            boolean area = false;
            for (Object parkingArea : (List<?>) base.get("parkingAreas")) {
                area |= ((Number) ((Map<?, ?>) parkingArea).get("id")).longValue() == areaId;
            }
            if (!area) {
                throw new Refusal(400, "The permit has no parking area " + areaId);
            }
            long permitId = ((Number) ((Map<?, ?>) base.get("permit")).get("id")).longValue();
            Map<String, Object> subPermit = null;
            Map<?, ?> period = null;
            for (Map<String, Object> offered : subPermitsByPermit.getOrDefault(permitId, List.of())) {
                if (((Number) offered.get("id")).longValue() != subPermitId) {
                    continue;
                }
                for (Object candidate : (List<?>) offered.get("periods")) {
                    if (((Number) ((Map<?, ?>) candidate).get("id")).longValue() == periodId) {
                        subPermit = offered;
                        period = (Map<?, ?>) candidate;
                    }
                }
            }
            if (period == null) {
                throw new Refusal(404, "The permit offers no period " + periodId + " of sub-permit " + subPermitId);
            }
            if (account.paymentDevice == null) {
                throw new Refusal(402, "The billing account has no payment device");
            }
            Map<?, ?> card = (Map<?, ?>) account.paymentDevice.getOrDefault("data", Map.of());
            Map<String, Object> charge = new LinkedHashMap<>();
            charge.put("periodId", periodId);
            charge.put("amount", period.get("priceAmount"));
            charge.put("currency", period.get("priceCurrency"));
            charge.put("card", card.get("maskedCardNumber"));
            account.permitCharges.add(charge);
            Map<String, Object> permit = new LinkedHashMap<>();
            permit.put("id", subPermitId);
            permit.put("name", subPermit.get("name"));
            Map<String, Object> car = new LinkedHashMap<>();
            car.put("licenseNumber", plate);
            Map<String, Object> application = new LinkedHashMap<>();
            application.put("id", nextId.incrementAndGet());
            application.put("status", "PERMIT_ACQUIRED");
            application.put("permitValidFrom", permitDate(validFrom));
            application.put("permitValidTo", permitDate(validTo));
            application.put("permit", permit);
            application.put("parkingAreas", List.of(Map.of("id", areaId)));
            application.put("forCar", car);
            Map<String, Object> holder = new LinkedHashMap<>();
            holder.put("permitApplication", application);
            holder.put("actionData", new ArrayList<>());
            holder.put("appReadOnly", false);
            holder.put("subTickets", new ArrayList<>());
            account.permitApplications.add(holder);
            // The bought period is also a sub-ticket of its base permit (the app keeps a start inside one from a purchase).
            @SuppressWarnings("unchecked")
            List<Object> subTickets = (List<Object>) baseHolder.get("subTickets");
            subTickets.add(holder);
        }
        return new Reply(200, null);
    }

    /** A permit purchase's date-time (yyyy-MM-dd'T'HH:mm:ss) as epoch millis, read as UTC. */
    private static long permitRequestDate(String value) throws Refusal {
        try {
            return java.time.LocalDateTime.parse(String.valueOf(value)).toInstant(java.time.ZoneOffset.UTC).toEpochMilli();
        } catch (java.time.format.DateTimeParseException e) {
            throw new Refusal(400, "Not a permit date-time: " + value);
        }
    }

    /** A permit date (PermitApplication.PermitDate): epoch millis with its UTC date and date-time. */
    private static Map<String, Object> permitDate(long millis) {
        java.time.LocalDateTime time = java.time.LocalDateTime.ofEpochSecond(Math.floorDiv(millis, 1000L), 0, java.time.ZoneOffset.UTC);
        Map<String, Object> date = new LinkedHashMap<>();
        date.put("date", millis);
        date.put("localDate", time.toLocalDate().toString());
        date.put("localDateTime", time.format(java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm")));
        return date;
    }

    /** The permit operator's self-service pages (PermitConfiguration), one operator, on this server's address. */
    private Reply permitConfiguration(Request request) throws Refusal {
        authenticated(request);
        String base = url() + "/permit/self-service/";
        Map<String, Object> configuration = new LinkedHashMap<>();
        configuration.put("hostname", server.getAddress().getAddress().getHostAddress());
        configuration.put("selfServiceUrl", base);
        configuration.put("passwordResetUrl", base + "password-reset");
        configuration.put("applyForApplicationUrl", base + "apply");
        configuration.put("renewApplicationUrl", base + "renew");
        configuration.put("switchCarApplicationUrl", base + "switch-car");
        configuration.put("addPaymentMethodUrl", base + "payment-method");
        configuration.put("applicationHistoryUrl", base + "history/");
        return new Reply(200, List.of(configuration));
    }

    /** The fine payment page of a market (the payment settings' payFineUrl): a plain page, no payment provider. */
    private static Document finePage(String countryCode) {
        String html = "<!DOCTYPE html><html><head><meta name=\"viewport\" content=\"width=device-width\"><title>Pay a parking fine</title>"
                + "</head><body><h1>Pay a parking fine</h1><p>" + countryCode + "</p></body></html>";
        return new Document("text/html; charset=utf-8", html.getBytes(java.nio.charset.StandardCharsets.UTF_8));
    }

    /**
     * The permit operator's self-service page for the payment method (the configuration's addPaymentMethodUrl), signed in
     * with a one-time code of the account (token, as android/api/login/proxy/refresh/getCode gave it; taken once): it
     * links the card form of the account's billing account (CardWebForms), whose card the permits are then paid with.
     */
    private Document permitPaymentMethodPage(String token) throws Refusal {
        Account account = token == null ? null : localParker.takeCode(token);
        if (account == null) {
            throw new Refusal(403, "Unknown or used one-time code");
        }
        Object form = cardWebForms.webUrl(account, account.billingAccountId, url()).get("url");
        String html = "<!DOCTYPE html><html><head><meta name=\"viewport\" content=\"width=device-width\"><title>Payment method</title>"
                + "</head><body><h1>Payment method</h1><p>" + account.phoneNumber + "</p><a href=\"" + form + "\">Add a card</a></body></html>";
        return new Document("text/html; charset=utf-8", html.getBytes(java.nio.charset.StandardCharsets.UTF_8));
    }

    /**
     * The account's permit applications (PermitApplication.PermitResponse) still valid at toDate
     * (epoch millis; all of them without it). The short list and the full list are the same here.
     */
    private Reply permits(Request request) throws Refusal {
        Account account = authenticated(request);
        String toDate = request.query.get("toDate");
        if (toDate != null && !toDate.matches("-?[0-9]{1,19}")) {
            throw new Refusal(400, "toDate must be epoch millis");
        }
        List<Map<String, Object>> elements = new ArrayList<>();
        for (Map<String, Object> holder : account.permitApplications) {
            Map<?, ?> application = (Map<?, ?>) holder.get("permitApplication");
            long validTo = ((Number) ((Map<?, ?>) application.get("permitValidTo")).get("date")).longValue();
            if (toDate == null || validTo >= Long.parseLong(toDate)) {
                elements.add(holder);
            }
        }
        return new Reply(200, Map.of("applications", Map.of("elements", elements)));
    }

    /**
     * The card the account's permits are paid with (PermitPaymentMethod): its billing account's card (vendor, masked number,
     * expiry month and year of its MM/YY date); no fields while the account has no payment device (the app's purchase
     * review takes an empty description for a missing payment method).
     */
    private Reply permitPaymentMethod(Request request) throws Refusal {
        Account account = authenticated(request);
        synchronized (lock) {
            Map<String, Object> method = new LinkedHashMap<>();
            if (account.paymentDevice == null) {
                return new Reply(200, method);
            }
            Map<?, ?> data = (Map<?, ?>) account.paymentDevice.getOrDefault("data", Map.of());
            method.put("creditCardVendor", data.get("cardVendor"));
            method.put("maskedCardNumber", data.get("maskedCardNumber"));
            String[] expiry = String.valueOf(data.get("cardExpDate")).split("/");
            if (expiry.length == 2) {
                method.put("cardExpMonth", expiry[0]);
                method.put("cardExpYear", expiry[1]);
            }
            return new Reply(200, method);
        }
    }

    /** The sub-permits (SubPermit.SubPermitResponse) of a permit the account holds: those offerPermitPeriod offered. */
    private Reply subPermits(Request request, long permitId) throws Refusal {
        Account account = authenticated(request);
        for (Map<String, Object> holder : account.permitApplications) {
            Map<?, ?> permit = (Map<?, ?>) ((Map<?, ?>) holder.get("permitApplication")).get("permit");
            if (((Number) permit.get("id")).longValue() == permitId) {
                synchronized (lock) {
                    return new Reply(200, Map.of("list", new ArrayList<>(subPermitsByPermit.getOrDefault(permitId, List.of()))));
                }
            }
        }
        throw new Refusal(404, "No such permit: " + permitId);
    }

    private Reply parkingArea(Request request, long id) throws Refusal {
        Account caller = optionallyAuthenticated(request);
        if (caller != null && caller.blocked) {
            throw new Refusal(403, "The user is blocked");
        }
        // With a number (the app's getParkingAreaByNumber: a child area picked on the Barcelona page), the path names the
        // area's number and the query its country.
        String countryCode = request.query.get("number");
        ParkingAreas.Area byNumber = countryCode == null ? null : parkingAreas.byNumber(countryCode, id, null, null);
        Map<String, Object> area = countryCode == null ? parkingAreas.byId(id) : byNumber == null ? null : byNumber.toJson();
        if (area == null) {
            throw new Refusal(404, "No such parking area: " + id);
        }
        return new Reply(200, area);
    }

    private Reply parkingAreas(Request request) throws Refusal {
        optionallyAuthenticated(request);
        double lat = coordinate(request.query.get("lat"), 90, "lat");
        double lon = coordinate(request.query.get("lon"), 180, "lon");
        return new Reply(200, parkingAreas.around(lat, lon));
    }

    // ---- helpers ----

    private Account authenticated(Request request) throws Refusal {
        Account account = optionallyAuthenticated(request);
        if (account == null) {
            throw new Refusal(401, "Unauthorized");
        }
        return account;
    }

    /** The account of a valid access token; null without the header; a refusal for a header that is not valid. */
    private Account optionallyAuthenticated(Request request) throws Refusal {
        if (request.authorization == null) {
            return null;
        }
        Long profileId = null;
        if (request.authorization.startsWith("Bearer ")) {
            profileId = accessTokens.verify(request.authorization.substring("Bearer ".length()).trim(), clock.millis() / 1000);
        }
        Account account = profileId == null ? null : accountsById.get(profileId);
        if (account == null) {
            throw new Refusal(401, "Unauthorized");
        }
        return account;
    }

    private static Markets.Market market(String countryCode) throws Refusal {
        Markets.Market market = Markets.byIso(countryCode);
        if (market == null) {
            throw new Refusal(404, "No market: " + countryCode);
        }
        return market;
    }

    private static String currency(Markets.Market market) {
        try {
            return Currency.getInstance(new Locale("", market.iso)).getCurrencyCode();
        } catch (IllegalArgumentException e) {
            return "local currency";
        }
    }

    /**
     * The number in E.164 form: spaces and punctuation dropped, a leading 00 read as +, and a number
     * without its calling code given the market's (dropping a trunk 0).
     */
    static String normalisePhoneNumber(String raw, Markets.Market market) throws Refusal {
        String number = raw == null ? "" : raw.replaceAll("[\\s\\-().]", "");
        if (number.startsWith("00")) {
            number = "+" + number.substring(2);
        } else if (!number.startsWith("+") && market != null) {
            number = market.prefix() + (number.startsWith("0") ? number.substring(1) : number);
        }
        if (!number.matches("\\+[1-9][0-9]{6,14}")) {
            throw new Refusal(400, "Not a valid phone number: " + raw);
        }
        return number;
    }

    private static double coordinate(String value, double limit, String name) throws Refusal {
        try {
            double d = Double.parseDouble(value);
            if (d >= -limit && d <= limit) {
                return d;
            }
        } catch (NullPointerException | NumberFormatException e) {
            // refused below
        }
        throw new Refusal(400, name + " must be a number between -" + (int) limit + " and " + (int) limit);
    }

    private Object parse(String body) throws Refusal {
        if (body == null || body.isBlank()) {
            return null;
        }
        try {
            return json.fromJson(body);
        } catch (IOException | RuntimeException e) {
            throw new Refusal(400, "The body is not JSON");
        }
    }

    /**
     * The US map's selected-area card asks for its areas (country and number, as the map's features carry them) in
     * short: each one the server has handed out answers with its id and its hourly rate as the first hour's rate; the
     * server sets no maximum parking time, so none is given. Areas it does not know are left out.
     */
    @SuppressWarnings("unchecked")
    private List<Map<String, Object>> areaDetailsSlim(Map<String, Object> body) throws Refusal {
        if (!(body.get("parkingAreas") instanceof List)) {
            throw new Refusal(400, "parkingAreas must be a list");
        }
        List<Map<String, Object>> details = new ArrayList<>();
        for (Object item : (List<Object>) body.get("parkingAreas")) {
            if (!(item instanceof Map)) {
                throw new Refusal(400, "Each parking area must be an object");
            }
            String countryCode = string((Map<String, Object>) item, "countryCode");
            Long areaNo = number((Map<String, Object>) item, "areaNo");
            if (countryCode == null || areaNo == null) {
                throw new Refusal(400, "countryCode and areaNo are required");
            }
            ParkingAreas.Area area = parkingAreas.byNumber(countryCode, areaNo, null, null);
            if (area != null) {
                Map<String, Object> slim = new LinkedHashMap<>();
                slim.put("areaId", area.id);
                slim.put("firstHourRate", area.hourlyRate);
                details.add(slim);
            }
        }
        return details;
    }

    @SuppressWarnings("unchecked")
    private Map<String, Object> jsonObject(Request request) throws Refusal {
        Object value = parse(request.body);
        if (!(value instanceof Map)) {
            throw new Refusal(400, "The body must be a JSON object");
        }
        return (Map<String, Object>) value;
    }

    private static String string(Map<String, Object> body, String name) {
        Object value = body.get(name);
        return value instanceof String ? (String) value : null;
    }

    static Long number(Map<String, Object> body, String name) throws Refusal {
        Object value = body.get(name);
        if (value == null) {
            return null;
        }
        if (!(value instanceof Number)) {
            throw new Refusal(400, name + " must be a number");
        }
        return ((Number) value).longValue();
    }

    private static Double decimal(Map<String, Object> body, String name) throws Refusal {
        Object value = body.get(name);
        if (value == null) {
            return null;
        }
        if (!(value instanceof Number)) {
            throw new Refusal(400, name + " must be a number");
        }
        return ((Number) value).doubleValue();
    }

    private static Map<String, String> parseQuery(String rawQuery) {
        Map<String, String> query = new HashMap<>();
        if (rawQuery == null) {
            return query;
        }
        // OkHttp sends a space as %20 and a plus as %2B; a bare plus is taken as itself.
        for (String pair : rawQuery.replace("+", "%2B").split("&")) {
            int eq = pair.indexOf('=');
            String name = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            query.put(URLDecoder.decode(name, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
        return query;
    }

    private static Reply error(int status, String message) {
        Map<String, Object> inner = new LinkedHashMap<>();
        inner.put("code", status);
        inner.put("message", message);
        return new Reply(status, Map.of("error", inner));
    }
}
