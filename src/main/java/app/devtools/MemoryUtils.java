/*
 * Reports device memory in kilobytes: available memory comes from the ActivityManager's
 * MemoryInfo, and total memory is parsed from the first line of /proc/meminfo. The two methods
 * share no state and can be called in any order.
 */
package app.devtools;

import android.app.ActivityManager;

import java.io.BufferedReader;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;

public class MemoryUtils {

    public static long getAvailMemKb(ActivityManager manager) {
        ActivityManager.MemoryInfo outInfo = new ActivityManager.MemoryInfo();
        manager.getMemoryInfo(outInfo);
        // Shifting right by 10 divides the byte count by 1024, e.g. 2147483648 bytes gives 2097152
        // KB.
        return outInfo.availMem >> 10;
    }

    public static long getTotalMemKb() {
        long memTotal = 0;
        FileReader fileReader = null;
        BufferedReader bufferedReader = null;
        try {
            fileReader = new FileReader("/proc/meminfo");
            bufferedReader = new BufferedReader(fileReader, 4 * 1024);
            // Only the first line is read, and its second whitespace-separated token is taken as
            // the total in KB.
            String memTotalLine = bufferedReader.readLine();
            if (memTotalLine != null) {
                String[] arr = memTotalLine.split("\\s+");
                if (arr != null && arr.length > 1) {
                    memTotal = Long.parseLong(arr[1]);
                }
            }
        } catch (NumberFormatException e) {
            e.printStackTrace();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (bufferedReader != null) {
                try {
                    bufferedReader.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (fileReader != null) {
                try {
                    fileReader.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        // Stays 0 when the file can't be read, the line is missing or has a single token, or that
        // token isn't a number.
        return memTotal;
    }
}
