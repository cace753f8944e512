package io.virtualapp;

import android.app.Application;

import com.blankj.utilcode.util.Utils;
import com.solrenia.library.save.imp.LogFileSave;
import com.solrenia.library.save.imp.LogWriter;

/**
 * Sets up what every screen relies on when the process starts.
 */
public class App extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        Utils.init(this);
        LogWriter.getInstance().init(new LogFileSave(this));
    }
}
