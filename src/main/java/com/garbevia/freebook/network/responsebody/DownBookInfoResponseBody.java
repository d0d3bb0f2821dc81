package com.garbevia.freebook.network.responsebody;

/**
 * Unlike the other responses here, it has no status_code or status_msg and extends nothing.
 */
public class DownBookInfoResponseBody {


    public String archive_name;
    /**
     * archive_time and expires_time are Strings, so comparing them as times needs parsing first.
     */
    public String archive_time;
    public String archive_hash;
    public String expires_time;
    /**
     * An int rather than a boolean, reading 0 when unset.
     */
    public int is_vip;
    public int book_id;
    public String download_link;

    public String getArchive_hash() {
        return archive_hash;
    }

    public String getArchive_name() {
        return archive_name;
    }

    public String getArchive_time() {
        return archive_time;
    }

    public int getBook_id() {
        return book_id;
    }

    public String getDownload_link() {
        return download_link;
    }

    public String getExpires_time() {
        return expires_time;
    }

    public int getIs_vip() {
        return is_vip;
    }

    public void setArchive_hash(String archive_hash) {
        this.archive_hash = archive_hash;
    }

    public void setArchive_name(String archive_name) {
        this.archive_name = archive_name;
    }

    public void setArchive_time(String archive_time) {
        this.archive_time = archive_time;
    }

    public void setBook_id(int book_id) {
        this.book_id = book_id;
    }

    public void setDownload_link(String download_link) {
        this.download_link = download_link;
    }

    public void setExpires_time(String expires_time) {
        this.expires_time = expires_time;
    }

    public void setIs_vip(int is_vip) {
        this.is_vip = is_vip;
    }
}
