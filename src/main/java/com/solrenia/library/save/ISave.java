/*
 * One method receives logDir and the message text for each line to store.
 */
package com.solrenia.library.save;

/**
 * Where LogWriter sends each log line after logcat.
 */
public interface ISave {
    void writeLog(String logDir, String info);
}
