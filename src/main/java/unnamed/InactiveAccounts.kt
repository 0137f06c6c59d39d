package unnamed

/**
 * 不活跃账号的分组
 *
 * @property personalAccountsWithMopIssues 有 MOP 问题的个人账号
 * @property adminBusinessAccountsWithMopIssues 有 MOP 问题的管理员企业账号
 * @property unactionableAccounts 无法处理的账号
 */
data class InactiveAccounts(
    val personalAccountsWithMopIssues: List<AccountItem>,
    val adminBusinessAccountsWithMopIssues: List<AccountItem>,
    val unactionableAccounts: List<AccountItem>
)
