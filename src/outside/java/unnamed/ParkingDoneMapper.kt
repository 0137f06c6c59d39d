/*
 * Maps a finished Parking to an Observable that later steps subscribe to. Bucket parkings pass
 * straight through. For others, if the waiting fragment is present, its screen switches to a done
 * state and a checkmark fades in. The result then waits for a timer and the fade's end before
 * calling BackOrFinishFromActivity and mapping through MoveToSummary.
 */
package unnamed

import android.view.View
import android.view.animation.AccelerateInterpolator
import java.util.concurrent.TimeUnit
import net.quarotro.android.parking.flows.common.network.models.Parking
import rx.Observable
import rx.android.schedulers.AndroidSchedulers

class ParkingDoneMapper(val activity: ParkingActivity) : (Parking) -> Observable<*> {
    override fun invoke(parking: Parking): Observable<*> {
        // Emits the parking itself and skips both the completion screen and the summary mapping.
        if (parking.parkingType.isBucket()) return Observable.just(parking)

        // Null when no fragment carries this tag, which selects the branch that emits at once.
        val waitingFragment = activity.hostActivity.supportFragmentManager.findFragmentByTag("waiting-fragment") as WaitingFragment?
        val animation =  if (waitingFragment != null) {
            waitingFragment.bindings.textView.text =
                waitingFragment.getString(StringResourceIds.parking_done_start_parking, *emptyArray<Any>())
            waitingFragment.bindings.progressBar.visibility = View.INVISIBLE
            waitingFragment.bindings.ivCheckmark.visibility = View.VISIBLE
            // Starts the checkmark fully transparent so the alpha animation fades it in.
            waitingFragment.bindings.ivCheckmark.alpha = 0f

            // Both durations go through resolveTimeoutMillis rather than being used as raw 2400
            // and 300 millisecond values.
            val timer =
                Observable.timer(
                    waitingFragment.mRuntime.resolveTimeoutMillis(2400),
                    TimeUnit.MILLISECONDS
                )
            val animation = waitingFragment.mAnimator.animate(waitingFragment.bindings.ivCheckmark)
                .duration(waitingFragment.mRuntime.resolveTimeoutMillis(300))
                .interpolator(AccelerateInterpolator())
            animation.play(
                waitingFragment.mAnimator.viewProperties(waitingFragment.bindings.ivCheckmark)
                    .withLayer()
                    .alpha(View.ALPHA, 1f)
            )

            // zip emits only after both sources have emitted, so the wait lasts as long as the
            // slower of the timer and the fade's end. Switching to the main thread lets the steps
            // that follow touch the UI.
            Observable.zip(timer, animation.waitEnd()) { _, _ -> true }
                .observeOn(AndroidSchedulers.mainThread())
        } else {
            Observable.just(true)
        }

        return animation.doOnNext(BackOrFinishFromActivity(activity))
            .map(MoveToSummary(parking))
    }
}
