/*
 * Shows the country list for the flag picker and drives a FlagPickerPresenter through RxJava
 * streams. onCreateView inflates the binding and builds the presenter. onViewCreated reads the
 * arguments the host activity wrote, seeds the presenter with the default ISO, prepares a deferred
 * country loader and styles the header for the mode. onResume runs that loader and registers two
 * subscriptions on the presenter's flagSelection, which onPause stops. The model's
 * defaultCountryCode survives recreation through the saved-instance bundle.
 */
package net.quarotro.android.mvp.flags

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DividerItemDecoration
import rx.Observable
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers
import net.quarotro.android.navigation.AppNavigationManager
import unnamed.AcceptAllCountries
import unnamed.AdapterMapper
import unnamed.NavigationCallbackDispatcher
import unnamed.FlagPickerClickBinder
import unnamed.BaseFlagFragment
import unnamed.ColorResources
import unnamed.CountryCallback
import unnamed.CountryOrCardRemoveAction
import unnamed.CountrySortingAction
import androidx.databinding.DataBindingUtil
import unnamed.DispatchingFunction2
import unnamed.DismissClickListener
import unnamed.DrawableUtils
import unnamed.ErrorLogAction
import unnamed.ErrorOrActionCallback
import unnamed.FlagPickerPresenter
import unnamed.FlagPickerView
import unnamed.FragmentFlagPickerBinding
import unnamed.CountryListFunction
import unnamed.LayoutIds
import unnamed.Logger2
import unnamed.PlugFilterHandler
import unnamed.CountryRegistry
import unnamed.ActionSubscriber
import unnamed.LambdaAdapter3
import unnamed.SortCountriesFunction
import unnamed.StringIds
import unnamed.ThrowableHandler
import unnamed.UiDrawableIds
import unnamed.UpdatePhoneStateHandler

@SuppressLint("BaseFragmentDeprecation", "BlockListedApi")
class LegacyFlagPickerFragment : BaseFlagFragment(), FlagPickerView {
    lateinit var navigationManager: AppNavigationManager

    @JvmField
    var presenterFactory: FlagPickerPresenter.Factory? = null

    var presenter: FlagPickerPresenter? = null
    var binding: FragmentFlagPickerBinding? = null

    /**
     * Set in onViewCreated, invoked on each onResume and cleared when the country source
     * completes, so after completion later resumes do not load again.
     */
    private var loadCountries: (() -> Unit)? = null

    /**
     * Resolves the color through requireContext, so calling this while detached throws; a null
     * binding or background view makes it do nothing.
     */
    fun setBackgroundColorRes(colorRes: Int) {
        val context = requireContext()
        binding?.background?.setBackgroundColor(context.getColor(colorRes))
    }

    /**
     * Switches the stored mode to SELECT_COUNTRY and resets the title and transparent background;
     * also the fallback for unrecognised modes.
     */
    fun closePhoneCountry() {
        argumentsBundle().putString("ui-mode-select-destination-country", FlagPickerModes.SELECT_COUNTRY.modeName)
        binding?.title?.setText(StringIds.flag_picker_title)
        setBackgroundColorRes(ColorResources.transparent)
    }

    /**
     * Closing the picker finishes the whole host activity, not just this fragment.
     */
    override fun dismiss() {
        requireActivity().finish()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // attachToRoot is false, leaving the container to add the returned view.
        binding = DataBindingUtil.inflate<FragmentFlagPickerBinding>(
            inflater,
            LayoutIds.fragment_flag_picker,
            container,
            false,
            null,
        )
        // Makes this fragment the lifecycle owner for lifecycle-aware data used by the binding.
        binding?.lifecycleOwner = this

        // Stays null without a factory, in which case every presenter?. call below does nothing.
        presenter = presenterFactory?.create(this)

        binding?.let { flagPickerBinding ->
            flagPickerBinding.rwCountryList.apply {
                // divider line between the items of the list
                val context = this.context
                val dividerDecoration = DividerItemDecoration(context, DividerItemDecoration.VERTICAL)
                // The divider's default drawable stays in place when this lookup returns null.
                DrawableUtils.getDrawableOrDefault(context, UiDrawableIds.bg_horizontal_divider)
                    ?.let { dividerDrawable -> dividerDecoration.setDrawable(dividerDrawable) }

                this.addItemDecoration(dividerDecoration)
            }

            flagPickerBinding.closeImage.setOnClickListener(DismissClickListener(this))
        }

        return binding?.root
    }

