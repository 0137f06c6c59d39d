/*
 * Groups animators for one View into a single AnimatorSet and reports the end through an Rx
 * Observable. Animators are added with addAnimator first; startAnimation then applies the group
 * duration, plays the view's own property animator together with the added ones, and registers the
 * group as the set's listener. When the set ends, the subject emits true and completes.
 */
package unnamed

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.view.View
import java.util.concurrent.atomic.AtomicBoolean
import rx.Observable
import rx.subjects.PublishSubject

class ViewAnimator {
    class AnimatorGroup(view: View) : AnimatorListenerAdapter() {
        val animators: ArrayList<Animator> = ArrayList()
        val completion: PublishSubject<Boolean> = PublishSubject.create()
        val animatorWrapper: ViewPropertyAnimation = ViewPropertyAnimation(view)
        val animatorSet: AnimatorSet = AnimatorSet()
        var hasDuration: Boolean = false
        var duration: Long = -1


        init {
            animatorWrapper.useLayer = true
        }

        fun startAnimation(): Observable<Boolean> {
            // If any added animator had its own duration, the group duration goes only to
            // animators still at -1 or 300 ms. Otherwise it goes on the whole set, unless the
            // group duration is still -1.
            if (hasDuration) {
                for (animation in animators) {
                    if (animation.duration == -1L || animation.duration == 300L) {
                        animation.duration = duration
                    }
                }
            } else if (duration != -1L) {
                animatorSet.duration = duration
            }

            animatorSet.playTogether(animatorWrapper.buildAnimator())
            animatorSet.playTogether(this.animators)
            animatorSet.addListener(this)
            animatorSet.start()
            val ab = AtomicBoolean()
            return completion.asObservable()
                .doOnCompleted(SetFlagAction(ab))
                .doOnUnsubscribe(CancelOnceAction(ab, this))
        }

        fun addAnimator(animation: ViewPropertyAnimation) {
            val anim = animation.buildAnimator()
            // The flag stays true once any built animator reports a duration other than -1.
            hasDuration = hasDuration or (-1L != anim.duration)
            animators.add(anim)
        }

        override fun onAnimationEnd(animation: Animator) {
            completion.onNext(true)
            completion.onCompleted()
        }
    }
}
