package us.mitavik.android.ui.screens.help;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;

import net.cytenix.parkmobilev2.R;

import us.mitavik.android.logging.L;
import us.mitavik.android.ui.controls.LoadingView;
import us.mitavik.android.ui.screens.base.BaseHeaderActivity;

/**
 * This activity displays the about page for the system.
 *
 */
public class AboutActivity extends BaseHeaderActivity implements View.OnClickListener {

	private WebView webView = null;
	private LoadingView loadingView = null;
	private Button backButton = null;
	private Button forwardButton = null;
	private String remoteUrl = "";

	/* *********************************************************************
	 * Implement onClick()
	 */
	@Override
	public void onClick(View v) {
		// The two checks are independent, so a view that is neither button does nothing.
		if (v == backButton) {
			webView.goBack();
		}

		if (v == forwardButton) {
			webView.goForward();
		}
	}

	

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);	
		
		setHeaderTitle("About Mitavik");
		setHeaderIcon(R.drawable.icon_question_white);
		disableScrollView();
		setContentView(R.layout.help_knowledge_base);
		
		// The header title is set twice; an intent extra named "TITLE" overrides the one set
		// above.
		if (getIntent().hasExtra("TITLE"))
			setHeaderTitle(getIntent().getStringExtra("TITLE"));
		else
			setHeaderTitle("About Mitavik");

		// An intent extra named "URL" takes precedence over the about page URL from the system
		// configuration.
		if (getIntent().hasExtra("URL"))
			remoteUrl = getIntent().getStringExtra("URL");
		else
			remoteUrl = getAppSettings().getSystemConfiguration().getAboutPageUrl();
		
		// Must run after setContentView, since it looks up views from that layout.
		initializeUI();
	}


	private void initializeUI() {
		// Find and save references to all of the components
		webView = (WebView) findViewById(R.id.help_knowledge_base_webview);
		backButton = (Button) findViewById(R.id.help_knowledge_base_back_button);
		forwardButton = (Button) findViewById(R.id.help_knowledge_base_forward_button);
		loadingView = (LoadingView) findViewById(R.id.help_knowledge_base_loadingview);

		// Tell the loading view to show itself
		loadingView.show();

		// setup the chrome client
		webView.setWebChromeClient(new WebChromeClient());

		// setup the web view client
		webView.setWebViewClient(new WebViewClientThatIsntStupid());

		// enable javascript
		webView.getSettings().setJavaScriptEnabled(true);

		// Load the HTML
		webView.loadUrl(remoteUrl);

		// hook back and forward buttons
		backButton.setOnClickListener(this);
		forwardButton.setOnClickListener(this);		
	}


	/**
	 * This is the web view client that follows all links
	 */
	private class WebViewClientThatIsntStupid extends WebViewClient {

		@Override
		public boolean shouldOverrideUrlLoading(WebView view, String url) {
			// Loading every link in this same web view keeps navigation inside the screen, so the
			// back and forward buttons can walk its history.
			view.loadUrl(url);
			return true;
		}


		@Override
		public void onPageFinished(WebView view, String url) {
			// The loading view is hidden after every finished page, including pages opened from
			// links.
			loadingView.hide();
		}


		@Override
		public void onLoadResource(WebView view, String url) {
			L.spam("WebView loading URL: " + url);
		}
	}
}
