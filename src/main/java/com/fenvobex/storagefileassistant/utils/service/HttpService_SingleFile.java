/*
 * Starts, stops and restarts an HttpServer_SingleFile through static methods, so callers can
 * control it without holding the service instance; onStartCommand simply calls the start method.
 * State is split between the static fields here and CommonVariables. The shared server reference
 * and started flag are the same ones HttpService and PlayFileService use, so any of them running
 * makes startHttpServer here only log. Each start needs the current SMB share in CommonVariables
 * and returns at once without it. It then builds a new server with file type 2, publishes it and
 * starts it.
 */
package com.fenvobex.storagefileassistant.utils.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import androidx.annotation.Nullable;

import com.caltetra.uifilemanagerlibrary.ui.util.UIFileOP_GeneralMethod;
import com.hierynomus.smbj.share.File;
import com.fenvobex.storagefileassistant.bean.CommonVariables;
import com.fenvobex.storagefileassistant.utils.service.netserver.HttpServer_SingleFile;

import org.apache.commons.io.FilenameUtils;

public class HttpService_SingleFile extends Service {
	private static File RemoteFile_OpenSource_SingleFile;
	/**
	 * Overwritten with 2 on every start, before the server is constructed.
	 */
	private static int ServerFileType;
	/**
	 * The field has the same name as its class and holds the most recently built server, which
	 * start and stop act on.
	 */
	private static HttpServer_SingleFile HttpServer_SingleFile;

	@Nullable
	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}

	public static void New_onStart_HttpServer() {
		UIFileOP_GeneralMethod.log_I(
				"Constraints",
				"HttpService_SingleFile--New_onStart_HttpServer()--1"
		);
		// Without a share, the method returns before anything is stopped or built, so any server
		// that is already running keeps serving.
		if (CommonVariables.Remote_Storage_Current_Host_Current_DiskShare_CV == null) {
			UIFileOP_GeneralMethod.log_I(
					"Constraints",
					"HttpService_SingleFile--New_onStart_HttpServer()--10，" +
							"CommonVariables.Remote_Storage_Current_Host_Current_DiskShare_CV == null"
			);
			return;
		} else {
			UIFileOP_GeneralMethod.log_I(
					"Constraints",
					"HttpService_SingleFile--New_onStart_HttpServer()--11，" +
							"CommonVariables.Remote_Storage_Current_Host_Current_DiskShare_CV != null"
			);
			// The share's host name is only logged here; nothing below uses it.
			UIFileOP_GeneralMethod.log_I(
					"Constraints",
					"HttpService_SingleFile--New_onStart_HttpServer()--12，" +
							"CommonVariables.Remote_Storage_Current_Host_Current_DiskShare_CV.getSmbPath().getHostname()=" +
							CommonVariables.Remote_Storage_Current_Host_Current_DiskShare_CV.getSmbPath().getHostname()
			);
		}

		UIFileOP_GeneralMethod.log_I(
				"Constraints",
				"HttpService_SingleFile--New_onStart_HttpServer()--14，" +
						"CommonVariables.Remote_Storage_Current_Host_Current_DiskShare_videoPath_CV=" +
						CommonVariables.Remote_Storage_Current_Host_Current_DiskShare_videoPath_CV
		);
		UIFileOP_GeneralMethod.log_I(
				"Constraints",
				"HttpService_SingleFile--New_onStart_HttpServer()--15，"
						+ "FilenameUtils.getName(CommonVariables.Remote_Storage_Current_Host_Current_DiskShare_videoPath_CV)="
						+ FilenameUtils.getName(CommonVariables.Remote_Storage_Current_Host_Current_DiskShare_videoPath_CV)
		);
		ServerFileType = 2;
		// A fresh server is built on every call. A previous one of this class that is still
		// running is stopped first.
		if (HttpServer_SingleFile != null
				&& CommonVariables.Remote_Storage_Current_Host_Current_DiskShare_HttpService_HttpServer_CV == HttpServer_SingleFile) {
			// This runs only when the shared reference still points at this class's server. That
			// way a server that HttpService published is not stopped from here.
			stopHttpServer();
		}
		HttpServer_SingleFile = new HttpServer_SingleFile(
				CommonVariables.Remote_Storage_MyHttpServer_Host,
				CommonVariables.Remote_Storage_MyHttpServer_Port,
				RemoteFile_OpenSource_SingleFile,
				ServerFileType
		);
		// Published before start; the shared reference is cleared again if start fails.
		CommonVariables.Remote_Storage_Current_Host_Current_DiskShare_HttpService_HttpServer_CV = HttpServer_SingleFile;
		// While the shared started flag is still true, this only logs. The new server then stays
		// unstarted even though the shared reference points at it.
		startHttpServer();

	}

	/**
	 * Only the HTTP server is stopped; the service itself keeps existing.
	 */
	public static void Close_onDestroy_HttpServer() {
		stopHttpServer();
	}

	/**
	 * After this stop clears the flag, the stop inside New_onStart_HttpServer only logs. If the
	 * share is missing, the restart leaves the server stopped.
	 */
	public static void Restart_HttpServer() {
		// 先停止http
		stopHttpServer();
		// 再开始http
		New_onStart_HttpServer();
	}

	private static void startHttpServer() {
		if (!CommonVariables.Remote_Storage_Current_Host_Current_DiskShare_HttpService_HttpServer_IsStart_CV) {
			try {
				// Java resolves this name to the static field, not the class, because a variable
				// takes precedence over a type with the same simple name.
				HttpServer_SingleFile.start();
				CommonVariables.Remote_Storage_Current_Host_Current_DiskShare_HttpService_HttpServer_CV = HttpServer_SingleFile;
				// The flag is set only after a successful start, so a failed start can be retried
				// by calling New_onStart_HttpServer again.
				CommonVariables.Remote_Storage_Current_Host_Current_DiskShare_HttpService_HttpServer_IsStart_CV = true;

				UIFileOP_GeneralMethod.log_I("Constraints", "HttpService_SingleFile--startServer()--1，The server is Running."
				);
			} catch (final Exception e) {
				CommonVariables.Remote_Storage_Current_Host_Current_DiskShare_HttpService_HttpServer_CV = null;
				e.printStackTrace();
			}
		} else {
			UIFileOP_GeneralMethod.log_I("Constraints", "HttpService_SingleFile--startServer()--2，The server startup."
			);
		}
	}

	private static void stopHttpServer() {
		if (CommonVariables.Remote_Storage_Current_Host_Current_DiskShare_HttpService_HttpServer_IsStart_CV) {
			try {
				// If stop throws, the reference and the flag keep their values and the server
				// still counts as running.
				HttpServer_SingleFile.stop();
				CommonVariables.Remote_Storage_Current_Host_Current_DiskShare_HttpService_HttpServer_CV = null;
				CommonVariables.Remote_Storage_Current_Host_Current_DiskShare_HttpService_HttpServer_IsStart_CV = false;

				UIFileOP_GeneralMethod.log_I("Constraints", "HttpService_SingleFile--stopServer()--1，The server shutdown."
				);
			} catch (final Exception e) {
				e.printStackTrace();
			}
		} else {
			UIFileOP_GeneralMethod.log_I(
					"Constraints",
					"HttpService_SingleFile--stopServer()--2，The server has not started yet."
			);
		}
	}

	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		// Every start command builds a fresh server, not only the first one.
		New_onStart_HttpServer();
		return super.onStartCommand(intent, flags, startId);
	}


}
