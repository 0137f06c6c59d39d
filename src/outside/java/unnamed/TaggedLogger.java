/*
 * Holds four mutable strings and a logger whose channel, created at construction, is named by this
 * class's simple name.
 */
package unnamed;

public final class TaggedLogger {

	public String tag;
	public String name;
	public String value;
	public String description;
	public final LaunchDarklyLogger log;
	public TaggedLogger() {
		final LaunchDarklyLogAdapter logAdapter = new LaunchDarklyLogAdapter();
		log = new LaunchDarklyLogger(
				logAdapter.new Channel(TaggedLogger.class.getSimpleName()));
	}
}
