/*
 * Loads build settings from a raw JSON resource into one shared instance and maps the REST domain
 * and host onto named build targets. loadConfiguration reads the resource line by line and joins
 * the lines. It passes the text and a fresh object to JsonSerializer's deserialize and stores the
 * result as the instance, which getInstance returns and which stays null until that call.
 * switchBuildTarget rewrites the domain and host by swapping their leading label, and
 * getBuildTarget reads the target back from those prefixes.
 */
package us.mitavik.android.config;

import android.content.Context;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

import net.cytenix.parkmobilev2.R;

import us.mitavik.pancake.Pancake;
import us.mitavik.tools.JsonSerializer;

/**
 * 
 * The Configuration class can be used to set configuration settings for this
 * build-target, such as which RestAPI domain and host to use.
 * 
 */
public class Configuration {

	private static final int resId = R.raw.config;

	/**
	 * Set only by loadConfiguration, so callers must load before reading it.
	 */
	private static Configuration instance = null;

	private String restProtocol = null;
	private String restApiHost = null;
	private String restApiDomain = null;
	private String restApiRoot = null;

	private String buildName = null;
	private String buildType = null;

	private String gcmProjectId = null;
	private String pushTokenDevice = null;

	public Configuration() {
	}

	public BuildTarget getBuildTarget() {
		return BuildTarget.fromDomainAndHost(restApiDomain, restApiHost);
	}

	/**
	 * Both the domain and the host must be non-null, since the apply methods call indexOf on them
	 * at once.
	 */
	public void switchBuildTarget(BuildTarget buildTarget) {
		restApiDomain = BuildTarget.applyToDomain(restApiDomain, buildTarget);
		restApiHost = BuildTarget.applyToHost(restApiHost, buildTarget);
	}

	public BuildTypes getBuildType() {
		return BuildTypes.fromString(buildType);
	}

	public String getRestProtocol() {
		return restProtocol;
	}

	public String getRestApiHost() {
		return restApiHost;
	}

	public String getRestApiDomain() {
		return restApiDomain;
	}

	public String getRestApiRoot() {
		return restApiRoot;
	}

	public String getBuildName() {
		return buildName;
	}

	public String getGcmProjectId() {
		return gcmProjectId;
	}

	public String getPushTokenDevice() {
		return pushTokenDevice;
	}

	public static Configuration getInstance() {
		return instance;
	}

	public static void loadConfiguration(Context c) {

		Configuration config = new Configuration();

		// Read the raw config resource into a single JSON string.
		InputStream inputStream = c.getResources().openRawResource(resId);
		StringBuilder inputStringBuilder = new StringBuilder();

		// An IOException is swallowed, so the JSON holds only the lines read before the failure.
		try {
			BufferedReader bufferedReader = new BufferedReader(
					new InputStreamReader(inputStream));
			String line = bufferedReader.readLine();

			while (line != null) {
				// Lines are joined with no separator, so the result is one string without line
				// breaks.
				inputStringBuilder.append(line);
				line = bufferedReader.readLine();
			}

			bufferedReader.close();
		} catch (IOException e) {
		}

		String jsonBody = inputStringBuilder.toString();
		instance = Pancake.make(JsonSerializer.class).deserialize(jsonBody, config);
	}

	public static enum BuildTarget {
		Unknown, QAInternal, QA, Staging, Production, ProductionDebug;

		public static BuildTarget fromString(String s) {

			// Null gives Unknown, but any other unrecognised string, such as "prod", gives
			// Production.
			if (s == null)
				return Unknown;
			else if (s.equalsIgnoreCase("qainternal"))
				return QAInternal;
			else if (s.equalsIgnoreCase("qa"))
				return QA;
			else if (s.equalsIgnoreCase("staging"))
				return Staging;
			else if (s.equalsIgnoreCase("production"))
				return Production;
			else if (s.equalsIgnoreCase("productiondebug"))
				return ProductionDebug;

			// When at a loss, release this build.
			return Production;
		}

		public static BuildTarget fromDomainAndHost(String restApiDomain,
				String restApiHost) {
			// QAInternal needs the domain to start with the internal prefix and also to differ
			// from the host. applyToHost gives the host the qa1. prefix for this target, so the
			// two differ after switchBuildTarget(QAInternal).
			if (!restApiDomain.equals(restApiHost)
					&& restApiDomain.startsWith("qa-internal.example"))
				return QAInternal;
			else if (restApiDomain.startsWith("qa1."))
				return QA;
			else if (restApiDomain.startsWith("staging01."))
				return Staging;
			else if (restApiDomain.startsWith("api."))
				return Production;
			else if (restApiDomain.startsWith("apidebug."))
				return ProductionDebug;
			else
				return Production;
		}

		public static String applyToDomain(String step, BuildTarget buildTarget) {

			String domain = step;

			// Special case: QAInternal.  The domain is special.
			if (buildTarget == QAInternal) {

				// The part from the first slash is kept. For example, "api.example.com/v1" becomes
				// "qa-internal.example/v1".
				int index = domain.indexOf("/");
				if (domain.contains("/"))
					domain = domain.substring(index);
				domain = "qa-internal.example" + domain;

			}

			// Remaining build targets: replace the domain part up to the
			// first dot with the target's prefix.
			else {
				// The first label and its dot are dropped before the new prefix is added. For
				// example, QA on "api.example.com" gives "qa1.example.com". Unknown matches no
				// case and gets no prefix, so the result is "example.com".
				int index = domain.indexOf(".");
				if (domain.contains("."))
					domain = domain.substring(index + 1);

				switch (buildTarget) {
				case QA:
					domain = "qa1." + domain;
					break;

				case Staging:
					domain = "staging01." + domain;
					break;

				case Production:
					domain = "api." + domain;
					break;

				case ProductionDebug:
					domain = "apidebug." + domain;
					break;
				}
			}
			return domain;
		}

		public static String applyToHost(String step, BuildTarget buildTarget) {

			String host = step;

			// The host for all build targets are set exactly the same as the
			// domain, with the exception of this one case.
			int index = host.indexOf(".");
			if (host.contains("."))
				host = host.substring(index + 1);

			// QAInternal shares QA's prefix on the host, which is what keeps the host unlike the
			// domain for this target.
			switch (buildTarget) {
			case QA:
			case QAInternal:
				host = "qa1." + host;
				break;

			case Staging:
				host = "staging01." + host;
				break;

			case Production:
				host = "api." + host;
				break;

			case ProductionDebug:
				host = "apidebug." + host;
				break;
			}

			return host;
		}

	}

	public static enum BuildTypes {
		Invalid, Development, QA, Release;

		public static BuildTypes fromString(String s) {

			if (s == null)
				return Invalid;
			else if (s.equalsIgnoreCase("development"))
				return Development;
			else if (s.equalsIgnoreCase("qa"))
				return QA;
			else if (s.equalsIgnoreCase("release"))
				return Release;

			// Null or unrecognised strings give Invalid, unlike BuildTarget.fromString, which
			// falls back to Production.
			return Invalid;

		}
	}

}
