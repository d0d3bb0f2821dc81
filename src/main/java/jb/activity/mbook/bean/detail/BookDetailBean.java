/*
 * Holds a book's detail for data binding and builds display strings from its raw fields: chapter
 * count, update time, status with word count, and the first two parts of a comma-separated tag
 * string. Shelf state is kept twice, as a boolean and as a label. setInShelf updates both, and
 * setShelfStatus raises a change notice. Only setShelfStatus, and through it setInShelf, and
 * setDetail call notifyPropertyChanged, so the other setters change values without refreshing
 * bound views.
 */
package jb.activity.mbook.bean.detail;

import android.databinding.BaseObservable;
import android.text.TextUtils;

public class BookDetailBean extends BaseObservable {
    private int bookId;
    private String bookName;
    private String authorName;
    private String detail;
    private String image;
    private String ftypeName;
    private int wordsCount;
    private String bookStatus;
    private String publishName;
    private int lastMenuId;
    private String lastMenuName;
    private String lastUpTime;
    private String tag;
    private int wapCollectAll;
    private int wapHitAll;
    private int wapHitMonth;
    private String share_link;

    /**
     * Stays null until setInShelf or setShelfStatus runs, so a binding read before either sees no
     * label.
     */
    private String shelfStatus;

    public String getShare_link() {
        return share_link;
    }

    public void setShare_link(String share_link) {
        this.share_link = share_link;
    }

    public String getDirStr() {
        // Puts lastMenuId into fixed text as the chapter number; for example 120 yields a label
        // ending in 120 plus the unit, and an unset value shows 0.
        return "已更新至" + lastMenuId + "章";
    }

    public String getDirTimeStr() {
        // String concatenation turns a null lastUpTime into the text null inside the label.
        return "更新于" + lastUpTime;
    }

    public String getStatusNumStr() {
        // Joins bookStatus and wordsCount with a slash and appends the unit text. wordsCount is
        // printed as stored, so the value must already be in that unit; for example status S and
        // 35 give S/35 followed by the unit.
        return bookStatus + "/" + wordsCount + "万字";
    }

    public String getTag1() {
        // split drops trailing empty strings, so a tag made only of commas, such as ",", splits to
        // zero parts. In that case this check fails and empty is returned instead of indexing past
        // the end. A tag "a,b" gives "a", and "a" gives "a".
        if (!TextUtils.isEmpty(tag)
                && tag.split(",").length >= 1) {
            return tag.split(",")[0];
        } else {
            return "";
        }
    }

    public String getTag2() {
        // Takes the text between the first and second commas: "a,b,c" gives "b", while "a" and
        // "a," both split to one part and return empty.
        if (!TextUtils.isEmpty(tag)
                && tag.split(",").length >= 2) {
            return tag.split(",")[1];
        } else {
            return "";
        }
    }

    /**
     * Starts false and changes only through setInShelf, which also rewrites shelfStatus.
     */
    private boolean isInShelf;

    public boolean isInShelf() {
        return isInShelf;
    }

    public void setInShelf(boolean inShelf) {
        isInShelf = inShelf;
        // Deriving the label here keeps it in step with the boolean. Calling setShelfStatus
        // directly changes only the label.
        setShelfStatus(isInShelf ? "已在书架" : "加入书架");
    }

    public void setShelfStatus(String shelfStatus) {
        this.shelfStatus = shelfStatus;
        // Notifies BaseObservable listeners so views bound to the shelf label refresh; without
        // this they would keep the old text.
        notifyPropertyChanged(1);
    }

    public String getShelfStatus() {
        return shelfStatus;
    }

    public int getBookId() {
        return bookId;
    }

    public void setBookId(int bookId) {
        this.bookId = bookId;
    }

    public String getBookName() {
        return bookName;
    }

    public void setBookName(String bookName) {
        this.bookName = bookName;
    }

    public String getAuthorName() {
        return authorName;
    }

    public void setAuthorName(String authorName) {
        this.authorName = authorName;
    }

    public String getDetail() {
        return detail;
    }

    public void setDetail(String detail) {
        this.detail = detail;
        // Detail is the only raw field whose setter notifies, so a late-arriving description
        // redraws while the other fields must be set before binding.
        notifyPropertyChanged(16);
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getFtypeName() {
        return ftypeName;
    }

    public void setFtypeName(String ftypeName) {
        this.ftypeName = ftypeName;
    }

    public int getWordsCount() {
        return wordsCount;
    }

    public void setWordsCount(int wordsCount) {
        this.wordsCount = wordsCount;
    }

    public String getBookStatus() {
        return bookStatus;
    }

    public void setBookStatus(String bookStatus) {
        this.bookStatus = bookStatus;
    }

    public String getPublishName() {
        return publishName;
    }

    public void setPublishName(String publishName) {
        this.publishName = publishName;
    }

    public int getLastMenuId() {
        return lastMenuId;
    }

    public void setLastMenuId(int lastMenuId) {
        this.lastMenuId = lastMenuId;
    }

    public String getLastMenuName() {
        return lastMenuName;
    }

    public void setLastMenuName(String lastMenuName) {
        this.lastMenuName = lastMenuName;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public String getLastUpTime() {
        return lastUpTime;
    }

    public void setLastUpTime(String lastUpTime) {
        this.lastUpTime = lastUpTime;
    }

    public int getWapCollectAll() {
        return wapCollectAll;
    }

    public void setWapCollectAll(int wapCollectAll) {
        this.wapCollectAll = wapCollectAll;
    }

    public int getWapHitAll() {
        return wapHitAll;
    }

    public void setWapHitAll(int wapHitAll) {
        this.wapHitAll = wapHitAll;
    }

    public int getWapHitMonth() {
        return wapHitMonth;
    }

    public void setWapHitMonth(int wapHitMonth) {
        this.wapHitMonth = wapHitMonth;
    }
}
