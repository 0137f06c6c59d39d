/*
 * Supplies the fixed flag key firebase_performance_collection_deactivated to
 * ForegroundCounterBase; instance is a mutable static field.
 */
package unnamed;

public final class FirebasePerformanceDeactivatedKey extends ForegroundCounterBase {
   public static FirebasePerformanceDeactivatedKey instance;

   @Override
   public final String getFlagKey() {
      return "firebase_performance_collection_deactivated";
   }
}
