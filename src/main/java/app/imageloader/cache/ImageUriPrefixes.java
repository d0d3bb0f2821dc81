/*
 * URI prefix constants, each the shared PREFIX followed by a segment. The res, assets and raw ones
 * add a slash right after the colon; the others don't.
 */
package app.imageloader.cache;

public class ImageUriPrefixes {

    public static final String PREFIX = "imageloader:";

    public static final String PREFIX_SD = PREFIX + "sd/";

    public static final String PREFIX_RES = PREFIX + "/res/";

    public static final String PREFIX_ASSETS = PREFIX + "/assets/";

    public static final String PREFIX_RAW = PREFIX + "/raw/";

    public static final String PREFIX_PACKAGE = PREFIX + "pkgname/";

    public static final String PREFIX_WIDGET = PREFIX + "widget/";
}
