/*
 * Hosts a WebView that opens an OAuth2 authorization page requesting a token response and inspects
 * each navigation for an access token in the URL fragment. Once a token appears, it is wrapped in
 * a CPSRequest and sent through sharedModel.addCPSWallet, with the progress bar shown while that
 * result is pending. On success the paymentMode navigation argument decides the exit: modes 0 and
 * 3 wait for the payment methods list, pick the session wallet into parkViewModel and leave the
 * payment graph, while other modes pop back. An error pops back and shows the message as a toast.
 */
package com.mitavik.android.client.fragment.payments

import android.net.Uri
import android.net.UrlQuerySanitizer
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.CookieManager
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ProgressBar
import android.widget.Toast
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.mitavik.android.client.PaymentGraphDirections
import com.mitavik.android.client.R
import com.mitavik.android.client.activity.MainActivityViewModel
import io.mitavik.api.utils.APIResult
import io.mitavik.payments.billing.BillingMethod
import io.mitavik.payments.cps.BillingMethodInfo
import io.mitavik.payments.cps.CPSRequest
import io.mitavik.payments.cps.CpsWalletUserData
import io.mitavik.payments.util.PaymentUtils
import io.mitavik.ui.extensions.safelyNavigate
import io.mitavik.ui.extensions.safelyPopBackStack

class CPSWebViewFragment : BasePaymentFragment() {


