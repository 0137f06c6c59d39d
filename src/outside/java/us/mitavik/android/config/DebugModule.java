/*
 * Lists the Android-specific bindings for the Pancake configuration. Each bind call pairs an
 * abstract type, such as RestHandler or JsonSerializer, with the Android class given for it. The
 * settings classes ask for JsonSerializer through Pancake.make, and AndroidJsonSerializer is
 * paired with it here.
 */
package us.mitavik.android.config;

import android.content.Context;

import us.mitavik.android.api.rest.AndroidRestCache;
import us.mitavik.android.api.rest.AndroidRestCommunicator;
import us.mitavik.android.api.rest.AndroidRestConfiguration;
import us.mitavik.android.api.rest.AndroidRestHandler;
import us.mitavik.android.logging.L;
import us.mitavik.android.tools.AndroidJsonSerializer;
import us.mitavik.android.ui.screens.base.BaseApplication;
import us.mitavik.api.rest.core.RestCache;
import us.mitavik.api.rest.core.RestCommunicator;
import us.mitavik.api.rest.core.RestConfiguration;
import us.mitavik.api.rest.core.RestHandler;
import us.mitavik.logging.DebugLogger;
import us.mitavik.pancake.PancakeModule;
import us.mitavik.tools.JsonSerializer;

public class DebugModule extends PancakeModule {

	@Override
	public void configure() {
		
		// Android-specific
		bind(Context.class).to(BaseApplication.class);
		bind(DebugLogger.class).to(L.class);
		bind(JsonSerializer.class).to(AndroidJsonSerializer.class);
		bind(RestHandler.class).to(AndroidRestHandler.class);
		bind(RestCommunicator.class).to(AndroidRestCommunicator.class);
		bind(RestCache.class).to(AndroidRestCache.class);
		bind(RestConfiguration.class).to(AndroidRestConfiguration.class);
	}

}
