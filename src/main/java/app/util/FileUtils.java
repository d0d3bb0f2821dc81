/*
 * Reads and writes files as strings or bytes, copies assets and streams to paths, saves bitmaps,
 * and keeps a small set of temp files. The writers that return a boolean call
 * ensureParentDirectory first and report any failure as false. readFileToString and readTempFile
 * return an empty string and readByteFromSDFile returns null instead of throwing, while
 * readFileText lets IOException through. createFile makes the directory and a file named from
 * dirPath, filename and a fixed suffix, writeTempFile writes to that same path, and readTempFile
 * reads only files with that suffix.
 */
package app.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Environment;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.BufferedReader;
import java.io.FileNotFoundException;
import java.io.InputStreamReader;

public class FileUtils {

    // 安全创建父目录
    public static boolean ensureParentDirectory(String path) {
        // A null path, a path with no parent part such as a bare file name, or a failed mkdirs all
        // give false; mkdirs creates every missing level.
        if (path == null) {
            return false;
        }

        File file = new File(path);
        File parent = file.getParentFile();
        if (parent != null) {
            return parent.exists() || parent.mkdirs();
        } else {
            return false;
        }
    }

    public static String readFileToString(String filepath) {
        try {
            File file = new File(filepath);
            if (!file.exists()) {
                return "";
            }

            BufferedInputStream bis = new BufferedInputStream(
                    new FileInputStream(file));

            ByteArrayOutputStream baos = new ByteArrayOutputStream(1024);
            byte[] buffer = new byte[1024];
            int count;

            // Reads the whole file into memory. The bytes are decoded with the platform default
            // charset, and any failure or a missing file gives an empty string.
            while ((count = bis.read(buffer)) != -1) {
                baos.write(buffer, 0, count);
            }
            bis.close();

            byte[] bytes = baos.toByteArray();

            return new String(bytes);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return "";
    }

    /**
     * 从Assets复制到外部存储器
     */
    public static void copyAssetToFile(Context context, String fileName,
                                       String path) {
        try {
            // copyStreamToFile closes the asset stream after copying, but it does not create the
            // parent directories of path.
            copyStreamToFile(context.getAssets().open(fileName), path);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    // 写字节数组到文件
    public static boolean writeBytesToFile(String path, byte[] bytes) {
        if (path == null || bytes == null) {
            return false;
        }

        FileOutputStream os = null;

        try {
            // Refuses to write when the parent directory cannot be made, so a bare file name
            // returns false.
            if (!ensureParentDirectory(path)) {
                return false;
            }

            os = new FileOutputStream(path);
            os.write(bytes);
            // Closing here turns a close failure into false; the finally block closes again to
            // cover the failure paths, and a second close has no effect.
            os.close();
            return true;
        } catch (Throwable t) {
            t.printStackTrace();
        } finally {
            if (os != null) {
                try {
                    os.close();
                } catch (Throwable t) {
                }
            }

        }

        return false;
    }

    /**
     * 以utf-8编码把字符串写入文件(先删除已有文件)
     */
    public static void writeStringToFile(String symbol, String mFilename) {
        System.out.println("bookname encode = " + symbol);
        File currencySave = new File(mFilename);
        // Deletes any existing file first so the write starts from empty; the content is written
        // as UTF-8 bytes and also printed to standard output.
        if (currencySave.exists()) {
            currencySave.delete();
        }

        try {
            // A failed createNewFile is only printed; the FileOutputStream below still tries to
            // create the file.
            currencySave.createNewFile();
        } catch (IOException e) {
            e.printStackTrace();
        }

        try {
            byte[] bytes = symbol.getBytes("utf-8");
            FileOutputStream fos = new FileOutputStream(currencySave);
            BufferedOutputStream bos = new BufferedOutputStream(fos);
            bos.write(bytes);
            bos.flush();
            bos.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 从输入流中写入到文件
     */
    public static void copyStreamToFile(InputStream is, String path) {
        try {
            FileOutputStream fos = new FileOutputStream(new File(path));
            byte[] buffer = new byte[1024];
            int count;

            // Closes the input stream as well, unlike saveStreamToFile, and creates no parent
            // directories; errors are printed and swallowed.
            while ((count = is.read(buffer)) != -1) {
                fos.write(buffer, 0, count);
            }

            fos.flush();
            is.close();
            fos.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // 外部存储是否可用
    public static boolean isSDCardAvaiable() {
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }

    /**
     * Writes the bitmap to path at full quality, creating parent directories. False when it could
     * not be written.
     */
    public static boolean saveBitmapToSDFile(Bitmap bitmap, String path, Bitmap.CompressFormat format) {
        if (bitmap == null || !ensureParentDirectory(path)) {
            return false;
        }
        FileOutputStream os = null;
        try {
            os = new FileOutputStream(path);
            // Quality 100 is the highest setting for lossy formats, and PNG ignores it; the return
            // value is compress's own success flag.
            return bitmap.compress(format, 100, os);
        } catch (Throwable t) {
            t.printStackTrace();
            return false;
        } finally {
            if (os != null) {
                try {
                    os.close();
                } catch (IOException e) {
                }
            }
        }
    }

    /**
     * Copies the stream into path, creating parent directories; the stream is left open. False
     * when the copy fails.
     */
    public static boolean saveStreamToFile(InputStream is, String path) {
        if (is == null || !ensureParentDirectory(path)) {
            return false;
        }
        FileOutputStream os = null;
        try {
            os = new FileOutputStream(path);
            byte[] buffer = new byte[1024];
            int count;
            while ((count = is.read(buffer)) != -1) {
                os.write(buffer, 0, count);
            }
            os.flush();
            return true;
        } catch (Throwable t) {
            t.printStackTrace();
            return false;
        } finally {
            if (os != null) {
                try {
                    os.close();
                } catch (IOException e) {
                }
            }
        }
    }

    /**
     * The whole file's bytes, or null when it is missing or cannot be read.
     */
    public static byte[] readByteFromSDFile(String path) {
        File file = new File(path);
        if (!file.exists()) {
            return null;
        }
        FileInputStream is = null;
        try {
            is = new FileInputStream(file);
            // The whole file is held in memory before it is returned.
            ByteArrayOutputStream baos = new ByteArrayOutputStream(1024);
            byte[] buffer = new byte[1024];
            int count;
            while ((count = is.read(buffer)) != -1) {
                baos.write(buffer, 0, count);
            }
            return baos.toByteArray();
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        } finally {
            if (is != null) {
                try {
                    is.close();
                } catch (IOException e) {
                }
            }
        }
    }


    // 预读文成内容
    public static String readFileText(String filePath) throws IOException {
        StringBuilder sb = new StringBuilder("");
        // Returns an empty string whenever external storage is not mounted, even for an internal
        // path; the bytes are decoded with the platform default charset.
        if (!Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            return sb.toString();
        }
        FileInputStream in = new FileInputStream(filePath);
        byte[] buf = new byte[1024];
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        int hasRead = in.read(buf);
        while (hasRead > 0) {
            bos.write(buf, 0, hasRead);
            hasRead = in.read(buf);
        }
        in.close();
        sb.append(bos.toString());
        return sb.toString();
    }

    public static String readTempFile(File file) {
        String result = "";
        if (file.isDirectory()) {
            return result;
        }
        // Only files whose name ends in the suffix that createFile appends are read.
        if (!file.getName().endsWith("xxxx")) {
            return result;
        }
        try {
            FileInputStream instream = new FileInputStream(file);
            InputStreamReader inputreader = new InputStreamReader(instream, "UTF-8");
            BufferedReader buffreader = new BufferedReader(inputreader);
            String line = "";
            // Each line gets a trailing newline, so CRLF endings become LF and a final newline is
            // added even when the file had none. After a read error, the lines read so far are
            // returned.
            while ((line = buffreader.readLine()) != null)
                result += line + "\n";
            instream.close();
        } catch (FileNotFoundException e) {
            Logger.d("TestFile", "The File doesn't not exist.");
        } catch (IOException e) {
            Logger.d("TestFile", e.getMessage());
        }
        return result;
    }

    public static void createDirectory(String dirPath) {
        try {
            File dirFile = new File(dirPath);
            if (!dirFile.exists()) {
                // mkdir makes only the last level, so if a parent is missing the directory is not
                // created and no error is raised.
                dirFile.mkdir();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // 新建文件
    public static File createFile(String dirPath, String filename) {
        createDirectory(dirPath);
        File file = null;
        try {
            // Parts are joined with no separator, so dirPath must end with one: dir/ and notes
            // give dir/notes.xxxx. The returned File is never null, even when creation failed.
            file = new File(dirPath + filename + ".xxxx");
            if (!file.exists()) {
                file.createNewFile();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return file;
    }

    // 将内容写入临时文件
    public static void writeTempFile(String data, String path, String filename) {
        createFile(path, filename);
        String dirPath = path + filename + ".xxxx";
        FileOutputStream out = null;
        try {
            // The file is created before this check, but the data is written only when external
            // storage is mounted; getBytes uses the platform default charset.
            if (Environment.getExternalStorageState().equals(
                    Environment.MEDIA_MOUNTED)) {
                File file = new File(dirPath);
                out = new FileOutputStream(file);
                out.write(data.getBytes());
                out.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
            if (out != null) {
                try {
                    out.close();
                } catch (IOException e1) {
                    e1.printStackTrace();
                }
            }
        }
    }
}
