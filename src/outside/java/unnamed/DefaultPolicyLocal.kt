/*
 * Supplies a default FeatureBehaviorPolicy with published set to true through a BehaviorStore.
 */
package unnamed

internal val DefaultPolicyLocal: BehaviorStore<FeatureBehaviorPolicy> = BehaviorStore {
    FeatureBehaviorPolicy(published = true)
}
