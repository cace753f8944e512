/*
 * A static singleton tied to one application context, and getManager replaces it when a different
 * application context arrives. Each getManager call triggers fetch. A failure clears mFetching, so
 * the next call retries. A success stores the user and stops further requests for the life of that
 * manager.
 */
package io.virtualapp.user;

import android.content.Context;

import io.virtualapp.net.BaseNetPresent;
import io.virtualapp.net.NetCommonParam;
import io.virtualapp.net.NetPresent;

/**
 * Holds this device's user, one manager per application, so a new start begins with none.
 * getManager starts one fetch while none is held or running; until it arrives getmUserInfo() is null.
 */
public class UserInfoManager {
    private static UserInfoManager sUserInfoManager;
    private final Context mApp;
    private UserInfo mUserInfo;
    private boolean mFetching;

    private UserInfoManager(Context app) {
        mApp = app;
    }

    public static UserInfoManager getManager(Context context) {
        // Storing only the application context keeps any Activity out of the static field. The
        // identity check below compares it with the held one.
        Context app = context.getApplicationContext();
        if (sUserInfoManager == null || sUserInfoManager.mApp != app) {
            sUserInfoManager = new UserInfoManager(app);
        }
        sUserInfoManager.fetch();
        return sUserInfoManager;
    }

    public UserInfo getmUserInfo() {
        return mUserInfo;
    }

    private void fetch() {
        // Returns early once a user is held, or while a request is out, so repeated getManager
        // calls add no requests.
        if (mUserInfo != null || mFetching) {
            return;
        }
        // Set before the request goes out. Both callbacks clear it on the main thread, where
        // getManager is also expected to run.
        mFetching = true;
        String mac = NetCommonParam.getWLANMACAddress(mApp);
        String imei = NetCommonParam.getIMEI(mApp);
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
