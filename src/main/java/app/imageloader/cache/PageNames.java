/*
 * Lowercase string constants naming app pages, gathered in one class so other code can share them
 * instead of repeating the literals.
 */
package app.imageloader.cache;

/**
 * add page names into this class
 */
public class PageNames {

    public static final String PAGE_MAIN               = "mainpage";

    public static final String PAGE_GAME_DETAIL        = "gamedetail";

    public static final String PAGE_LOCAL_GAME         = "localgame";

    public static final String PAGE_SEARCH             = "search";

    public static final String PAGE_BIG_IMAGE          = "bigimage";

    public static final String PAGE_RECOMMEND          = "recommend";
}
