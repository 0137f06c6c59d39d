/*
 * Holds static Play services Feature descriptors, each a name with a long version, built once at
 * class load; all five are gathered in availableFeatures and one is also exposed on its own.
 */
package unnamed;

import com.google.android.gms.common.Feature;

public final class AutofillFeatures {
    public static final Feature smsRetrieveFeature;

    public static final Feature[] availableFeatures;

    static {
        Feature feature = new Feature("sms_code_autofill", 2L);
        Feature feature2 = new Feature("sms_code_browser", 2L);
        // Assigned before the array is filled, so slot 2 holds this same instance.
        smsRetrieveFeature = new Feature("sms_retrieve", 1L);
        Feature feature3 = new Feature("user_consent", 3L);
        Feature feature4 = new Feature("missed_call_retriever", 2L);
        Feature[] featureArr = new Feature[5];
        featureArr[0] = feature;
        featureArr[1] = feature2;

        featureArr[2] = smsRetrieveFeature;
        featureArr[3] = feature3;
        featureArr[4] = feature4;

        availableFeatures = featureArr;
    }

}
