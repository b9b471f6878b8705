/*
 * Serves a list of SMB files, together with the full listing data, through an
 * HttpServer_WebRootDir. Like the single-file service it is driven by static methods. It has its
 * own host, port, server reference and started flag, the *_Dir CommonVariables fields, so it runs
 * independently of the single-file server. A start reads the file list and listing from
 * CommonVariables and returns early if the list is null. Otherwise it stops any running directory
 * server, builds a new one with file type 2, publishes it and starts it.
 */
package com.fenvobex.storagefileassistant.utils.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import androidx.annotation.Nullable;

import com.caltetra.uifilemanagerlibrary.ui.util.UIFileOP_GeneralMethod;
import com.hierynomus.smbj.share.File;
import com.fenvobex.storagefileassistant.bean.CommonVariables;
import com.fenvobex.storagefileassistant.bean.Remote_Storage_File_Adapter_Listview_Item_Bean;
import com.fenvobex.storagefileassistant.utils.service.netserver.webserver.HttpServer_WebRootDir;

import java.util.ArrayList;

public class HttpService_WebDir extends Service {
	private static ArrayList<File> RemoteFile_OpenSource_Dir_List =
			new ArrayList<File>();
	private static int ServerFileType = 0;

	private static HttpServer_WebRootDir HttpServer_WebRootDir;

	@Nullable
	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}

	public static void New_onStart_HttpServer() {
		ArrayList<Remote_Storage_File_Adapter_Listview_Item_Bean> listData = new ArrayList<>();
		// The server receives the reference to the shared full listing; only the file list below
		// is checked for null.
		listData = CommonVariables.Remote_Storage_File_listData_Full_CV;
		RemoteFile_OpenSource_Dir_List =
				CommonVariables.Remote_Storage_Current_Host_Current_DiskShare_HttpService_HttpServer_SMBFile_Dir_List_CV;
		// A null list aborts before anything is stopped, so a running server keeps serving. An
		// empty list passes the check.
		if (RemoteFile_OpenSource_Dir_List == null) {
			UIFileOP_GeneralMethod.log_I("Constraints", "HttpServer_WebRootDir--New_onStart_HttpServer()--18，" +
					"RemoteFile_OpenSource_Dir_List == null"
			);
			return;
		} else {
			UIFileOP_GeneralMethod.log_I("Constraints", "HttpServer_WebRootDir--New_onStart_HttpServer()--19，" +
					"RemoteFile_OpenSource_Dir_List != null"
			);
		}
		// The type is written both to CommonVariables and to the local field that is passed to the
		// constructor.
		CommonVariables.Remote_Storage_Current_Host_Current_DiskShare_HttpService_HttpServer_ServerFileType_Dir_CV = 2;
		ServerFileType = 2;
		// A new server is built on each call. A previous server that is still running is stopped first.
		stopHttpServer();
		HttpServer_WebRootDir =
				new HttpServer_WebRootDir(
						CommonVariables.Remote_Storage_MyHttpServer_Host_Dir,
						CommonVariables.Remote_Storage_MyHttpServer_Port_Dir,
						listData,
						true,
						"",
						RemoteFile_OpenSource_Dir_List,
						ServerFileType
				);
		// If start throws below, this reference stays set while the Dir started flag stays false.
		CommonVariables.Remote_Storage_Current_Host_Current_DiskShare_HttpService_HttpServer_Dir_CV = HttpServer_WebRootDir;
		startHttpServer();
	}

	public static void Close_onDestroy_HttpServer() {
		stopHttpServer();
	}

	/**
	 * After the first stop clears the flag, the stop inside New_onStart_HttpServer only logs.
	 */
	public static void Restart_HttpServer() {
		// 先停止http
		stopHttpServer();
		// 再开始http
		New_onStart_HttpServer();
	}

	private static void startHttpServer() {
		// The Dir flag is separate from the single-file flag, so a running single-file server does
		// not block this start.
		if (!CommonVariables.Remote_Storage_Current_Host_Current_DiskShare_HttpService_HttpServer_IsStart_Dir_CV) {
			try {
				HttpServer_WebRootDir.start();
				CommonVariables.Remote_Storage_Current_Host_Current_DiskShare_HttpService_HttpServer_Dir_CV = HttpServer_WebRootDir;
				// The flag is set only after start returns, so a failed start can be retried.
				CommonVariables.Remote_Storage_Current_Host_Current_DiskShare_HttpService_HttpServer_IsStart_Dir_CV = true;

				UIFileOP_GeneralMethod.log_I("Constraints", "HttpServer_WebRootDir--startServer()--1，The server is Running."
				);
			} catch (final Exception e) {
				// On failure, only the stack trace is printed; the reference and the flag stay as
				// they were.
				e.printStackTrace();
			}
		} else {
			UIFileOP_GeneralMethod.log_I("Constraints", "HttpServer_WebRootDir--startServer()--2，The server startup."
			);
		}
	}

	private static void stopHttpServer() {
		if (CommonVariables.Remote_Storage_Current_Host_Current_DiskShare_HttpService_HttpServer_IsStart_Dir_CV) {
			try {
				HttpServer_WebRootDir.stop();
				// Both are cleared only after stop succeeds. If stop throws, the server still
				// counts as running.
				CommonVariables.Remote_Storage_Current_Host_Current_DiskShare_HttpService_HttpServer_Dir_CV = null;
				CommonVariables.Remote_Storage_Current_Host_Current_DiskShare_HttpService_HttpServer_IsStart_Dir_CV = false;

				UIFileOP_GeneralMethod.log_I("Constraints", "HttpServer_WebRootDir--stopServer()--1，The server shutdown."
				);
			} catch (final Exception e) {
				e.printStackTrace();
			}
		} else {
			UIFileOP_GeneralMethod.log_I("Constraints", "HttpServer_WebRootDir--stopServer()--2，The server has not started yet."
			);
		}
	}

	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		// Each start command rebuilds the directory server from the current CommonVariables.
		New_onStart_HttpServer();
		return super.onStartCommand(intent, flags, startId);
	}


}
