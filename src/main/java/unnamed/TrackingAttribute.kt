/*
 * Each subtype turns its fields into a fixed list of analytics parameters under hyphenated keys,
 * built once at construction. The map-based subtypes wrap their entries in a single named list
 * parameter, keeping the map's iteration order.
 */
package unnamed

/** Defines additional attributes for the tracker */
sealed class TrackingAttribute(
	val attributes: List<AnalyticsParam>
) {

	/** Used to identify the installation of the app. */
	data class InstallId(
		val installId: String
	) : TrackingAttribute(
		listOf(
			AnalyticsParam.StringProperty("install-id", installId)
		)
	)

	/** Identifies the session. */
	data class Session(
		val sessionId: String
	) : TrackingAttribute(
		listOf(
			AnalyticsParam.StringProperty("session-id", sessionId)
		)
	)

	/** Used to identify the application. */
	data class ApplicationName(
		val applicationName: BrandId
	) : TrackingAttribute(
		listOf(
			AnalyticsParam.ObjectProperty("application-name", applicationName)
		)
	)

	/** Used to set device locale and language. */
	data class DeviceInformation(
		val deviceLocale: String,
		val deviceLanguage: String,
	) : TrackingAttribute(
		listOf(
			AnalyticsParam.StringProperty("device-locale", deviceLocale),
			AnalyticsParam.StringProperty("device-language", deviceLanguage)
		)
	)

	/** Identifies the tracking sdk version. */
	data class TrackingSdkIdentifier(
		val trackingSdkIdentifier: String = "0.310.0"
	) : TrackingAttribute(
		listOf(
			AnalyticsParam.StringProperty("tracking-sdk", trackingSdkIdentifier)
		)
	)

	/**
	 * Each entry becomes one boolean property. For example, a map of "a" to true gives one list
	 * parameter named "flags" holding a=true. An empty map still gives that list parameter, just
	 * with nothing in it.
	 */
	data class Flags(
		val flags: Map<String, Boolean>
	) : TrackingAttribute(
		listOf(
			AnalyticsParam.ListEventProperty(flags.toList().map { AnalyticsParam.AnalyticsBooleanProperty(it.first, it.second) }, "flags")
		)
	)

	/**
	 * This works like Flags but with long values. Changing the map after construction does not
	 * change the attributes, because they were copied when the object was built.
	 */
	data class Experiments(
		val experiments: LinkedHashMap<String, Long>
	) : TrackingAttribute(
		listOf(
			AnalyticsParam.ListEventProperty(experiments.toList().map { AnalyticsParam.LongProperty(it.first, it.second) }, "experiments")
		)
	)

	/**
	 * The id is widened to Long to use the long property type, so 7 becomes 7L.
	 */
	data class ProductPackage(
		val productPackage: String,
		val productPackageId: Int
	) : TrackingAttribute(
		listOf(
			AnalyticsParam.StringProperty("product-package", productPackage),
			AnalyticsParam.LongProperty("product-package-id", productPackageId.toLong())
		)
	)
}
