/*
 * Works with zip archives held as files or as app assets: reads one entry's bytes, opens an entry
 * stream, packs a file or directory tree, unpacks an archive into a directory, and writes a new
 * archive holding one text entry followed by the entries of another archive. Entries are matched
 * by exact name. Both unpack methods share checkEntryPath, which throws an IOException before
 * writing any entry whose resolved path leaves the target directory. The byte readers and
 * replaceZipEntry report failures as null or false; the other methods throw.
 */
package app.util;

import android.content.Context;
import android.content.res.AssetManager;
import android.text.TextUtils;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Enumeration;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import java.util.zip.ZipInputStream;
import java.util.zip.ZipOutputStream;

/**
 * Zip压缩包处理工具
 */
public class ZipUtils {

    /**
     * 从zip中读取文件内容
     */
    public static byte[] readZipBytes(Context context, String zipPath, String targetFile) {
        // Null or empty paths give null; a path that exists on the file system is read directly,
        // and anything else is taken as an asset name.
        if (zipPath == null || zipPath.length() == 0) {
            return null;
        }
        if (new File(zipPath).exists()) {
            return readZipEntryBytes(zipPath, targetFile);
        }
        return readAssetZipBytes(context, zipPath, targetFile);
    }

    public static byte[] readAssetZipBytes(Context context, String zipFile, String targetFile) {
        AssetManager assetManager = context.getAssets();

        byte[] code = null;
        ZipInputStream inputStreamZip = null;
        try {
            // 用InputStream方式读取asset中的文件
            InputStream inputStream = assetManager.open(zipFile);
            inputStreamZip = new ZipInputStream(inputStream);
            ZipEntry zipEntry;
            // Entries are scanned in stream order until one matches targetFile exactly; if none
            // does, or reading fails, code stays null.
            while ((zipEntry = inputStreamZip.getNextEntry()) != null) {
                if (zipEntry.getName().equals(targetFile)) {
                    // The 100 KB capacity only presizes the buffer; larger entries make it grow.
                    ByteArrayOutputStream outStream = new ByteArrayOutputStream(100 * 1024);
                    byte[] buffer = new byte[1024 * 8];
                    int len;
                    while ((len = inputStreamZip.read(buffer)) != -1) {
                        outStream.write(buffer, 0, len);
                    }
                    inputStreamZip.close();
                    code = outStream.toByteArray();
                    break;
                }
            }
        } catch (Exception e) {
            // 获取文件中的内容出错
            e.printStackTrace();
        } finally {
            try {
                if (inputStreamZip != null)
                    inputStreamZip.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return code;
    }

    public static InputStream openZipEntry(String zipFile, String targetFile) throws Exception {
        // The ZipFile stays open here, since closing it would also close the returned stream; a
        // missing entry makes getEntry return null, and getInputStream then throws.
        ZipFile zip = new ZipFile(zipFile);
        ZipEntry zipEntry = zip.getEntry(targetFile);
        InputStream in = zip.getInputStream(zipEntry);
        return in;
    }

    /**
     * Adds base+entryName to the zip under entryName, so names stay relative to base; a file
     * becomes one entry and a directory recurses into its children.
     */
    public static void addToZip(String base, String entryName, ZipOutputStream zos)
            throws Exception {
        if (zos == null) {
            return;
        }
        File sourceFile = new File(base + entryName);

        if (sourceFile.isFile()) {
            ZipEntry zipEntry = new ZipEntry(entryName);
            FileInputStream fis = new FileInputStream(sourceFile);
            zos.putNextEntry(zipEntry);

            // read the content of the file to the zip file
            byte[] buffer = new byte[4096];
            int bytesRead;
            while ((bytesRead = fis.read(buffer)) != -1) {
                zos.write(buffer, 0, bytesRead);
            }
            fis.close();
            zos.closeEntry();
        } else {
            // list() returns null when the path is neither a file nor a directory, for example a
            // missing path, and .length then throws NullPointerException.
            String fileList[] = sourceFile.list();
            // check to see if the directory is empty, we may have
            // to manually add entry
            if (fileList.length <= 0) {
                // An empty directory would leave no trace in the archive, so it gets an entry of
                // its own whose name ends in the separator.
                zos.putNextEntry(new ZipEntry(new StringBuilder(entryName).append(File.separator).toString()));
                zos.closeEntry();
            }
            // traverse the files recursively
            for (int i = 0; i < fileList.length; i++) {
                // Child names extend entryName, e.g. entry docs with child a.txt becomes
                // docs/a.txt.
                addToZip(base, new StringBuilder(entryName).append(File.separator).append(fileList[i]).toString(), zos);
            }
        }
    }

    public static void zipPath(String source, String zipFile) throws Exception {
        ZipOutputStream zipFos = new ZipOutputStream(new FileOutputStream(zipFile));
        File file = new File(source);
        // Splitting the source into parent and name makes every entry start with the source's own
        // name, e.g. /sdcard/a/docs yields entries under docs/.
        String base = file.getParent() + File.separator;
        String target = file.getName();
        addToZip(base, target, zipFos);
        // finish writes the central directory; close then releases the file.
        zipFos.finish();
        zipFos.close();
    }

    /**
     * Same containment rule as the extractor's: the canonical entry path must equal the base or
     * begin with base plus a separator, so ".." segments cannot climb out.
     */
    private static void checkEntryPath(String baseDir, String entryFilePath) throws IOException {
        String basePath = new File(baseDir + File.separator).getCanonicalPath();
        String filePath = new File(entryFilePath).getCanonicalPath();
        String prefix = basePath.endsWith(File.separator) ? basePath : basePath + File.separator;
        if (!filePath.equals(basePath) && !filePath.startsWith(prefix)) {
            throw new IOException("Zip entry is outside of the target dir: " + entryFilePath);
        }
    }

    /**
     * 解压assets压缩包
     *
     * @param zipFile             压缩包名称
     * @param unzipDirectory      解压后路径
     * @param createDirSameAsFile 解压后路径是否创建与文件名相同目录
     */
    public static void unzipAsset(Context context, String zipFile, String unzipDirectory, boolean createDirSameAsFile) throws Exception {
        // A missing zip name or target directory makes this a silent no-op.
        if (TextUtils.isEmpty(zipFile) || TextUtils.isEmpty(unzipDirectory))
            return;

        AssetManager assetManager = context.getAssets();

        ZipInputStream inputStreamZip = null;

        inputStreamZip = new ZipInputStream(assetManager.open(zipFile));

        String unzipPath = unzipDirectory;
        if (createDirSameAsFile) {
            // The directory name runs from the last slash to the last dot, e.g. sub/res.zip gives
            // /res; java.io.File collapses the doubled slash after joining, so files go to
            // unzipDirectory/res. A name without a dot makes substring throw.
            unzipPath = zipFile.substring(Math.max(zipFile.lastIndexOf("/"), 0), zipFile.lastIndexOf("."));
            unzipPath = new StringBuilder(unzipDirectory).append(File.separator).append(unzipPath).toString();
        }

        //尝试创建根目录
        File outPath = new File(unzipPath);
        if (!outPath.exists() || !outPath.isDirectory()) {
            outPath.mkdirs();
        }

        ZipEntry zipEntry;
        int count;
        byte buffer[] = new byte[1024];

        //读取Zip条目
        while ((zipEntry = inputStreamZip.getNextEntry()) != null) {
            String entryFilePath = new StringBuilder(unzipPath)
                    .append(File.separator).append(zipEntry.getName()).toString();
            // Each entry is checked before its directories or file are created, so a rejected
            // entry writes nothing, though earlier entries stay on disk.
            checkEntryPath(unzipPath, entryFilePath);
            String pathAddr = "";
            // The parent path is everything before the last separator; for a directory entry such
            // as img/ the path ends in a separator, so the directory itself is created and the
            // isDirectory check below skips it.
            int index = entryFilePath.lastIndexOf(File.separator);
            if (index != -1)
                pathAddr = entryFilePath.substring(0, entryFilePath.lastIndexOf(File.separator));
            //尝试创建子目录
            File pathFile = new File(pathAddr);
            if (!pathFile.exists() || !pathFile.isDirectory()) {
                pathFile.mkdirs();
            }

            File entryFile = new File(entryFilePath);
            if (entryFile.isDirectory())
                continue;

            //存在同名文件时删除
            if (entryFile.exists()) {
                // checkDelete throws SecurityException if deletion is denied, which aborts the
                // unzip before the old file is removed.
                SecurityManager checker = new SecurityManager();
                checker.checkDelete(entryFilePath);
                entryFile.delete();
            }

            BufferedOutputStream outBufferedStream = new BufferedOutputStream(new FileOutputStream(entryFile));
            // read returns -1 at the end of the current entry, so each pass writes exactly one
            // file.
            while ((count = inputStreamZip.read(buffer, 0, 1024)) != -1) {
                outBufferedStream.write(buffer, 0, count);
            }
            outBufferedStream.flush();
            outBufferedStream.close();
        }
    }

    public static void unzipFile(String zipFile, String unzipDirectory, boolean createDirSameAsFile) throws Exception {
        if (TextUtils.isEmpty(zipFile) || TextUtils.isEmpty(unzipDirectory))
            return;

        File zFile = new File(zipFile);

        String unzipPath = unzipDirectory;
        if (createDirSameAsFile) {
            if (!TextUtils.isEmpty(zFile.getName())) {
                // Same naming rule on the file name, e.g. res.zip gives unzipDirectory/res; a name
                // without a dot makes substring throw.
                unzipPath = zFile.getName().substring(0, zFile.getName().lastIndexOf("."));
            } else {
                unzipPath = zFile.getName();
            }
            unzipPath = new StringBuilder(unzipDirectory).append(File.separator).append(unzipPath).toString();
        }

        //尝试创建根目录
        File outPath = new File(unzipPath);
        if (!outPath.exists() || !outPath.isDirectory()) {
            outPath.mkdirs();
        }

        ZipEntry zipEntry;
        int count;
        byte buffer[] = new byte[1024];

        //读取Zip条目
        ZipFile zip = new ZipFile(zFile);
        // Entries come in central directory order, and each one's data is opened separately below.
        Enumeration<? extends ZipEntry> zList = zip.entries();
        while (zList.hasMoreElements()) {
            zipEntry = (ZipEntry) zList.nextElement();

            String entryFilePath = new StringBuilder(unzipPath)
                    .append(File.separator).append(zipEntry.getName()).toString();
            checkEntryPath(unzipPath, entryFilePath);
            String pathAddr = "";
            int index = entryFilePath.lastIndexOf(File.separator);
            if (index != -1)
                pathAddr = entryFilePath.substring(0, entryFilePath.lastIndexOf(File.separator));
            //尝试创建子目录
            File pathFile = new File(pathAddr);
            if (!pathFile.exists() || !pathFile.isDirectory()) {
                pathFile.mkdirs();
            }

            File entryFile = new File(entryFilePath);
            if (entryFile.isDirectory())
                continue;

            //存在同名文件时删除
            if (entryFile.exists()) {
                SecurityManager checker = new SecurityManager();
                checker.checkDelete(entryFilePath);
                entryFile.delete();
            }

            BufferedOutputStream outBufferedStream = new BufferedOutputStream(new FileOutputStream(entryFile));
            BufferedInputStream inBufferedStream = new BufferedInputStream(zip.getInputStream(zipEntry));
            while ((count = inBufferedStream.read(buffer, 0, 1024)) != -1) {
                outBufferedStream.write(buffer, 0, count);
            }
            outBufferedStream.flush();
            outBufferedStream.close();
        }
    }

    /**
     * 读取zip内部条目文件
     *
     * @param entryFile 条目名称 内部遍历
     */
    public static byte[] readZipEntryBytes(String zipFile, String entryFile) {
        // Entries are searched linearly by exact name; an unmatched name or any exception returns
        // null without logging.
        byte[] code = null;
        InputStream inputStream = null;
        ZipFile zip = null;
        try {
            zip = new ZipFile(zipFile);
            Enumeration<? extends ZipEntry> zList = zip.entries();
            ZipEntry zipEntry;
            while (zList.hasMoreElements()) {
                zipEntry = (ZipEntry) zList.nextElement();

                if (zipEntry.getName().equals(entryFile)) {
                    ByteArrayOutputStream outStream = new ByteArrayOutputStream(100 * 1024);
                    inputStream = zip.getInputStream(zipEntry);
                    byte[] buffer = new byte[8192];
                    int len;

                    while ((len = inputStream.read(buffer)) != -1) {
                        outStream.write(buffer, 0, len);
                    }
                    inputStream.close();
                    code = outStream.toByteArray();
                    break;
                }
            }
        } catch (Exception e) {
            // 读取失败时返回null
        } finally {
            try {
                if (zip != null)
                    zip.close();
                if (inputStream != null)
                    inputStream.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return code;
    }

    /**
     * 为zip文件添加或替换一个条目
     */
    public static boolean replaceZipEntry(Context context, String zipFile, String replaceFile, String temp, String destFile, String content) {
        // An empty destFile returns false before zipFile is touched.
        if (TextUtils.isEmpty(destFile))
            return false;

        File file = new File(destFile);
        // destFile is read from the file system when it exists there, otherwise as an asset name.
        boolean sdStored = file.exists();

        FileOutputStream fos = null;
        ZipOutputStream zipOut = null;
        FileInputStream fis = null;
        ZipInputStream zipIn = null;
        try {
            // zipFile is truncated here, before destFile is read, so the two must name different
            // files.
            fos = new FileOutputStream(zipFile);
            zipOut = new ZipOutputStream(fos);

            ZipEntry zipEntry = new ZipEntry(temp);
            zipOut.putNextEntry(zipEntry);
            // content becomes the first entry, encoded with the platform default charset; the next
            // putNextEntry call closes it.
            zipOut.write(content.getBytes());

            ZipEntry zipEntryIn;
            if (sdStored) {
                fis = new FileInputStream(destFile);
                zipIn = new ZipInputStream(fis);
            } else {
                AssetManager assetManager = context.getAssets();
                InputStream inputStream = assetManager.open(destFile);
                zipIn = new ZipInputStream(inputStream);
            }
            while ((zipEntryIn = zipIn.getNextEntry()) != null) {
                // Entries named replaceFile or temp are dropped: the first is being replaced, and
                // copying the second would repeat a name, which putNextEntry rejects with a
                // ZipException.
                if (!zipEntryIn.getName().equals(replaceFile)
                        && !zipEntryIn.getName().equals(zipEntry.getName())) {
                    // The entry is recompressed, so its old compressed size may not match and
                    // closing it would throw; -1 marks the size as unknown.
                    zipEntryIn.setCompressedSize(-1);
                    zipOut.putNextEntry(zipEntryIn);
                    byte[] buffer = new byte[8 * 1024];
                    while (true) {
                        int read = zipIn.read(buffer);
                        if (read == -1) {
                            break;
                        }
                        zipOut.write(buffer, 0, read);
                    }
                }
            }
            // true is returned once every entry is copied; zipOut.close in finally still writes
            // the central directory, and a close failure is only printed.
            return true;
        } catch (Throwable e) {
            e.printStackTrace();
        } finally {
            try {
                if (zipOut != null)
                    zipOut.close();
                if (fos != null)
                    fos.close();
                if (zipIn != null)
                    zipIn.close();
                if (fis != null)
                    fis.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return false;
    }
}
