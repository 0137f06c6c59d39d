/*
 * Operator that runs side-effect actions around a stream without changing its values. onNextAction
 * sees each value before it is forwarded, and onAfterTerminateAction runs after the stream ends.
 * The constructor always sets the error and complete actions to Functions.d and Functions.c, so
 * callers supply only the next and after-terminate actions. subscribeActual2 wraps the downstream
 * in one of two subscribers, chosen by whether it is a ConditionalSubscriber, and subscribes that
 * wrapper to the source. Both wrappers follow the same rules: an action that throws cancels
 * upstream and becomes onError, and the done flag blocks every signal after termination.
 */
package unnamed;

import io.reactivex.exceptions.CompositeException;
import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.util.ExceptionHelper;

public final class ObservableSideEffect<T> extends UpstreamOperator<T, T> {
   public final ThrowingConsumer<? super T> onNextAction;
   public final Functions.h onErrorAction;
   public final Functions.g onCompleteAction;
   public final ThrowingRunnable onAfterTerminateAction;

   public ObservableSideEffect(SubscribableBase source, ThrowingConsumer onNextAction, ThrowingRunnable onAfterTerminateAction) {
      super(source);
      this.onNextAction = onNextAction;
      this.onErrorAction = Functions.d;
      this.onCompleteAction = Functions.c;
      this.onAfterTerminateAction = onAfterTerminateAction;
   }

   @Override
   public final void subscribeActual2(TypedCodec observer) {
      // Conditional downstreams get the wrapper that implements tryOnNext, so their
      // accept-or-reject answer still reaches upstream; all others get the plain wrapper.
      if (observer instanceof ConditionalSubscriber) {
         this.source.subscribeActual(new ObservableSideEffect.ConditionalSideEffectSubscriber<>((ConditionalSubscriber) observer, this.onNextAction, this.onErrorAction, this.onCompleteAction, this.onAfterTerminateAction));
      } else {
         this.source.subscribeActual(new ObservableSideEffect.SideEffectSubscriber<>(observer, this.onNextAction, this.onErrorAction, this.onCompleteAction, this.onAfterTerminateAction));
      }
   }

   /**
    * Wrapper for ConditionalSubscriber downstreams. It adds tryOnNext, which runs onNextAction and
    * then returns the downstream's own answer.
    */
   public static final class ConditionalSideEffectSubscriber<T> extends BasicFuseableSubscriber<T, T> {
      public final ThrowingConsumer<? super T> onNextAction;
      public final ThrowingConsumer<? super Throwable> onErrorAction;
      public final ThrowingRunnable onCompleteAction;
      public final ThrowingRunnable onAfterTerminateAction;

      public ConditionalSideEffectSubscriber(ConditionalSubscriber actual, ThrowingConsumer onNextAction, Functions.h onErrorAction, Functions.g onCompleteAction, ThrowingRunnable onAfterTerminateAction) {
         super(actual);
         this.onNextAction = onNextAction;
         this.onErrorAction = onErrorAction;
         this.onCompleteAction = onCompleteAction;
         this.onAfterTerminateAction = onAfterTerminateAction;
      }

      @Override
      public final boolean tryOnNext(T value) {
         // After termination no value is handled, and returning false tells upstream the item was
         // not consumed.
         if (this.done) {
            return false;
         }
         try {
            // The action runs before forwarding, so the downstream never sees a value whose action
            // threw.
            this.onNextAction.accept(value);
         } catch (Throwable ex) {
            RxErrorHandler.handleError(ex);
            // Upstream is cancelled before onError so it stops emitting while the error is
            // delivered. false is returned because the value was never passed on.
            this.upstream.cancel();
            this.onError(ex);
            return false;
         }
         return this.downstream.tryOnNext(value);
      }

