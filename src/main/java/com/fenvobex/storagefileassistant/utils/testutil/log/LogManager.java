/*
 * Lazily created singleton that stores a log file path and creates that file, along with any
 * missing parent directories, when init is called; getLogFilePath returns the last path given to
 * init, or null before init.
 */
package com.fenvobex.storagefileassistant.utils.testutil.log;

import java.io.File;

public class LogManager {
    private static volatile LogManager mInstance;
    private String logFilePath;

    private LogManager() {

    }

    public static LogManager getInstance() {
        // Double-checked locking; the volatile field ensures other threads see a fully constructed
        // instance.
        if (mInstance == null) {
            synchronized (LogManager.class) {
                if (mInstance == null) {
                    mInstance = new LogManager();
                }
            }
        }

        return mInstance;
    }

    public void init(String logFilePath) {
        this.logFilePath = logFilePath;

        createLogFile();
    }

    private boolean createLogFile() {
        File logFile = new File(logFilePath);
        boolean result = false;

        try {
            // A bare file name has no parent, so getParentFile returns null; the
            // NullPointerException is caught below and false is returned.
            if (!logFile.getParentFile().exists()) {
                logFile.getParentFile().mkdirs();
            }

            // Returns false when the file already exists; init ignores the result either way.
            result = logFile.createNewFile();

        } catch (Exception e) {
            e.printStackTrace();
        }

        return result;
    }

    public String getLogFilePath() {
        return logFilePath;
    }
}
