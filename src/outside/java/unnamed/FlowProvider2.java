/*
 * A factory whose createFlow builds an UpstreamSource of T.
 */
package unnamed;

public interface FlowProvider2<T> {
    UpstreamSource<T> createFlow();
}
