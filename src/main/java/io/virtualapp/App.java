/*
 * Runs once when the process starts. It initializes the utility library, starts VirtualCore, hands
 * the log writer a file sink, then loads config and user info.
 */
package io.virtualapp;

import android.app.Application;

import com.blankj.utilcode.util.Utils;
import com.lody.virtual.client.core.VirtualCore;
import com.solrenia.library.save.imp.LogFileSave;
import com.solrenia.library.save.imp.LogWriter;

import io.virtualapp.home.ConfigManager;
import io.virtualapp.user.UserInfoManager;

/**
 * Sets up what every screen relies on when the process starts.
 */
public class App extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        Utils.init(this);
        VirtualCore.get().startup(this);
        // LogWriter receives a LogFileSave built on the application context.
        LogWriter.getInstance().init(new LogFileSave(this));
        ConfigManager.getManager().getConfigInfo();
        // Called only for its side effect; the returned manager is discarded.
        UserInfoManager.getManager(this);
    }
}
