/*
 * Log sink that appends one timestamped line per call to a single file in the app's private
 * storage, opening and closing the file on every write.
 */
package com.solrenia.library.save.imp;

import android.content.Context;
import android.util.Log;

import com.solrenia.library.save.ISave;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Appends log lines to log.txt in the app's files folder, only while LogWriter.isLog() is on.
 */
public class LogFileSave implements ISave {
    private final File mFile;

    public LogFileSave(Context context) {
        mFile = new File(context.getFilesDir(), "log.txt");
    }

    @Override
    public synchronized void writeLog(String logDir, String info) {
        if (!LogWriter.isLog()) {
            return;
        }
        // A new formatter is made on each call; the line reads "time logDir: info".
        String time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date());
        try (FileWriter writer = new FileWriter(mFile, true)) {
            writer.write(time + " " + logDir + ": " + info + "\n");
        } catch (IOException e) {
            // Write failures are logged to logcat and dropped; the caller never sees them.
            Log.w("LogFileSave", e);
        }
    }
}
