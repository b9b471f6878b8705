/*
 * Lazily created singleton holding test switches read from a Java properties file: logcat and
 * file-log flags plus a request interval. init stores the path and reads the file right away.
 * Until a file is found and loaded, the getters return the defaults (false, false, 3600) and
 * isOpenTest stays false. Nothing is read when external storage is not mounted.
 */
package com.fenvobex.storagefileassistant.utils.testutil.log;

import android.os.Environment;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.util.Properties;

public class TestManager {
    private static volatile TestManager mInstance;
    private String mTestConfigFilePath;
    /*
     * 标志，默认为false，只有读取到配置文件后才打开
     */
    private boolean mIsOpenTest = false;
    private boolean logcat = false;
    private boolean fileLog = false;
    /**
     * Kept when the key is missing or its value is not a valid integer.
     */
    private int requestInterval = 3600;

    private TestManager() {

    }

    public static TestManager getInstance() {
        if (mInstance == null) {
            synchronized (TestManager.class) {
                if (mInstance == null) {
                    mInstance = new TestManager();
                }
            }
        }

        return mInstance;
    }

    public void init(String testConfigFilePath) {
        mTestConfigFilePath = testConfigFilePath;

        readConfigFile();
    }

    private boolean hasSdcard() {
        // Any state other than MEDIA_MOUNTED, including mounted read-only, counts as no card.
        return Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED);
    }

    private void readConfigFile() {
        if (!hasSdcard()) {
            return;
        }

        try {
            // A null path from init(null) makes this throw NullPointerException, which the outer
            // catch swallows.
            File configFile = new File(mTestConfigFilePath);

            if (configFile.exists()) {
                InputStream is = new FileInputStream(mTestConfigFilePath);
                try {
                    Properties properties = new Properties();
                    properties.load(is);

                    // The current field values serve as defaults, so a missing or malformed key
                    // keeps the value held before the read.
                    logcat = getBooleanProperty(properties, "logcat", logcat);
                    fileLog = getBooleanProperty(properties, "filelog", fileLog);
                    requestInterval = getIntProperty(properties, "requestInterval", requestInterval);

                    // Set only after load succeeded, even if the file held none of the three keys.
                    mIsOpenTest = true;
                } finally {
                    // Closing in finally releases the stream when load throws; an IOException from
                    // close itself reaches the outer catch.
                    is.close();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private boolean getBooleanProperty(Properties properties, String value, boolean defaultValue) {

        try {
            String string = properties.getProperty(value);

            if (string != null) {
                // Matching is exact and case-sensitive: "True" or "1" fall through to the default.
                if (string.equals("true"))
                    return true;
                else if (string.equals("false"))
                    return false;
            }
        } catch (Exception e) {
        }

        return defaultValue;
    }

    private int getIntProperty(Properties properties, String value, int defaultValue) {

        try {
            String string = properties.getProperty(value);

            if (string != null) {
                // A value like "60s" throws NumberFormatException; it is swallowed and the default
                // returned.
                return Integer.parseInt(string);
            }
        } catch (Exception e) {

        }

        return defaultValue;
    }

    @SuppressWarnings("unused")
    private String getStringProperty(Properties properties, String value,
                                     String defaultValue) {

        try {
            // The raw value is returned without trimming; only a missing key yields the default.
            String string = properties.getProperty(value);

            if (string != null) {
                return string;
            }
        } catch (Exception e) {
        }

        return defaultValue;
    }

    public boolean isLogcat() {
        return logcat;
    }

    public boolean isFileLog() {
        return fileLog;
    }

    public int getRequestInterval() {
        return requestInterval;
    }

    public boolean isOpenTest() {
        return mIsOpenTest;
    }
}
