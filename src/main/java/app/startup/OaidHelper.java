/*
 * Fetches the device OAID from the identifier SDK: getDeviceId starts the SDK with this object as
 * its listener, and the SDK later calls OnSupport, which passes the id to the callback.
 */
package app.startup;

import android.content.Context;
import android.support.annotation.NonNull;

import com.bun.miitmdid.core.IIdentifierListener;
import com.bun.miitmdid.core.MdidSdkHelper;
import com.bun.miitmdid.supplier.IdSupplier;

public class OaidHelper implements IIdentifierListener {

    public interface OaidCallback {
        void onOaidReceived(@NonNull String oaid);
    }

    public OaidCallback callback;

    public OaidHelper(OaidCallback callback) {
        this.callback = callback;
    }

    /**
     * 初始化SDK并获取OAID
     * @return SDK 返回码
     */
    private int initSdk(Context context) {
        // 结果通过 OnSupport 回调
        return MdidSdkHelper.InitSdk(context, true, this);
    }

    @Override
    public void OnSupport(boolean isSupport, IdSupplier idSupplier) {
        // A null supplier and a null id both become an empty string, so the callback always gets a
        // non-null value, as its NonNull parameter requires.
        String oaid = "";
        if (idSupplier != null)
            oaid = idSupplier.getOAID();
        if (oaid == null) {
            oaid = "";
        }

        if (callback != null) {
            callback.onOaidReceived(oaid);
        }
    }

    public void getDeviceId(Context context) {
        // The return code from initSdk is discarded here.
        this.initSdk(context);
    }

}
