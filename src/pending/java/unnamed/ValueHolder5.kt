package unnamed

public interface ValueHolder5 {
  public fun get(): StateFlowWrapper
}
