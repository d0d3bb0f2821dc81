// Stand-in for the maker's attribution SDK's TeldeVexSetting: records the attribution the app
// sets (the channel, where it came from, the user types, campaign and referrer data).
package com.cs.bd.teldevex;

import android.content.Context;

import com.cs.bd.teldevex.teldeVex.bean.UserTypeInfo;

public class TeldeVexSetting {

    private static TeldeVexSetting sInstance;

    private String teldeVex;
    private ChannelFrom from;
    private UserTypeInfo.FirstUserType firstUserType;
    private UserTypeInfo.SecondUserType secondUserType;
    private String campaign;
    private String campaignId;
    private String associatedObject;
    private String adGroup;
    private String conversionData;
    private String referrer;
    private String newUserBefore;
    private String extra;

    /** Where an attribution came from. */
    public enum ChannelFrom {
        from_client,
        from_oldUser,
        from_usertag
    }

    public static synchronized TeldeVexSetting getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new TeldeVexSetting();
        }
        return sInstance;
    }

    /** Sets the attribution. */
    public synchronized void a(String teldeVex, ChannelFrom from, UserTypeInfo.FirstUserType firstUserType,
                               UserTypeInfo.SecondUserType secondUserType, String campaign, String campaignId,
                               String associatedObject, String adGroup, String conversionData, String referrer,
                               String newUserBefore, String extra) {
        this.teldeVex = teldeVex;
        this.from = from;
        this.firstUserType = firstUserType;
        this.secondUserType = secondUserType;
        this.campaign = campaign;
        this.campaignId = campaignId;
        this.associatedObject = associatedObject;
        this.adGroup = adGroup;
        this.conversionData = conversionData;
        this.referrer = referrer;
        this.newUserBefore = newUserBefore;
        this.extra = extra;
    }

    synchronized String getTeldeVex() {
        return teldeVex;
    }
}
