package app.util;

import android.os.Environment;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;

public class FileUtils2 {

    // 预读文成内容
    public static String readFileText(String filePath) throws IOException {
        StringBuilder sb = new StringBuilder("");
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
        if (!file.getName().endsWith("xxxx")) {
            return result;
        }
        try {
            FileInputStream instream = new FileInputStream(file);
            InputStreamReader inputreader = new InputStreamReader(instream, "UTF-8");
            BufferedReader buffreader = new BufferedReader(inputreader);
            String line = "";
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
