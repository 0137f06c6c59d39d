/*
 * Pairs a MapStyleProvider with a CrashlyticsLogger as two read-only properties.
 */
package unnamed

public class RuntimeWithErrorReport(
    public val runtime: MapStyleProvider,
    public val errorReport: CrashlyticsLogger,
)
