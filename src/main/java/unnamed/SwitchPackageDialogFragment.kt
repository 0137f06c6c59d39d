/*
 * Shows a dialog offering a parking package switch, with title, description and action texts
 * chosen by the PackageName in the "package-name" argument, or MALMO when there are no arguments.
 * onCreateView creates the presenter and binding, which every later callback relies on. For
 * ZURICH, onViewCreated also picks a Custom Tabs browser, caches the choice in
 * CustomTabsHelper.packageNameToUse, binds that service and stores a prebuilt CustomTabsIntent in
 * the presenter's stateHolder for the terms link. The selection lives in
 * presenter.model.selectedAt and survives recreation under "change-product-package-id".
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.Html
import android.text.SpannableString
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.browser.customtabs.CustomTabsClient
import androidx.databinding.DataBindingUtil
import java.util.Locale
import net.quarotro.android.mvp.fragments.BaseDeeplinkFragment
import net.quarotro.android.mvp.productpackage.PackageName
import androidx.browser.customtabs.CustomTabsIntent as TabIntent
import androidx.browser.customtabs.CustomTabsSession as TabSession

open class SwitchPackageDialogFragment : InjectableSwitchPackageDialogFragment(), BaseDeeplinkFragment.Titled {
    /**
     * Assigned in onCreateView; any use before then throws.
     */
    lateinit var binding: DialogSwitchPackageBinding

    /**
     * The app's event bus, set by the fragment component's injection.
     */
    lateinit var bus: IconSet

    /**
     * Used once, in onCreateView, to build the presenter around this fragment.
     */
    lateinit var presenterBuilder: SwitchPackagePresenter.Factory
    lateinit var presenter: SwitchPackagePresenter
    /**
     * Handed to openDeeplink when the more-info link is tapped.
     */
    lateinit var tabsSessionHolder: DeepLinkDispatcher
    /**
     * Non-null only while a ZURICH Custom Tabs binding is live; onDestroyView unbinds it and
     * clears the field.
     */
    var customTabsConnection: CustomTabsHelper.Connection? = null

    /**
     * Returned by getTitle and filled per package in onViewCreated.
     */
    @JvmField
    var title: String = ""
    /**
     * Resolved in onAttach, where a context first exists, and used as the Custom Tabs toolbar
     * color.
     */
    var backgroundColor: Int = 0
    /**
     * Copied into presenter.model.selectedAt during onViewCreated.
     */
    var packageId: Long = 0L

    /**
     * Builds a CustomTabsIntent, tied to session when one is given, and stores it in the
     * presenter's stateHolder; passing null still yields a usable intent with no session.
     */
    fun launchCustomTab(session: TabSession?) {
        Logger2.forest.infoMessage("compose intent for future URL loading. is session set: %s", session != null)
        val builder = TabIntent.Builder(session)
        @Suppress("DEPRECATION")
        builder.setToolbarColor(backgroundColor or 0xff000000.toInt())
        // The tab slides in from the right and the app slides out to the left; the exit pair below
        // reverses this.
        builder.setStartAnimations(requireActivity(), AnimResources.enter_from_right, AnimResources.exit_to_left)
        // The builder puts the exit animation bundle under the extra the Custom Tabs protocol
        // reads.
        builder.setExitAnimations(requireActivity(), AnimResources.enter_from_left, AnimResources.exit_to_right)
        val tabIntent = builder.build()
        presenter.stateHolder.setValue(tabIntent)
    }

    final override fun onAttach(context: Context) {
        super.onAttach(context)
        this.backgroundColor = requireContext().getColor(ColorResources.color_background_primary)
    }

    /**
     * The presenter must exist before the binding, because setFragment lets the layout call back
     * into this fragment and, through it, the presenter.
     */
    final override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        this.presenter = presenterBuilder.create(this)
        this.binding = DataBindingUtil.inflate(inflater, LayoutResources.dialog_switch_package, null, false, null)
            as DialogSwitchPackageBinding
        binding.setFragment(this)
        return binding.rootView
    }

    /**
     * Unbinds the Custom Tabs service before the view goes away and invalidates the stored tab
     * intent.
     */
    final override fun onDestroyView() {
        if (this.customTabsConnection != null) {
            requireContext().unbindService(this.customTabsConnection!!)
            this.customTabsConnection = null
        }
        this.presenter.stateHolder.invalidate()
        super.onDestroyView()
    }

    final override fun onPause() {
        // Stops the presenter's waitList whenever the fragment leaves the foreground.
        this.presenter.waitList.stop()
        super.onPause()
    }

    /**
     * Saves the current selection, which onViewStateRestored writes back.
     */
    final override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putLong("change-product-package-id", this.presenter.model.selectedAt)
    }

    final override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val bundle = arguments
        // Missing arguments fall back to MALMO, which sets only the title below.
        val name = if (bundle == null) PackageName.MALMO else bundle.get("package-name") as PackageName

        // ZURICH and STANDARD also fill the description and both action texts; each action merges
        // a label and its explanation into one format string.
        when (name) {
            PackageName.MALMO -> this.title = getString(StringResources.parking_switch_package_dialog_title)
            PackageName.ZURICH -> {
                this.title = getString(StringResources.package_switch_dialog_title_information)
                this.binding.descriptionText.text = getString(
                    ErrorStringResources.error_11345_start_parking_upgrade_to_zurich_package,
                    getString(StringResources.app_name)
                )
                // Html.fromHtml renders the markup carried by the action format string.
                this.binding.firstActionText.text = Html.fromHtml(
                    getString(
                        StringResources.package_switch_format_action_button,
                        getString(StringResources.package_switch_zurich_action_button_1, getString(StringResources.app_name)),
                        getString(StringResources.package_switch_zurich_action_button_explanation_1)
                    )
                )
                this.binding.secondActionText.text = Html.fromHtml(
                    getString(
                        StringResources.package_switch_format_action_button,
                        getString(StringResources.package_switch_zurich_action_button_2, getString(StringResources.app_name)),
                        getString(StringResources.package_switch_zurich_action_button_explanation_2)
                    )
                )
            }
            PackageName.STANDARD -> {
                this.title = getString(StringResources.package_switch_dialog_title_attention)
                this.binding.descriptionText.text = getString(
                    ErrorStringResources.error_11327_start_parking_upgrade_to_standard_package,
                    getString(StringResources.app_name)
                )
                this.binding.firstActionText.text = Html.fromHtml(
                    getString(
                        StringResources.package_switch_format_action_button,
                        getString(StringResources.package_switch_standard_action_button_1, getString(StringResources.app_name)),
                        getString(StringResources.package_switch_standard_action_button_explanation_1)
                    )
                )
                this.binding.secondActionText.text = Html.fromHtml(
                    getString(
                        StringResources.package_switch_format_action_button,
                        getString(StringResources.package_switch_standard_action_button_2),
                        getString(StringResources.package_switch_standard_action_button_explanation_2)
                    )
                )
            }
            else -> {}
        }

        // Touches outside the dialog do not cancel it.
        dialog!!.setCanceledOnTouchOutside(false)

        val arguments2 = arguments
        // Reads the same argument again with the same MALMO fallback.
        val packageName = if (arguments2 == null) PackageName.MALMO else arguments2.get("package-name") as PackageName

        this.presenter.model.packageName = packageName
        val presenter2 = this.presenter
        // onViewStateRestored runs after onViewCreated, so a saved selection replaces this
        // packageId value.
        presenter2.model.selectedAt = packageId
        val view2 = presenter2.view
        Logger2.forest.infoMessage("do menu items creation/lookup in background thread.")
        when (presenter2.model.packageName) {
            // MALMO and STANDARD hide the terms line; only ZURICH shows it.
            PackageName.MALMO -> view2.binding.termsText.visibility = View.GONE
            PackageName.ZURICH -> {
                val parse = presenter2.termsAndConditionsHelper.getTermsAndConditionsUrl()
                Logger2.forest.infoMessage("load web page")
                val requireContext = view2.requireContext()
                // The connection is stored on the view before binding so onDestroyView can unbind
                // it later.
                view2.customTabsConnection = CustomTabsHelper.Connection(parse, CustomTabsSessionListener(view2))
                var packageToUse = CustomTabsHelper.packageNameToUse
                // The browser choice is cached in CustomTabsHelper.packageNameToUse, so later
                // dialogs skip this lookup unless it came out null.
                if (packageToUse == null) {
                    val packageManager = requireContext.packageManager
                    // A generic http VIEW intent probes for the default browser and every app that
                    // opens web pages.
                    val intent = Intent("android.intent.action.VIEW", Uri.parse("http://www.example.com"))
                    val info = packageManager.resolveActivity(intent, 0)
                    val defaultPackage: String?
                    if (info != null) {
                        Logger2.forest.infoMessage("default: %s", info.activityInfo.packageName)
                        defaultPackage = info.activityInfo.packageName
                    } else {
                        Logger2.forest.warnMessage("no web url viewer found on device.")
                        defaultPackage = null
                    }
                    val packages = ArrayList<String>()
                    // Keeps only web handlers that also expose a Custom Tabs service.
                    for (resolved in packageManager.queryIntentActivities(intent, 0)) {
                        val serviceIntent = Intent()
                        serviceIntent.action = "android.support.customtabs.action.CustomTabsService"
                        serviceIntent.setPackage(resolved.activityInfo.packageName)
                        if (packageManager.resolveService(serviceIntent, 0) != null) {
                            Logger2.forest.infoMessage("found: %s", resolved.activityInfo.packageName)
                            packages.add(resolved.activityInfo.packageName)
                        }
                    }
                    // With no Custom Tabs provider the default browser is used, which may be null;
                    // with exactly one, that one is used.
                    if (packages.isEmpty()) {
                        CustomTabsHelper.packageNameToUse = defaultPackage
                    } else if (packages.size == 1) {
                        CustomTabsHelper.packageNameToUse = packages[0]
                    } else {
                        // The default browser is preferred unless some app has specialized handlers for web links.
                        var useDefault = false
                        if (!TextUtils.isEmpty(defaultPackage)) {
                            var hasSpecializedHandler = false
                            try {
                                // Flag 64 is PackageManager.GET_RESOLVED_FILTER, needed so each
                                // handler.filter is filled in.
                                val handlers = packageManager.queryIntentActivities(intent, 64)
                                if (handlers != null && !handlers.isEmpty()) {
                                    for (handler in handlers) {
                                        val filter = handler.filter
                                        // A handler counts as specialized only when its filter
                                        // names both data authorities and data paths.
                                        if (filter == null || filter.countDataAuthorities() == 0
                                            || filter.countDataPaths() == 0 || handler.activityInfo == null) {
                                            continue
                                        }
                                        hasSpecializedHandler = true
                                        break
                                    }
                                }
                            } catch (e: RuntimeException) {
                                Logger2.forest.errorThrowableMessage(e, "Runtime exception while getting specialized handlers")
                            }
                            // The default browser wins only if no specialized handler exists and
                            // it supports Custom Tabs itself.
                            useDefault = !hasSpecializedHandler && packages.contains(defaultPackage)
                        }
                        if (useDefault) {
                            CustomTabsHelper.packageNameToUse = defaultPackage
                        } else if (packages.contains("com.android.chrome")) {
                            CustomTabsHelper.packageNameToUse = "com.android.chrome"
                        } else if (packages.contains("com.chrome.beta")) {
                            CustomTabsHelper.packageNameToUse = "com.chrome.beta"
                        } else if (packages.contains("com.chrome.dev")) {
                            CustomTabsHelper.packageNameToUse = "com.chrome.dev"
                        } else if (packages.contains("com.google.android.apps.chrome")) {
                            CustomTabsHelper.packageNameToUse = "com.google.android.apps.chrome"
                        }
                    }
                    Logger2.forest.infoMessage(
                        "extracted package: %s {default: %s}", CustomTabsHelper.packageNameToUse, defaultPackage
                    )
                    packageToUse = CustomTabsHelper.packageNameToUse
                }
                // A failed or throwing bind falls back to an intent without a session.
                var bound = false
                try {
                    bound = CustomTabsClient.bindCustomTabsService(requireContext, packageToUse, view2.customTabsConnection!!)
                } catch (th: Throwable) {
                    Logger2.forest.errorThrowableMessage(th, "Custom Tabs Service Error: %s", packageToUse)
                }
                if (!bound) {
                    view2.launchCustomTab(null)
                }
                // Even after a successful bind, a sessionless intent is stored if none exists yet,
                // so the terms link has one right away.
                if (view2.presenter.stateHolder.value == null) {
                    view2.launchCustomTab(null)
                }
                val string32 = view2.requireContext().getString(StringResources.parking_switch_terms_and_conditions_apply)
                val createUnderlinedClickableSpan: SpannableString =
                    string32.createUnderlinedClickableSpan { presenter2.openTerms() }
                view2.binding.termsText.text = createUnderlinedClickableSpan
                // LinkMovementMethod is needed for clicks on the span to reach its handler.
                view2.binding.termsText.movementMethod = LinkMovementMethod.getInstance()
            }
            PackageName.STANDARD -> view2.binding.termsText.visibility = View.GONE
            else -> Logger2.forest.warnMessage("Initialize. SwitchPackageName is null.")
        }
        // The user's country code is lower-cased into the more-info text, so "DE" becomes "de".
        val iso = presenter2.phoneUserHelper.country.iso
        val string52 = view2.requireContext().getString(
            StringResources.parking_switch_more_info_text,
            iso.lowercase(Locale.ROOT)
        )
        // The link target is the text between [u] and [/u]: "a [u]X[/u] b" yields "X"; without the
        // markers, substringAfter and substringBefore return the whole string.
        val createUnderlinedClickableSpan2: SpannableString =
            string52.createUnderlinedClickableSpan {
                // The underlined part is the country's web address, opened through the deep-link
                // dispatcher.
                view2.openDeeplink(view2.tabsSessionHolder, Uri.parse(string52.substringAfter("[u]").substringBefore("[/u]")))
            }
        view2.binding.moreInfoText.text = createUnderlinedClickableSpan2
        view2.binding.moreInfoText.movementMethod = LinkMovementMethod.getInstance()
    }

    final override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        // Restores the selection saved in onSaveInstanceState, overwriting the packageId copied
        // earlier.
        if (savedInstanceState != null) {
            this.presenter.model.selectedAt = savedInstanceState.getLong("change-product-package-id")
        }
    }

    final override fun getTitle(): String {
        return this.title
    }

    final override fun onConfirm() {
        // Confirming the dialog asks the presenter to carry out the switch.
        presenter.switchPackage()
    }

    companion object {
        /**
         * The dialog for [packageName], which it reads back from the "package-name" argument.
         */
        @JvmStatic
        fun newInstance(packageName: PackageName): SwitchPackageDialogFragment {
            val fragment = SwitchPackageDialogFragment()
            val args = Bundle()
            // Stored as Serializable, which onViewCreated reads back and casts to PackageName.
            args.putSerializable("package-name", packageName)
            fragment.arguments = args
            return fragment
        }
    }

}
