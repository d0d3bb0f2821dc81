/*
 * Immutable holder for one cover's id and its normal and HD image addresses, built by
 * JsonUtils.getBCImage from a book or recommendation object.
 */
package com.norrobex.protocol.control.image;

/**
 * A cover image as the protocol describes it: its id and the addresses of the normal and the HD
 * picture.
 */
public class BookCoverImage {

    private final String id;
    private final String imageSrc;
    private final String imageSrcHd;

    public BookCoverImage(String id, String imageSrc, String imageSrcHd) {
        this.id = id;
        this.imageSrc = imageSrc;
        this.imageSrcHd = imageSrcHd;
    }

    public String getId() {
        return id;
    }

    public String getImageSrc() {
        return imageSrc;
    }

    public String getImageSrcHd() {
        return imageSrcHd;
    }
}