      @Override
      public final void onComplete() {
         if (!this.done) {
            try {
               // onCompleteAction runs before done is set. If it throws, onError still sees done
               // as false and can deliver the failure.
               this.onCompleteAction.run();
            } catch (Throwable ex) {
               RxErrorHandler.handleError(ex);
               this.upstream.cancel();
               this.onError(ex);
               return;
            }

            // done is set before the downstream is notified, so a signal arriving during or after
            // completion is ignored.
            this.done = true;
            this.downstream.onComplete();

            try {
               // This action runs only after the downstream has completed. Its failure can no
               // longer go downstream, so it is sent to RxErrorRouter.
               this.onAfterTerminateAction.run();
            } catch (Throwable ex) {
               RxErrorHandler.handleError(ex);
               RxErrorRouter.handleUncaughtError(ex);
               return;
            }
         }
      }

      @Override
      public final void onError(Throwable error) {
         DownstreamSubscriber actual = this.downstream;
         // An error arriving after termination cannot reach the downstream, so it goes to the
         // global router instead.
         if (this.done) {
            RxErrorRouter.handleUncaughtError(error);
         } else {
            boolean callOnError = true;
            // done is marked before any action runs, so a re-entrant call cannot deliver a second
            // terminal signal.
            this.done = true;

            try {
               this.onErrorAction.accept(error);
            } catch (Throwable ex) {
               RxErrorHandler.handleError(ex);
               // If the error action itself throws, the downstream gets both errors combined, the
               // original first. The plain error is then not sent as well.
               actual.onError(new CompositeException(error, ex));
               callOnError = false;
            }

            if (callOnError) {
               actual.onError(error);
            }

            try {
               // This runs whether or not the error action failed, and any failure it raises goes
               // only to the global router.
               this.onAfterTerminateAction.run();
            } catch (Throwable ex) {
               RxErrorHandler.handleError(ex);
               RxErrorRouter.handleUncaughtError(ex);
            }
         }
      }

      @Override
      public final void onNext(T obj) {
         // Follows the same sequence as tryOnNext, but there is no result to report upstream.
         if (!this.done) {
            try {
               this.onNextAction.accept(obj);
            } catch (Throwable ex) {
               RxErrorHandler.handleError(ex);
               this.upstream.cancel();
               this.onError(ex);
               return;
            }

            this.downstream.onNext(obj);
         }
      }

      @Override
      public final int requestFusion(int mode) {
         // Returning 0 declines every fusion mode, so values arrive through onNext and not through
         // poll.
         return 0;
      }

      @Override
      public final T poll() throws Exception {
         ThrowingConsumer<? super Throwable> onErrorAction = this.onErrorAction;
         ThrowingRunnable onAfterTerminateAction = this.onAfterTerminateAction;
         Object v;
         try {
            // A queue failure is passed to onErrorAction and then rethrown. If that action also
            // throws, the two are rethrown together as a CompositeException.
            v = this.queueSubscription.poll();
         } catch (Throwable ex) {
            RxErrorHandler.handleError(ex);
            try {
               onErrorAction.accept(ex);
            } catch (Throwable inner) {
               throw new CompositeException(ex, inner);
            }
            Throwable terminated = ExceptionHelper.a;
            if (ex instanceof Exception) {
               throw (Exception) ex;
            }
            throw ex;
         }

         // A null result means the queue is empty; it is returned without running any action.
         if (v != null) {
            try {
               // A failing onNextAction is reported to the error action and then rethrown, with
               // the error action's own failure combined in if it throws too.
               this.onNextAction.accept((T) v);
            } catch (Throwable ex) {
               try {
                  RxErrorHandler.handleError(ex);
                  try {
                     onErrorAction.accept(ex);
                  } catch (Throwable inner) {
                     throw new CompositeException(ex, inner);
                  }
                  Throwable terminated = ExceptionHelper.a;
                  if (ex instanceof Exception) {
                     throw (Exception) ex;
                  }
                  throw ex;
               } finally {
                  // The finally block makes onAfterTerminateAction run even while the error is
                  // being rethrown.
                  onAfterTerminateAction.run();
               }
            }
            // On success the after-terminate action runs once for every polled value, not only
            // when the stream ends.
            onAfterTerminateAction.run();
            return (T) v;
         }

         return (T) v;
      }
   }

   /**
    * Wrapper for ordinary subscribers. It follows the same rules as
    * ConditionalSideEffectSubscriber but has no tryOnNext, and poll reads from queue instead of
    * queueSubscription.
    */
   public static final class SideEffectSubscriber<T> extends FuseableSubscriber<T, T> {
      public final ThrowingConsumer<? super T> onNextAction;
      public final ThrowingConsumer<? super Throwable> onErrorAction;
      public final ThrowingRunnable onCompleteAction;
      public final ThrowingRunnable onAfterTerminateAction;

