package app.observer;

/**
 * Each eventCodeN equals N, and none holds 4. The named codes below are what the sending screens
 * call the same events; each equals the code its listeners check.
 */
public class EventCodes {
    /**
     * These fields are static but not final. Any code can reassign them, and every later read sees
     * the new value.
     */
    public static int eventCode1 = 1;
    public static int eventCode2 = 2;
    public static int eventCode3 = 3;
    public static int eventCode5 = 5;
    public static int eventCode6 = 6;
    public static int eventCode7 = 7;
    public static int eventCode8 = 8;
    public static int eventCode9 = 9;
    public static int eventCode10 = 10;
    public static int eventCode11 = 11;
    public static int eventCode12 = 12;
    public static int eventCode13 = 13;
    public static int eventCode14 = 14;
    public static int eventCode15 = 15;
    public static int eventCode16 = 16;
    public static int eventCode17 = 17;
    public static int eventCode18 = 18;
    public static int eventCode19 = 19;
    public static int eventCode20 = 20;
    public static int eventCode21 = 21;
    public static int eventCode22 = 22;
    public static int eventCode23 = 23;
    public static int eventCode24 = 24;
    public static int eventCode25 = 25;
    public static int eventCode26 = 26;
    public static int eventCode27 = 27;
    public static int eventCode28 = 28;
    public static int eventCode29 = 29;
    public static int eventCode30 = 30;
    public static int eventCode31 = 31;

    // Bookshelf (EventHandler): 3 puts the DownloadTask sent at the top, 12 clears and reloads the
    // shelf for another user, 13 refreshes the reading time, 14 reloads the shelf (also when the
    // reader closes, for the new progress).
    public static int BOOKSHELF_ADD = 3;
    public static int SHELF_BOOK_ADDED = 3;
    public static int bookshelfRefreshEvent = 12;
    public static int bookshelfSelectedEvent = 13;
    public static int SHELF_REFRESH = 14;
    public static int EXIT_READ = 14;
    // User: logged out (16), logged in (17), nickname changed (18), coins or money changed so the
    // user info is loaded again (19), the user info screen reloads (21), the welfare page
    // refreshes (23).
    public static int logoutSucceeded = 16;
    public static int userLoginEvent = 17;
    public static int modifyUserNameSuccess = 18;
    public static int withdrawSuccess = 19;
    public static int melteRexSuccess = 21;
    public static int preferenceRewardSent = 23;
    // Main screen: shows the earning tab (index 2).
    public static int jumpToMain = 30;
    // My competitions reload after a sign-up.
    public static int competitionChanged = 31;
    // Book detail requests the book again; the id is sent as text.
    public static int REQUEST_BOOK_DETAIL = 5;
    public static int SHELF_BOOK_ID = 5;
    // The recommend page reloads after the reading preference changed.
    public static int SELECTION_REFRESH = 6;
    public static int preferenceChanged = 6;
    // The VIP screen reloads the VIP state after a payment.
    public static int vipRefreshEvent = 9;
}
