/*
 * An Android service that, on each start command, opens a file from the current SMB share and
 * serves it through an HttpServer_SingleFile. All of its inputs and outputs are static
 * CommonVariables fields. It reads the context, activity, share and path from them and writes back
 * the opened file, the server reference and the started flag. The remote file is reopened on every
 * start command. While the shared started flag is set, though, no new server is built or started.
 * That flag is the same one that HttpService_SingleFile and PlayFileService set.
 */
package com.fenvobex.storagefileassistant.utils.service;

import android.app.Activity;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import androidx.annotation.Nullable;

import com.caltetra.uifilemanagerlibrary.ui.util.UIFileOP_GeneralMethod;
import com.hierynomus.smbj.share.DiskShare;
import com.fenvobex.storagefileassistant.bean.CommonVariables;
import com.fenvobex.storagefileassistant.utils.FileUtil_Remote;
import com.fenvobex.storagefileassistant.utils.service.netserver.HttpServer_SingleFile;

import org.apache.commons.io.FilenameUtils;

public class HttpService extends Service {
	public HttpServer_SingleFile myHttpServer;

	@Nullable
	@Override
	public IBinder onBind(Intent intent) {
		// Returning null means clients can only start this service, never bind to it.
		return null;
	}

	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		Context mContext_CV_Local = CommonVariables.Remote_Storage_Current_Host_Current_DiskShare_Current_mContext_CV;
		Activity mActivity_CV_Local = CommonVariables.Remote_Storage_Current_Host_Current_DiskShare_Current_mActivity_CV;
		DiskShare mDiskShare_CV = CommonVariables.Remote_Storage_Current_Host_Current_DiskShare_CV;
		String videoPath_CV = CommonVariables.Remote_Storage_Current_Host_Current_DiskShare_videoPath_CV;
		// FilenameUtils.getName keeps only the last path segment, for example "movies/a.mp4" gives
		// "a.mp4".
		String videoName = FilenameUtils.getName(videoPath_CV);
		// The opened file is stored in CommonVariables before the server is built, because the
		// constructor below reads it from that field.
		CommonVariables.Remote_Storage_Current_Host_Current_DiskShare_HttpService_HttpServer_SMBFile_CV =
				FileUtil_Remote.Get_RemoteFile_OpenSource(
						mContext_CV_Local,
						mActivity_CV_Local,
						mDiskShare_CV,
						videoPath_CV,
						videoName,
						1,
						2,
						3
				);
		if (!CommonVariables.Remote_Storage_Current_Host_Current_DiskShare_HttpService_HttpServer_IsStart_CV) {
			myHttpServer = new HttpServer_SingleFile(
					CommonVariables.Remote_Storage_MyHttpServer_Host,
					CommonVariables.Remote_Storage_MyHttpServer_Port,
					CommonVariables.Remote_Storage_Current_Host_Current_DiskShare_HttpService_HttpServer_SMBFile_CV,
					CommonVariables.Remote_Storage_Current_Host_Current_DiskShare_HttpService_HttpServer_ServerFileType_CV
			);
			// The server is published before it is started; the shared reference is cleared again
			// if start throws.
			CommonVariables.Remote_Storage_Current_Host_Current_DiskShare_HttpService_HttpServer_CV = myHttpServer;
		}
		// When the flag was clear, this relies on myHttpServer having just been assigned above.
		startHttpServer();
		// The restart behaviour is left to Service's default return value.
		return super.onStartCommand(intent, flags, startId);
	}

	public void startHttpServer() {
		if (!CommonVariables.Remote_Storage_Current_Host_Current_DiskShare_HttpService_HttpServer_IsStart_CV) {
			try {
				myHttpServer.start();
				myHttpServer.getMyServerSocket().isClosed();
				CommonVariables.Remote_Storage_Current_Host_Current_DiskShare_HttpService_HttpServer_CV = myHttpServer;
				// The flag is set only after start returns without throwing, so a failed start
				// leaves it false and the next start command tries again.
				CommonVariables.Remote_Storage_Current_Host_Current_DiskShare_HttpService_HttpServer_IsStart_CV = true;

				UIFileOP_GeneralMethod.log_I("Constraints", "HttpServer--startServer()--1，The server is Running."
				);
			} catch (final Exception e) {
				// On failure the shared reference is cleared, but the flag is left as it was,
				// still false.
				CommonVariables.Remote_Storage_Current_Host_Current_DiskShare_HttpService_HttpServer_CV = null;
				e.printStackTrace();
			}
		} else {
			UIFileOP_GeneralMethod.log_I("Constraints", "HttpServer--startServer()--2，The server startup."
			);
		}
	}

	public void stopHttpServer() {
		// Both the shared reference and the flag are cleared only after stop returns. If stop
		// throws, the server still counts as running.
		if (CommonVariables.Remote_Storage_Current_Host_Current_DiskShare_HttpService_HttpServer_IsStart_CV) {
			try {
				myHttpServer.stop();
				CommonVariables.Remote_Storage_Current_Host_Current_DiskShare_HttpService_HttpServer_CV = null;
				CommonVariables.Remote_Storage_Current_Host_Current_DiskShare_HttpService_HttpServer_IsStart_CV = false;

				UIFileOP_GeneralMethod.log_I("Constraints", "HttpServer--stopServer()--1，The server shutdown."
				);
			} catch (final Exception e) {
				e.printStackTrace();
			}
		} else {
			UIFileOP_GeneralMethod.log_I(
					"Constraints",
					"HttpServer--stopServer()--2，The server has not started yet."
			);
		}
	}
}
