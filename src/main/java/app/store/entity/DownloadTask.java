package app.store.entity;

import android.arch.persistence.room.Entity;
import android.arch.persistence.room.PrimaryKey;
import android.support.annotation.NonNull;

/**
 * Room entity. Room reads and writes these public fields directly, and the accessors below only
 * copy values without checks. A book on the shelf: app.db.dao stores it in the JalrafenInfo table,
 * bookId (the book's name) in bookname, savePath (cover) in imgurl, fileName in firstchapterinfo,
 * tempPath in firstchapterName, lastModified in lastreadtime, threadCount (chapter read) in
 * chapterindex, startPage in bookindex, endPage (chapter count) in chaptercount and retryCount
 * (book status) in bookstatue.
 */
@Entity()
public class DownloadTask {

    /**
     * Primary key with a NOT NULL column; assign an id before inserting.
     */
    @PrimaryKey
    @NonNull
    public String id;

    public String bookId;

    public String tempPath;

    public String fileName;

    public String savePath;

    /**
     * No order between startPage and endPage is enforced here, and neither is checked against zero
     * or negative values.
     */
    public int startPage;

    public int endPage;

    public int retryCount;

    public int threadCount;

    public long lastModified;

    /**
     * No range is enforced; a new task starts at 0.0 like the other numeric fields.
     */
    public float progress;


    public int getStartPage() {
        return startPage;
    }

    public String getBookId() {
        return bookId;
    }

    public int getEndPage() {
        return endPage;
    }

    public int getRetryCount() {
        return retryCount;
    }

    public int getThreadCount() {
        return threadCount;
    }

    public String getTempPath() {
        return tempPath;
    }


    public String getFileName() {
        return fileName;
    }

    public void setBookId(String bookId) {
        this.bookId = bookId;
    }

    public String getSavePath() {
        return savePath;
    }

    public long getLastModified() {
        return lastModified;
    }

    public void setTempPath(String tempPath) {
        this.tempPath = tempPath;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public void setSavePath(String savePath) {
        this.savePath = savePath;
    }

    public void setStartPage(int startPage) {
        this.startPage = startPage;
    }

    public void setEndPage(int endPage) {
        this.endPage = endPage;
    }

    public void setRetryCount(int retryCount) {
        this.retryCount = retryCount;
    }

    public void setThreadCount(int threadCount) {
        this.threadCount = threadCount;
    }

    public void setLastModified(long lastModified) {
        this.lastModified = lastModified;
    }

    @NonNull
    public String getId() {
        return id;
    }

    public float getProgress() {
        return progress;
    }



    public void setId(@NonNull String id) {
        this.id = id;
    }

    public void setProgress(float progress) {
        this.progress = progress;
    }
}