    /**
     * Resolved lazily from the fragment arguments on first access; only paymentMode is read, when
     * a wallet has been added.
     */
    private val cpsWebViewFragmentArgs: CPSWebViewFragmentArgs by navArgs()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val root = inflater.inflate(R.layout.fragment_billing_web_view, container, false)
        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The whole setup runs only when the layout contains billing_webview; run takes the
        // configured WebView as receiver, so loadUrl below loads into it.
        requireView().findViewById<WebView>(R.id.billing_webview)?.apply {
            this.settings.apply {
                javaScriptEnabled = true
                setAppCacheEnabled(true)
                builtInZoomControls = true
            }
        }?.run {

            // Used as redirect_uri; appendQueryParameter percent-encodes this whole string when it
            // is added to the authorize URL, and the state query it carries stays fixed.
            val returnUri = Uri.Builder()
                .scheme("https")
                .authority("account.bytemark.co")
                .appendPath("oauth")
                .appendPath("client")
                .appendPath("callback")
                .appendQueryParameter(
                    "state",
                    "30881624-add9-4cec-a710-fafda125d12b"
                )
                .build().toString()

            // response_type token asks the server to return the token in the fragment of the
            // redirect URL, which is why shouldOverrideUrlLoading parses encodedFragment instead
            // of the query.
            val url = Uri.Builder()
                .scheme("https")
                .authority("account.bytemark.co")
                .appendPath("oauth2")
                .appendPath("authorize")
                .appendQueryParameter("client_id", "YOUR_CLIENT_ID")
                .appendQueryParameter("response_type", "token")
                .appendQueryParameter("redirect_uri", returnUri)
                .build().toString()

            // Loading starts here, before the client defined below is attached to the same WebView
            // further down.
            loadUrl(url)

            val client = object : WebViewClient() {
                // Runs after every page load, the redirect page included, so it can hide the bar
                // that the token branch makes visible.
                override fun onPageFinished(view: WebView?, url: String?) {
                    super.onPageFinished(view, url)
                    requireView().findViewById<ProgressBar>(R.id.billing_progress_bar)?.let {
                        it.visibility = View.GONE
                    }

                }

                override fun shouldOverrideUrlLoading(
                    view: WebView?,
                    request: WebResourceRequest?
                ): Boolean {

                    // Every navigation request passes through here; a null request skips token
                    // detection and falls through to the default handling.
                    request?.let { clientRequest ->

                        val uri = Uri.parse(clientRequest.url.toString())
                        val urlString = uri.toString()
                        // The token is in the fragment after '#'; prefixing the fragment with '?'
                        // lets UrlQuerySanitizer parse it as a query. For example
                        // ".../callback?state=y#access_token=abc&state=x" becomes
                        // "?access_token=abc&state=x", and getValue returns "abc".
                        val sanitizedString = "?" + (uri.encodedFragment ?: "")
                        val querySanitizer = UrlQuerySanitizer(sanitizedString)
                        val accessToken = querySanitizer.getValue("access_token")
                        // getValue yields null when the fragment has no access_token parameter, so
                        // ordinary page navigations never start a wallet request.
                        if (accessToken != null) {

                            requireView().findViewById<ProgressBar>(R.id.billing_progress_bar)?.let {
                                it.visibility = View.VISIBLE
                            }

                            // zoneViewModel.value is cast to MainActivityViewModel, so any other
                            // value type throws ClassCastException here; sharedModel,
                            // zoneViewModel and parkViewModel are not declared in this class.
                            sharedModel.addCPSWallet(
                                (zoneViewModel.value as MainActivityViewModel).isNewUser,
                                CPSRequest(
                                    CpsWalletUserData(accessToken),
                                    "CpsWallet"
                                )
                            ).observe(
                                viewLifecycleOwner,
                                object : Observer<APIResult<BillingMethodInfo>> {
                                    override fun onChanged(result: APIResult<BillingMethodInfo>) {
                                        // The success and error branches are checked
                                        // independently, so a result carrying both runs both.
                                        if (result.success != null) {
                                            requireView().findViewById<ProgressBar>(R.id.billing_progress_bar)
                                                ?.let {
                                                    it.visibility = View.GONE
                                                }

                                            when (cpsWebViewFragmentArgs.paymentMode) {
                                                0, 3 -> {
                                                    // select the new wallet for the session and
                                                    // leave the payment graph
                                                    sharedModel.paymentMethods.observe(
                                                        viewLifecycleOwner,
                                                        object :
                                                            Observer<APIResult<List<BillingMethod>>> {
                                                            // A fresh observer is registered each time a success
                                                            // arrives; since LiveData hands its latest value to
                                                            // a newly active observer, an already loaded list
                                                            // can trigger the selection and navigation
                                                            // immediately.
                                                            override fun onChanged(result: APIResult<List<BillingMethod>>?) {
                                                                result?.success?.let {
                                                                    // The session wallet is chosen from the full billing
                                                                    // method list by PaymentUtils.getCPSForSession, not
                                                                    // taken from the addCPSWallet result.
                                                                    parkViewModel.selectedBillingMethod =
                                                                        PaymentUtils.getCPSForSession(it)
                                                                    findNavController()
                                                                        .safelyNavigate(
                                                                            PaymentGraphDirections.actionPaymentGraphPop()
                                                                        )
                                                                }

                                                                result?.error?.let {
                                                                    context?.let { con ->
                                                                        Toast.makeText(
                                                                            con,
                                                                            it,
                                                                            Toast.LENGTH_LONG
                                                                        )
                                                                            .show()
                                                                    }
                                                                }
                                                            }

                                                        }
                                                    )
                                                }
                                                else -> {
                                                    // return to the previous screen
                                                    findNavController().safelyPopBackStack()
                                                }
                                            }
                                        }

                                        // The bar is hidden and the screen popped before the
                                        // toast; the toast needs a non-null context, and the bar
                                        // is hidden once more inside that block.
                                        result.error?.let { error ->
                                            requireView().findViewById<ProgressBar>(R.id.billing_progress_bar)
                                                ?.let {
                                                    it.visibility = View.GONE
                                                }
                                            findNavController().safelyPopBackStack()
                                            context?.let {
                                                Toast.makeText(
                                                    it,
                                                    error,
                                                    Toast.LENGTH_LONG
                                                )
                                                    .show()
                                                requireView().findViewById<ProgressBar>(R.id.billing_progress_bar)
                                                    ?.let {
                                                        it.visibility = View.GONE
                                                    }
                                            }

                                        }
                                    }

                                }

                            )
                        }
                    }

                    // WebViewClient's default returns false, so the WebView still loads every URL
                    // itself, the redirect included, while detection above runs on the side.
                    return super.shouldOverrideUrlLoading(view, request)
                }

            }

            requireView().findViewById<WebView>(R.id.billing_webview)?.webViewClient = client

            // CookieManager.getInstance is process-wide, so accepting cookies here applies to
            // every WebView in the app, not only this one.
            CookieManager.getInstance().setAcceptCookie(true)
        }
    }
}
