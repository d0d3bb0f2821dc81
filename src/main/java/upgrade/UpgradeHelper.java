/*
 * Decides whether the upgrade prompt should show, using a flag in its own SharedPreferences file,
 * and sends an upgrade check that carries a device identifier. getUnique keeps that identifier in
 * two files on external storage so it can be read back across calls, and creates it when both
 * files are empty.
 */
package upgrade;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Environment;
import android.util.Log;

import app.network.ApiRepository;
import app.util.FileUtils;
import app.util.Md5Utils;

import com.garbevia.freebook.network.apiRequestBody.CheckUserUpgradeRequestBody;
import com.garbevia.freebook.network.responsebody.CheckUserUpgradeResponseBody;
import com.garbevia.freebook.network.responsebody.VolcanonovleResponseBody;

import java.io.File;
import java.io.IOException;
import java.util.UUID;

public class UpgradeHelper {
    public final static String UPGRADE_SP_NAME = "upgradeSpName";
    public final static String UPGRADE_FLAG_KEY = "upgradeflag";

    public static String uniquePathName = "uniquepath";
    /**
     * Evaluated once, when the class loads.
     */
    public static String appDirPath = Environment
            .getExternalStorageDirectory() + "/FreeReader/";

    public static String externalRootPath = ""
            + Environment.getExternalStorageDirectory();

    public static String getUniqueFileName() {
        return Md5Utils.md5Salted(uniquePathName);
    }


    public static boolean shouldShowUpgrade(Context context) {
        Log.i("upgrade", "uniqueId = " + getUnique());
        SharedPreferences sp = context.getSharedPreferences(UPGRADE_SP_NAME,
                Context.MODE_PRIVATE);
        // An absent key reads as 0, so the prompt shows until markUpgradeShown stores 1. Calling
        // getUnique for the log also creates the ID files as a side effect.
        return sp.getInt(UPGRADE_FLAG_KEY, 0) != 1;
    }

    public static void markUpgradeShown(Context context) {
        SharedPreferences sp = context.getSharedPreferences(UPGRADE_SP_NAME,
                Context.MODE_PRIVATE);
        sp.edit().putInt(UPGRADE_FLAG_KEY, 1).apply();
    }

    public static void checkUserUpgrade(Context context, String flag, ApiRepository.ResultListener<VolcanonovleResponseBody<CheckUserUpgradeResponseBody>> listener) {
        CheckUserUpgradeRequestBody body = new CheckUserUpgradeRequestBody(context);
        body.setUnique(getUnique());
        ApiRepository.INSTANCE.checkUserUpgrade(body, listener);
    }

    public static String getUnique() {
        File file = new File(appDirPath);
        if (!file.exists()) {
            // mkdir creates only the last directory level.
            file.mkdir();
        }
        String appFile = appDirPath + File.separator + getUniqueFileName();
        String externalFile = externalRootPath + File.separator + getUniqueFileName();
        File uniqueFile = new File(appFile);
        if (!uniqueFile.exists()) {
            // Both files are created empty when missing, so the reads below find either stored
            // text or nothing.
            try {
                uniqueFile.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        File externalUniqueFile = new File(externalFile);
        if (!externalUniqueFile.exists()) {
            try {
                externalUniqueFile.createNewFile();
            } catch (IOException e1) {
                e1.printStackTrace();
            }
        }
        String unique = "";
        // The app-folder copy wins; the external copy is read only when the first is empty, and a
        // value found there is not written back.
        unique = FileUtils.readFileToString(appFile);
        if (unique.equals("")) {
            unique = FileUtils.readFileToString(externalFile);
        }
        if (unique.equals("")) {
            // A random UUID without its four dashes, 32 hex characters, is written to both files
            // so either one can restore it later.
            unique = UUID.randomUUID().toString().replace("-", "");
            FileUtils.writeStringToFile(unique, appFile);
            FileUtils.writeStringToFile(unique, externalFile);
        }
        return unique;
    }
}
