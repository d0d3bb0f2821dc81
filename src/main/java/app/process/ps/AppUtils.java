/*
 * Works out which app is in the foreground by several independent routes, choosing among them by
 * flags from Machine and by whether usage access is granted. When Machine.IS_LOLLIPOP is false,
 * the running-tasks list gives the top activity directly. Otherwise the usage-events log of the
 * last ten seconds is preferred, guarded by a check that usage stats for the last day are
 * non-empty. When that gives no match, a stack-top route uses either the running-process list or
 * ProcessInfoProvider, chosen once by a heuristic cached in sFetchMode. A /proc scan that ranks
 * app processes by oom score, home and launcher queries, and a way to open usage-access settings
 * complete the set, and all state lives in static fields shared by every caller.
 */
package app.process.ps;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.app.ActivityManager;
import android.app.usage.UsageEvents;
import android.app.usage.UsageStats;
import android.app.usage.UsageStatsManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Build;
import android.os.Process;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.cs.bd.commerce.util.Machine;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.FilenameFilter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class AppUtils {

    public static final String TAG = "AppUtils";

    /**
     * Width of one user's UID block; the /proc scan subtracts it repeatedly to reduce a multi-user
     * UID to its per-user offset.
     */
    public static final int PER_USER_RANGE = 100000;
    /**
     * Lowest per-user app UID; the /proc scan drops any process whose UID, after subtracting this,
     * is negative.
     */
    public static final int FIRST_APP_UID = 10000;

    /**
     * Values for sFetchMode; MODE_UNKNOWN means the process-versus-task heuristic has not run yet.
     */
    public static final int MODE_UNKNOWN = 0;
    public static final int MODE_PROCESSES = 1;
    public static final int MODE_TASKS = 2;

    /**
     * invalid package name returned when top component cannot be resolved;
     * should NOT be a valid package name so that
     * the caller should not have to specifically check it.
     */
    public static final String INVALID_PACKAGE_NAME = "invalid_package_name";

    /**
     * Packages in this set are left out of getHomePackages, so they never count as a home screen
     * for isHomePackage or for callers that match against home packages.
     */
    public static Set<String> sExcludedLauncherPackages = new HashSet<String>(Arrays.asList(""));

    /**
     * Last component seen in a MOVE_TO_FOREGROUND usage event, kept across calls so
     * getLastTopComponentFromEvents can still answer when its ten-second window holds no such
     * event; starts as null.
     */
    public static ComponentName sLastTopComponent;

    /**
     * Cached route choice, set by whichever of initFetchMode, isStackTopInList, getStackTopPackage
     * or getStackTopPackageFallback runs first while it is MODE_UNKNOWN; none of the methods here
     * reset it.
     */
    public static int sFetchMode = MODE_UNKNOWN;

    /**
     * Reads a whole text file, joining lines with '\n' and dropping the final line terminator, so
     * a /proc file holding "12\n" comes back as "12", ready for Integer.parseInt; an IOException
     * goes to the caller.
     */
    public static String readFile(String path) throws IOException {
        StringBuilder output = new StringBuilder();
        BufferedReader reader = new BufferedReader(new FileReader(path));
        // The first line is appended without a separator, so '\n' goes only between lines.
        output.append(reader.readLine());
        String line;
        while ((line = reader.readLine()) != null) {
            output.append('\n').append(line);
        }
        reader.close();
        return output.toString();
    }

    /**
     * Tests if the given package exists and foregrounded.
     */
    public static boolean isPackageForeground(@NonNull Context context, String pkgName) {
        // A null or empty name is never foreground.
        if (TextUtils.isEmpty(pkgName)) {
            return false;
        }
        boolean isForegrounded = false;
        // Without the IS_LOLLIPOP flag the top task's package is compared directly;
        // getTopPackageName would throw if the flag were set, so it is only reached here.
        if (!Machine.IS_LOLLIPOP) {
            return getTopPackageName(context).equals(pkgName);
        } else {
            try {
                ActivityManager am =
                        (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);

                List<ActivityManager.RunningAppProcessInfo> processInfos = am.getRunningAppProcesses();
                // A null process list counts as not foreground.
                if (processInfos == null) {
                    return false;
                }

                for (ActivityManager.RunningAppProcessInfo processInfo : processInfos) {
                    if (processInfo.importance == ActivityManager.RunningAppProcessInfo
                            .IMPORTANCE_FOREGROUND) {
                        // A package matches a foreground process either as its process name or as
                        // an entry in its package list.
                        if (processInfo.processName.equals(pkgName) ||
                                Arrays.asList(processInfo.pkgList).contains(pkgName)) {
                            isForegrounded = true;
                        }
                    }
                }
            } catch (Exception e) {
                // Any failure while querying processes is logged and leaves the result false.
                Log.e("jdoe", e.toString());
            }
        }
        return isForegrounded;
    }

    /**
     * Linear search over the home packages, queried afresh on each call, so an empty query result
     * means false.
     */
    public static boolean isHomePackage(@NonNull Context context, String pkgName) {
        List<String> homePackages = getHomePackages(context);
        for (String theme : homePackages) {
            if (theme.equals(pkgName)) {

                return true;
            }
        }
        return false;
    }

    /**
     * Decides sFetchMode once: MODE_PROCESSES when at least 5 running processes are visible, or
     * else when the task query returned at least 3 entries, otherwise MODE_TASKS. For example, 3
     * visible processes and 1 task give MODE_TASKS. Later calls do nothing while a mode is set.
     */
    public static void initFetchMode(@NonNull Context context) {
        if (sFetchMode == MODE_UNKNOWN) {
            ActivityManager am =
                    (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
            List<ActivityManager.RunningAppProcessInfo> processInfos = am.getRunningAppProcesses();
            List<ActivityManager.RunningTaskInfo> taskInfos = am.getRunningTasks(1);

            boolean preferProcess = true;
            preferProcess = processInfos != null && processInfos.size() >= 5;

            // WHEN UNDETERMINED
            if (!preferProcess) {
                preferProcess = taskInfos != null && taskInfos.size() >= 3;
            }

            sFetchMode = preferProcess ? MODE_PROCESSES : MODE_TASKS;
        }
    }

    /**
     * Guesses the foreground app from /proc. A process qualifies when its cgroup file has exactly
     * two lines, the second ending with its pid and the first not in bg_non_interactive, its UID
     * is an app UID, and its oom_score_adj is 0 or unreadable. The UID with the lowest oom_score
     * wins, and its first package is returned, or "" when nothing qualifies.
     */
    @Nullable
    public static String getForegroundPackageFromProc(@NonNull Context context) {
        File procDir = new File("/proc");
        File[] pids = procDir.listFiles(sNumericDirFilter);
        // An empty or unreadable /proc listing gives the empty package name rather than null.
        if (pids == null || pids.length == 0) {
            return "";
        }
        // The later comparison is strict, so on a tie the process listed first keeps the slot.
        int minPrio = Integer.MAX_VALUE;
        int topApp = -1;
        for (File f : pids) {
            if (!f.isDirectory()) {
                continue;
            }
            int pid;
            try {
                // Non-numeric names are skipped here even after the filter.
                pid = Integer.parseInt(f.getName());
            } catch (NumberFormatException nfe) {
                // not a valid process id
                continue;
            }
            try {
                // An IOException reading this file or the oom files skips only this pid.
                String[] cgroup = readFile(String.format("/proc/%d/cgroup", pid)).split("\n");
                // Only two-line cgroup files are considered; any other layout skips the process.
                if (cgroup.length != 2) {
                    continue;
                }
                String cgroup1 = cgroup[0], cgroup2 = cgroup[1];
                // The cpu line must name this very pid, and the first line must not place the
                // process in the bg_non_interactive group.
                if (!cgroup2.endsWith(Integer.toString(pid)) ||
                        cgroup1.endsWith("bg_non_interactive")) {
                    continue;
                }
                // cgroup2 is of the form "2:cpu:/uid_10076/pid_4625"

                int uid = Integer.parseInt(
                        cgroup2.split(":")[2].split("/")[1].replace("uid_", "")
                );

                // For "2:cpu:/uid_10076/pid_4625", splitting on ':' gives "/uid_10076/pid_4625" at
                // index 2, splitting that on '/' gives "uid_10076" at index 1, so uid is 10076.
                // UIDs from SYSTEM_UID through SYSTEM_UID + 38 are not considered.
                if (uid < Process.SYSTEM_UID || uid > Process.SYSTEM_UID + 38) {
                    // Reduces the UID to its per-user offset. 10076 becomes 76; 1010076 becomes
                    // 1000076 and then loses 100000 ten times, also ending at 76; anything below
                    // 10000 goes negative and is skipped.
                    int uid_app = uid - FIRST_APP_UID;
                    while (uid_app > PER_USER_RANGE) {
                        uid_app -= PER_USER_RANGE;
                    }
                    if (uid_app < 0) {
                        continue;
                    }
                    // an unreadable oom_score_adj counts as 0
                    int adj = 0;
                    File oom_adj = new File(String.format("/proc/%d/oom_score_adj", pid));
                    if (oom_adj.canRead()) {
                        adj = Integer.parseInt(readFile(oom_adj.getAbsolutePath()));
                    }
                    // Only processes whose oom_score_adj is exactly 0 compete.
                    if (adj != 0) {
                        continue;
                    }
                    // What is ranked is the value from oom_score, not oom_score_adj; the lowest
                    // score wins.
                    int oom_score_adj =
                            Integer.parseInt(readFile(String.format("/proc/%d/oom_score", pid)));
                    if (oom_score_adj < minPrio) {
                        minPrio = oom_score_adj;
                        topApp = uid;
                    }
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        // The first package sharing the winning UID is returned; a null package list for that UID
        // falls through to "".
        if (topApp != -1) {
            String[] packages = context.getPackageManager().getPackagesForUid(topApp);
            if (packages != null) {
                return packages[0];
            }
        }
        return "";
    }

    /**
     * Equivalent to Android.app.ActivityManager.getRunningTasks(1)) returned's topActivity's
     * package-name.
     *
     * @param context to use
     * @return package name, or empty if unavailable
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    @NonNull
    public static String getTopPackageName(@NonNull Context context) {
        // getTopActivityByTasks throws IllegalStateException when Machine.IS_LOLLIPOP is set, so
        // this works only without that flag; a null activity becomes "".
        ComponentName activity = getTopActivityByTasks(context);

        if (activity == null) {
            return "";
        }
        return activity.getPackageName();
    }

    /**
     * MUST CHECK USAGE STATES BEFORE USING THIS METHOD
     * the package name could be invalid.
     *
     * @param context to use
     * @return top component, or null if wasn't able to
     */
    @Nullable
    @TargetApi(Build.VERSION_CODES.LOLLIPOP_MR1)
    public static ComponentName getTopComponentByUsageStats(@NonNull Context context) {
        // Returns the package and class of the latest MOVE_TO_FOREGROUND event in the last ten
        // seconds, or the cached sLastTopComponent, or null when no usage stats manager is
        // available.
        return getLastTopComponentFromEvents(getUsageStatsManager(context));
    }

    /**
     * MUST CHECK USAGE STATES BEFORE USING THIS METHOD
     *
     * @param context to use
     * @return top component, or null if wasn't able to
     */
    @Nullable
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public static ComponentName getTopComponentByUsageStatsLegacy(@NonNull Context context) {
        // Shares its body with getTopComponentByUsageStats; only the annotated API level differs.
        return getLastTopComponentFromEvents(getUsageStatsManager(context));
    }

    /**
     * On SDK 21 the first running process with exactly one package in its list is taken as the top
     * app, with an empty class name. Otherwise, or when no such process exists, the /proc scan
     * decides, and it may yield an empty package name.
     */
    public static ComponentName getTopComponent(@NonNull Context context) {
        if (Build.VERSION.SDK_INT == 21) {
            ActivityManager am =
                    (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
            List<ActivityManager.RunningAppProcessInfo> processInfos = am.getRunningAppProcesses();
            if (processInfos != null) {
                for (ActivityManager.RunningAppProcessInfo processInfo : processInfos) {
                    String[] packageNames = processInfo.pkgList;
                    if (packageNames.length == 1) {
                        return new ComponentName(packageNames[0], "");
                    }
                }
            }
        }
        return new ComponentName(getForegroundPackageFromProc(context), "");
    }

    /**
     * Lists packages that have an activity for MAIN with CATEGORY_HOME under MATCH_DEFAULT_ONLY,
     * skipping empty names and sExcludedLauncherPackages. A package with several home activities
     * appears once per activity, and a failed query gives an empty list, never null.
     */
    @NonNull
    public static List<String> getHomePackages(Context context) {
        List<String> packages = new ArrayList<>();
        PackageManager pm = context.getPackageManager();
        Intent intent = new Intent(Intent.ACTION_MAIN);
        intent.addCategory(Intent.CATEGORY_HOME);
        List<ResolveInfo> resolveInfos = null;
        try {
            // Exceptions from the package manager are printed and leave resolveInfos null, which
            // yields an empty list.
            resolveInfos = pm.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (resolveInfos != null && !resolveInfos.isEmpty()) {
            for (ResolveInfo resolveInfo : resolveInfos) {
                if (!TextUtils.isEmpty(resolveInfo.activityInfo.packageName) &&
                        !sExcludedLauncherPackages.contains(resolveInfo.activityInfo.packageName)) {

                    packages.add(resolveInfo.activityInfo.packageName);
                }
            }
        }
        return packages;
    }

    /**
     * Convenient method to get an usage stats instance by mean.
     */
    @Nullable
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public static UsageStatsManager getUsageStatsManager(@NonNull Context context) {
        // Both branches ask for the same service; only the branch taken without IS_LOLLIPOP_MR1
        // catches a Throwable from the lookup, which leaves null.
        UsageStatsManager usageStatsManager = null;
        if (Machine.IS_LOLLIPOP_MR1) {
            usageStatsManager = (UsageStatsManager) context.getSystemService(Context.USAGE_STATS_SERVICE);
        } else {
            try {
                usageStatsManager = (UsageStatsManager)
                        context.getSystemService(Context.USAGE_STATS_SERVICE);
            } catch (Throwable t) {
                t.printStackTrace();
            }
        }
        return usageStatsManager;
    }

    /**
     * Filter handed to File.listFiles on /proc in getForegroundPackageFromProc.
     */
    public static final FilenameFilter sNumericDirFilter = new PidDirFilterAlt();

    /**
     * @param context to use
     * @return componentName, or null if cannot resolve it.
     */
    @Nullable
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public static ComponentName getTopActivityByTasks(@NonNull Context context) {
        // Refuses to run under IS_LOLLIPOP; each call in this class is reached only when that flag
        // is false.
        if (Machine.IS_LOLLIPOP) {
            throw new IllegalStateException("getTopActivity() has no mean for above LOLLIPOP!");
        }
        ActivityManager activityManager = (ActivityManager)
                context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningTaskInfo> tasks = null;
        try {
            // A Throwable from getRunningTasks is printed and treated like an empty list, so the
            // method returns null.
            tasks = activityManager.getRunningTasks(1);
        } catch (Throwable t) {
            t.printStackTrace();
        }
        return (tasks == null || tasks.isEmpty()) ? null : tasks.get(0).topActivity;
    }

    @Nullable
    public static String getForegroundProcessPackage(@NonNull Context context) {
        // Returns the first package of the first IMPORTANCE_FOREGROUND process with a non-empty
        // package list; a null process list, no such process, or any exception gives null.
        try {
            ActivityManager am =
                    (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);

            List<ActivityManager.RunningAppProcessInfo> processInfos = am.getRunningAppProcesses();
            if (processInfos == null) {
                return null;
            }

            for (ActivityManager.RunningAppProcessInfo processInfo : processInfos) {
                if (processInfo.importance == ActivityManager.RunningAppProcessInfo
                        .IMPORTANCE_FOREGROUND) {
                    if (processInfo.pkgList != null && processInfo.pkgList.length > 0) {
                        return processInfo.pkgList[0];
                    }
                }
            }
        } catch (Exception e) {
            return null;
        }
        return null;
    }

    /**
     * Checks whether the top app is one of the given packages, using usage stats
     * where available and a fallback mechanism otherwise.
     *
     * @param context  to use
     * @param pkgs     list of packages to check
     * @param fallback if failed resolving the top app, should use fallback checking mechanism?
     * @return true if app is top-most, false otherwise.
     */
    @SuppressLint("DefaultLocale")
    public static boolean isTopAppInList(@NonNull Context context,
                                  @NonNull List<String> pkgs, boolean fallback) {
        // Without IS_LOLLIPOP the per-package process-importance check decides alone.
        if (!Machine.IS_LOLLIPOP) {
            return isAnyPackageForeground(context, pkgs);
        }
        ComponentName componentName = null;
        // IS_LOLLIPOP_MR1 is tested first, so the legacy usage-stats route runs only when that
        // flag is false.
        if (Machine.IS_LOLLIPOP_MR1) {
            if (isUsageAccessGrantedV22(context)) {
                componentName = getTopComponentByUsageStats(context);
            }
        } else if (Machine.IS_LOLLIPOP) {
            if (isUsageAccessGranted(context)) {
                componentName = getTopComponentByUsageStatsLegacy(context);
            }
        }
        // A usage-stats answer can only confirm a match. A resolved top package outside pkgs, the
        // invalid placeholder, an empty name, or no answer at all still goes on to
        // isStackTopInList.
        if (componentName != null) {
            String topPackage = componentName.getPackageName();
            if (!TextUtils.isEmpty(topPackage) &&
                    !INVALID_PACKAGE_NAME.equals(topPackage)) {

                for (String pkg : pkgs) {
                    // Comparison is exact and case-sensitive.
                    if (topPackage.equals(pkg)) {
                        return true;
                    }
                }
            }
        }

        // use fallback mechanism as none of the above methods is worked!
        return isStackTopInList(context, pkgs, fallback);
    }

    /**
     * @param context to use
     * @return top component info, default info if none available.
     */
    @NonNull
    public static ComponentName getTopComponentOrDefault(@NonNull Context context) {
        // Branch order matters: IS_LOLLIPOP_MR1 comes first, then the task list when IS_LOLLIPOP
        // is false (which avoids the throw in getTopActivityByTasks), then the legacy usage stats.
        ComponentName componentName = null;
        if (Machine.IS_LOLLIPOP_MR1) {
            if (isUsageAccessGrantedV22(context)) {
                componentName = getTopComponentByUsageStats(context);
            }
        } else if (!Machine.IS_LOLLIPOP) {
            componentName = getTopActivityByTasks(context);
        } else if (Machine.IS_LOLLIPOP) {
            if (isUsageAccessGranted(context)) {
                componentName = getTopComponentByUsageStatsLegacy(context);
            }
        }
        // The placeholder carries INVALID_PACKAGE_NAME, so callers comparing package names against
        // real packages never match it.
        return componentName != null ? componentName :
                new ComponentName(INVALID_PACKAGE_NAME, "invalid_activity_name");

    }

    /**
     * Without IS_LOLLIPOP it returns false. In MODE_PROCESSES it defers to isAnyPackageForeground.
     * In MODE_TASKS it asks ProcessInfoProvider for the top process when fallback is true or the
     * foreground process when false, reduces that to one group name, and compares it exactly
     * against pkgs.
     */
    public static boolean isStackTopInList(@NonNull Context context, @NonNull List<String> pkgs,
                                            boolean fallback) {

        boolean isTopApp = false;
        if (!Machine.IS_LOLLIPOP) {
            return isTopApp;
        } else {
            // Same heuristic as initFetchMode, inlined; the first of these blocks to run fixes
            // sFetchMode for all of them.
            if (sFetchMode == MODE_UNKNOWN) {
                ActivityManager am =
                        (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
                List<ActivityManager.RunningAppProcessInfo> processInfos = am.getRunningAppProcesses();
                List<ActivityManager.RunningTaskInfo> taskInfos = am.getRunningTasks(1);

                boolean preferProcess = true;
                preferProcess = processInfos != null && processInfos.size() >= 5;

                // WHEN UNDETERMINED
                if (!preferProcess) {
                    preferProcess = taskInfos != null && taskInfos.size() >= 3;
                }
                sFetchMode = preferProcess ? MODE_PROCESSES : MODE_TASKS;
            }
            if (sFetchMode == MODE_PROCESSES) {
                return isAnyPackageForeground(context, pkgs);
            }

            try {
                ProcessInfo processInfo = null;
                if (fallback) {
                    processInfo = ProcessInfoProvider.getTopProcessInfo(context);
                } else {
                    processInfo = ProcessInfoProvider.getForegroundProcessInfo(context);
                }
                if (processInfo != null) {
                    String topStack = "";
                    String[] groups = processInfo.getGroups();
                    String processName = processInfo.getProcessName();
                    if (groups != null) {
                        int i;
                        // Picks the first group whose name, ignoring case, is a substring of the
                        // process name. For process "com.a.b:remote" with groups ["x", "com.a.b"],
                        // "com.a.b" is chosen; with no match the first group is used.
                        for (i = 0; i < groups.length; i++) {
                            if (processName.toLowerCase().contains(groups[i].toLowerCase())) {
                                topStack = groups[i];
                                break;
                            }
                        }
                        // i equals groups.length only when no break happened. An empty groups
                        // array makes groups[0] throw, and the catch below turns that into false.
                        if (i >= groups.length) {
                            topStack = groups[0];
                        }
                        Log.d("jdoe", "栈顶： " + topStack);
                        for (String pkg : pkgs) {
                            if (topStack.equals(pkg)) {
                                isTopApp = true;
                                break;
                            }
                        }
                    }
                }
            } catch (Exception e) {
                // Exceptions and Errors, including any from ProcessInfoProvider, are printed and
                // leave the answer false.
                e.printStackTrace();
            } catch (Error e) {
                e.printStackTrace();
            }
        }
        return isTopApp;
    }

    /**
     * Resolves the stack top package, preferring the latest process info and
     * falling back to the foreground process info.
     *
     * @param context to use
     * @return package name, or empty if unavailable
     */
    public static String getStackTopPackage(Context context) {
        // Without IS_LOLLIPOP there is no stack-top answer, and "" is returned.
        if (!Machine.IS_LOLLIPOP) return "";
        try {
            if (sFetchMode == MODE_UNKNOWN) {
                ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
                List<ActivityManager.RunningAppProcessInfo> processInfos = am.getRunningAppProcesses();
                List<ActivityManager.RunningTaskInfo> taskInfos = am.getRunningTasks(1);
                boolean preferProcess = true;
                preferProcess = processInfos != null && processInfos.size() >= 5;
                // WHEN UNDETERMINED
                if (!preferProcess) {
                    preferProcess = taskInfos != null && taskInfos.size() >= 3;
                }
                sFetchMode = preferProcess ? MODE_PROCESSES : MODE_TASKS;
            }
            // In MODE_PROCESSES the answer comes from getForegroundProcessPackage, which can
            // return null rather than "".
            if (sFetchMode == MODE_PROCESSES) {
                return getForegroundProcessPackage(context);
            }
            // The latest process info is tried first; only a null result falls back to the
            // foreground process info.
            ProcessInfo processInfo = ProcessInfoProvider.getLatestProcessInfo(context);
            if (processInfo == null) {
                processInfo = ProcessInfoProvider.getForegroundProcessInfo(context);
            }
            if (processInfo != null) {
                String topStack = "";
                String[] groups = processInfo.getGroups();
                String processName = processInfo.getProcessName();
                // Groups are reduced exactly as in isStackTopInList. A null groups array gives "",
                // and an empty one throws into the catch and also ends in "".
                if (groups != null) {
                    int i = 0;
                    for (; i < groups.length; i++) {
                        if (processName.toLowerCase().contains(groups[i].toLowerCase())) {
                            topStack = groups[i];
                            break;
                        }
                    }
                    if (i >= groups.length) {
                        topStack = groups[0];
                    }
                    Log.d("jdoe", "栈顶： " + topStack);
                    return topStack;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        } catch (Error e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * check whether usage stats granted and valid
     *
     * @param usageStatsManager to use
     * @return true if granted
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public static boolean hasUsageStats(@Nullable UsageStatsManager usageStatsManager) {
        // Usage access counts as granted when a query over the last 24 hours with INTERVAL_BEST
        // returns at least one entry. A null manager, an unset IS_LOLLIPOP flag, a thrown query,
        // or an empty or null list all give false.
        boolean result = false;
        if (usageStatsManager != null && Machine.IS_LOLLIPOP) {
            long curTimeInMillis = System.currentTimeMillis();
            long dayInMillis = 24 * 60 * 60 * 1000L;

            // Window start is exactly 86,400,000 ms before now, not midnight.
            long today = curTimeInMillis - dayInMillis;

            List<UsageStats> stats = null;
            try {
                stats = usageStatsManager.queryUsageStats(
                        UsageStatsManager.INTERVAL_BEST, today, curTimeInMillis);
            } catch (Throwable t) {
                t.printStackTrace();
            }

            result = stats != null && !stats.isEmpty();
        }

        return result;
    }

    /**
     * Like getStackTopPackage, but it asks ProcessInfoProvider only for the foreground process
     * info. It returns the chosen group, possibly null in MODE_PROCESSES, or "" when nothing is
     * found or something fails.
     */
    public static String getStackTopPackageFallback(Context context) {
        if (!Machine.IS_LOLLIPOP) return "";
        try {
            if (sFetchMode == MODE_UNKNOWN) {
                ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
                List<ActivityManager.RunningAppProcessInfo> processInfos = am.getRunningAppProcesses();
                List<ActivityManager.RunningTaskInfo> taskInfos = am.getRunningTasks(1);
                boolean preferProcess = true;
                preferProcess = processInfos != null && processInfos.size() >= 5;
                // WHEN UNDETERMINED
                if (!preferProcess) {
                    preferProcess = taskInfos != null && taskInfos.size() >= 3;
                }
                sFetchMode = preferProcess ? MODE_PROCESSES : MODE_TASKS;
            }
            if (sFetchMode == MODE_PROCESSES) {
                return getForegroundProcessPackage(context);
            }
            // Only the foreground process info is consulted here, never the latest process info.
            ProcessInfo processInfo = ProcessInfoProvider.getForegroundProcessInfo(context);
            if (processInfo != null) {
                String topStack = "";
                String[] groups = processInfo.getGroups();
                String processName = processInfo.getProcessName();
                if (groups != null) {
                    int i = 0;
                    for (; i < groups.length; i++) {
                        if (processName.toLowerCase().contains(groups[i].toLowerCase())) {
                            topStack = groups[i];
                            break;
                        }
                    }
                    if (i >= groups.length) {
                        topStack = groups[0];
                    }
                    Log.d("jdoe", "栈顶： " + topStack);
                    return topStack;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        } catch (Error e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * @param context to use
     * @return true if the usage stats granted
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP_MR1)
    public static boolean isUsageAccessGrantedV22(@NonNull Context context) {
        // Same check as isUsageAccessGranted but gated on IS_LOLLIPOP_MR1, so it is false whenever
        // that flag is unset.
        if (Machine.IS_LOLLIPOP_MR1) {
            UsageStatsManager usageStatsManager =
                    (UsageStatsManager) getUsageStatsManager(context);
            return hasUsageStats(usageStatsManager);
        }
        return false;
    }

    /**
     * 检测是否有任一应用处于前台
     *
     * @param context 上下文
     * @param pkgs    应用包名
     * @return true: 前端  false: 后端
     */
    public static boolean isAnyPackageForeground(@NonNull Context context, @NonNull List<String> pkgs) {
        // Stops at the first foreground package; an empty list gives false.
        for (String s : pkgs) {
            if (isPackageForeground(context, s)) {
                return true;
            }
        }
        return false;
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public static boolean isUsageAccessGranted(@NonNull Context context) {
        // Gated on IS_LOLLIPOP; hasUsageStats checks that flag again internally.
        if (Machine.IS_LOLLIPOP) {
            UsageStatsManager usageStatsManager =
                    (UsageStatsManager) getUsageStatsManager(context);
            return hasUsageStats(usageStatsManager);
        }
        return false;
    }

    public static void openUsageAccessSettings(final Context context) {
        // Tried in order: usage-access settings, then security settings, then the main settings
        // screen. The first one that some activity resolves is started and the rest are skipped;
        // if none resolves, nothing happens.
        String[] actions = new String[]{
                Settings.ACTION_USAGE_ACCESS_SETTINGS,
                Settings.ACTION_SECURITY_SETTINGS,
                Settings.ACTION_SETTINGS
        };
        for (int i = 0; i < actions.length; i++) {
            Intent intent = new Intent(actions[i]);
            // Starting an activity from a context that is not an Activity requires
            // FLAG_ACTIVITY_NEW_TASK, or startActivity throws.
            if (!(context instanceof Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }

            // Keeps the settings screen out of recents and off the back stack once the user leaves
            // it.
            intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);

            if (canResolveIntent(context, intent)) {
                context.startActivity(intent);
                break;
            }
        }
    }

    /**
     * Returns every activity for MAIN with CATEGORY_LAUNCHER, queried with no flags, or null when
     * the query throws, including on OutOfMemoryError.
     */
    public static List<ResolveInfo> getLauncherApps(Context context) {
        PackageManager packageManager = context.getPackageManager();
        Intent intent = new Intent(Intent.ACTION_MAIN);
        intent.addCategory(Intent.CATEGORY_LAUNCHER);
        try {
            List<ResolveInfo> resolveInfos = packageManager.queryIntentActivities(intent, 0);
            return resolveInfos;
        } catch (OutOfMemoryError e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public static boolean canResolveIntent(@NonNull Context context, @NonNull Intent intent) {
        // MATCH_DEFAULT_ONLY matches how startActivity resolves implicit intents, which requires
        // CATEGORY_DEFAULT, so a positive result means openUsageAccessSettings can launch the
        // intent.
        List<ResolveInfo> list = context.getPackageManager().queryIntentActivities(
                intent, PackageManager.MATCH_DEFAULT_ONLY);
        return list.size() > 0;
    }

    @Nullable
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public static ComponentName getLastTopComponentFromEvents(@Nullable
                                                                       UsageStatsManager usageStatsManager) {
        // A null manager returns null directly, not the cached component.
        if (usageStatsManager == null) {
            return null;
        }
        // Without IS_LOLLIPOP no query is made, and the cached sLastTopComponent is returned as
        // is.
        if (Machine.IS_LOLLIPOP) {
            String taskPackage = null;

            String taskClass = "";

            long endTime = System.currentTimeMillis();
            // Looks back only ten seconds; an app that came to the front earlier and stayed there
            // leaves no event, so the cached component answers instead.
            long startTime = endTime - 10 * 1000;
            // One Event object is reused for every getNextEvent call; only the strings read from
            // it survive each step.
            UsageEvents.Event eventOut = new UsageEvents.Event();

            UsageEvents usageEvents;

            try {
                usageEvents = usageStatsManager.queryEvents(startTime, endTime);
            } catch (Throwable t) {
                usageEvents = null;
                t.printStackTrace();
            }

            if (usageEvents != null) {
                // Each MOVE_TO_FOREGROUND event read overwrites the previous one, so the last such
                // event in the result decides the component.
                while (usageEvents.hasNextEvent()) {
                    usageEvents.getNextEvent(eventOut);
                    if (eventOut.getEventType() == UsageEvents.Event.MOVE_TO_FOREGROUND) {
                        eventOut.getTimeStamp();
                        taskPackage = eventOut.getPackageName();
                        taskClass = eventOut.getClassName();
                    }
                }
            }
            // A null or empty class name is normalized to "" for the ComponentName.
            if (TextUtils.isEmpty(taskClass)) {
                taskClass = "";
            }
            // The cache is overwritten only when a package was found, so a quiet window keeps the
            // previous answer, which is null if no event has ever been seen.
            if (!TextUtils.isEmpty(taskPackage)) {
                sLastTopComponent = new ComponentName(taskPackage, taskClass);
            }
        }
        return sLastTopComponent;
    }

    @NonNull
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public static String getTopPackageFromAggregatedStats(@Nullable UsageStatsManager usageStatsManager) {
        // From usage stats aggregated over the last ten seconds, picks the package whose largest
        // of first timestamp, last time used and last timestamp is greatest. Ties keep the entry
        // iterated first, and "" is returned when no score exceeds 0.
        if (Machine.IS_LOLLIPOP) {
            long endTime = System.currentTimeMillis();
            long beginTime = endTime - 10 * 1000;

            String topPk = null;
            long curTimestamp = 0;

            Map<String, UsageStats> statsMap = null;
            // A null manager throws inside the try, the Throwable is caught, and the method ends
            // up returning "".
            try {
                statsMap = usageStatsManager.queryAndAggregateUsageStats(
                        beginTime, endTime);
            } catch (Throwable t) {
                t.printStackTrace();
            }

            if (statsMap != null && !statsMap.isEmpty()) {
                for (Map.Entry<String, UsageStats> entry : statsMap.entrySet()) {
                    UsageStats usageStats = entry.getValue();
                    // Example: a first timestamp of 100, a last-used time of 250 and a last
                    // timestamp of 200 score this package 250.
                    long currTimestamp =
                            Math.max(Math.max(
                                    usageStats.getFirstTimeStamp(), usageStats.getLastTimeUsed()),
                                    usageStats.getLastTimeStamp());
                    if (currTimestamp > curTimestamp) {
                        topPk = usageStats.getPackageName();
                        curTimestamp = currTimestamp;
                    }
                }
                if (topPk != null) {
                    return topPk;
                }
            }
        }

        return "";
    }
}
