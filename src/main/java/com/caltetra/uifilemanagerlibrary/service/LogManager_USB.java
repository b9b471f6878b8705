/*
 * Keeps one shared log file path and makes sure that file exists once a path is given. getInstance
 * lazily builds the single instance with double-checked locking on the volatile mInstance; init
 * stores the path and then calls createLogFile, so getLogFilePath returns null until init has run.
 * When UIFileOP_GeneralMethod.getOSApi() returns 29 or less, parent folders and the file are
 * created directly; otherwise creation goes through FileUtilsTest.UCcreateOrExistsFile_SAF with
 * the app context.
 */
package com.caltetra.uifilemanagerlibrary.service;

import com.caltetra.uifilemanagerlibrary.ui.util.FileUtilsTest;
import com.caltetra.uifilemanagerlibrary.ui.util.UIFileOP_GeneralMethod;
import com.fenvobex.storagefileassistant.bean.CommonVariables;

import java.io.File;

public class LogManager_USB {


    private String logFilePath; // log文件路径，包括文件名称

    private LogManager_USB(){
    }

    /**
     * Returns true only when createNewFile makes a new file in the first branch; an existing file,
     * a caught exception or the second branch all give false.
     */
    private boolean createLogFile(){
        File file = new File(logFilePath);
        boolean isSuccess=false;
        try {
            if ( UIFileOP_GeneralMethod.getOSApi() <= 29 ) {
                // A path without a parent makes getParentFile return null; the exception is caught
                // and false is returned.
                if (!file.getParentFile().exists()) {
                    file.getParentFile().mkdirs();
                }
                isSuccess = file.createNewFile();
            }else{
                if ( !file.exists() ) {
                    FileUtilsTest.UCcreateOrExistsFile_SAF(CommonVariables.getAppContext(),file.getAbsolutePath());
                }
                return false;
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        return isSuccess;
    }

    public String getLogFilePath() {
        return logFilePath;
    }

    public static LogManager_USB getInstance( ) {
        if (mInstance == null) {
            synchronized (LogManager_USB.class) {
                if (mInstance == null) {
                    mInstance = new LogManager_USB();
                }
            }
        }

        return mInstance;
    }

    private static volatile LogManager_USB mInstance = null;

    public void init(String logPathVal){
        logFilePath=logPathVal;
        // The returned flag is not used here.
        this.createLogFile();
    }




}
