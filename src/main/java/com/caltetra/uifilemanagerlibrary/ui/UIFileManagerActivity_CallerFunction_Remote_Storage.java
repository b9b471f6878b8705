/*
 * Counts the visible bottom menu bars and tells the calling screen's handler which list height to
 * use: what 1215 when at least one bar shows, 1214 otherwise, with CallerType in obj. The same
 * flag is returned so the caller can act on it at once.
 */
package com.caltetra.uifilemanagerlibrary.ui;

import android.os.Handler;
import android.os.Message;
import android.widget.LinearLayout;

import com.caltetra.uifilemanagerlibrary.ui.util.UIFileOP_GeneralMethod;

import java.util.List;

/**
 * Remote storage screens' twin of UIFileManagerActivity_CallerFunction.set_mListView_ShowHeight: the
 * message goes to the calling screen's own handler instead of CommonVariables.handlerDialogBackListUpCV.
 */
public class UIFileManagerActivity_CallerFunction_Remote_Storage {

	//设置列表动态高度，CallerType为高度类型：有底部菜单显示时发1215，否则发1214
	public static boolean Set_mListView_ShowHeight(Handler handler, List<LinearLayout> _Bottom_list, int CallerType) {

		UIFileOP_GeneralMethod.log_I("Constraints", "Set_mListView_ShowHeight_Remote_Storage--1：CallerType=" + CallerType);
		boolean returnBool = UIFileManagerActivity_CallerFunction.get_BottomMenuBar_ShowNum(_Bottom_list, 2) > 0;

		// Message.obtain takes a message from the pool, and sendMessage only queues it, so the
		// height change runs later on the handler's thread, after this method has returned.
		Message m0 = Message.obtain();
		m0.obj = CallerType;
		m0.what = returnBool ? 1215 : 1214;
		handler.sendMessage(m0);

		return returnBool;
	}
}
