/*
 * Unpacks a zip archive from disk into a directory, either at its root or beneath a sub path,
 * streaming entries in archive order. Before any directory or file is created, checkInside
 * resolves the target to a canonical path and throws an IOException if it leaves descDir, which
 * stops the extraction. Existing files are overwritten.
 */
package app.util;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/**
 * 文件解压缩工具类
 */
public class ZipExtractor {
    /**
     * Canonical paths resolve ".." and symbolic links first; the trailing separator on the prefix
     * keeps a sibling such as /out2 from passing as inside /out, while /out itself is accepted.
     * E.g. entry "../x" under /out resolves to /x and is rejected.
     */
    private static void checkInside(String descDir, File file) throws IOException {
        String basePath = new File(descDir + File.separator).getCanonicalPath();
        String filePath = file.getCanonicalPath();
        String prefix = basePath.endsWith(File.separator) ? basePath : basePath + File.separator;
        if (!filePath.equals(basePath) && !filePath.startsWith(prefix)) {
            throw new IOException("Zip entry is outside of the target dir: " + file.getPath());
        }
    }
    /**
     * 解压一个压缩文档 到指定位置
     */
    public static void extractZip(String zipPath, String descDir) throws Exception {
        ZipInputStream in = new ZipInputStream(new FileInputStream(zipPath));
        ZipEntry entry;
        while ((entry = in.getNextEntry()) != null) {
            String entryName = entry.getName();
            if (entry.isDirectory()) {
                // Directory entry names end with a slash, which is dropped, e.g. "img/" becomes
                // "img".
                entryName = entryName.substring(0, entryName.length() - 1);
                File dir = new File(new StringBuilder(descDir).append(File.separator).append(entryName).toString());
                checkInside(descDir, dir);
                dir.mkdirs();
            } else {
                File file = new File(new StringBuilder(descDir).append(File.separator).append(entryName).toString());
                checkInside(descDir, file);
                // Parent directories are created on demand because a file entry can arrive without
                // a preceding directory entry.
                if (!file.exists()) {
                    file.getParentFile().mkdirs();
                    file.createNewFile();
                }
                FileOutputStream out = new FileOutputStream(file);
                int n;
                byte[] buf = new byte[1024];
                // read returns -1 at the end of the current entry, not the archive, so this loop
                // copies exactly one entry.
                while ((n = in.read(buf)) != -1) {
                    out.write(buf, 0, n);
                    out.flush();
                }
                out.close();
            }
        }
        in.close();
    }

    /**
     * 将zip文档中的文件条目解压到目标路径
     */
    public static void extractZipEntry(String zipPath, String descDir, String targetPath) throws Exception {
        ZipInputStream in = new ZipInputStream(new FileInputStream(zipPath));
        ZipEntry entry;
        while ((entry = in.getNextEntry()) != null) {
            // Each entry keeps its own name under the target path, e.g. "img/a.png" goes to
            // descDir/targetPath/img/a.png.
            String entryName = entry.getName();
            if (entry.isDirectory()) {
                entryName = entryName.substring(0, entryName.length() - 1);
                // The check uses descDir, not descDir/targetPath, so entries may resolve anywhere
                // under descDir.
                File dir = new File(new StringBuilder(descDir).append(File.separator).append(targetPath).append(File.separator).append(entryName).toString());
                checkInside(descDir, dir);
                dir.mkdirs();
            } else {
                File file = new File(new StringBuilder(descDir).append(File.separator).append(targetPath).append(File.separator).append(entryName).toString());
                checkInside(descDir, file);
                if (!file.exists()) {
                    file.getParentFile().mkdirs();
                    file.createNewFile();
                }
                // Opening the stream truncates any existing file, so a repeated entry name keeps
                // only its last copy.
                FileOutputStream out = new FileOutputStream(file);
                int n;
                byte[] buf = new byte[1024];
                while ((n = in.read(buf)) != -1) {
                    out.write(buf, 0, n);
                    out.flush();
                }
                out.close();
            }
        }
        in.close();
    }
}
