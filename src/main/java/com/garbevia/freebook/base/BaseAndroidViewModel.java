/*
 * A base view model that gives subclasses a LiveData channel for messages and a
 * CompositeDisposable that is cleared when the model is cleared. It also has helpers that store an
 * object as JSON in the cache directory. Save, load and delete all build the same path from the
 * key plus the app's version name. So a file written under one version name is not found again
 * once that name changes.
 */
package com.garbevia.freebook.base;

import android.arch.lifecycle.MutableLiveData;

import android.app.Application;
import android.arch.lifecycle.AndroidViewModel;
import android.content.Context;
import android.support.annotation.NonNull;

import com.google.gson.Gson;

import app.startup.StorageUtils;
import app.util.DeviceUtils;
import app.util.FileUtils;

import io.reactivex.disposables.CompositeDisposable;

import java.io.File;
import java.io.IOException;

public abstract class BaseAndroidViewModel extends AndroidViewModel {

    public MutableLiveData<String> messages = new MutableLiveData<>();

    public MutableLiveData<String> getMessages() {
        return messages;
    }

    //对象保存到文件
    public <T> void saveObject(String key, Context context, T value){
        if (value != null){
            Gson gson = new Gson();
            String content = gson.toJson(value);
            String filePath = getFilePath(key,StorageUtils.getVersionName(context),context);
            FileUtils.writeStringToFile(content, filePath);
        }
    }

    /**
     * The key and namespace are joined with no separator between them, so key "shelf" with
     * namespace "1.2" gives "<cacheDir>/shelf1.2".
     */
    public String getFilePath(String key, String namespace, Context context) {
        StringBuilder sb = new StringBuilder();
        sb.append(DeviceUtils.getCacheDirPath(context));
        sb.append(File.separator).append(key).append(namespace);
        return sb.toString();
    }

    //从文件中删除
    public void deleteObject(String key, Context context){
        File file = new File(getFilePath(key, StorageUtils.getVersionName(context), context));
        if (file.exists()){
            file.delete();
        }
    }

    public CompositeDisposable disposables = new CompositeDisposable();

    public BaseAndroidViewModel(@NonNull Application application) {
        super(application);
    }

    @Override
    public void onCleared() {
        // Disposing here ends any subscriptions that subclasses added, so they stop running once
        // the view model is cleared.
        disposables.clear();
    }

    //从文件中读取
    public <T> T loadObject(String key, Context context, Class<T> classType){
        File file = new File(getFilePath(key, StorageUtils.getVersionName(context), context));
        // If nothing is saved yet, an empty file is created before the read. If creation fails,
        // the error is only printed and the read still goes ahead.
        if (!file.exists()){
            try {
                file.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        String str = FileUtils.readFileToString(getFilePath(key, StorageUtils.getVersionName(context), context));

        Gson gson = new Gson();
        Object object = gson.fromJson(str, classType);
        // This is an unchecked cast to T. Gson has already built an instance of classType, so the
        // cast matches that type.
        return object != null ? (T)object : null;
    }
}
