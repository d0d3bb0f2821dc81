package com.garbevia.freebook.network.responsebody;

/**
 * Where to download a whole book for offline reading.
 */
public class DownBookInfoResponseBody {

    public int book_id;
    /**
     * Archive timestamp, kept as text and compared as text.
     */
    public String archive_time;
    public String download_link;

    public int getBook_id() {
        return book_id;
    }

    public String getArchive_time() {
        return archive_time;
    }

    public String getDownload_link() {
        return download_link;
    }

    public void setBook_id(int book_id) {
        this.book_id = book_id;
    }

    public void setArchive_time(String archive_time) {
        this.archive_time = archive_time;
    }

    public void setDownload_link(String download_link) {
        this.download_link = download_link;
    }
}
