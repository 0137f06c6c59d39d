/*
 * Bare activity that loads the app Configuration from this context and shows the tab_container
 * layout.
 */
package us.mitavik.android.ui.screens.general;

import android.os.Bundle;

import net.cytenix.parkmobilev2.R;

import us.mitavik.android.config.Configuration;
import us.mitavik.android.ui.screens.base.BaseActivity;

public class TestActivity extends BaseActivity {
	
	// constructor
	public TestActivity() {
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// configuration
		Configuration.loadConfiguration(this);
		Configuration.getInstance();
		
		// set content
		setContentView(R.layout.tab_container);		
	}

	@Override
	public void onResume() {
		// base call
		super.onResume();
	}

}
