// Piece of net/quarotro/android/subscriptions/navigation/SubscriptionsNavGraphBuilder.kt (src/main/java); not compiled.
// Session 12 wave 24 (subscriptions): the builder registers the list page (the graph's start destination); the other
// destinations below wait for their screens (SubscribeToParkScreen, SubscriptionUpsellScreen,
// web view, churn survey, enter-phone, verification-code and country-selector pages: their files stay in src/pending).
// The builder's constructor is the caller's (addSubscriptionsGraph): subscriptionsNavigation, onNavigateToMoP,
// navigator (for the payment selector graph, whose registration MapNavGraph.register waits in MainContainerNavGraph.2.kt),
// onNavigateToParking (the subscribe-to-park page's start; the lines below call it onPaymentSelected(Uri)).
// Session 12 wave 24 (subsdetails): the package details page is registered (SubscriptionPackageDetailsDestination).
// Session 13 wave 25 (subs4): the subscribe-to-park page is registered (subscriptionPayment =
// localParkerParkingLocationArgs: SubscriptionsPaymentDestination with onNavigateToParking).
// Session 17 wave 29 (subsupsell): the local parker page is registered (localParker = localParkerRecipientEmailArgs:
// LocalParkerScreenComposable).
// Session 18 wave 30 (subsupsell2): the upsell page is registered (packageCheckout: SubscriptionsListDestination over
// SubscriptionUpsellScreen; its line here named it r.subscriptionsList, the route table's old name for packageCheckout).
// The churn survey page is registered (subscription = churnSurvey: SubscriptionScreenComposable).
// The routes below by their names in NavRoutes (r = the navigation's routes, as SubscriptionsNavigationActions):
//   overview = subscriptionsList (done), subscriptionPayment = localParkerParkingLocationArgs (B2CSubscribeToPark),
//   subscriptionsList = packageCheckout (B2CSubscriptionPackageUpsell, the upsell page), packageDetails = packageDetails,
//   localParker = localParkerRecipientEmailArgs (url), subscription = churnSurvey (done), paymentDevice = phoneValidation
//   (the enter-phone page), phoneVerification = validationCodeVerification, countrySelector = countryCodeSelector.
//   Registration form: composable(route.contentDescription, route.children, content = ...).
// Session 22 wave 34 (menus3): the phone validation pages are registered (paymentDevice = phoneValidation:
// PaymentDeviceScreenComposable; phoneVerification = validationCodeVerification: PhoneVerificationDestination;
// countrySelector = countryCodeSelector: CountrySelectorDestination); their lines left this piece.

// In invoke(builder), in with(builder) { ... } after the list page:
            // The payment selector subgraph is nested here with its own routes, using the selector
            // supplied by subscriptionsNavigation.
            paymentSelectorGraph(paymentRoutes, subscriptionsNavigation.getPaymentSelector())
        }
