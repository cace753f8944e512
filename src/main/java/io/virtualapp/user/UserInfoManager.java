package io.virtualapp.user;

import android.content.Context;

import io.virtualapp.net.BaseNetPresent;
import io.virtualapp.net.NetCommonParam;
import io.virtualapp.net.NetPresent;

/**
 * Holds this device's user. getManager starts one fetch while none is held or running; until it
 * arrives getmUserInfo() is null.
 */
public class UserInfoManager {
    private static UserInfoManager sUserInfoManager;
    private UserInfo mUserInfo;
    private boolean mFetching;

    public static UserInfoManager getManager(Context context) {
        if (sUserInfoManager == null) {
            sUserInfoManager = new UserInfoManager();
        }
        sUserInfoManager.fetch(context.getApplicationContext());
        return sUserInfoManager;
    }

    public UserInfo getmUserInfo() {
        return mUserInfo;
    }

    private void fetch(Context context) {
        if (mUserInfo != null || mFetching) {
            return;
        }
        mFetching = true;
        String mac = NetCommonParam.getWLANMACAddress(context);
        String imei = NetCommonParam.getIMEI(context);
        new NetPresent().getUserInfo(mac, imei, new BaseNetPresent.ICallBack<UserInfo>() {
            @Override
            public void onSuccess(UserInfo model) {
                mFetching = false;
                mUserInfo = model;
            }

            @Override
            public void onFail(String msg) {
                mFetching = false;
            }
        });
    }
}
