/*
 * Looks up the channel from the installed APK. getChannel reads it once through readChannel and
 * caches the result. readChannel opens the file as a zip and returns the suffix of the first
 * channel entry it finds.
 */
package app.build.channel.reader;

import android.content.Context;

import java.io.IOException;
import java.util.Enumeration;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

/**
 * Reads the channel that packaging wrote into the APK as an empty entry named
 * "META-INF/channel_NAME". The result is cached for the process; null means no channel entry.
 */
public class ChannelUtil {

    public static final String CHANNEL_PREFIX = "META-INF/channel_";

    public static String channel;
    /**
     * Kept apart from channel so that a null result is cached too and the zip is not scanned
     * again.
     */
    public static boolean loaded;

    public static synchronized String getChannel(Context context) {
        if (!loaded) {
            // sourceDir is the path of the installed APK.
            channel = readChannel(context.getApplicationInfo().sourceDir);
            loaded = true;
        }
        return channel;
    }

    public static String readChannel(String apkPath) {
        if (apkPath == null) {
            return null;
        }
        ZipFile zipFile = null;
        try {
            zipFile = new ZipFile(apkPath);
            Enumeration<? extends ZipEntry> entries = zipFile.entries();
            while (entries.hasMoreElements()) {
                String name = entries.nextElement().getName();
                // The length check skips a bare "META-INF/channel_" entry; "META-INF/channel_abc"
                // gives "abc".
                if (name.startsWith(CHANNEL_PREFIX) && name.length() > CHANNEL_PREFIX.length()) {
                    return name.substring(CHANNEL_PREFIX.length());
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // The zip is closed on every path, including the early return from inside the loop.
            if (zipFile != null) {
                try {
                    zipFile.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return null;
    }
}
