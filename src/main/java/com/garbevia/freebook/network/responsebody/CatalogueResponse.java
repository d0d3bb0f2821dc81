/*
 * Holds one page of a chapter list. nowPage, pageSize and totalPage describe the page, and dirs
 * holds one DirsBean per chapter with its id, name and freeType value. All members are plain
 * public fields with pass-through accessors, so no value is validated and unset ints read 0.
 */
package com.garbevia.freebook.network.responsebody;

import java.util.List;

public class CatalogueResponse {

    public int nowPage;
    public int pageSize;
    public int totalPage;
    public List<DirsBean> dirs;

    /**
     * Returns the stored list itself, which is null if it was never set.
     */
    public List<DirsBean> getDirs() {
        return dirs;
    }

    public int getNowPage() {
        return nowPage;
    }

    public int getPageSize() {
        return pageSize;
    }

    public int getTotalPage() {
        return totalPage;
    }

    public void setDirs(List<DirsBean> dirs) {
        this.dirs = dirs;
    }

    public void setNowPage(int nowPage) {
        this.nowPage = nowPage;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setTotalPage(int totalPage) {
        this.totalPage = totalPage;
    }

    public static class DirsBean {

        public int chapId;
        public String chapName;
        public int freeType;

        public int getChapId() {
            return chapId;
        }

        public String getChapName() {
            return chapName;
        }

        public int getFreeType() {
            return freeType;
        }

        public void setChapId(int chapId) {
            this.chapId = chapId;
        }

        public void setChapName(String chapName) {
            this.chapName = chapName;
        }

        public void setFreeType(int freeType) {
            this.freeType = freeType;
        }
    }
}
