/*
 * Checks that LogWriter writes to log.txt in the app's files directory only while logging is
 * switched on. A line written before logging is switched on creates no file at all, and a line
 * written after it is switched off adds nothing to the file.
 */
package io.virtualapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Application;
import com.solrenia.library.save.imp.LogWriter;
import java.io.File;
import java.nio.file.Files;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LogWriterTest {

    @Test
    public void linesReachTheFileOnlyWhileLoggingIsOn() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        File log = new File(app.getFilesDir(), "log.txt");
        // the app starts with logging off (log_enable not stored)
        LogWriter.writeLog("tag", "before");
        // Logging is off by default, so the file is not even created.
        assertFalse(log.exists());

        LogWriter.setLog(true);
        LogWriter.writeLog("tag", "first");
        LogWriter.setLog(false);
        LogWriter.writeLog("tag", "second");

        String text = new String(Files.readAllBytes(log.toPath()), "UTF-8");
        // Exactly one line is in the file, and it ends with "tag: first", so the line written
        // after setLog(false) was dropped.
        assertEquals(1, text.split("\n").length);
        assertEquals(true, text.trim().endsWith("tag: first"));
    }
}
