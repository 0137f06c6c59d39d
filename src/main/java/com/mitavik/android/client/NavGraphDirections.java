/*
 * Builds the navigation actions for the app's global routes, with one static factory per action.
 * Actions without arguments come back as ActionOnlyNavDirections holding only an action id. The
 * others return a nested NavDirections class that keeps its arguments in a private HashMap keyed
 * by argument name, lets callers change them through chained setters, and copies them into a fresh
 * Bundle in getArguments, filling defaults for optional keys that were never set. Required
 * arguments come in through the factory and are put into the map by the private constructor, so
 * their getters can unbox without a presence check. equals, hashCode and toString are built from
 * the same getters plus the action id.
 */
package com.mitavik.android.client;

import android.os.Bundle;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import java.util.HashMap;

/**
 * Directions class for the navigation graph.
 */
public class NavGraphDirections {

  /**
   * Private and empty, so the class is only a holder for the static factories and the nested
   * direction types.
   */
  private NavGraphDirections() {
  }

  /**
   * Takes no arguments because guestPassOption is optional. Until setGuestPassOption is called,
   * the returned object's getter gives null while its Bundle carries the fallback text.
   */
  public static ActionGlobalSpaceNumber actionGlobalSpaceNumber() {
    return new ActionGlobalSpaceNumber();
  }

  /**
   * The required flag starts unset, so the Bundle carries false until setRequired is called on the
   * returned object.
   */
  public static ActionGlobalGuestPassFragment actionGlobalGuestPassFragment() {
    return new ActionGlobalGuestPassFragment();
  }

  /**
   * The zone code must be non-null. A null value makes the private constructor throw
   * IllegalArgumentException before any object is returned, so callers never receive a half-built
   * action.
   */
  public static ActionGlobalOnDemandZoneDetailInfoFragment actionGlobalOnDemandZoneDetailInfoFragment(
      String internalZoneCode) {
    return new ActionGlobalOnDemandZoneDetailInfoFragment(internalZoneCode);
  }

  /**
   * The two scanner factories take the same int argument but lead to different action ids, so the
   * caller picks the route by choosing the factory, not by the value passed.
   */
  public static ActionGlobalNewScanner actionGlobalNewScanner(int scanType) {
    return new ActionGlobalNewScanner(scanType);
  }

  /**
   * Objects from this factory never equal those from actionGlobalNewScanner, even with the same
   * scanType, because equals checks the exact class first.
   */
  public static ActionGlobalScanner actionGlobalScanner(int scanType) {
    return new ActionGlobalScanner(scanType);
  }

  /**
   * The registration type must be non-null. The constructor throws IllegalArgumentException on
   * null, and setRegistrationType keeps the same rule afterwards.
   */
  public static ActionGlobalLoginGraph actionGlobalLoginGraph(String registrationType) {
    return new ActionGlobalLoginGraph(registrationType);
  }

  /**
   * Same argument and null check as actionGlobalLoginGraph, but with a different action id and
   * class, so the results of the two factories never compare equal.
   */
  public static ActionGlobalLoginGraph2 actionGlobalLoginGraph2(String registrationType) {
    return new ActionGlobalLoginGraph2(registrationType);
  }

  /**
   * Argument-free destinations use the library's ActionOnlyNavDirections, which wraps only the
   * action id. The payment graph, park, parking session, favorite zone, kill switch and both
   * update routes follow this pattern.
   */
  public static NavDirections actionGlobalPaymentGraph() {
    return new ActionOnlyNavDirections(R.id.action_global_payment_graph);
  }

  public static NavDirections actionGlobalParkFragment() {
    return new ActionOnlyNavDirections(R.id.action_global_parkFragment);
  }

  public static NavDirections actionGlobalParkingSessionFragment() {
    return new ActionOnlyNavDirections(R.id.action_global_parkingSessionFragment);
  }

  /**
   * isNewVehicle starts unset, and both the Bundle and getIsNewVehicle then report true. The other
   * optional booleans in this class default to false instead.
   */
  public static ActionGlobalAddVehicle actionGlobalAddVehicle() {
    return new ActionGlobalAddVehicle();
  }

  /**
   * selectionMode is required here, so unlike the optional flags it has no default. The
   * constructor stores it before the object is returned.
   */
  public static ActionGlobalVehicleListFragment actionGlobalVehicleListFragment(
      boolean selectionMode) {
    return new ActionGlobalVehicleListFragment(selectionMode);
  }

