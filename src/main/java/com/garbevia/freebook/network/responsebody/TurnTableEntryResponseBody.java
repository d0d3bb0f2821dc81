/*
 * Decides whether and how the main screen shows the turntable entry, with imgUrl as its picture.
 */
package com.garbevia.freebook.network.responsebody;

/**
 * The turntable entry on the main screen. isshow 1 shows it; jumpType 1 opens the native
 * turntable, otherwise jumpUrl opens in a web page titled content.
 */
public class TurnTableEntryResponseBody {

    public int isshow;
    public String imgUrl;
    /**
     * When the key is missing, jumpType reads 0, which is not 1, so such a reply takes the
     * web-page path and depends on jumpUrl and content being present.
     */
    public int jumpType;
    public String jumpUrl;
    public String content;

    public int getIsshow() {
        return isshow;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public int getJumpType() {
        return jumpType;
    }

    public String getJumpUrl() {
        return jumpUrl;
    }

    public String getContent() {
        return content;
    }

    public void setIsshow(int isshow) {
        this.isshow = isshow;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public void setJumpType(int jumpType) {
        this.jumpType = jumpType;
    }

    public void setJumpUrl(String jumpUrl) {
        this.jumpUrl = jumpUrl;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
