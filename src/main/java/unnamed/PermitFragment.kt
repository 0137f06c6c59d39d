/*
 * Shows the details of one permit application through a data-bound layout and a presenter built on
 * attach. The application id comes from saved state or arguments in onViewCreated, is kept in the
 * presenter's lastFetchTime and is written back on save. onViewCreated loads the details and, when
 * the dao reports first launch, observes the stored application. onResume otherwise fetches
 * configuration and permits, and registers a bus subscription that onPause stops. presenterFactory
 * must be set before onAttach, because every later step reads the presenter.
 */
package unnamed

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import hu.akarnokd.rxjava.interop.RxJavaInterop
import net.quarotro.android.epclient.exceptions.WebApiErrorException
import net.quarotro.android.mvp.fragments.MessageDialog
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

open class PermitFragment : PermitFragmentBase(), FileSelectionListener, MessageDialog.DialogListener {
    /**
     * Must be assigned before onAttach, which uses it to build the presenter.
     */
    lateinit var presenterFactory: PermitPresenter.Factory
    /**
     * Created in onAttach and read by every later lifecycle method.
     */
    lateinit var presenter: PermitPresenter

    /**
     * Set in onCreateView; setProgressVisible needs it inflated first.
     */
    lateinit var binding: AbstractPermitDetailsBinding

    /**
     * Held so onViewCreated can replace it and onDestroyView can end it; null when none is active.
     */
    private var permitApplicationSubscription: Subscription? = null

    /**
     * Only the one known dialog id is accepted; any other id throws, so a new dialog using this
     * listener needs its own branch here.
     */
    final override fun onDialogConfirmed(id: String) {
        if (id != "confirmed-dialog-id") {
            throw IllegalStateException("Unknown onCancel action for dialog " + id)
        }
    }

    /**
     * Same id check as onDialogConfirmed; the result bundle is not read.
     */
    final override fun onDialogResult(result: Bundle?, id: String) {
        if (id != "confirmed-dialog-id") {
            throw IllegalStateException("Unknown onSubmit action for dialog " + id)
        }
    }

    /**
     * Same id check; the checked value is ignored.
     */
    final override fun onCheckedChanged(id: String, checked: Boolean) {
        if (id != "confirmed-dialog-id") {
            throw IllegalStateException("Unknown onChecked action for dialog " + id)
        }
    }

    final override fun onAttach(context: Context) {
        super.onAttach(context)
        // Built with this fragment as its view, so the presenter exists before onCreateView and
        // onViewCreated run.
        presenter = presenterFactory.create(this)
    }

    final override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflated with no parent and not attached; the returned root is attached by the fragment
        // manager.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_permit, null, false, null)
        // Gives the layout's bindings a reference to this fragment.
        binding.setFragment(this)
        return binding.root
    }

    final override fun onPause() {
        Logger2.forest.logMessage("Background.")
        val presenter = this.presenter
        // Stops the subscriptions registered in onResume before the presenter's disposables are
        // cleared, so nothing keeps delivering while in the background.
        presenter.eventListener.stop()
        presenter.disposables.clear()
        super.onPause()
    }

    final override fun onResume() {
        Logger2.forest.logMessage("Foreground.")
        super.onResume()
        val presenter = this.presenter
        val accountsViewModel = presenter.interactor
        val permitSource = accountsViewModel.permitApplicationSource
        // Fetches the permit configuration and its permits only when none are stored locally; the
        // network work runs on io, results arrive on the main thread. Its start shows the progress and
        // the permit-confirmed dialog (ActionCallback4 kind 0, the page's only dialog).
        if (!permitSource.dao.isFirstLaunch()) {
            // Filters and maps the configuration response, stores it through PermitSourceUpdater,
            // loads and flattens the permits and collects the extracted applications into one
            // list.
            val doOnTerminate = accountsViewModel.quaroTroClient.getPermitConfiguration().filter(SrgbGammaTransform()).doOnNext(WebApiErrorException.createErrorBundle()).map(ListBodyExtractor()).doOnNext(DelegateAdapter(accountsViewModel)).filter(ConfigurationFilter()).map(ConfigurationMapper()).doOnNext(PermitSourceUpdater(permitSource)).flatMap(PermitsLoader(accountsViewModel)).flatMap(ListFlattener()).doOnNext(PermitApplicationAction()).map(PermitApplicationExtractor()).toList().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).doOnSubscribe(ActionCallback4(presenter, 0)).doOnTerminate(PresenterCallAction(presenter))
            val resultCallback = ResultCallback(presenter, 1)
            // The collected list goes to the presenter's result callback of kind 1, and errors go
            // to ErrorHandlerAdapter.
            doOnTerminate.subscribe(ActionWrapper(resultCallback, 0), ErrorHandlerAdapter(presenter))
        }
        // Re-subscribed every resume under the same key, paired with the stop in onPause.
        presenter.eventListener.put("selected-permit-period", RxJavaInterop.toV1Observable(presenter.bus.createSimpleIcon(106)).subscribe(ActionWrapper(ActionHandler3(presenter, 2), 0), ActionCallbackAdapter(presenter)))
    }

    final override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Saved state is preferred, so a recreated fragment keeps the id written in
        // onSaveInstanceState; if both are null the !! throws, and a missing key reads as 0.
        val bundle = (savedInstanceState ?: arguments)!!
        val presenter = this.presenter
        val permitApplicationId = bundle.getLong("permit-application-id")
        // lastFetchTime holds the application id here; the subscription below and
        // onSaveInstanceState read it back.
        presenter.lastFetchTime = permitApplicationId
        val accountsViewModel = presenter.interactor
        val permitSource = accountsViewModel.permitApplicationSource
        // This check is the inverse of the one in onResume: here the stored application is
        // observed directly.
        if (permitSource.dao.isFirstLaunch()) {
            // Ends any earlier subscription first, so a repeated onViewCreated does not leave two
            // observers.
            permitApplicationSubscription?.unsubscribe()
            permitApplicationSubscription = permitSource.observePermitApplication(presenter.lastFetchTime).subscribe(PermitApplicationHandler(presenter)::invoke, PresenterErrorAction(presenter, 0))
        }
        // Loads the permit details for this id, showing progress while the request runs; one value of
        // the store (its observable stays open), so the load ends and hides the progress.
        val observable = permitSource.dao.permitApplicationById(permitApplicationId).take(1)
        // Progress turns on at subscribe and off on completion or error; the result goes to
        // VisibilityUpdater and errors to showErrorMessage.
        observable.flatMap(PermitDetailsLoader(accountsViewModel)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).doOnSubscribe(LoadingStartAction(presenter)).doOnTerminate(ToggleOffAction(presenter)).subscribe(VisibilityUpdater(presenter, 0)::invoke) { presenter.showErrorMessage(it) }
    }

    final override fun onDestroyView() {
        // Ends the observation started in onViewCreated, since the view it updates is gone.
        permitApplicationSubscription?.unsubscribe()
        permitApplicationSubscription = null
        super.onDestroyView()
    }

    final override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Saves the id from the presenter so onViewCreated reads it back after recreation.
        outState.putLong("permit-application-id", this.presenter.lastFetchTime)
    }

    fun setProgressVisible(progressVisibility: Boolean) {
        // GONE rather than INVISIBLE, so the hidden spinner takes no layout space.
        this.binding.progressSpinner.visibility = if (progressVisibility) View.VISIBLE else View.GONE
    }
}
