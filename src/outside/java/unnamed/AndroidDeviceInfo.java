/*
 * Supplies device and app details from the Android framework by overriding DeviceInfoProvider's
 * getters. getAppInfo reads four app values from the PackageManager: package name, version code,
 * label and version name. Each value has spaces replaced with hyphens and is checked with
 * AppInfoValidator. It is stored in an AppInfoBuilder only when no error comes back; a rejected
 * value is logged as a warning and left unset. A null applicationId at the end makes the whole
 * result fall back to the superclass's AppInfo, while locale, manufacturer, model and OS values
 * come straight from the configuration and Build.
 */
package unnamed;

import android.app.Application;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.annotation.NonNull;

public final class AndroidDeviceInfo extends DeviceInfoProvider {
    @NonNull
    public final Application application;

    @Override // unnamed.DeviceInfoProvider
    @NonNull
    public String getLocale() {
        // Only the first locale in the configuration's priority list is used, returned as a
        // language tag such as en-US.
        return this.application.getResources().getConfiguration().getLocales().get(0).toLanguageTag();
    }

    @Override // unnamed.DeviceInfoProvider
    @NonNull
    public AppInfo getAppInfo() {
        AppInfoBuilder builder = new AppInfoBuilder();
        String packageName = this.application.getPackageName();
        // A null package name is stored as null, which later triggers the fallback to the
        // superclass's AppInfo.
        if (packageName == null) {
            builder.applicationId = packageName;
        } else {
            // Spaces become hyphens before validation, so "my app" is checked and stored as
            // "my-app".
            String sanitizedId = packageName.replace(' ', '-');
            String idError = AppInfoValidator.validate(sanitizedId);
            if (idError != null) {
                AppInfoLogger logger = builder.logger;
                logger.logWarnArgs("Issue setting {} value '{}'. {}", "applicationId", sanitizedId, idError);
            } else {
                builder.applicationId = sanitizedId;
            }
        }
        String versionCode = null;
        try {
            int sdkInt = Build.VERSION.SDK_INT;
            Context context = this.application;
            // API level 28 and newer provide the long version code; older releases only have the
            // int versionCode field.
            if (sdkInt >= 28) {
                versionCode = String.valueOf(context.getPackageManager().getPackageInfo(context.getPackageName(), 0).getLongVersionCode());
            } else {
                versionCode = String.valueOf(context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode);
            }
        } catch (PackageManager.NameNotFoundException ignored) {
        }
        // If the package lookup failed, versionCode is still null here and the builder field stays
        // null.
        if (versionCode == null) {
            builder.applicationVersion = versionCode;
        } else {
            String sanitizedVersion = versionCode.replace(' ', '-');
            String versionError = AppInfoValidator.validate(sanitizedVersion);
            if (versionError != null) {
                AppInfoLogger logger = builder.logger;
                logger.logWarnArgs("Issue setting {} value '{}'. {}", "applicationVersion", sanitizedVersion, versionError);
            } else {
                builder.applicationVersion = sanitizedVersion;
            }
        }
        String applicationName;
        Context appContext = this.application;
        try {
            PackageManager packageManager = appContext.getPackageManager();
            applicationName = packageManager.getApplicationLabel(packageManager.getApplicationInfo(appContext.getPackageName(), 0)).toString();
        } catch (PackageManager.NameNotFoundException ignored) {
            // If the label lookup fails, the name comes from the superclass's default AppInfo
            // instead.
            applicationName = super.getAppInfo().applicationName;
        }
        if (applicationName == null) {
            builder.applicationName = applicationName;
        } else {
            String sanitizedName = applicationName.replace(' ', '-');
            String nameError = AppInfoValidator.validate(sanitizedName);
            if (nameError != null) {
                AppInfoLogger logger = builder.logger;
                logger.logWarnArgs("Issue setting {} value '{}'. {}", "applicationName", sanitizedName, nameError);
            } else {
                builder.applicationName = sanitizedName;
            }
        }
        String versionName = null;
        try {
            // A failed lookup leaves versionName null, which the next branch stores as-is.
            versionName = this.application.getPackageManager().getPackageInfo(this.application.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException ignored) {
        }
        if (versionName == null) {
            builder.applicationVersionName = versionName;
        } else {
            String sanitizedVersionName = versionName.replace(' ', '-');
            String versionNameError = AppInfoValidator.validate(sanitizedVersionName);
            if (versionNameError != null) {
                AppInfoLogger logger = builder.logger;
                logger.logWarnArgs("Issue setting {} value '{}'. {}", "applicationVersionName", sanitizedVersionName, versionNameError);
            } else {
                builder.applicationVersionName = sanitizedVersionName;
            }
        }
        String applicationId = builder.applicationId;
        AppInfo appInfo = new AppInfo(applicationId, builder.applicationVersion, builder.applicationName, builder.applicationVersionName);
        // Only the application id decides the fallback; a null or rejected version or name still
        // returns the AppInfo built here.
        if (applicationId == null) {
            return super.getAppInfo();
        }
        return appInfo;
    }

    @Override // unnamed.DeviceInfoProvider
    @NonNull
    public String getManufacturer() {
        return Build.MANUFACTURER;
    }

    @Override // unnamed.DeviceInfoProvider
    @NonNull
    public String getModel() {
        return Build.MODEL;
    }

    @Override // unnamed.DeviceInfoProvider
    @NonNull
    public String getOsName() {
        return "Android";
    }

    @Override // unnamed.DeviceInfoProvider
    @NonNull
    public String getOsVersion() {
        return Build.VERSION.RELEASE;
    }

    @Override // unnamed.DeviceInfoProvider
    @NonNull
    public String getPlatformVersion() {
        // Produces, for example, "Android34" for SDK level 34, with no separator.
        return "Android".concat(String.valueOf(Build.VERSION.SDK_INT));
    }

    public AndroidDeviceInfo(Application application) {
        this.application = application;
    }
}
