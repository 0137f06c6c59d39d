// Piece of net/quarotro/android/accountpage/container/AccountPageContainerKt.kt (src/main/java); not compiled.
// Session 11 wave 23 (accountpage2): the file went into the build with the page's frame (top bar, tabs, pager, the
// view model's state and single events); the page contents of AccountPageContainer's AccountDetailsTabs call
// wait here (the call passes `{}` for them until they compile).
// The personal page (accountPageContent) is in the build since accountpage3 (PersonalAccountPage shows the account's
// name, e-mail, phone and the sign-out).
// The business details page. WAITS FOR: BusinessAccountContentLambda (BusinessDetailsScreen, BusinessCallbacks, the
// container state's ObservableState), which reads the view model's business delegates (flatMapAccountSelection,
// pending).
// Wave 29 (accountpage4): the company list (emptyContent, AccountPageLogoutContent over CompanyList) is in the build.
        businessAccountPageContent = {
            BusinessAccountContentLambda(
                dragState = dragState,
                onNavigateToCorporateAddEmployee = onNavigateToCorporateAddEmployee,
                model = model,
                onNavigateToExpenseManagement = onNavigateToExpenseManagement,
                businessAccountPageState = viewState,
            )
        },
