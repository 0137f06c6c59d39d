/*
 * Pre-loads a user's promo-code balance and total balance when a broadcast arrives. onReceive
 * reads a user id from userStore and builds one quaroTroClient request per balance, each with
 * retry and side-effect steps. It zips both into one subscription that works on the io scheduler
 * and delivers on the main thread. quaroTroClient and userStore must be set before onReceive runs,
 * since both are used with !!.
 */
package net.quarotro.android.web.services

import android.content.Context
import android.content.Intent
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlin.jvm.JvmField
import net.quarotro.android.epclient.exceptions.WebApiErrorException
import net.quarotro.android.epclient.web.clients.QuaroTroClient
import rx.Observable
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers
import unnamed.ActionSubscriber
import unnamed.BaseBroadcastReceiver
import unnamed.CombineFunc
import unnamed.CombineKind
import unnamed.EventDispatcher
import unnamed.KeyValueStore2
import unnamed.KindedMapFunc
import unnamed.LongMixedLambda
import unnamed.Logger2
import unnamed.MappingFunction2
import unnamed.MixedLambda
import unnamed.OnCompletedAction
import unnamed.OnErrorAction
import unnamed.ParkingPermitStore
import unnamed.PreloadOrSemanticsAction
import unnamed.PromoBalanceCallback
import unnamed.PromoCodeBalanceMapper
import unnamed.RxHelpers
import unnamed.ThrowOnErrorInBody
import unnamed.WaitLists

/**
 * Pre-load data that might be needed by the user for his session.
 */
class PreLoadBroadcastReceiver : BaseBroadcastReceiver() {
    
    @Inject @JvmField var quaroTroClient: QuaroTroClient? = null
    @Inject @JvmField var userStore: ParkingPermitStore? = null
    @Inject @JvmField var dataStore: KeyValueStore2? = null

    /**
     * Holds the pre-load subscription under the key web-pre-load once onReceive has built it.
     */
    @JvmField
    val subscriptions = WaitLists.WaitList()

    override fun onReceive(context: Context, intent: Intent) {
        super.onReceive(context, intent)
        
        Logger2.forest.infoMessage("Processing data pre-loading")
        
        // without a user id the pre-load fails with an error
        val userId = userStore!!.balanceObservable().toBlocking().firstOrDefault(-1L)
        val promoCodeBalance: rx.Observable<*>
        // firstOrDefault yields -1 when the store emits nothing, which takes the error branch; an
        // id such as 42 takes the request branch.
        if (userId == null || userId != -1L) {
            
            // Nothing runs until zip subscribes; retryWhen resubscribes to the request as
            // RxHelpers.RetryHandler decides, and each doOnNext step runs on every item before it
            // moves on.
            promoCodeBalance = quaroTroClient!!.getPromoCodeBalance(userId!!).doOnNext(WebApiErrorException.createErrorBundle()).retryWhen(RxHelpers.RetryHandler()::retry).map(KindedMapFunc(1, MappingFunction2(2))).doOnNext(ActionSubscriber((EventDispatcher(this, 2))))

        } else {
            // An erroring source makes zip fail, so OnErrorAction receives this Throwable and no
            // combined result is emitted.
            promoCodeBalance = Observable.error<Any>(Throwable("Private parking user id not found"))
        }

        val totalUserId = userStore!!.balanceObservable().toBlocking().firstOrDefault(-1L)
        val promoCodeTotalBalance: rx.Observable<*>
        if (totalUserId == null || totalUserId != -1L) {
            
            // An exception thrown in any doOnNext here, such as from ThrowOnErrorInBody, becomes
            // an error of the zip.
            promoCodeTotalBalance = quaroTroClient!!.getPromoCodeTotalBalance(totalUserId!!).doOnNext(WebApiErrorException.createErrorBundle()).retryWhen(RxHelpers.RetryHandler()::retry).map(PromoCodeBalanceMapper(MixedLambda(1))).doOnNext(ThrowOnErrorInBody(LongMixedLambda(totalUserId, 1), 0)).doOnNext(ActionSubscriber(PromoBalanceCallback(this)))

        } else {
            promoCodeTotalBalance = Observable.error<Any>(Throwable("Private parking user id not found"))
        }

        // zip emits only after both sources have emitted and combines them with CombineFunc;
        // subscribeOn runs the work on Schedulers.io, and observeOn delivers the three callbacks
        // on the Android main thread.
        val subscription = Observable.zip(promoCodeBalance, promoCodeTotalBalance, CombineFunc(CombineKind(1))).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(
            ActionSubscriber(PreloadOrSemanticsAction(0)),
            OnErrorAction(),
            OnCompletedAction()
        )

        subscriptions.put("web-pre-load", subscription)
    }

    companion object {
        const val DEFAULT_COUNT = 0

        private val INTERVAL = TimeUnit.DAYS.toMillis(1L)
    }
}
