package unnamed

/**
 * The account page's company list callbacks (written from CompanyList, which reads these three): a company's row
 * opens its business details, the add-business row the corporate registration (both with a parking user id), the
 * button under the list its click.
 */
interface CompanyListCallBacks {
    val onCompanyClick: (Long) -> Unit
    val onAddCompany: (Long) -> Unit
    val onRevealPrivateAccountsClick: () -> Unit
}
