/*
 * Assembles a fixed set of twenty-five deep link registries into a single RegistryHolder. The
 * static create method builds each registry in turn and collects them into a list in construction
 * order. It then wraps that list in the holder, and keeps no state between calls.
 */
package unnamed;

import com.airbnb.deeplinkdispatch.BaseRegistry;
import com.airbnb.deeplinkdispatch.base.Utils;

import java.util.Arrays;
import java.util.List;

/**
 * Factory class for constructing the holder of all deep link registries.
 */
public final class RegistryFactory implements ModuleFactory {

  /**
   * Each call constructs new registry objects and a new holder. Nothing is cached in static
   * fields, so repeated calls repeat all twenty-five constructions and return holders that share
   * no registry instances.
   */
  public static RegistryHolder create(LinkRequest request) {

    // Every registry below is built the same way. The first constructor argument is the match
    // index that Utils.readMatchIndexFromStrings produces from a one-element string array, and the
    // second is a zero-length String array.
    BaseRegistry r0 = new DeepLinkRegistry01(Utils.readMatchIndexFromStrings(new String[]{""}), new String[0]);

    BaseRegistry r1 = new DeepLinkRegistry14(Utils.readMatchIndexFromStrings(new String[]{""}), new String[0]);

    BaseRegistry r2 = new DeepLinkRegistry03(Utils.readMatchIndexFromStrings(new String[]{""}), new String[0]);

    BaseRegistry r3 = new DeepLinkRegistry5(Utils.readMatchIndexFromStrings(new String[]{""}), new String[0]);

    BaseRegistry r4 = new DeepLinkRegistry11(Utils.readMatchIndexFromStrings(new String[]{""}), new String[0]);

    BaseRegistry r5 = new DeepLinkRegistry6(Utils.readMatchIndexFromStrings(new String[]{""}), new String[0]);

    BaseRegistry r6 = new DeepLinkRegistry07(Utils.readMatchIndexFromStrings(new String[]{""}), new String[0]);

    BaseRegistry r7 = new DeepLinkRegistry3(Utils.readMatchIndexFromStrings(new String[]{""}), new String[0]);

    BaseRegistry r8 = new DeepLinkRegistry15(Utils.readMatchIndexFromStrings(new String[]{""}), new String[0]);

    BaseRegistry r9 = new DeepLinkRegistry8(Utils.readMatchIndexFromStrings(new String[]{""}), new String[0]);

    BaseRegistry r10 = new DeepLinkRegistry112(Utils.readMatchIndexFromStrings(new String[]{""}), new String[0]);

    BaseRegistry r11 = new DeepLinkRegistry13(Utils.readMatchIndexFromStrings(new String[]{""}), new String[0]);

    BaseRegistry r12 = new DeepLinkRegistry12(Utils.readMatchIndexFromStrings(new String[]{""}), new String[0]);

    BaseRegistry r13 = new DeeplinkRegistry(Utils.readMatchIndexFromStrings(new String[]{""}), new String[0]);

    BaseRegistry r14 = new DeepLinkRegistry9(Utils.readMatchIndexFromStrings(new String[]{""}), new String[0]);

    BaseRegistry r15 = new DeepLinkRegistry2(Utils.readMatchIndexFromStrings(new String[]{""}), new String[0]);

    BaseRegistry r16 = new SerializedRegistry(Utils.readMatchIndexFromStrings(new String[]{""}), new String[0]);

    BaseRegistry r17 = new DeepLinkRegistry18(Utils.readMatchIndexFromStrings(new String[]{""}), new String[0]);

    BaseRegistry r18 = new DeepLinkRegistry19(Utils.readMatchIndexFromStrings(new String[]{""}), new String[0]);

    BaseRegistry r19 = new DeepLinkRegistry20(Utils.readMatchIndexFromStrings(new String[]{""}), new String[0]);

    BaseRegistry r20 = new DeepLinkRegistry16(Utils.readMatchIndexFromStrings(new String[]{""}), new String[0]);

    BaseRegistry r21 = new DeepLinkRegistry22(Utils.readMatchIndexFromStrings(new String[]{""}), new String[0]);

    BaseRegistry r22 = new DeepLinkRegistry7(Utils.readMatchIndexFromStrings(new String[]{""}), new String[0]);

    BaseRegistry r23 = new DeepLinkRegistry4(Utils.readMatchIndexFromStrings(new String[]{""}), new String[0]);

    BaseRegistry r24 = new DeepLinkRegistry25(Utils.readMatchIndexFromStrings(new String[]{""}), new String[0]);


    // Arrays.asList returns a fixed-size list backed by its arguments, so the holder sees r0
    // through r24 in exactly this order. Calling add or remove on the list throws
    // UnsupportedOperationException, so adding a registry means constructing it above and
    // appending its variable here.
    List<BaseRegistry> registries = Arrays.asList(r0, r1, r2, r3, r4, r5, r6, r7, r8, r9, r10, r11, r12, r13, r14, r15, r16, r17, r18, r19, r20, r21, r22, r23, r24);

    // This class keeps no reference to the registries, so the returned holder is the caller's only
    // way to reach them.
    return new RegistryHolder(registries);

  }
}
