package com.solrenia.library.save.imp;

import android.util.Log;

import com.blankj.utilcode.util.SPUtils;
import com.solrenia.library.LogReport;
import com.solrenia.library.save.ISave;

/**
 * Routes log lines to logcat and, once init has run, to an ISave target. All state is static, so
 * every instance shares it.
 */
public class LogWriter {
    private static ISave mSave = null;
    private static boolean isLog = true;
    private static LogWriter mLogWriter;

    private LogWriter() {

    }

    /**
     * The lock is taken on LogReport.class, not on this class.
     */
    public static LogWriter getInstance() {
        if (mLogWriter == null) {
            synchronized (LogReport.class) {
                if (mLogWriter == null) {
                    mLogWriter = new LogWriter();
                }
            }
        }
        return mLogWriter;
    }

    public LogWriter init(ISave save) {

        mSave = save;

        // A setLog value set before init is overwritten by the stored "log_enable" flag, which
        // defaults to false.
        isLog = (boolean)SPUtils.getInstance().getBoolean("log_enable", false);

        return this;
    }

    public static boolean isLog() {
        return isLog;
    }

    public static void setLog(boolean log) {
        isLog = log;
    }

    /**
     * Always logs to logcat, whatever isLog holds.
     */
    public static void writeLog(String logDir, String info) {
        Log.d("###", info);
        // Read mSave once so the null check and the call use the same reference.
        ISave save = mSave;
        if (save != null) {
            save.writeLog(logDir, info);

        }
    }
}
