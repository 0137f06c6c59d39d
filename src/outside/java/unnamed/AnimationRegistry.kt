/*
 * Keeps maps from animation support objects to their controllers, grouped by kind: transitions,
 * animatables, boolean transition states, infinite transitions and enum-state transitions. Each
 * static register method builds a support object for the given animation and, if one results,
 * stores it in the matching map. When none results, the transition, animatable and enum paths fall
 * back to registerObserver, which adds a generic AnimationTypeSupport to observers if that type is
 * enabled. Transition-state registration always stores an entry, while the infinite path adds
 * nothing when it is disabled.
 */
package unnamed

import androidx.compose.animation.core.Transition
import androidx.compose.animation.tooling.ComposeAnimation
import java.util.LinkedHashMap
import java.util.LinkedHashSet
import androidx.compose.runtime.State

/**
 * Central registry of active animations for inspection and control.
 */
class AnimationRegistry(val onReset: () -> Unit) {

    /**
     * Most of these maps are keyed by support object and valued by its controller; LinkedHashMap
     * keeps registration order.
     */
    val transitionEntries = LinkedHashMap<Any, Any>()
    val animationEntries = LinkedHashMap<Any, Any>()
    val transitionStates = LinkedHashMap<Any, Any>()
    val infiniteEntries = LinkedHashMap<Any, Any>()
    val enumEntries = LinkedHashMap<Any, Any>()
    val observers = LinkedHashSet<AnimationTypeSupport>()
    val pendingObservers = LinkedHashSet<Any>()

    val lock = Any()

    constructor() : this(DefaultCallback(0))

    companion object {
        @JvmStatic
        fun registerTransition(transition: Transition<*>, registry: AnimationRegistry) {
            // A null current state yields no support, so the call falls through to
            // registerObserver.
            val state = transition.a_5.currentState()
            val support = if (state != null) {
                // For an enum state, the set holds every constant of its enum class; otherwise it
                // holds just the current state, e.g. a String state gives a one-element set.
                val states = state.javaClass.enumConstants?.toSet() ?: setOf(state)
                if (transition.c == null) {
                    state::class.simpleName
                }
                TransitionStatesSupport(transition, states)
            } else {
                null
            }
            if (support != null) {
                registry.transitionEntries[support] = TransitionController(support)
                support as ComposeAnimation
                return
            }
            registry.registerObserver()
        }

        @JvmStatic
        fun registerAnimatable(spec: AnimationSearch.TransitionSpec, registry: AnimationRegistry) {
            // Support is built only when the feature is enabled and the animatable's d() is
            // non-null; otherwise the observer fallback runs.
            val support = if (AnimatableTypeSupport.isEnabled && spec.animatable.d() != null) {
                AnimatableTypeSupport(spec.animationSpec, spec.toolingState, spec.animatable)
            } else {
                null
            }
            if (support != null) {
                val clock = AnimatableTypeSupportImpl<Any?, VectorValue>()
                val initValue = support.animatable.d()
                val targetValue = support.animatable.d()
                // The clock starts from the current value read from the tooling state's backing
                // State.
                clock.currentValue = (support.toolingState.backingState as State<*>).value
                val animatable = support.animatable
                val converter = animatable.a
                // The vector is converted to a value and back again, and the resulting vector is
                // stored in the target animation.
                val converted = converter.fromVector().invoke(animatable.c.c)
                val vector = converter.toVector().invoke(converted) as VectorValue
                clock.animation = TargetAnimation(support.animationSpec, converter, initValue, targetValue, vector)
                registry.animationEntries[support] = clock
                support as ComposeAnimation
                return
            }

            registry.registerObserver()
        }

        @JvmStatic
        fun registerTransitionState(
            transition: Transition<*>,
            callback: () -> Unit,
            registry: AnimationRegistry
        ) {
            val wrapper = FloatTransitionWrapper(transition as Transition<Boolean>)
            callback()
            val support = BooleanSupport(wrapper)
            val target = wrapper.transition
            // An entering transition runs from hidden to visible, any other one the other way round
            val (initialState, targetState) = if (support.stateName == "Enter") {
                false to true
            } else {
                true to false
            }
            target.m(initialState, targetState)
            // Unlike the other maps, this one is keyed by the wrapper and holds the support as its
            // value.
            registry.transitionStates[wrapper] = support
            wrapper as ComposeAnimation
        }

        @JvmStatic
        fun registerInfiniteTransition(type: AnimationSearch.InfiniteTransitionType, registry: AnimationRegistry) {
            // There is no observer fallback here: when infinite support is disabled, the call
            // returns without registering anything.
            val support = if (!InfiniteAnimationTypeSupport.isEnabled) {
                null
            } else {
                InfiniteAnimationTypeSupport(type.transition)
            }
            if (support != null) {
                registry.infiniteEntries[support] = InfiniteTransitionController(support, ClockCallback(registry, 2))
                support as ComposeAnimation
            }
        }

        @JvmStatic
        fun registerEnumTransition(transition: Transition<*>, registry: AnimationRegistry) {
            // Derives the state set the same way as registerTransition, but is gated on
            // TransitionTypeSupport and stores the result in enumEntries.
            val support = if (TransitionTypeSupport.isEnabled) {
                transition.a_5.currentState()?.let { state ->
                    val states = state.javaClass.enumConstants?.toSet() ?: setOf(state)
                    if (transition.c == null) {
                        state::class.simpleName
                    }
                    TransitionTypeSupport(transition, states)
                }
            } else {
                null
            }
            if (support != null) {
                registry.enumEntries[support] = TransitionController(support)
                support as ComposeAnimation
                return
            }
            registry.registerObserver()
        }
    }

    fun registerObserver() {
        val observer = if (AnimationTypeSupport.isEnabled) {
            AnimationTypeSupport()
        } else {
            null
        }
        if (observer != null) {
            observers.add(observer)
            observer as ComposeAnimation
        }
    }
}
