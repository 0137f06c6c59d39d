/*
 * Drives the top-up page. initialize looks up the account and records its id, then fetches the
 * top-up values for that account on an io thread and delivers them to TopupBalanceCallback on the
 * main thread. Both subscriptions are kept in waitList under fixed keys. The fetched balance is
 * held in balance: the callback fills it, and selectTopUpAmount changes its amount when the user
 * picks an option. Errors from the account stream go to onError, which reports them and then calls
 * initialize again.
 */
package net.quarotro.android.mvp.payments.topup

import net.quarotro.android.epclient.exceptions.WebApiErrorException
import net.quarotro.android.epclient.web.data.Account
import net.quarotro.android.epclient.web.data.TopupBalance
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers
import unnamed.DeepLinkDispatcher
import unnamed.ErrorMapper
import unnamed.ErrorMessageFormatter
import unnamed.Logger2
import unnamed.TopupPageAction
import unnamed.TopupPageModel
import unnamed.TopupPresenterErrorHandler
import unnamed.WaitLists
import unnamed.handleApiError

class TopupPagePresenter(
    val model: TopupPageModel,
    val view: TopupFragment,
    val interactor: ErrorMessageFormatter,
    val errorMapper: ErrorMapper,
    val deeplinkHelper: DeepLinkDispatcher
) {

    val waitList: WaitLists.WaitList
    /**
     * Null until the top-up values arrive; while it is null, selectTopUpAmount does nothing.
     */
    var balance: TopupBalance? = null
    var accountId: Long = 0
    init {
        waitList = WaitLists.WaitList()
    }

    /**
     * Hands the error to handleApiError for the user-facing response and then restarts the whole
     * load, so each failure of the account stream triggers a fresh initialize.
     */
    fun onError(ex: Throwable) {
        Logger2.forest.logThrowableMessage(ex, "error captured")
        errorMapper.handleApiError(view, deeplinkHelper, interactor, ex)
        initialize()
    }
    fun initialize() {
        Logger2.forest.infoMessage("do menu items creation/lookup in background thread.")
        Logger2.forest.logMessage("initialization")
        val callback = model.accountSource.accountObservable()
            .doOnNext(model.accountStore::putAccountId)
            .subscribe(
                { account: Account ->
                    Logger2.forest.infoMessage("Account extracted: %s", account)
                    accountId = account.id
                    Logger2.forest.logMessage("BA id: %s", accountId)
                    // The fetch is nested in the account callback because getTopup needs the
                    // account id. Each response passes through the error bundle action before
                    // body() is unwrapped, and progress is shown on subscribe.
                    waitList.put(
                        "web-topup-get-values",
                        interactor.client.getTopup(account.id)
                            .doOnNext(WebApiErrorException.createErrorBundle())
                            .map { response -> response.body()!! }
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .doOnSubscribe { view.showProgress() }
                            .doOnTerminate(TopupPageAction(this))
                            .subscribe(
                                TopupBalanceCallback(this)::invoke,
                                TopupPresenterErrorHandler(this)::call
                            )
                    )
                },
                { ex: Throwable -> onError(ex) }
            )
        waitList.put("web-topup-initialise", callback)

    }

    interface TopupPagePresenterFactory {
        fun create(view: TopupFragment): TopupPagePresenter
    }

    /**
     * Picking index 1 from amounts [10, 20, 50] sets the balance amount to 20.0. With no balance
     * or no amount list, the pick is ignored.
     */
    fun selectTopUpAmount(i: Int) {
        val currentBalance = balance
        if (currentBalance != null) {
            val availableTopUpAmounts = currentBalance.availableTopUpAmounts
            if (availableTopUpAmounts != null && (availableTopUpAmounts.size == 3 || i < availableTopUpAmounts.size)) {
                val selectedBalance = balance
                if (selectedBalance != null) {
                        selectedBalance.amount = availableTopUpAmounts[i].toDouble()
                }
            }
        }
    }

}
