package com.torsaria.pay.a;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

class AccountValidator
{
    private static AccountValidator instance;
    private Context context;

    static synchronized AccountValidator getInstance(Context paramContext)
    {
        if (instance == null)
            instance = new AccountValidator();
        instance.context = paramContext.getApplicationContext();
        return instance;
    }

    /** Letters, digits and underscores. */
    boolean isValidAccount(String paramString)
    {
        return paramString.matches("[A-Za-z0-9_]+");
    }

    /** Letters and digits only. */
    boolean isValidPassword(String paramString)
    {
        return paramString.matches("[A-Za-z0-9]+");
    }

    boolean isNetworkAvailable()
    {
        ConnectivityManager localConnectivityManager = (ConnectivityManager) this.context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo localNetworkInfo = localConnectivityManager.getActiveNetworkInfo();
        return (localNetworkInfo != null) && (localNetworkInfo.isConnected());
    }

    int getScreenWidth()
    {
        return this.context.getResources().getDisplayMetrics().widthPixels;
    }

    /** Configuration.ORIENTATION_*: 1 portrait, 2 landscape. */
    int getScreenOrientation(Context paramContext)
    {
        return paramContext.getResources().getConfiguration().orientation;
    }
}
