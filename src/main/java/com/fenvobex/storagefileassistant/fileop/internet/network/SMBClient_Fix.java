/*
 * Wraps the SMBJ client so that closing it also writes a log entry.
 */
package com.fenvobex.storagefileassistant.fileop.internet.network;

import com.caltetra.uifilemanagerlibrary.ui.util.UIFileOP_GeneralMethod;
import com.hierynomus.smbj.SMBClient;
import com.hierynomus.smbj.SmbConfig;

/**
 * SMBClient 子类，close() 时额外输出一条日志
 */
public class SMBClient_Fix extends SMBClient {
    public SMBClient_Fix(SmbConfig config) {
        super(config);
    }

    @Override
    public void close() {
        // The log line is written only after the parent close returns without throwing.
        super.close();
        UIFileOP_GeneralMethod.log_I("Constraints", "SMBClient_Fix--close--1");
    }
}
