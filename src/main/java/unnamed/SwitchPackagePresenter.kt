/*
 * Drives the package-switch dialog: switchPackage looks up the parking user id and asks the web
 * API to change the local product package, then dismisses the dialog on success or shows a
 * formatted error toast on failure. openTerms opens the terms URL in a prepared custom tab, and
 * the String extension below builds clickable text from [u] markers.
 */
package unnamed

import android.text.Spannable
import android.text.SpannableString
import android.text.style.ClickableSpan
import android.view.View
import androidx.browser.customtabs.CustomTabsIntent

import net.quarotro.android.epclient.exceptions.WebApiErrorException

import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

class SwitchPackagePresenter(
    val model: PackageSelection,
    val view: SwitchPackageDialogFragment,
    val interactor: PackageInteractor,
    private val bus: IconSet,
    val termsAndConditionsHelper: TermsUrlProvider,
    private val errorMapper: ErrorMapper,
    internal val platformHelper: TargetPlatformInfo,
    val phoneUserHelper: PhoneUserHelper,
    tracker: AppTrackerHolder5,
    internal val deeplinkHelper: DeepLinkDispatcher
) {
    interface Factory {
        fun create(view: SwitchPackageDialogFragment): SwitchPackagePresenter
    }

    val waitList = WaitLists.WaitList()
    val stateHolder = RxValue<CustomTabsIntent>(null)

    fun switchPackage() {
        // toBlocking().first() waits on the calling thread for the first account; only the web
        // call runs on the io scheduler, and its results arrive on the main thread.
        val subscription = model.sessionManager.accountObservable().map {
            it.parkingUser.id
        }.toBlocking().first().let {
            interactor.webApi.changeLocalProductPackage(it)
        }
            .doOnNext(WebApiErrorException.createErrorBundle())
            .map { }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ onPackageSwitched() }, { error -> view.showToast(errorMapper.formatError(view.requireContext(), error)) })

        waitList.put("web-switch_package", subscription)
    }

    fun onPackageSwitched() {
        Logger2.forest.logMessage("Package switched, resume start parking.")
        view.dismiss()
    }

    /** Opens the terms page in the tab intent prepared for it; nothing opens while none is set. */
    fun openTerms() {
        stateHolder.value?.launchUrl(view.requireContext(), termsAndConditionsHelper.getTermsAndConditionsUrl())
    }
}

// Removes the [u] and [/u] markers and makes the text between them clickable.
fun String.createUnderlinedClickableSpan(
    callback: () -> Unit
): SpannableString {
    val clickable = object : ClickableSpan() {
        override fun onClick(widget: View) {
            callback()
        }
    }

    val startIndexOfLink = this.indexOf("[u]")
    // The end index subtracts the length of [u] because that marker is removed before it. For
    // "Read [u]terms[/u]", start is 5, [/u] is at 13 and end is 10, so the span covers "terms" in
    // "Read terms".
    val endIndexOfLink = this.indexOf("[/u]") - "[u]".length

    val spannable = SpannableString.valueOf(replace("[u]", "").replace("[/u]", ""))
    spannable.setSpan(
        clickable,
        startIndexOfLink,
        endIndexOfLink,
        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
    )
    return spannable
}
