/*
 * Shows the terms and conditions page inside a WebView, loaded from the URL in the system
 * configuration, with a LoadingView over it. One runnable does each load, and it serves as both
 * the resume action and the LoadingView's retry action. The WebViewClient callbacks share the
 * loadFailed flag, so an error leaves the error state showing.
 */
package us.mitavik.android.ui.screens.registration;

import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import net.cytenix.parkmobilev2.R;

import us.mitavik.android.ui.controls.LoadingView;
import us.mitavik.android.ui.screens.base.BaseHeaderActivity;

public class RegistrationTermsAndConditionsActivity extends BaseHeaderActivity
{
	private LoadingView loadingView = null;
	private WebView webView = null;
	private boolean loadFailed = false;

	/**
	 * Clears loadFailed before each load, so a success that follows an earlier error can hide the
	 * loading view.
	 */
	final Runnable onErrorRunnable = new Runnable()
	{
		@Override
		public void run()
		{
			loadingView.show();
			loadFailed = false;
			webView.loadUrl(getAppSettings().getSystemConfiguration().getTermsAndConditionsUrl());
		}
	};

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);

		// disable the scrollview we inherit because the webview will scroll by itself
		disableScrollView();

		setContentView(R.layout.registration_terms_and_conditions);

		setHeaderIcon(R.drawable.icon_mitavik_white);
		setHeaderTitle(getString(R.string.registration_terms_and_conditions_header_text));

		webView = (WebView) findViewById(R.id.registration_terms_and_conditions_webview);
		loadingView = (LoadingView) findViewById(R.id.registration_terms_and_conditions_loadingview);

		webView.getSettings().setJavaScriptEnabled(true);
		webView.setWebViewClient(new WebViewClient()
		{
			@Override
			public void onReceivedError(WebView view, int errorCode, String description, String failingUrl)
			{
				super.onReceivedError(view, errorCode, description, failingUrl);

				// If onPageFinished then fires for the failed load, this flag keeps it from hiding
				// the error state.
				loadFailed = true;
				loadingView.showError();

			}

			@Override
			public void onPageFinished(WebView view, String url)
			{
				super.onPageFinished(view, url);

				if (!loadFailed)
				{
					loadingView.hide();
				}
			}
		});

		loadingView.setRetryRunnable(onErrorRunnable);

	}

	@Override
	public void onResume()
	{
		super.onResume();

		// Starts a fresh load on every resume, not only the first.
		onErrorRunnable.run();
	}
}
