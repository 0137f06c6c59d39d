/*
 * Runs a PayPal preapproval flow inside a WebView. It first requests a token conversation that
 * returns a start URL, a return URL and a cancel URL, then loads the start URL and checks each
 * resource load against the return and cancel prefixes. On a return hit it takes the token from
 * the URL and, depending on TAG_CREATE_PAYMENT_METHOD, either sends a JSON PaypalRecord back to
 * the caller or posts it to create a payment method first. A cancel hit finishes with
 * RESULT_CANCELED. A LoadingView covers the screen until a page finishes loading, and on failure
 * it offers a retry that repeats the token request.
 */
package us.mitavik.android.ui.screens.settings;

import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import net.cytenix.parkmobilev2.R;

import us.mitavik.android.api.rest.AndroidRestCommunicator;
import us.mitavik.android.api.rest.AndroidRestHandler;
import us.mitavik.android.logging.L;
import us.mitavik.android.ui.controls.LoadingView;
import us.mitavik.android.ui.screens.base.BaseSettingsActivity;
import us.mitavik.android.ui.systems.session.core.SessionReceiver;
import us.mitavik.android.ui.systems.session.sessions.RegistrationSession;
import us.mitavik.android.ui.systems.session.sessions.UserSession;
import us.mitavik.api.rest.conversations.root.phonixxapi.account.paymentmethod.paypal.PostPaypalConversation;
import us.mitavik.api.rest.conversations.root.phonixxapi.registration.paymentoptions.paypalapproval.GetPaypalPreapprovalTokenConversation;
import us.mitavik.api.rest.data.PaypalRecord;
import us.mitavik.pancake.Pancake;
import us.mitavik.tools.JsonSerializer;

@SessionReceiver(sessions = { UserSession.class, RegistrationSession.class })
public class PaypalPreapprovalActivity extends BaseSettingsActivity {
    private WebView webView = null;
    private String mainUrl = null;
    // The return and cancel prefixes are set only by a successful token request. The custom
    // WebViewClient that reads them is installed only after all three URLs are checked to be
    // non-null.
    private String successUrl = null;
    private String cancelUrl = null;
    // Read from the launching intent, defaulting to false. When false, the token is returned to
    // the caller instead of being posted to the server.
    private boolean createPaymentMethod = false;
    private LoadingView loadingView = null;
    private TextView headerTextView = null;

