/*
 * Builds an options object once both required properties are marked in setFlags, where bit 1
 * stands for appUpdateType and bit 2 for allowAssetPackDeletion.
 */
package unnamed;

public final class AppUpdateOptionsBuilder extends AppUpdateOptionsBase.Builder {
   public int appUpdateType;
   public byte setFlags;

   public final AppUpdateOptionsImpl build() {
      // With setFlags equal to 1, the message becomes "Missing required properties:
      // allowAssetPackDeletion".
      if (this.setFlags != 3) {
         StringBuilder sb = new StringBuilder();
         if ((this.setFlags & 1) == 0) {
            sb.append(" appUpdateType");
         }

         if ((this.setFlags & 2) == 0) {
            sb.append(" allowAssetPackDeletion");
         }

         throw new IllegalStateException("Missing required properties:".concat(sb.toString()));
      } else {
         return new AppUpdateOptionsImpl(this.appUpdateType);
      }
   }
}
