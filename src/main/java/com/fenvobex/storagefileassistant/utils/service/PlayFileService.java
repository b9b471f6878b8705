/*
 * Runs a FileServer for the lifetime of the service. onCreate builds and starts it, sets the
 * shared started flag and publishes it in CommonVariables. onDestroy clears both and then shuts
 * down the server's HTTP server list. Android calls onCreate once per service instance, so
 * repeated startService calls leave the one server in place. Because the flag is the one
 * HttpService and HttpService_SingleFile check, their start methods only log while this server is
 * running.
 */
package com.fenvobex.storagefileassistant.utils.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.caltetra.uifilemanagerlibrary.ui.util.UIFileOP_GeneralMethod;
import com.fenvobex.storagefileassistant.bean.CommonVariables;
import com.fenvobex.storagefileassistant.utils.service.netserver.FileServer;

import org.cybergarage.http.HTTPServerList;

public class PlayFileService extends Service {
	private FileServer fileServer = null;

	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}

	@Override
	public void onCreate() {
		super.onCreate();

		UIFileOP_GeneralMethod.log_I(
				"Constraints",
				"PlayFileService，onCreate--1"
		);

		fileServer = new FileServer();
		fileServer.start();

		// The flag is set as soon as start returns, with no check that the server is listening.
		CommonVariables.Remote_Storage_Current_Host_Current_DiskShare_HttpService_HttpServer_IsStart_CV = true;

		UIFileOP_GeneralMethod.log_I(
				"Constraints",
				"PlayFileService，onCreate--2"
		);
		CommonVariables.Remote_Storage_Current_Host_Current_DiskShare_PlayFileService_fileServer_CV = fileServer;

		UIFileOP_GeneralMethod.log_I(
				"Constraints",
				"PlayFileService，onCreate--3"
		);
		if (CommonVariables.Remote_Storage_Current_Host_Current_DiskShare_PlayFileService_fileServer_CV == null) {
			UIFileOP_GeneralMethod.log_I(
					"Constraints",
					"PlayFileService，onCreate--4"
			);
			return;
		} else {
			UIFileOP_GeneralMethod.log_I(
					"Constraints",
					"PlayFileService，onCreate--9"
			);
		}

	}

	@Override
	public void onDestroy() {
		super.onDestroy();

		UIFileOP_GeneralMethod.log_I(
				"Constraints",
				"PlayFileService，onDestroy--1"
		);
		// The flag and the reference are cleared before the shutdown, so other code stops treating
		// the server as running even if a step below throws.
		CommonVariables.Remote_Storage_Current_Host_Current_DiskShare_HttpService_HttpServer_IsStart_CV = false;
		CommonVariables.Remote_Storage_Current_Host_Current_DiskShare_PlayFileService_fileServer_CV = null;

		// The HTTP servers are stopped, then closed, then removed from the list, and only after
		// that is the FileServer itself interrupted.
		HTTPServerList serverList = fileServer.getHttpServerList();
		serverList.stop();
		serverList.close();
		serverList.clear();
		fileServer.interrupt();

		UIFileOP_GeneralMethod.log_I(
				"Constraints",
				"PlayFileService，onDestroy--2"
		);

	}
}
