/*
 * Supplies REST server settings by reading them from the shared Configuration instance on each
 * call, so any change there shows up on the next call.
 */
package us.mitavik.android.api.rest;

import us.mitavik.android.config.Configuration;
import us.mitavik.api.rest.core.RestConfiguration;

/**
 * Android configuration for settings that pertain to the REST API.
 */
public class AndroidRestConfiguration extends RestConfiguration {

    @Override public String getServerRootPath() {

        Configuration configuration = Configuration.getInstance();

        return configuration.getRestProtocol() + "://" + configuration.getRestApiDomain();
    }

    @Override public String getApiRoot() {

        return Configuration.getInstance().getRestApiRoot();
    }

    @Override public String getApiHost() {

        return Configuration.getInstance().getRestApiHost();
    }
}
