package app.store.entity;

import android.arch.persistence.room.Entity;
import android.arch.persistence.room.PrimaryKey;
import android.support.annotation.NonNull;

/**
 * Room entity: where the reader stands in a book. app.db.dao stores it in the BookRecord table,
 * downloadedBytes (chapter index) in chapterid, totalBytes (page index) in bookindex, mimeType
 * (chapter name) in chaptername, priority (page count) in chaptercount, url (book name) in bookname
 * and filePath in chapterOneContent.
 */
@Entity()
public class DownloadRecord {

    public String getUrl() {
        return url;
    }

    public String getFilePath() {
        return filePath;
    }

    public int getPriority() {
        return priority;
    }

    public int getDownloadedBytes() {
        return downloadedBytes;
    }

    public String getMimeType() {
        return mimeType;
    }

    /**
     * Primary key with a NOT NULL column, so an id must be assigned before insert or the insert
     * fails.
     */
    @PrimaryKey
    @NonNull
    public  String id;
    /**
     * Byte counts are int, so sizes above 2,147,483,647 do not fit.
     */
    public int totalBytes;
    public int downloadedBytes;
    public String url;
    public String filePath;
    public String mimeType;
    public int priority;

    public int getTotalBytes() {
        return totalBytes;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public void setMimeType(String mimeType) {
        this.mimeType = mimeType;
    }

    public void setTotalBytes(int totalBytes) {
        this.totalBytes = totalBytes;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }

    @NonNull
    public String getId() {
        return id;
    }

    public void setDownloadedBytes(int downloadedBytes) {
        this.downloadedBytes = downloadedBytes;
    }



    public void setId(@NonNull String id) {
        this.id = id;
    }
}
