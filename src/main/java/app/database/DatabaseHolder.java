/*
 * Keeps one shared Room AppDataBase, built on the application instance with main-thread queries
 * allowed, and hands it out through getInstance.
 */
package app.database;

import android.arch.persistence.room.Room;

import com.garbevia.freebook.app.BaseApplication;
import com.garbevia.freebook.db.AppDataBase;

public class DatabaseHolder {
    /**
     * Each new DatabaseHolder builds its own database during construction, so callers share a
     * single one only by going through getInstance.
     */
    public AppDataBase database = (AppDataBase) Room.databaseBuilder(BaseApplication.instance, AppDataBase.class, "huoshanbook.db").allowMainThreadQueries().build();

    public DatabaseHolder(ConstructorMarker marker){
        this();
    }

    public DatabaseHolder() {}

    // 内部类不会在外部类装载的时候被初始化，可以确保惰性加载
    public static class SingletonHolder {
        public static final DatabaseHolder instance = new DatabaseHolder();
    }

    public static DatabaseHolder getInstance() {
        return DatabaseHolder.SingletonHolder.instance;
    }

    public AppDataBase getDatabase() {
        return database;
    }
}
