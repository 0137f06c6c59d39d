/*
 * Shows the terms and conditions page from the configured URL in a WebView, with a loading view in
 * its place until loading ends. The page is reloaded on every onResume. The loadFailed flag, reset
 * before each load and set by onReceivedError, keeps the error view up when onPageFinished follows
 * an error.
 */
package us.mitavik.android.ui.screens.settings;

import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import net.cytenix.parkmobilev2.R;

import us.mitavik.android.ui.controls.LoadingView;
import us.mitavik.android.ui.screens.base.BaseSettingsActivity;

public class WalletTermsAndConditionsActivity
	extends
		BaseSettingsActivity
{
	private WebView contentWebView = null;
	private LoadingView loadingView = null;
	private boolean loadFailed = false;
	
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		disableScrollView();
		setContentView(R.layout.settings_wallet_terms_and_conditions);
		
		setHeaderIcon(R.drawable.icon_mitavik_white);
		setHeaderTitle(getString(R.string.settings_wallet_terms_and_conditions_header_title));
		
		contentWebView = (WebView)findViewById(R.id.settings_wallet_terms_and_conditions_content_webview);
		loadingView = (LoadingView)findViewById(R.id.settings_wallet_terms_and_conditions_loadingview);
	}
	
	@Override
	public void onResume()
	{
		super.onResume();
		initWebView();
	}
	
	private void initWebView()
	{
		hide(contentWebView);
		loadingView.show();
		// Cleared before each load so an earlier failure does not stop a successful reload from
		// being shown.
		loadFailed = false;
		
		contentWebView.setWebViewClient(new WebViewClient()
		{
		    @Override
		    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl)
		    {
		    	// The flag is needed because the WebView still calls onPageFinished after an
		    	// error.
		    	loadFailed = true;
	    		loadingView.showError();
	    		hide(contentWebView);
		    }
		    
		    @Override
		    public void onPageFinished(WebView view, String url)
		    {
		    	// A failed load keeps its error state up
		    	if (!loadFailed)
		    	{
		    		show(contentWebView);
		    		loadingView.hide();
		    	}
		    }
		});
		
		// The URL comes from the system configuration in the app settings.
		contentWebView.loadUrl(getAppSettings().getSystemConfiguration().getTermsAndConditionsUrl());
	}
}
