/*
 * Contract for anything that exposes a ProfileSettings as its data source.
 */
package unnamed

interface DataSourceProvider {
    val dataSource: ProfileSettings
}
