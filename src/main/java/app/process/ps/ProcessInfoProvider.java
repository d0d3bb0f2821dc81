/*
 * Builds a ProcessInfo for each app process by reading /proc: the name from cmdline, the uid from
 * status, the parent, CPU time and nice value from stat, and the state from oom_score_adj. The
 * three lookups each take a fresh list from listAppProcesses and pick one process by sorting or by
 * scanning it. A process that ends or can't be read during the scan is left out.
 */
package app.process.ps;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Reads the app processes from /proc. A process's state is its oom_score_adj, 0 for the
 * foreground, and its groups are the packages of its uid. Processes the system hides are skipped.
 */
public class ProcessInfoProvider {

    /**
     * Android gives uids from 10000 up to apps, so processes below this are system ones and are
     * skipped.
     */
    public static final int FIRST_APPLICATION_UID = 10000;

    /**
     * The foreground process that used most CPU, or null.
     */
    public static ProcessInfo getForegroundProcessInfo(Context context) {
        List<ProcessInfo> infos = listAppProcesses(context);
        Collections.sort(infos, new ProcessStateComparator());
        // Only the first process after sorting is checked; if its state is not 0, there is no
        // foreground process and the result is null.
        return !infos.isEmpty() && infos.get(0).getState() == 0 ? infos.get(0) : null;
    }

    /**
     * The process with the lowest state, the busiest one among equals, or null.
     */
    public static ProcessInfo getTopProcessInfo(Context context) {
        List<ProcessInfo> infos = listAppProcesses(context);
        Collections.sort(infos, new ReverseProcessCpuComparator());
        return infos.isEmpty() ? null : infos.get(0);
    }

    /**
     * The foreground process started last, taken as the one with the highest pid, or null.
     */
    public static ProcessInfo getLatestProcessInfo(Context context) {
        ProcessInfo latest = null;
        for (ProcessInfo info : listAppProcesses(context)) {
            // Only processes with state 0 count; if two share the highest pid, the first one found
            // is kept.
            if (info.getState() == 0 && (latest == null || info.getPid() > latest.getPid())) {
                latest = info;
            }
        }
        return latest;
    }

    public static List<ProcessInfo> listAppProcesses(Context context) {
        List<ProcessInfo> infos = new ArrayList<>();
        // File.list returns null when /proc can't be listed, and then the result is an empty list.
        String[] pids = new File("/proc").list(new PidDirFilter());
        if (pids == null) {
            return infos;
        }
        for (String pidName : pids) {
            try {
                int pid = Integer.parseInt(pidName);
                // cmdline separates arguments with NUL bytes. Replacing them with spaces and
                // trimming gives the command line as the name.
                String name = readFile("/proc/" + pid + "/cmdline").replace('\0', ' ').trim();
                int uid = readUid(pid);
                // Skips uids below the app range, including -1 from a status file with no Uid
                // line. It also skips names with no dot after the first character, such as the
                // empty cmdline of kernel threads, so package-style names remain.
                if (uid < FIRST_APPLICATION_UID || name.indexOf('.') < 1) {
                    continue;
                }
                // /proc/pid/stat: pid (comm) state ppid ... utime(14) stime(15) ... nice(19)
                String stat = readFile("/proc/" + pid + "/stat");
                // comm may itself contain spaces or ')', so parsing starts two characters after
                // the last ')'. fields[0] is then the state, field 3 of stat, so stat field n is
                // fields[n - 3]: ppid 4 becomes 1, utime 14 becomes 11, stime 15 becomes 12 and
                // nice 19 becomes 16.
                String[] fields = stat.substring(stat.lastIndexOf(')') + 2).split("\\s+");
                ProcessInfo info = new ProcessInfo();
                info.setPid(pid);
                info.setProcessName(name);
                info.setUid(uid);
                info.setPpid(Integer.parseInt(fields[1]));
                // CPU time is user time plus system time, in clock ticks.
                info.setCpuTime(Integer.parseInt(fields[11]) + Integer.parseInt(fields[12]));
                info.setNice(Integer.parseInt(fields[16]));
                info.setState(Integer.parseInt(readFile("/proc/" + pid + "/oom_score_adj").trim()));
                info.setCommand(name);
                // getPackagesForUid may return several packages that share the uid, or null.
                info.setGroups(context.getPackageManager().getPackagesForUid(uid));
                infos.add(info);
            } catch (IOException | RuntimeException e) {
                // the process ended or its files are not readable: skip it
            }
        }
        return infos;
    }

    public static int readUid(int pid) throws IOException {
        for (String line : readFile("/proc/" + pid + "/status").split("\n")) {
            if (line.startsWith("Uid:")) {
                // The Uid line lists the real, effective, saved and filesystem uids; the first,
                // the real uid, is taken.
                return Integer.parseInt(line.substring(4).trim().split("\\s+")[0]);
            }
        }
        return -1;
    }

    public static String readFile(String path) throws IOException {
        FileInputStream in = new FileInputStream(path);
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[1024];
            int len;
            while ((len = in.read(buffer)) != -1) {
                out.write(buffer, 0, len);
            }
            // The bytes are decoded with the platform's default charset.
            return out.toString();
        } finally {
            PsEntry.close(in);
        }
    }
}
