/*
 * Singleton offering checks for the login form: regex rules for account and password, network
 * connectivity, and screen metrics. getInstance rebinds the stored context to the application
 * context on every call. Later checks therefore use the app's resources and services rather than
 * those of any passed activity.
 */
package com.torsaria.pay.a;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

class AccountValidator
{
    private static AccountValidator instance;
    private Context context;

    static synchronized AccountValidator getInstance(Context context)
    {
        if (instance == null)
            instance = new AccountValidator();
        instance.context = context.getApplicationContext();
        return instance;
    }

    /** Letters, digits and underscores. */
    boolean isValidAccount(String account)
    {
        // matches requires the whole string to fit, and + rejects an empty account; a null account
        // throws.
        return account.matches("[A-Za-z0-9_]+");
    }

    /** Letters and digits only. */
    boolean isValidPassword(String password)
    {
        return password.matches("[A-Za-z0-9]+");
    }

    boolean isNetworkAvailable()
    {
        ConnectivityManager connectivityManager = (ConnectivityManager) this.context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        // No active network yields null, which counts as unavailable.
        return (networkInfo != null) && (networkInfo.isConnected());
    }

    int getScreenWidth()
    {
        return this.context.getResources().getDisplayMetrics().widthPixels;
    }

    /** Configuration.ORIENTATION_*: 1 portrait, 2 landscape. */
    int getScreenOrientation(Context context)
    {
        // Reads the context passed in, not the stored application context.
        return context.getResources().getConfiguration().orientation;
    }
}