  /**
   * Starts with no mitavikProAd value; getArguments falls back to false, but the getter needs
   * the setter to have been called first.
   */
  public static ActionGlobalPreferredMembershipFragment actionGlobalPreferredMembershipFragment() {
    // equals on the returned object treats an unset flag and an explicit false as different, even
    // though both produce false in the Bundle.
    return new ActionGlobalPreferredMembershipFragment();
  }

  public static NavDirections actionGlobalFavoriteZoneFragment() {
    return new ActionOnlyNavDirections(R.id.action_global_favoriteZoneFragment);
  }

  /**
   * Coordinates are taken as float, so callers holding doubles must cast, which keeps only float
   * precision of about seven significant digits.
   */
  public static ActionGlobalReserveFragment actionGlobalReserveFragment(float latitude,
      float longitude) {
    return new ActionGlobalReserveFragment(latitude, longitude);
  }

  /**
   * The venue id is any int. No range check is applied, so zero or negative ids pass through
   * unchanged to the Bundle.
   */
  public static ActionGlobalVenueDetailScreenFragment actionGlobalVenueDetailScreenFragment(
      int venueId) {
    return new ActionGlobalVenueDetailScreenFragment(venueId);
  }

  public static ActionGlobalAddPromotion actionGlobalAddPromotion(int parkingSessionId) {
    return new ActionGlobalAddPromotion(parkingSessionId);
  }

  /**
   * Parameters come in the order eventId then venueId. Both are plain ints, so swapping them at a
   * call site compiles without warning and sends the ids to the wrong keys.
   */
  public static ActionGlobalVenueMapFragment actionGlobalVenueMapFragment(int eventId, int venueId) {
    return new ActionGlobalVenueMapFragment(eventId, venueId);
  }

  public static NavDirections actionGlobalKillSwitchFragment() {
    return new ActionOnlyNavDirections(R.id.action_global_killSwitchFragment);
  }

  public static NavDirections actionGlobalOptionalUpdateFragment() {
    return new ActionOnlyNavDirections(R.id.action_global_optionalUpdateFragment);
  }

  public static NavDirections actionGlobalForceUpdateFragment() {
    return new ActionOnlyNavDirections(R.id.action_global_forceUpdateFragment);
  }

  /**
   * Holds one optional String argument. Until setGuestPassOption runs the key is absent from the
   * map, and that absence shows in three ways: the getter returns null, the Bundle gets a fallback
   * string, and equals sees a different key set.
   */
  public static class ActionGlobalSpaceNumber implements NavDirections {

    /**
     * Raw map from argument name to boxed value. The keys match the Bundle keys that getArguments
     * writes, so renaming a key here means renaming it in every method of the class.
     */
    private final HashMap arguments = new HashMap();

    private ActionGlobalSpaceNumber() {
    }

    /**
     * Rejects null before touching the map, so a present key never maps to null. Returns this so
     * further setters can be chained on the same instance.
     */
    public ActionGlobalSpaceNumber setGuestPassOption(String guestPassOption) {
      if (guestPassOption == null) {
        throw new IllegalArgumentException("Argument \"guestPassOption\" is marked as non-null "
            + "but was passed a null value.");
      }
      this.arguments.put("guestPassOption", guestPassOption);

      return this;
    }

    /**
     * Returns a fixed resource id for this class. Navigation resolves it against the graph, and
     * equals and hashCode fold it in.
     */
    @Override
    public int getActionId() {
      return R.id.action_global_spaceNumber;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      // A new Bundle is built on each call. Setter changes made after an earlier call show up in
      // later Bundles but not in Bundles already handed out.
      Bundle __outBundle = new Bundle();
      if (arguments.containsKey("guestPassOption")) {
        String guestPassOption = (String) arguments.get("guestPassOption");
        __outBundle.putString("guestPassOption", guestPassOption);
      } else {
        // This fallback is used only when the setter was never called. The map itself stays
        // without the key, so getGuestPassOption still returns null for the same object.
        __outBundle.putString("guestPassOption", "Not Accepted");
      }
      return __outBundle;
    }

