/*
 * Runs one of three actions chosen by kind. Kind 0 turns a ChargingSummaryPriceElement's type
 * string into a ChargingPriceType, and kind 1 fires the retry tracker of an
 * OngoingChargingDetailsHandler. Any other kind passes the value as a String to
 * com.braze.managers.b0.a and returns its result. Each branch casts value, so its runtime type
 * must match the kind or invoke throws ClassCastException.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import net.quarotro.android.parking.flows.charging.ongoing.OngoingChargingDetailsHandler;
import net.quarotro.android.summary.repository.declaration.model.ChargingPriceType;
import net.quarotro.android.summary.repository.declaration.model.ChargingSummaryPriceElement;

public final class ChargingLambda implements Function0 {
   public final int kind;
   public final Object value;

   /**
    * The constructor takes the value first and the kind second.
    */
   public ChargingLambda(Object value, int kind) {
      this.kind = kind;
      this.value = value;
   }

   public final Object invoke() {
      switch (kind) {
         case 0:
            ChargingSummaryPriceElement priceElement = (ChargingSummaryPriceElement) this.value;
            ChargingPriceType.Companion companion = ChargingPriceType.Companion;
            String type = priceElement.type;
            companion.getClass();
            // Matching is exact and case-sensitive. A null type, or any unlisted string such as
            // "top_up_total" or "DISCOUNT", falls through to UNKNOWN instead of failing.
            if (type != null) {
               switch (type) {
                  case "TOP_UP_TOTAL":
                     return ChargingPriceType.TOP_UP_TOTAL;
                  case "BASIC_TARIFF":
                     return ChargingPriceType.BASIC_TARIFF;
                  case "CHARGING_COST_EXCLUDING_VAT":
                     return ChargingPriceType.CHARGING_COST_EXCLUDING_VAT;
                  case "SERVICE_FEE_VAT":
                     return ChargingPriceType.SERVICE_FEE_VAT;
                  case "PARKING_COST_VAT":
                     return ChargingPriceType.PARKING_COST_VAT;
                  case "TOTAL_COST":
                     return ChargingPriceType.TOTAL_COST;
                  case "HIGH_POLLUTION_TYPE":
                     return ChargingPriceType.HIGH_POLLUTION_TYPE;
                  case "CHARGING_COST":
                     return ChargingPriceType.CHARGING_COST;
                  case "PARKING_COST_EXCLUDING_VAT":
                     return ChargingPriceType.PARKING_COST_EXCLUDING_VAT;
                  case "SERVICE_FEE":
                     return ChargingPriceType.SERVICE_FEE;
                  case "VEHICLE_TYPE":
                     return ChargingPriceType.VEHICLE_TYPE;
                  case "SERVICE_FEE_EXCLUDING_VAT":
                     return ChargingPriceType.SERVICE_FEE_EXCLUDING_VAT;
                  case "PARKING_COST":
                     return ChargingPriceType.PARKING_COST;
                  case "SMS_FEES":
                     return ChargingPriceType.SMS_FEES;
                  case "CHARGING_COST_VAT":
                     return ChargingPriceType.CHARGING_COST_VAT;
                  case "PREPAID_CREDIT_USED":
                     return ChargingPriceType.PREPAID_CREDIT_USED;
                  case "SAVED_FOR_FUTURE":
                     return ChargingPriceType.SAVED_FOR_FUTURE;
                  case "VEHICLE_COEFFICIENT":
                     return ChargingPriceType.VEHICLE_COEFFICIENT;
                  default:
                     break;
               }
            }

            return ChargingPriceType.UNKNOWN;
         case 1:
            ((OngoingChargingDetailsHandler) this.value).retryChargingSheetTracker.track();
            // Function0 must return an Object, so the tracking branch returns Unit.
            return Unit.INSTANCE;
          default:
            // Every kind other than 0 and 1 lands here, so a ChargingLambda built with kind 2 or
            // -1 alike needs a String value.
            return com.braze.managers.b0.a((String) this.value);
      }
   }
}
