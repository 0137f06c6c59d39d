/*
 * Declares one operation that maps a ChannelMessage to a ChannelMessage.
 */
package unnamed;

public interface Transformer3 {
    ChannelMessage transform(ChannelMessage message);
}