    /**
     * Returns null when unset, not the fallback text that getArguments writes.
     */
    public String getGuestPassOption() {
      return (String) arguments.get("guestPassOption");
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean equals(Object object) {
      if (this == object) {
        return true;
      }
      // Comparing getClass instead of using instanceof keeps different direction classes unequal
      // even when their arguments match.
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      ActionGlobalSpaceNumber that = (ActionGlobalSpaceNumber) object;
      // Presence is compared first. An object with the option unset never equals one whose option
      // was set explicitly, even to the fallback text that yields an identical Bundle.
      if (arguments.containsKey("guestPassOption") != that.arguments.containsKey(
          "guestPassOption")) {
        return false;
      }
      // Null-safe string comparison. After the presence check, a null on one side can only mean
      // that both sides are unset.
      if (getGuestPassOption() != null
          ? !getGuestPassOption().equals(that.getGuestPassOption())
          : that.getGuestPassOption() != null) {
        return false;
      }
      // getActionId returns a fixed id per class and the classes already match, so this comparison
      // only keeps equals in line with hashCode, which also mixes in the id.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      // Uses the usual 31-multiplier hash over the getter value and the action id, and int
      // overflow wraps silently. An unset option contributes 0, the same as any other unset
      // instance, so equal objects keep equal hashes.
      int result = 1;
      result = 31 * result + (getGuestPassOption() != null ? getGuestPassOption().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Prints null for an unset option, not the fallback text from the Bundle.
      return "ActionGlobalSpaceNumber(actionId=" + getActionId() + "){"
          + "guestPassOption=" + getGuestPassOption()
          + "}";
    }
  }

  /**
   * Carries one optional boolean, required, which defaults to false in both the Bundle and the
   * getter.
   */
  public static class ActionGlobalGuestPassFragment implements NavDirections {

    private final HashMap arguments = new HashMap();

    private ActionGlobalGuestPassFragment() {
    }

    public ActionGlobalGuestPassFragment setRequired(boolean required) {
      // Autoboxed to Boolean in the raw map. getArguments and getRequired unbox it with a cast.
      this.arguments.put("required", required);

      return this;
    }

    @Override
    public int getActionId() {
      return R.id.action_global_guestPassFragment;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      if (arguments.containsKey("required")) {
        boolean required = (boolean) arguments.get("required");
        __outBundle.putBoolean("required", required);
      } else {
        // An unset key produces false, matching getRequired, so the Bundle and the getter agree in
        // every state.
        __outBundle.putBoolean("required", false);
      }
      return __outBundle;
    }

    /**
     * Gives the false default when setRequired was never called.
     */
    public boolean getRequired() {
      // The short-circuit && keeps the cast from running on a missing key, where unboxing null
      // would throw NullPointerException.
      return arguments.containsKey("required") && (boolean) arguments.get("required");
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean equals(Object object) {
      if (this == object) {
        return true;
      }
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      ActionGlobalGuestPassFragment that = (ActionGlobalGuestPassFragment) object;
      // Unset and explicitly false give the same getter result, so this presence check is what
      // keeps the two states unequal.
      if (arguments.containsKey("required") != that.arguments.containsKey("required")) {
        return false;
      }
      // Reached only when both sides set the key or neither did.
      if (getRequired() != that.getRequired()) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Booleans contribute 1 or 0. For example, required set to true gives 31*1+1 = 32, then
      // 31*32 + actionId = 992 + actionId. Unset and false both give 31, then 961 + actionId. That
      // is an equal hash for unequal objects, which the hash contract allows.
      result = 31 * result + (getRequired() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionGlobalGuestPassFragment(actionId=" + getActionId() + "){"
          + "required=" + getRequired()
          + "}";
    }
  }

  /**
   * The zone code is required. It is set in the constructor and can be replaced only by another
   * non-null value, so the key is present for the whole life of the object.
   */
  public static class ActionGlobalOnDemandZoneDetailInfoFragment implements NavDirections {

    private final HashMap arguments = new HashMap();

    private ActionGlobalOnDemandZoneDetailInfoFragment(String internalZoneCode) {
      if (internalZoneCode == null) {
        throw new IllegalArgumentException("Argument \"internalZoneCode\" is marked as non-null "
            + "but was passed a null value.");
      }
      this.arguments.put("internalZoneCode", internalZoneCode);
    }

    public ActionGlobalOnDemandZoneDetailInfoFragment setInternalZoneCode(String internalZoneCode) {
      if (internalZoneCode == null) {
        throw new IllegalArgumentException("Argument \"internalZoneCode\" is marked as non-null "
            + "but was passed a null value.");
      }
      this.arguments.put("internalZoneCode", internalZoneCode);

      return this;
    }

    @Override
    public int getActionId() {
      return R.id.action_global_onDemandZoneDetailInfoFragment;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      // Always true given the constructor, so the Bundle always holds the zone code and no default
      // branch is needed.
      if (arguments.containsKey("internalZoneCode")) {
        String internalZoneCode = (String) arguments.get("internalZoneCode");
        __outBundle.putString("internalZoneCode", internalZoneCode);
      }
      return __outBundle;
    }

    public String getInternalZoneCode() {
      return (String) arguments.get("internalZoneCode");
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean equals(Object object) {
      if (this == object) {
        return true;
      }
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      ActionGlobalOnDemandZoneDetailInfoFragment that =
          (ActionGlobalOnDemandZoneDetailInfoFragment) object;
      if (arguments.containsKey("internalZoneCode") != that.arguments.containsKey(
          "internalZoneCode")) {
        return false;
      }
      // Both sides hold non-null codes at this point, so this reduces to String.equals. Codes that
      // differ only in case or whitespace make the objects unequal.
      if (getInternalZoneCode() != null
          ? !getInternalZoneCode().equals(that.getInternalZoneCode())
          : that.getInternalZoneCode() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getInternalZoneCode() != null ? getInternalZoneCode().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionGlobalOnDemandZoneDetailInfoFragment(actionId=" + getActionId() + "){"
          + "internalZoneCode=" + getInternalZoneCode()
          + "}";
    }
  }

  /**
   * Wraps one required int, scanType. The getter, equals, hashCode and toString unbox it without
   * checking presence, which works because the constructor puts the key and no method removes it.
   */
  public static class ActionGlobalNewScanner implements NavDirections {

    private final HashMap arguments = new HashMap();

    private ActionGlobalNewScanner(int scanType) {
      this.arguments.put("scanType", scanType);
    }

    public ActionGlobalNewScanner setScanType(int scanType) {
      this.arguments.put("scanType", scanType);

      return this;
    }

    @Override
    public int getActionId() {
      return R.id.action_global_new_scanner;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      if (arguments.containsKey("scanType")) {
        // The cast unboxes the Integer that the constructor or setScanType stored under this key.
        int scanType = (int) arguments.get("scanType");
        __outBundle.putInt("scanType", scanType);
      }
      return __outBundle;
    }

    public int getScanType() {
      return (int) arguments.get("scanType");
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean equals(Object object) {
      if (this == object) {
        return true;
      }
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      ActionGlobalNewScanner that = (ActionGlobalNewScanner) object;
      if (arguments.containsKey("scanType") != that.arguments.containsKey("scanType")) {
        return false;
      }
      if (getScanType() != that.getScanType()) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // The int contributes its own value. For example, scanType 2 gives 31*1+2 = 33, then 31*33 +
      // actionId = 1023 + actionId.
      result = 31 * result + getScanType();
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionGlobalNewScanner(actionId=" + getActionId() + "){"
          + "scanType=" + getScanType()
          + "}";
    }
  }

  /**
   * Same layout as ActionGlobalNewScanner but bound to a different action id. Code that handles
   * both cannot rely on equals to treat them alike.
   */
  public static class ActionGlobalScanner implements NavDirections {

    private final HashMap arguments = new HashMap();

    private ActionGlobalScanner(int scanType) {
      this.arguments.put("scanType", scanType);
    }

    public ActionGlobalScanner setScanType(int scanType) {
      this.arguments.put("scanType", scanType);

      return this;
    }

    @Override
    public int getActionId() {
      return R.id.action_global_scanner;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      if (arguments.containsKey("scanType")) {
        int scanType = (int) arguments.get("scanType");
        __outBundle.putInt("scanType", scanType);
      }
      return __outBundle;
    }

    public int getScanType() {
      return (int) arguments.get("scanType");
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean equals(Object object) {
      if (this == object) {
        return true;
      }
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      ActionGlobalScanner that = (ActionGlobalScanner) object;
      if (arguments.containsKey("scanType") != that.arguments.containsKey("scanType")) {
        return false;
      }
      if (getScanType() != that.getScanType()) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + getScanType();
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionGlobalScanner(actionId=" + getActionId() + "){"
          + "scanType=" + getScanType()
          + "}";
    }
  }

  /**
   * Required, non-null String argument. Because the constructor and the setter both enforce
   * non-null, the null branches in equals and hashCode are never reached for this class.
   */
  public static class ActionGlobalLoginGraph implements NavDirections {

    private final HashMap arguments = new HashMap();

    private ActionGlobalLoginGraph(String registrationType) {
      // Throws before the map is touched, so a failed construction leaves no object behind.
      if (registrationType == null) {
        throw new IllegalArgumentException("Argument \"registrationType\" is marked as non-null "
            + "but was passed a null value.");
      }
      this.arguments.put("registrationType", registrationType);
    }

    public ActionGlobalLoginGraph setRegistrationType(String registrationType) {
      if (registrationType == null) {
        throw new IllegalArgumentException("Argument \"registrationType\" is marked as non-null "
            + "but was passed a null value.");
      }
      this.arguments.put("registrationType", registrationType);

      return this;
    }

    @Override
    public int getActionId() {
      return R.id.action_global_login_graph;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      if (arguments.containsKey("registrationType")) {
        String registrationType = (String) arguments.get("registrationType");
        __outBundle.putString("registrationType", registrationType);
      }
      return __outBundle;
    }

    public String getRegistrationType() {
      return (String) arguments.get("registrationType");
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean equals(Object object) {
      if (this == object) {
        return true;
      }
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      ActionGlobalLoginGraph that = (ActionGlobalLoginGraph) object;
      if (arguments.containsKey("registrationType") != that.arguments.containsKey(
          "registrationType")) {
        return false;
      }
      if (getRegistrationType() != null
          ? !getRegistrationType().equals(that.getRegistrationType())
          : that.getRegistrationType() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getRegistrationType() != null ? getRegistrationType().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionGlobalLoginGraph(actionId=" + getActionId() + "){"
          + "registrationType=" + getRegistrationType()
          + "}";
    }
  }

  /**
   * Argument handling matches ActionGlobalLoginGraph line for line. Only the action id and the
   * class differ, so instances of the two classes never compare equal.
   */
  public static class ActionGlobalLoginGraph2 implements NavDirections {

    private final HashMap arguments = new HashMap();

    private ActionGlobalLoginGraph2(String registrationType) {
      if (registrationType == null) {
        throw new IllegalArgumentException("Argument \"registrationType\" is marked as non-null "
            + "but was passed a null value.");
      }
      this.arguments.put("registrationType", registrationType);
    }

    public ActionGlobalLoginGraph2 setRegistrationType(String registrationType) {
      if (registrationType == null) {
        throw new IllegalArgumentException("Argument \"registrationType\" is marked as non-null "
            + "but was passed a null value.");
      }
      this.arguments.put("registrationType", registrationType);

      return this;
    }

    @Override
    public int getActionId() {
      return R.id.action_global_login_graph2;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      if (arguments.containsKey("registrationType")) {
        String registrationType = (String) arguments.get("registrationType");
        __outBundle.putString("registrationType", registrationType);
      }
      return __outBundle;
    }

    public String getRegistrationType() {
      return (String) arguments.get("registrationType");
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean equals(Object object) {
      if (this == object) {
        return true;
      }
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      ActionGlobalLoginGraph2 that = (ActionGlobalLoginGraph2) object;
      if (arguments.containsKey("registrationType") != that.arguments.containsKey(
          "registrationType")) {
        return false;
      }
      if (getRegistrationType() != null
          ? !getRegistrationType().equals(that.getRegistrationType())
          : that.getRegistrationType() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getRegistrationType() != null ? getRegistrationType().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionGlobalLoginGraph2(actionId=" + getActionId() + "){"
          + "registrationType=" + getRegistrationType()
          + "}";
    }
  }

  /**
   * Optional boolean that defaults to true, the reverse of the other optional flags in this class.
   */
  public static class ActionGlobalAddVehicle implements NavDirections {

    private final HashMap arguments = new HashMap();

    private ActionGlobalAddVehicle() {
    }

    public ActionGlobalAddVehicle setIsNewVehicle(boolean isNewVehicle) {
      this.arguments.put("isNewVehicle", isNewVehicle);

      return this;
    }

    @Override
    public int getActionId() {
      return R.id.action_global_addVehicle;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      if (arguments.containsKey("isNewVehicle")) {
        boolean isNewVehicle = (boolean) arguments.get("isNewVehicle");
        __outBundle.putBoolean("isNewVehicle", isNewVehicle);
      } else {
        // An unset key produces true here, and getIsNewVehicle gives the same result through its
        // negated presence test.
        __outBundle.putBoolean("isNewVehicle", true);
      }
      return __outBundle;
    }

    /**
     * Gives the true default when setIsNewVehicle was never called.
     */
    public boolean getIsNewVehicle() {
      // If the key is missing, !containsKey is true and the cast never runs. Otherwise the stored
      // value decides the result.
      return !arguments.containsKey("isNewVehicle") || (boolean) arguments.get("isNewVehicle");
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean equals(Object object) {
      if (this == object) {
        return true;
      }
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      ActionGlobalAddVehicle that = (ActionGlobalAddVehicle) object;
      // Unset and explicitly true are unequal here, even though both give true from the getter and
      // in the Bundle.
      if (arguments.containsKey("isNewVehicle") != that.arguments.containsKey("isNewVehicle")) {
        return false;
      }
      if (getIsNewVehicle() != that.getIsNewVehicle()) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getIsNewVehicle() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionGlobalAddVehicle(actionId=" + getActionId() + "){"
          + "isNewVehicle=" + getIsNewVehicle()
          + "}";
    }
  }

  /**
   * selectionMode is required. getSelectionMode unboxes it without a presence check and relies on
   * the constructor having stored it.
   */
  public static class ActionGlobalVehicleListFragment implements NavDirections {

    private final HashMap arguments = new HashMap();

    private ActionGlobalVehicleListFragment(boolean selectionMode) {
      this.arguments.put("selectionMode", selectionMode);
    }

    public ActionGlobalVehicleListFragment setSelectionMode(boolean selectionMode) {
      this.arguments.put("selectionMode", selectionMode);

      return this;
    }

    @Override
    public int getActionId() {
      return R.id.action_global_vehicleListFragment;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      // Always true given the constructor, so the Bundle always carries selectionMode and there is
      // no default branch.
      if (arguments.containsKey("selectionMode")) {
        boolean selectionMode = (boolean) arguments.get("selectionMode");
        __outBundle.putBoolean("selectionMode", selectionMode);
      }
      return __outBundle;
    }

    public boolean getSelectionMode() {
      return (boolean) arguments.get("selectionMode");
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean equals(Object object) {
      if (this == object) {
        return true;
      }
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      ActionGlobalVehicleListFragment that = (ActionGlobalVehicleListFragment) object;
      if (arguments.containsKey("selectionMode") != that.arguments.containsKey("selectionMode")) {
        return false;
      }
      if (getSelectionMode() != that.getSelectionMode()) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getSelectionMode() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionGlobalVehicleListFragment(actionId=" + getActionId() + "){"
          + "selectionMode=" + getSelectionMode()
          + "}";
    }
  }

  /**
   * Optional boolean defaulting to false, following the same pattern as
   * ActionGlobalGuestPassFragment.
   */
  public static class ActionGlobalPreferredMembershipFragment implements NavDirections {

    private final HashMap arguments = new HashMap();

    private ActionGlobalPreferredMembershipFragment() {
    }

    public ActionGlobalPreferredMembershipFragment setMitavikProAd(boolean mitavikProAd) {
      this.arguments.put("mitavikProAd", mitavikProAd);

      return this;
    }

    @Override
    public int getActionId() {
      return R.id.action_global_preferredMembershipFragment;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      if (arguments.containsKey("mitavikProAd")) {
        boolean mitavikProAd = (boolean) arguments.get("mitavikProAd");
        __outBundle.putBoolean("mitavikProAd", mitavikProAd);
      } else {
        // Writes false when setMitavikProAd was never called, so the receiving side always finds
        // the key.
        __outBundle.putBoolean("mitavikProAd", false);
      }
      return __outBundle;
    }

    /**
     * Gives the false default when setMitavikProAd was never called.
     */
    public boolean getMitavikProAd() {
      // The && stops before the cast when the key is missing, so no null is ever unboxed.
      return arguments.containsKey("mitavikProAd") && (boolean) arguments.get("mitavikProAd");
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean equals(Object object) {
      if (this == object) {
        return true;
      }
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      ActionGlobalPreferredMembershipFragment that = (ActionGlobalPreferredMembershipFragment) object;
      if (arguments.containsKey("mitavikProAd") != that.arguments.containsKey(
          "mitavikProAd")) {
        return false;
      }
      if (getMitavikProAd() != that.getMitavikProAd()) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getMitavikProAd() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionGlobalPreferredMembershipFragment(actionId=" + getActionId() + "){"
          + "mitavikProAd=" + getMitavikProAd()
          + "}";
    }
  }

  /**
   * Two required float arguments. Each is stored by the constructor and is compared and hashed
   * separately.
   */
  public static class ActionGlobalReserveFragment implements NavDirections {

    private final HashMap arguments = new HashMap();

    private ActionGlobalReserveFragment(float latitude, float longitude) {
      this.arguments.put("latitude", latitude);
      this.arguments.put("longitude", longitude);
    }

    public ActionGlobalReserveFragment setLatitude(float latitude) {
      this.arguments.put("latitude", latitude);

      return this;
    }

    public ActionGlobalReserveFragment setLongitude(float longitude) {
      this.arguments.put("longitude", longitude);

      return this;
    }

    @Override
    public int getActionId() {
      return R.id.action_global_reserveFragment;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      if (arguments.containsKey("latitude")) {
        // The cast unboxes the Float stored by the constructor or by setLatitude.
        float latitude = (float) arguments.get("latitude");
        __outBundle.putFloat("latitude", latitude);
      }
      if (arguments.containsKey("longitude")) {
        float longitude = (float) arguments.get("longitude");
        __outBundle.putFloat("longitude", longitude);
      }
      return __outBundle;
    }

    public float getLatitude() {
      return (float) arguments.get("latitude");
    }

    public float getLongitude() {
      return (float) arguments.get("longitude");
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean equals(Object object) {
      if (this == object) {
        return true;
      }
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      ActionGlobalReserveFragment that = (ActionGlobalReserveFragment) object;
      if (arguments.containsKey("latitude") != that.arguments.containsKey("latitude")) {
        return false;
      }
      // Uses Float.compare rather than ==, so two NaN latitudes count as equal and 0.0f differs
      // from -0.0f. This matches floatToIntBits in hashCode and keeps equal objects at equal
      // hashes.
      if (Float.compare(that.getLatitude(), getLatitude()) != 0) {
        return false;
      }
      if (arguments.containsKey("longitude") != that.arguments.containsKey("longitude")) {
        return false;
      }
      if (Float.compare(that.getLongitude(), getLongitude()) != 0) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // floatToIntBits turns the float's bit pattern into an int. For example, latitude 1.0f
      // contributes 0x3F800000 = 1065353216, so this step gives 31 + 1065353216 = 1065353247, and
      // the next multiply by 31 overflows and wraps.
      result = 31 * result + Float.floatToIntBits(getLatitude());
      result = 31 * result + Float.floatToIntBits(getLongitude());
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionGlobalReserveFragment(actionId=" + getActionId() + "){"
          + "latitude=" + getLatitude()
          + ", longitude=" + getLongitude()
          + "}";
    }
  }

  /**
   * One required int, venueId. It is stored and passed on with no range check.
   */
  public static class ActionGlobalVenueDetailScreenFragment implements NavDirections {

    private final HashMap arguments = new HashMap();

    private ActionGlobalVenueDetailScreenFragment(int venueId) {
      this.arguments.put("venueId", venueId);
    }

    public ActionGlobalVenueDetailScreenFragment setVenueId(int venueId) {
      this.arguments.put("venueId", venueId);

      return this;
    }

    @Override
    public int getActionId() {
      return R.id.action_global_venueDetailScreenFragment;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      if (arguments.containsKey("venueId")) {
        int venueId = (int) arguments.get("venueId");
        __outBundle.putInt("venueId", venueId);
      }
      return __outBundle;
    }

    public int getVenueId() {
      return (int) arguments.get("venueId");
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean equals(Object object) {
      if (this == object) {
        return true;
      }
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      ActionGlobalVenueDetailScreenFragment that = (ActionGlobalVenueDetailScreenFragment) object;
      if (arguments.containsKey("venueId") != that.arguments.containsKey("venueId")) {
        return false;
      }
      if (getVenueId() != that.getVenueId()) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // For example, venueId 7 gives 31*1+7 = 38, then 31*38 + actionId = 1178 + actionId.
      result = 31 * result + getVenueId();
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionGlobalVenueDetailScreenFragment(actionId=" + getActionId() + "){"
          + "venueId=" + getVenueId()
          + "}";
    }
  }

  /**
   * One required int, parkingSessionId, handled the same way as venueId in
   * ActionGlobalVenueDetailScreenFragment.
   */
  public static class ActionGlobalAddPromotion implements NavDirections {

    private final HashMap arguments = new HashMap();

    private ActionGlobalAddPromotion(int parkingSessionId) {
      this.arguments.put("parkingSessionId", parkingSessionId);
    }

    public ActionGlobalAddPromotion setParkingSessionId(int parkingSessionId) {
      this.arguments.put("parkingSessionId", parkingSessionId);

      return this;
    }

    @Override
    public int getActionId() {
      return R.id.action_global_addPromotion;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      if (arguments.containsKey("parkingSessionId")) {
        int parkingSessionId = (int) arguments.get("parkingSessionId");
        __outBundle.putInt("parkingSessionId", parkingSessionId);
      }
      return __outBundle;
    }

    public int getParkingSessionId() {
      // Unboxes without a presence check. The constructor's put keeps the key present; without it
      // this cast would throw NullPointerException.
      return (int) arguments.get("parkingSessionId");
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean equals(Object object) {
      if (this == object) {
        return true;
      }
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      ActionGlobalAddPromotion that = (ActionGlobalAddPromotion) object;
      if (arguments.containsKey("parkingSessionId") != that.arguments.containsKey(
          "parkingSessionId")) {
        return false;
      }
      if (getParkingSessionId() != that.getParkingSessionId()) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + getParkingSessionId();
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionGlobalAddPromotion(actionId=" + getActionId() + "){"
          + "parkingSessionId=" + getParkingSessionId()
          + "}";
    }
  }

  /**
   * Two required ints, eventId and venueId. The Bundle, equals and hashCode all handle them in
   * that order.
   */
  public static class ActionGlobalVenueMapFragment implements NavDirections {

    private final HashMap arguments = new HashMap();

    private ActionGlobalVenueMapFragment(int eventId, int venueId) {
      // Both keys are stored before the object is returned, so every getter can unbox directly.
      this.arguments.put("eventId", eventId);
      this.arguments.put("venueId", venueId);
    }

    public ActionGlobalVenueMapFragment setEventId(int eventId) {
      this.arguments.put("eventId", eventId);

      return this;
    }

    public ActionGlobalVenueMapFragment setVenueId(int venueId) {
      this.arguments.put("venueId", venueId);

      return this;
    }

    @Override
    public int getActionId() {
      return R.id.action_global_venueMapFragment;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      if (arguments.containsKey("eventId")) {
        int eventId = (int) arguments.get("eventId");
        __outBundle.putInt("eventId", eventId);
      }
      if (arguments.containsKey("venueId")) {
        int venueId = (int) arguments.get("venueId");
        __outBundle.putInt("venueId", venueId);
      }
      return __outBundle;
    }

    public int getEventId() {
      return (int) arguments.get("eventId");
    }

    public int getVenueId() {
      return (int) arguments.get("venueId");
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean equals(Object object) {
      if (this == object) {
        return true;
      }
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      ActionGlobalVenueMapFragment that = (ActionGlobalVenueMapFragment) object;
      // Fields are checked in order, and the first mismatch returns false without comparing the
      // rest.
      if (arguments.containsKey("eventId") != that.arguments.containsKey("eventId")) {
        return false;
      }
      if (getEventId() != that.getEventId()) {
        return false;
      }
      if (arguments.containsKey("venueId") != that.arguments.containsKey("venueId")) {
        return false;
      }
      if (getVenueId() != that.getVenueId()) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // The field order changes the hash. eventId 1 and venueId 2 give 31*1+1 = 32, then 31*32+2 =
      // 994, then 30814 + actionId. Swapping the ids gives 33, then 1024, then 31744 + actionId,
      // so swapped pairs usually land in different buckets.
      result = 31 * result + getEventId();
      result = 31 * result + getVenueId();
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionGlobalVenueMapFragment(actionId=" + getActionId() + "){"
          + "eventId=" + getEventId()
          + ", venueId=" + getVenueId()
          + "}";
    }
  }
}