    override fun onPause() {
        // Stopped before super.onPause; onResume adds the subscriptions again, so they are live
        // only while the fragment is resumed.
        presenter?.flagSelection?.stop()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        loadCountries?.invoke()
        presenter?.run {
            with(flagSelection) {
                // First stream: stateFlow values are filtered on the io scheduler, then pass
                // through the click binder, sorting and filter handlers on the main thread before
                // UpdatePhoneStateHandler consumes them.
                add(
                    "ui-adapter",
                    stateFlow
                        .observeOn2(Schedulers.io())
                        .filter { NavigationCallbackDispatcher(0)(it) as Boolean }
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnNext(FlagPickerClickBinder(this@run)::invoke)
                        .doOnNext(SortCountriesFunction()::invoke)
                        .doOnNext(PlugFilterHandler(this@run, 0)::invoke)
                        .subscribe(UpdatePhoneStateHandler(this@run, 0)::invoke, ErrorOrActionCallback(this@run)),
                )

                // Second stream maps the selected ISO to an int through AdapterMapper and drops -1
                // results before dispatching on the main thread.
                add( // handle selection
                    "ui-selected",
                    errorMessage // holds the selected country iso
                        .observeOn2(Schedulers.io())
                        .map(AdapterMapper(this@run)::invoke)
                        .filter { it != -1 }
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnNext(DispatchingFunction2(this@run, 1)::invoke)
                        .subscribe(LambdaAdapter3<Any?>(0)::invoke, ErrorLogAction(this@run)),
                )
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Saves the model's current code so onViewStateRestored can put it back after recreation.
        presenter?.let { outState.putString(CURRENT_ACTIVE_COUNTRY, it.model.defaultCountryCode) }
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        // Missing arguments fall back to the short list, an empty ISO string and SELECT_COUNTRY
        // mode.
        val showFullList = argumentsBundle().getBoolean("ui-show-full-list-of-countries", false)
        val defaultCountryISO = argumentsBundle().getString("ui-selected-country", "")
        val destinationMode = argumentsBundle().getString("ui-mode-select-destination-country", FlagPickerModes.SELECT_COUNTRY.modeName)
        presenter?.run {
            Logger2.forest.infoMessage("do menu items creation/lookup in background thread."); initialized = true
            // The same ISO seeds the selection subject, the model and the match highlighting of
            // the current state, if a state exists.
            errorMessage.setValue(defaultCountryISO)
            model.defaultCountryCode = defaultCountryISO
            stateFlow.getValue()?.highlightMatches(defaultCountryISO)

            // The full list copies the whole registry; otherwise the copy is flatMapped through
            // CountryListFunction, filtered by two predicates and collected back into one list.
            val source = if (showFullList) {
                Observable.just(ArrayList(CountryRegistry.countries))
            } else {
                Observable.just(ArrayList(CountryRegistry.countries))
                    .flatMap(CountryListFunction(1)::invoke)
                    .filter { CountryOrCardRemoveAction(interactor, 0)(it) as Boolean }
                    .filter(AcceptAllCountries()::invoke)
                    .toList()
            }
            // Only builds the subscription; it starts when onResume invokes loadCountries, which
            // comes after onViewCreated in the fragment lifecycle. Loading and sorting run on the
            // io scheduler and the result reaches CountryCallback on the main thread.
            this@LegacyFlagPickerFragment.loadCountries = {
                flagSelection.add(
                    "web-countries",
                    source
                        .subscribeOn(Schedulers.io())
                        .map(CountrySortingAction(this@run, 0)::invoke)
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnCompleted { this@LegacyFlagPickerFragment.loadCountries = null }
                        .subscribe(ActionSubscriber(CountryCallback(this@run, 0)), ThrowableHandler()),
                )
            }

            val pickerFragment = fragment
            // Each branch records the mode and styles the header: confirm keeps a transparent
            // background, phone uses the primary background with a white close icon and neutral
            // title text, and select or any unrecognised name goes through closePhoneCountry.
            when (destinationMode) {
                FlagPickerModes.CONFIRM_COUNTRY.modeName -> {
                    pickerFragment.argumentsBundle().putString("ui-mode-select-destination-country", FlagPickerModes.CONFIRM_COUNTRY.modeName)
                    pickerFragment.binding?.title?.setText(StringIds.flag_picker_destination_country_title)
                    pickerFragment.setBackgroundColorRes(ColorResources.transparent)
                }

                FlagPickerModes.PHONE_COUNTRY.modeName -> {
                    pickerFragment.argumentsBundle().putString("ui-mode-select-destination-country", FlagPickerModes.PHONE_COUNTRY.modeName)
                    pickerFragment.binding?.title?.setText(StringIds.flag_picker_phone_country_title)
                    pickerFragment.setBackgroundColorRes(ColorResources.color_background_primary)
                    pickerFragment.binding?.closeImage?.setImageResource(UiDrawableIds.ll_close_white_to_sq30dp)
                    val context = pickerFragment.requireActivity()
                    pickerFragment.binding?.title?.setTextColor(context.getColor(ColorResources.color_text_neutral_10))
                }

                FlagPickerModes.SELECT_COUNTRY.modeName -> pickerFragment.closePhoneCountry()
                else -> pickerFragment.closePhoneCountry()
            }
        }
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        // Nothing to restore on a first creation, when the bundle is null.
        savedInstanceState ?: return
        // Runs after onViewCreated, so a restored code replaces the one taken from the arguments;
        // a bundle without the key gives a fixed fallback code.
        presenter?.model?.defaultCountryCode = savedInstanceState.getString(CURRENT_ACTIVE_COUNTRY) ?: "se"
    }

    private companion object {
        private const val CURRENT_ACTIVE_COUNTRY = "current.active.country_iso"
    }
}
