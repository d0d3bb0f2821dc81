/*
 * Extends BaseResponseBody with four parts: a DaySignListBean holding one TodayBean and a list of
 * DayBean, a MoneyListBean, a list of BannerBean, and a list of lists of WelfareCentreBean. The
 * nested types are mutable holders with public fields and matching getters and setters. These
 * assign or return references directly, so any list handed in is shared, not copied. Unset object
 * and list fields are null and unset ints are 0, so callers walking from this object down to an
 * item must check each level.
 */
package com.garbevia.freebook.network.responsebody;

import java.util.List;

public class TelleLixReponseBody extends BaseResponseBody {

    public DaySignListBean daySignList;
    public MoneyListBean moneyList;
    /**
     * BannerBean is a separate type from GirlBannerBean even though it shares five of that class's
     * fields; it has no score.
     */
    public List<BannerBean> banner;
    /**
     * A two-level list: the outer list holds inner lists, and an item needs two indices. For
     * example, welfare_centre.get(0).get(1) is the second entry of the first inner list. Either
     * level can be null or empty, and inner lists need not share a length.
     */
    public List<List<WelfareCentreBean>> welfare_centre;

    public DaySignListBean getDaySignList() {
        return daySignList;
    }

    public MoneyListBean getMoneyList() {
        return moneyList;
    }

    public List<BannerBean> getBanner() {
        return banner;
    }

    /**
     * Returns the outer list itself, so the inner lists reached through it are the live ones too.
     */
    public List<List<WelfareCentreBean>> getWelfare_centre() {
        return welfare_centre;
    }

    public void setDaySignList(DaySignListBean daySignList) {
        this.daySignList = daySignList;
    }

    public void setMoneyList(MoneyListBean moneyList) {
        this.moneyList = moneyList;
    }

    public void setBanner(List<BannerBean> banner) {
        this.banner = banner;
    }

    /**
     * Stores the given outer list without copying either level.
     */
    public void setWelfare_centre(List<List<WelfareCentreBean>> welfare_centre) {
        this.welfare_centre = welfare_centre;
    }

    /**
     * Keeps the TodayBean in its own field, apart from the DayBean list. The two are set
     * independently, and nothing links the TodayBean to any position in that list.
     */
    public static class DaySignListBean {
        public TodayBean today;
        public List<DayBean> day;

        public TodayBean getToday() {
            return today;
        }

        public List<DayBean> getDay() {
            return day;
        }

        public void setToday(TodayBean today) {
            this.today = today;
        }

        public void setDay(List<DayBean> day) {
            this.day = day;
        }

        /**
         * Pairs buttonStatus, an int, with buttonStatusMsg, a String; they are set separately and
         * never checked against each other.
         */
        public static class TodayBean {
            public int buttonStatus;
            public int levelType;
            public String subtitle;
            public String title;
            /**
             * A plain int, 0 when unset. WelfareCentreBean also has a type field, but the two
             * classes are unrelated types.
             */
            public int type;
            public String buttonStatusMsg;

            public int getButtonStatus() {
                return buttonStatus;
            }

            public int getLevelType() {
                return levelType;
            }

            public String getSubtitle() {
                return subtitle;
            }

            public String getTitle() {
                return title;
            }

            public int getType() {
                return type;
            }

            public String getButtonStatusMsg() {
                return buttonStatusMsg;
            }

            public void setButtonStatus(int buttonStatus) {
                this.buttonStatus = buttonStatus;
            }

            public void setLevelType(int levelType) {
                this.levelType = levelType;
            }

            public void setSubtitle(String subtitle) {
                this.subtitle = subtitle;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public void setType(int type) {
                this.type = type;
            }

            public void setButtonStatusMsg(String buttonStatusMsg) {
                this.buttonStatusMsg = buttonStatusMsg;
            }
        }

        /**
         * Five ints, each 0 when unset, so a 0 coin or is_receive cannot be told apart from a
         * value that was never set.
         */
        public static class DayBean {
            public int coin;
            public int is_receive;
            public int levelType;
            /**
             * Starts with a capital letter, unlike the other fields; its accessors are still named
             * getAdMoney and setAdMoney.
             */
            public int AdMoney;
            public int isAd;

            public int getCoin() {
                return coin;
            }

            public int getIs_receive() {
                return is_receive;
            }

            public int getLevelType() {
                return levelType;
            }

            public int getAdMoney() {
                return AdMoney;
            }

            public int getIsAd() {
                return isAd;
            }

            public void setCoin(int coin) {
                this.coin = coin;
            }

            public void setIs_receive(int is_receive) {
                this.is_receive = is_receive;
            }

            public void setLevelType(int levelType) {
                this.levelType = levelType;
            }

