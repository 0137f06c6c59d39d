package unnamed;

import androidx.annotation.NonNull;

import com.google.firebase.perf.v1.ApplicationProcessState;

/** Pairs an event with the application process state it belongs to. */
public final class ProcessStateEvent {
  public final com.google.firebase.perf.v1.g.b event;
  public final ApplicationProcessState processState;

  /**
   * Both fields are fixed at construction, and the annotations mark both arguments as expected
   * non-null.
   */
  public ProcessStateEvent(@NonNull com.google.firebase.perf.v1.g.b event, @NonNull ApplicationProcessState processState) {
    this.event = event;
    this.processState = processState;
  }
}