    // Result extra key holding the PaypalRecord serialized to JSON.
    public static final String TAG_PAYPAL_RECORD = "TAG_PAYPAL_RECORD";
    public static final String TAG_CREATE_PAYMENT_METHOD = "TAG_CREATE_PAYMENT_METHOD";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        disableScrollView();
        setContentView(R.layout.paypal_preapproval);
        setHeaderIcon(R.drawable.icon);
        setHeaderTitle(getString(R.string.paypal_preapproval_header_text));
        initializeUI();
    }

    private void getPreapprovalTokenAndStartWebView() {
        AndroidRestHandler<GetPaypalPreapprovalTokenConversation> handler = new AndroidRestHandler<GetPaypalPreapprovalTokenConversation>() {
            @Override
            public void onSuccess() {
                mainUrl = getConversation().getToken().getUrl();
                successUrl = getConversation().getToken().getReturnUrl();
                cancelUrl = getConversation().getToken().getCancelUrl();

                // If any of the three URLs is missing, the error view is shown and the WebView is
                // not started; the retry runnable repeats the request.
                if (mainUrl == null || successUrl == null || cancelUrl == null) {
                    loadingView.showError();
                }
                else {
                    // On touch down or up, the listener gives the WebView focus if it does not
                    // already have it. It returns false so the WebView still handles the event
                    // itself.
                    webView.setOnTouchListener(new View.OnTouchListener() {
                        @Override
                        public boolean onTouch(View v, MotionEvent event) {
                            switch (event.getAction())
                            {
                                case MotionEvent.ACTION_DOWN:
                                case MotionEvent.ACTION_UP:
                                    if (!v.hasFocus())
                                    {
                                        v.requestFocus();
                                    }
                                    break;
                            }
                            return false;
                        }
                    });
                    PaypalPreapprovalActivity.this.webView.setWebChromeClient(new WebChromeClient());
                    PaypalPreapprovalActivity.this.webView.setWebViewClient(new WebViewClientThatIsntStupid());
                    // JavaScript is enabled before loadUrl so the first page already runs with it.
                    PaypalPreapprovalActivity.this.webView.getSettings().setJavaScriptEnabled(true);
                    PaypalPreapprovalActivity.this.webView.loadUrl(mainUrl);
                }
            }

            @Override
            public void onFailure() {
                super.onFailure();
                loadingView.showError();
            }
        };

        GetPaypalPreapprovalTokenConversation conversation = new GetPaypalPreapprovalTokenConversation();
        // NeverShow is used because the LoadingView shown in initializeUI already covers this
        // request.
        this.apiCall(conversation, handler, AndroidRestCommunicator.LoadingModes.NeverShow);
    }

    private void initializeUI() {
        webView = (WebView) findViewById(R.id.paypal_preapproval_webview);
        createPaymentMethod = this.getIntent().getExtras().getBoolean(TAG_CREATE_PAYMENT_METHOD, false);

        loadingView = (LoadingView) findViewById(R.id.paypal_preapproval_loadingview);
        loadingView.show();
        // Retry shows the loading state again and repeats the whole token request, which replaces
        // the three URLs.
        loadingView.setRetryRunnable(new Runnable() {
            @Override
            public void run() {
                loadingView.show();
                getPreapprovalTokenAndStartWebView();
            }
        });
        getPreapprovalTokenAndStartWebView();
    }

    private class WebViewClientThatIsntStupid extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            view.loadUrl(url);
            return true;
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            // Runs after every page load, so the loading view is hidden once the first page
            // finishes.
            loadingView.hide();
        }

        @Override
        public void onLoadResource(WebView view, String url) {
            L.warn("WebView loading URL: " + url);
            String token = null;
            // Matching is by prefix, and the return URL is checked before the cancel URL. The
            // token is everything after the last '='; for example, "...?a=1&token=ABC" gives
            // "ABC". A URL with no '=' gives lastIndexOf -1 and so the whole URL.
            if (url.startsWith(successUrl)) {
                token = url.substring(url.lastIndexOf("=") + 1);
                createPayPalMethodWithToken(token);
            }
            else if (url.startsWith(cancelUrl)) {
                setResult(RESULT_CANCELED);
                finish();
            }
        }
    }

    // The record carries only the token; description and name are set to null explicitly.
    private void createPayPalMethodWithToken(String token) {
        PaypalRecord record = new PaypalRecord();
        record.setToken(token);
        record.setDescription(null);
        record.setName(null);

        // When false, the serialized record is returned with RESULT_OK. When true, it is posted
        // and RESULT_OK is returned without data only after the server accepts it.
        if (!createPaymentMethod) {
            Intent intent = new Intent();
            intent.putExtra(TAG_PAYPAL_RECORD, Pancake.make(JsonSerializer.class).serialize(record));
            setResult(RESULT_OK, intent);
            finish();
        }
        else {
            AndroidRestHandler<PostPaypalConversation> handler = new AndroidRestHandler<PostPaypalConversation>() {
                @Override
                public void onSuccess() {
                    setResult(RESULT_OK);
                    finish();
                }

                @Override
                public void onFailure() {
                    super.onFailure();
                    loadingView.showError();
                }
            };

            PostPaypalConversation conversation = new PostPaypalConversation();
            conversation.setRecord(record);
            // This call uses apiCall's default loading mode, unlike the token request above.
            this.apiCall(conversation, handler);
        }
    }
}