      public SideEffectSubscriber(final TypedCodec actual, final ThrowingConsumer onNextAction, final Functions.h onErrorAction, final Functions.g onCompleteAction, final ThrowingRunnable onAfterTerminateAction) {
         super(actual);
         this.onNextAction = onNextAction;
         this.onErrorAction = onErrorAction;
         this.onCompleteAction = onCompleteAction;
         this.onAfterTerminateAction = onAfterTerminateAction;
      }

      @Override
      public final void onNext(final T obj) {
         if(!this.done) {
            try {
               // The value is forwarded only if this action returns normally; otherwise upstream
               // is cancelled and the failure goes through onError.
               this.onNextAction.accept(obj);
            } catch (final Throwable ex) {
               RxErrorHandler.handleError(ex);
               this.upstream.cancel();
               this.onError(ex);
               return;
            }

            this.downstream.onNext(obj);
         }

      }

      @Override
      public final void onError(final Throwable error) {
         final DownstreamSubscriber actual = this.downstream;
         if(this.done) {
            RxErrorRouter.handleUncaughtError(error);
         } else {
            boolean callOnError = true;
            // Setting done before calling the actions keeps a nested onError or onComplete from
            // reaching the downstream a second time.
            this.done = true;

            try {
               this.onErrorAction.accept(error);
            } catch (final Throwable ex) {
               RxErrorHandler.handleError(ex);
               actual.onError(new CompositeException(error, ex));
               callOnError = false;
            }

            if(callOnError) {
               actual.onError(error);
            }

            try {
               this.onAfterTerminateAction.run();
            } catch (final Throwable ex) {
               RxErrorHandler.handleError(ex);
               RxErrorRouter.handleUncaughtError(ex);
            }

         }
      }

      @Override
      public final void onComplete() {
         if(!this.done) {
            try {
               // A throwing complete action turns completion into an error, which is possible
               // because done is still false at this point.
               this.onCompleteAction.run();
            } catch (final Throwable ex) {
               RxErrorHandler.handleError(ex);
               this.upstream.cancel();
               this.onError(ex);
               return;
            }

            this.done = true;
            // Completion reaches the downstream before the after-terminate action, so that action
            // runs on a stream that has already ended.
            this.downstream.onComplete();

            try {
               this.onAfterTerminateAction.run();
            } catch (final Throwable ex) {
               RxErrorHandler.handleError(ex);
               RxErrorRouter.handleUncaughtError(ex);
            }

         }
      }

      @Override
      public final int requestFusion(final int mode) {
         return 0;
      }

      @Override
      public final T poll() throws Exception {
         final ThrowingConsumer<? super Throwable> oea = this.onErrorAction;
         final ThrowingRunnable oaat = this.onAfterTerminateAction;

         Object v;
         try {
            // Any failure from the queue goes through the error action before it propagates to the
            // caller of poll.
            v = this.queue.poll();
         } catch (final Throwable ex) {
            RxErrorHandler.handleError(ex);
            try {
               oea.accept(ex);
            } catch (final Throwable inner) {
               throw new CompositeException(ex, inner);
            }
            final Throwable terminated = ExceptionHelper.a;
            if(ex instanceof Exception) {
               throw (Exception) ex;
            }
            throw ex;
         }

         // An empty queue returns null straight away, and no side effect runs.
         if(v != null) {
            try {
               this.onNextAction.accept((T) v);
            } catch (final Throwable ex) {
               try {
                  RxErrorHandler.handleError(ex);
                  try {
                     oea.accept(ex);
                  } catch (final Throwable inner) {
                     throw new CompositeException(ex, inner);
                  }
                  final Throwable terminated = ExceptionHelper.a;
                  if(ex instanceof Exception) {
                     throw (Exception) ex;
                  }
                  throw ex;
               } finally {
                  oaat.run();
               }
            }

            oaat.run();
            return (T) v;
         }

         return (T) v;
      }
   }
}
