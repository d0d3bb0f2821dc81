/*
 * Holds directory-name constants for files kept under one folder on external storage, and joins
 * them into path strings.
 */
package app.util;

import android.os.Environment;
import android.support.annotation.NonNull;

import java.io.File;

public class FilePath {


    public static final String ROOT_DIR_NAME = "infunmallB";

    public static final String PICTURES_DIR = "pictures";

    public static final String CAMERA_DIR = "camera";

    public static final String LOG_DIR = "log";

    public static final String CREATE_DIR = "create";

    public static final String COMPRESS_DIR = "compress";


    public String path;

    public FilePath(@NonNull String type, String dirName) {
    }

    public static String getRootDir() {

        // Absolute external storage path plus a separator and ROOT_DIR_NAME, with no trailing
        // separator.
        return Environment.getExternalStorageDirectory().getAbsolutePath() + File.separatorChar + FilePath.ROOT_DIR_NAME;
    }

    private String buildPath(String rootDir, String fileType, String dirName) {

        // Joins root, type and optional directory and always ends with a separator: root "r", type
        // "pictures" and a null dirName give "r/pictures/".
        StringBuilder pathBuilder = new StringBuilder(rootDir);
        pathBuilder.append(File.separatorChar)
                .append(fileType);
        if (dirName != null) {
            pathBuilder.append(File.separatorChar)
                    .append(dirName);
        }
        pathBuilder.append(File.separatorChar);

        return pathBuilder.toString();

    }

    public String getPath() {
        return path;
    }
}
