// Piece of net/quarotro/android/accountpage/container/AccountPageContainerKt.kt (src/main/java); not compiled.
// Session 11 wave 23 (accountpage2): the file went into the build with the page's frame (top bar, tabs, pager, the
// view model's state and single events); the page contents of AccountPageContainer's AccountDetailsTabs call
// wait here (the call passes `{}` for them until they compile).
// The personal page (accountPageContent) is in the build since accountpage3 (PersonalAccountPage shows the account's
// name, e-mail, phone and the sign-out).
// The business pages. WAITS FOR: BusinessAccountContentLambda (BusinessDetailsScreen, BusinessCallbacks, the
// container state's ObservableState), AccountPageLogoutContent (LogoutActions declared nowhere; CompanyList's
// CompanyListViewModel chain); both read the view model's business delegates (flatMapAccountSelection, pending).
        businessAccountPageContent = {
            BusinessAccountContentLambda(
                dragState = dragState,
                onNavigateToCorporateAddEmployee = onNavigateToCorporateAddEmployee,
                model = model,
                onNavigateToExpenseManagement = onNavigateToExpenseManagement,
                businessAccountPageState = viewState,
            )
        },
        emptyContent = {
            AccountPageLogoutContent(
                dragState = dragState,
                model = model,
                onNavigateToCorporateRegistration = onNavigateToCorporateRegistration,
                onNavigateToBusinessDetails = onNavigateToBusinessDetails,
            )
        },
