package app.db.dao;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityDeletionOrUpdateAdapter;
import android.arch.persistence.room.RoomDatabase;

import app.store.entity.JalrafenInfo;

public class JalrafenUpdateAdapter extends EntityDeletionOrUpdateAdapter<JalrafenInfo> {
    public final JalrafenDaoImpl daoImpl;


    public JalrafenUpdateAdapter(JalrafenDaoImpl daoImpl, RoomDatabase database) {
        super(database);
        this.daoImpl=daoImpl;
    }

    @Override
    public String createQuery() {
        // All eleven columns are overwritten from the entity, and the row is found by id at
        // parameter 12. As a result, id itself never changes through this update.
        return "UPDATE OR ABORT `JalrafenInfo` SET `id` = ?,`bookname` = ?,`imgurl` = ?,`firstchapterinfo` = ?,`lastreadtime` = ?,`chapterindex` = ?,`bookindex` = ?,`progress` = ?,`chaptercount` = ?,`firstchapterName` = ?,`bookstatue` = ? WHERE `id` = ?";
    }

    @Override
    public void bind(SupportSQLiteStatement statement, JalrafenInfo entity) {
        if (entity.getId() == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, entity.getId());
        }
        if (entity.getBookName() == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, entity.getBookName());
        }
        if (entity.getImgUrl() == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, entity.getImgUrl());
        }
        if (entity.getFirstChapterInfo() == null) {
            statement.bindNull(4);
        } else {
            statement.bindString(4, entity.getFirstChapterInfo());
        }
        statement.bindLong(5, entity.getLastReadTime());
        statement.bindLong(6, entity.getChapterIndex());
        statement.bindLong(7, entity.getBookIndex());
        // The float progress is widened to double here.
        statement.bindDouble(8, entity.getProgress());
        statement.bindLong(9, entity.getChapterCount());
        if (entity.getFirstChapterName() == null) {
            statement.bindNull(10);
        } else {
            statement.bindString(10, entity.getFirstChapterName());
        }
        statement.bindLong(11, entity.getBookStatus());
        // The WHERE id comes from the same getter as parameter 1. A null id updates no row and
        // raises no error.
        if (entity.getId() == null) {
            statement.bindNull(12);
        } else {
            statement.bindString(12, entity.getId());
        }
    }




}
