package app.process.ps;

import android.content.ComponentName;
import android.content.Context;
import android.text.TextUtils;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.cs.bd.commerce.util.Machine;

import java.util.ArrayList;
import java.util.List;

/**
 * Entry points that wrap AppUtils with input checks and a fixed order of fallbacks.
 */
public class TopAppChecker {

    /**
     * 检測應用 包名 是否为 頂層
     *
     * @param context 上下文
     * @param pkg     应用包名
     * @return 如果为 顶层 意味着 正在被用户使用
     */
    public static boolean isPackageTop(@NonNull Context context, String pkg) {
        // Null, empty and whitespace-only names are rejected before any system query.
        if (TextUtils.isEmpty(pkg) || TextUtils.isEmpty(pkg.trim())) {
            return false;
        }
        ArrayList<String> pkgs = new ArrayList<>();
        pkgs.add(pkg);
        return AppUtils.isTopAppInList(context, pkgs, false);
    }

    /**
     * 检测应用列表中是否有应用处于顶层
     *
     * @param context 上下文
     * @param pkgs    应用包名
     * @return true if any of the packages is on top
     */
    public static boolean isAnyPackageTop(@NonNull Context context, List<String> pkgs) {
        if (pkgs == null || pkgs.isEmpty()) {
            return false;
        }
        return AppUtils.isTopAppInList(context, pkgs, false);
    }

    /**
     * return null if any exception occurred or not granted.
     *
     * @param context to use
     * @return top component, null if it failed by any mean
     */
    @Nullable
    public static ComponentName getTopComponentWithUsage(@NonNull Context context) {
        ComponentName topComponent = null;
        if (Machine.IS_LOLLIPOP_MR1) {
            if (AppUtils.isUsageAccessGrantedV22(context)) {
                topComponent = AppUtils.getTopComponentByUsageStats(context);
            }
        } else if (Machine.IS_LOLLIPOP) {
            if (AppUtils.isUsageAccessGranted(context)) {
                topComponent = AppUtils.getTopComponentByUsageStatsLegacy(context);
            }
        }

        return topComponent;
    }

    /**
     * @param context to use
     * @return could be null if failed getting the component's info by any mean.
     */
    @Nullable
    public static ComponentName getTopComponentAny(@NonNull Context context) {
        ComponentName topComponent = getTopComponentWithUsage(context);

        // The usage-stats result is null before Lollipop, so the task-based lookup replaces it
        // there.
        if (!Machine.IS_LOLLIPOP) {
            topComponent = AppUtils.getTopActivityByTasks(context);
        }

        return topComponent;
    }

    /**
     * @param context to use
     * @return package
     */
    @NonNull
    public static String getTopPackageNameChecked(@NonNull Context context) {

        if (!Machine.IS_LOLLIPOP) {
            return AppUtils.getTopPackageName(context);
        }

        ComponentName componentName = getTopComponentWithUsage(context);

        if (componentName != null) {
            String pkg = componentName.getPackageName();
            if (!TextUtils.isEmpty(pkg) &&
                    !AppUtils.INVALID_PACKAGE_NAME.equals(pkg)) {
                return pkg;
            }
        }

        // Reached when usage stats are unavailable or yield "" or the placeholder. In
        // MODE_PROCESSES the fallback may return null.
        return AppUtils.getStackTopPackageFallback(context);
    }

    /**
     * 检測頂層是否桌面
     *
     * @param context 上下文
     * @return 是否为桌面
     */
    public static boolean isTopAppInHome(@NonNull Context context) {
        List<String> launchers = AppUtils.getHomePackages(context);
        // With no home packages there is nothing to match, so the system is not queried further.
        if (launchers.isEmpty()) {
            return false;
        }
        // Passes fallback = true, which selects ProcessInfoProvider.getTopProcessInfo in
        // isStackTopInList.
        return AppUtils.isTopAppInList(context, launchers, true);
    }

    /**
     * @param context to use
     * @return true if top app couldn't be resolved
     */
    public static boolean isTopAppUnresolved(@NonNull Context context) {
        if (!Machine.IS_LOLLIPOP) {
            return false;
        }

        // Must run before sFetchMode is read. Otherwise the check below could see MODE_UNKNOWN and
        // report the app unresolved.
        AppUtils.initFetchMode(context);

        // Process mode is treated as always resolvable, so usage stats are not consulted.
        if (AppUtils.MODE_PROCESSES == AppUtils.sFetchMode) {
            return false;
        }

        ComponentName componentName = getTopComponentWithUsage(context);

        if (componentName != null) {
            String pkg = componentName.getPackageName();
            if (!TextUtils.isEmpty(pkg) &&
                    !AppUtils.INVALID_PACKAGE_NAME.equals(pkg)) {
                return false;
            }
        }

        return true;
    }
}
