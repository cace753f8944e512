/*
 * Lazily created singleton that ends a login by removing two keys from a private preferences file.
 */
package com.torsaria.pay.a;

import android.content.Context;
import android.content.SharedPreferences;

import com.torsaria.pay.StringKeys;
import com.torsaria.pay.StringTable;

class SessionManager
{
    private static SessionManager instance;

    static synchronized SessionManager getInstance(Context context)
    {
        if (instance == null)
            instance = new SessionManager();
        return instance;
    }

    /** Ends the login session: the prefs keep the account but lose the login flag and user id. */
    void reset(Context context)
    {
        // The file name passes through StringDecoder, which returns it unchanged.
        SharedPreferences prefs = context.getSharedPreferences(StringDecoder.decode("N4sKwb1RDpPCtVRGeKhx9f_PP8CJaFg6"), Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.remove(StringTable.get(StringKeys.LOGIN_FLAG_KEY));
        editor.remove(StringTable.get(StringKeys.USER_ID_KEY));
        // commit writes synchronously and returns whether it succeeded; that result is ignored
        // here.
        editor.commit();
    }
}
