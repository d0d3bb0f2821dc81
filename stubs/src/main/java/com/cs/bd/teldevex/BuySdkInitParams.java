// Stand-in for the maker's attribution SDK's BuySdkInitParams: the app's settings for the SDK, as
// the Builder was given them.
package com.cs.bd.teldevex;

public class BuySdkInitParams {

    /** The channel number the app was built for; 0 when the channel is not a number. */
    public int mChannel;
    public int mP45FunId;
    public String mUsertypeProtocalCId;
    public IProtocal19Handler mProtocal19Handler;
    public boolean mIsApkUpLoad45;
    public String mProductKey;
    public String mAccessKey;
    public boolean mIsCsKeyboard;
    public boolean mIsOldUserWithoutSdk;
    public String mOldTeldeVex;

    /** Asked by the SDK to upload the host's protocol 19 statistics. */
    public interface IProtocal19Handler {

        void uploadProtocal19();
    }

    public static class Builder {

        private final BuySdkInitParams params = new BuySdkInitParams();

        public Builder(String channel, int p45FunId, String usertypeProtocalCId, IProtocal19Handler handler,
                       boolean isApkUpLoad45, String productKey, String accessKey) {
            try {
                params.mChannel = Integer.parseInt(channel);
            } catch (NumberFormatException e) {
                params.mChannel = 0;
            }
            params.mP45FunId = p45FunId;
            params.mUsertypeProtocalCId = usertypeProtocalCId;
            params.mProtocal19Handler = handler;
            params.mIsApkUpLoad45 = isApkUpLoad45;
            params.mProductKey = productKey;
            params.mAccessKey = accessKey;
        }

        public Builder isOldUserWithoutSdk(boolean isOldUserWithoutSdk) {
            params.mIsOldUserWithoutSdk = isOldUserWithoutSdk;
            return this;
        }

        public Builder oldTeldeVex(String oldTeldeVex) {
            params.mOldTeldeVex = oldTeldeVex;
            return this;
        }

        public BuySdkInitParams build() {
            return params;
        }
    }
}