            /**
             * The parameter has the same name as the field, so the this. prefix is what makes the
             * assignment reach the field. Without it, the parameter would be assigned to itself.
             */
            public void setAdMoney(int AdMoney) {
                this.AdMoney = AdMoney;
            }

            public void setIsAd(int isAd) {
                this.isAd = isAd;
            }
        }
    }

    /**
     * user_money and user_coin are Strings while isLogin and isVipUser are ints, so the first two
     * need parsing before any arithmetic and may be null.
     */
    public static class MoneyListBean {
        public String user_money;
        public String user_coin;
        /**
         * An int, not a boolean; this class gives no meaning to particular values.
         */
        public int isLogin;
        public int isVipUser;

        public String getUser_money() {
            return user_money;
        }

        public String getUser_coin() {
            return user_coin;
        }

        public int getIsLogin() {
            return isLogin;
        }

        public int getIsVipUser() {
            return isVipUser;
        }

        public void setUser_money(String user_money) {
            this.user_money = user_money;
        }

        public void setUser_coin(String user_coin) {
            this.user_coin = user_coin;
        }

        public void setIsLogin(int isLogin) {
            this.isLogin = isLogin;
        }

        public void setIsVipUser(int isVipUser) {
            this.isVipUser = isVipUser;
        }
    }

    /**
     * jumpType and jumpUrl are set independently, so one may be 0 or null while the other holds a
     * value.
     */
    public static class BannerBean {
        public int bookId;
        public String bookImg;
        public String bookName;
        public int jumpType;
        public String jumpUrl;

        public int getBookId() {
            return bookId;
        }

        public String getBookImg() {
            return bookImg;
        }

        public String getBookName() {
            return bookName;
        }

        public int getJumpType() {
            return jumpType;
        }

        public String getJumpUrl() {
            return jumpUrl;
        }

        public void setBookId(int bookId) {
            this.bookId = bookId;
        }

        public void setBookImg(String bookImg) {
            this.bookImg = bookImg;
        }

        public void setBookName(String bookName) {
            this.bookName = bookName;
        }

        public void setJumpType(int jumpType) {
            this.jumpType = jumpType;
        }

        public void setJumpUrl(String jumpUrl) {
            this.jumpUrl = jumpUrl;
        }
    }

    /**
     * Twelve fields. Its button field is named buttonState, while TodayBean uses buttonStatus, so
     * code reading both types must use each class's own name.
     */
    public static class WelfareCentreBean {
        public String title;
        public int type;
        public int buttonState;
        public int levelType;
        public String subtitle;
        public String firstTitle;
        /**
         * The name is kept as spelled and its accessors follow it, so getIsDoubelPrize and
         * setIsDoubelPrize are the ones to call.
         */
        public int isDoubelPrize;
        public String imgUrl;
        /**
         * An int, 0 when unset; no unit is fixed here.
         */
        public int needTime;
        public String typeMsg;
        public int tip;
        /**
         * Held as a String, so it is not bounded by int range, may contain non-digit text, and is
         * null when unset.
         */
        public String vipNumber;

        public String getTitle() {
            return title;
        }

        public int getType() {
            return type;
        }

        public int getButtonState() {
            return buttonState;
        }

        public int getLevelType() {
            return levelType;
        }

        public String getSubtitle() {
            return subtitle;
        }

        public String getFirstTitle() {
            return firstTitle;
        }

        public int getIsDoubelPrize() {
            return isDoubelPrize;
        }

        public String getImgUrl() {
            return imgUrl;
        }

        public int getNeedTime() {
            return needTime;
        }

        public int getTip() {
            return tip;
        }

        public String getVipNumber() {
            return vipNumber;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setType(int type) {
            this.type = type;
        }

        public void setButtonState(int buttonState) {
            this.buttonState = buttonState;
        }

        public void setLevelType(int levelType) {
            this.levelType = levelType;
        }

        public void setSubtitle(String subtitle) {
            this.subtitle = subtitle;
        }

        public void setFirstTitle(String firstTitle) {
            this.firstTitle = firstTitle;
        }

        public void setIsDoubelPrize(int isDoubelPrize) {
            this.isDoubelPrize = isDoubelPrize;
        }

        public void setImgUrl(String imgUrl) {
            this.imgUrl = imgUrl;
        }

        public void setNeedTime(int needTime) {
            this.needTime = needTime;
        }

        /**
         * These typeMsg accessors sit among the setters rather than with the other getters; where
         * they sit has no effect on behavior.
         */
        public String getTypeMsg() {
            return typeMsg;
        }

        public void setTypeMsg(String typeMsg) {
            this.typeMsg = typeMsg;
        }

        /**
         * Stores any int as given, with no range check.
         */
        public void setTip(int tip) {
            this.tip = tip;
        }

        public void setVipNumber(String vipNumber) {
            this.vipNumber = vipNumber;
        }
    }
}
