package com.torsaria.pay.a;

import android.content.Context;
import android.content.SharedPreferences;

import com.torsaria.pay.StringKeys;
import com.torsaria.pay.StringTable;

class SessionManager
{
    private static SessionManager instance;

    static synchronized SessionManager getInstance(Context paramContext)
    {
        if (instance == null)
            instance = new SessionManager();
        return instance;
    }

    /** Ends the login session: the prefs keep the account but lose the login flag and user id. */
    void reset(Context paramContext)
    {
        SharedPreferences localSharedPreferences = paramContext.getSharedPreferences(StringDecoder.decode("N4sKwb1RDpPCtVRGeKhx9f_PP8CJaFg6"), 0);
        SharedPreferences.Editor localEditor = localSharedPreferences.edit();
        localEditor.remove(StringTable.get(StringKeys.LOGIN_FLAG_KEY));
        localEditor.remove(StringTable.get(StringKeys.USER_ID_KEY));
        localEditor.commit();
    }
}
