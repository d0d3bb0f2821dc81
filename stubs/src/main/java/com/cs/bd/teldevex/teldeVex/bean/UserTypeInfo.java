// Stand-in for the maker's attribution SDK's UserTypeInfo: the kinds of user that attribution
// tells apart.
package com.cs.bd.teldevex.teldeVex.bean;

public class UserTypeInfo {

    public enum FirstUserType {
        userbuy,
        apkbuy,
        withCount
    }

    public enum SecondUserType {
        APK_USERBUY(1),
        WITHCOUNT_ORGNIC(2);

        private final int value;

        SecondUserType(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }
}
