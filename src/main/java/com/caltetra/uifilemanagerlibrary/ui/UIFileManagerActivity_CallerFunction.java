/*
 * Decides, from how many bottom menu bar layouts are VISIBLE, whether the bottom toolbar should be
 * shown or hidden, and acts on that decision. Two methods post a message code to the shared
 * handler in CommonVariables. One schedules an empty-view height change on the UI thread. Each
 * action method returns true for show and false for hide. The CallerType argument is only logged,
 * or passed on as message data.
 */
package com.caltetra.uifilemanagerlibrary.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Message;
import android.view.View;
import android.widget.LinearLayout;

import com.caltetra.uifilemanagerlibrary.ui.util.UIFileOP_GeneralMethod;
import com.fenvobex.storagefileassistant.adapter.uifilemanagercsc.FruitAdapter;
import com.fenvobex.storagefileassistant.bean.CommonVariables;

import java.util.List;

public class UIFileManagerActivity_CallerFunction{


	//获取要显示的底部菜单的个数
	public static int get_BottomMenuBar_ShowNum(List<LinearLayout> _Bottom_list, int CallerType){

		UIFileOP_GeneralMethod.log_I("Constraints","get_BottomMenuBar_ShowNum--1，CallerType="+CallerType);
		// A null list counts as zero visible items, so the callers below treat it as the hide
		// case.
		if(_Bottom_list==null)
			return 0;

		int BottomMenuBar_ShowNum = 0;//返回值！

		UIFileOP_GeneralMethod.log_I("Constraints","get_BottomMenuBar_ShowNum--2，BottomMenuBar_List_G.size()="+_Bottom_list.size());

		//遍历现有集合中显示元素的个数！
		for (LinearLayout b:_Bottom_list) {

			UIFileOP_GeneralMethod.log_I("Constraints","get_BottomMenuBar_ShowNum--3，b.getVisibility()="+b.getVisibility());
			UIFileOP_GeneralMethod.log_I("Constraints","get_BottomMenuBar_ShowNum--4，b.toString()="+b.toString());
			// Only VISIBLE counts; INVISIBLE and GONE layouts are both excluded.
			if(b.getVisibility()==View.VISIBLE){
				BottomMenuBar_ShowNum++;
			}

		}

		UIFileOP_GeneralMethod.log_I("Constraints","get_BottomMenuBar_ShowNum--6，BottomMenuBar_ShowNum="+BottomMenuBar_ShowNum);
		return BottomMenuBar_ShowNum;

	}


	//获取要显示的底部菜单！
	public static int get_BottomMenuBar_ShowWho(List<LinearLayout> _Bottom_list, int CallerType){

		// There is no null check here, so a null list throws on this line. The result is the
		// 1-based position of the last visible item among the first four, or 0 if none of them is
		// visible. Example: VISIBLE, GONE, VISIBLE, GONE gives 1 and then 3, so 3 is returned. A
		// visible fifth item is never considered.
		UIFileOP_GeneralMethod.log_I("Constraints","get_BottomMenuBar_ShowWho：BottomMenuBar_List_G.size()="+_Bottom_list.size());
		int BottomMenuBar_ShowNum_IsOK_X = 0;
		int BottomMenuBar_ShowNum_TY = 1;
		//遍历现有集合中的元素，记录处于显示状态的位置！
		for (LinearLayout b:_Bottom_list) {

			UIFileOP_GeneralMethod.log_I("Constraints","get_BottomMenuBar_ShowWho：b.1，==================="+"，i="+BottomMenuBar_ShowNum_TY);
			UIFileOP_GeneralMethod.log_I("Constraints","get_BottomMenuBar_ShowWho：b.2，getVisibility()="+b.getVisibility());
			if(b.getVisibility()==View.VISIBLE){
				//显示！
			}


			//处于显示状态！
			if(b.getVisibility()==View.VISIBLE&&BottomMenuBar_ShowNum_TY==1){
				BottomMenuBar_ShowNum_IsOK_X = 1;
			}

			// The position counter advances after every item, visible or not. Example: GONE,
			// VISIBLE, VISIBLE gives 3.
			if(b.getVisibility()==View.VISIBLE&&BottomMenuBar_ShowNum_TY==2){
				BottomMenuBar_ShowNum_IsOK_X = 2;

			}else
			if(b.getVisibility()==View.VISIBLE&&BottomMenuBar_ShowNum_TY==3){
				BottomMenuBar_ShowNum_IsOK_X = 3;

			}else
			if(b.getVisibility()==View.VISIBLE&&BottomMenuBar_ShowNum_TY==4){
				BottomMenuBar_ShowNum_IsOK_X = 4;

			}

			BottomMenuBar_ShowNum_TY++;


		}// end of for

		UIFileOP_GeneralMethod.log_I("Constraints","get_BottomMenuBar_ShowWho：b.3，BottomMenuBar_ShowNum_IsOK_X="+BottomMenuBar_ShowNum_IsOK_X);

		return BottomMenuBar_ShowNum_IsOK_X;

	}


	//根据底部工具栏是否有显示项，发送显示或隐藏底部工具栏的消息！
	public static boolean set_mBottomTool_NoShow_ToDown(List<LinearLayout> _Bottom_list, float[] Args, int CallerType){

		// The visible count is computed once for this log and again for the decision. With at
		// least one visible item, code 215 is sent and true is returned; otherwise 214 is sent and
		// false is returned. Args travels as the message object in both cases.
		UIFileOP_GeneralMethod.log_I("Constraints","set_mBottomTool_NoShow_ToDown--1：CallerType | get_BottomMenuBar_ShowNum() = "+CallerType+" | "+get_BottomMenuBar_ShowNum(_Bottom_list, 5));
		boolean returnBool = false;

		//要设置的是显示！
		if(get_BottomMenuBar_ShowNum(_Bottom_list, 3)>0){

			//显示底部工具栏

			UIFileOP_GeneralMethod.log_I("Constraints","set_mBottomTool_NoShow_ToDown--2：Message=215");

			//设置显示！
			returnBool = true;

			Message m0 = Message.obtain();   // 创建待发送的消息对象(空的)
			m0.obj = Args;   // 封装需要的消息
			m0.what = 215;

			// sendMessage only queues the message, so the toolbar change happens later, on the
			// handler's thread.
			CommonVariables.handlerDialogBackListUpCV.sendMessage(m0);// 发送消息

		}else{

			//隐藏底部工具栏

			UIFileOP_GeneralMethod.log_I("Constraints","set_mBottomTool_NoShow_ToDown--3：Message=214");

			Message m0 = Message.obtain();   // 创建待发送的消息对象(空的)
			m0.obj = Args;   // 封装需要的消息
			m0.what = 214;

			CommonVariables.handlerDialogBackListUpCV.sendMessage(m0);// 发送消息

			//设置隐藏！
			returnBool = false;

		}

		return returnBool;

	}


	//根据底部工具栏是否有显示项，在UI线程设置mListView空布局的高度
	public static boolean set_mListView_EmptyView_ShowHeight(Context context, final Activity activity, List <LinearLayout> _Bottom_list,
															 final View EmptyView, final FruitAdapter array_adapter, int CallerType){

		//要设置的是显示！
		boolean returnBool = false;
		// The context must be a UIFileManagerActivity, or the cast below throws. The height update
		// runs later on the UI thread, with 1 when something is visible and 0 otherwise, so the
		// returned value only reports the decision.
		if(get_BottomMenuBar_ShowNum(_Bottom_list, 4)>0){

			//显示底部工具栏
			//设置显示！
			returnBool = true;

			((UIFileManagerActivity) context).runOnUiThread(new Runnable() {
				@Override
				public void run() {
					try {
						UIFileOP_GeneralMethod.setListViewHeightCCC_mListView_EmptyView(EmptyView, context, activity, 1, array_adapter);
					} catch (Exception e) {
						// Exceptions inside the runnable are printed there and never reach this
						// method's caller.
						e.printStackTrace();
					}

				}
			});

		}else{

			//隐藏底部工具栏

			((UIFileManagerActivity) context).runOnUiThread(new Runnable() {
				@Override
				public void run() {
					try {
						UIFileOP_GeneralMethod.setListViewHeightCCC_mListView_EmptyView(EmptyView, context, activity, 0, array_adapter);
					} catch (Exception e) {
						e.printStackTrace();
					}

				}
			});

			//设置隐藏！
			returnBool = false;

		}

		return returnBool;

	}


	//设置列表动态高度，CallerType为高度类型
	public static boolean set_mListView_ShowHeight(List <LinearLayout> _Bottom_list,int CallerType){

		UIFileOP_GeneralMethod.log_I("Constraints","set_mListView_ShowHeight--1：CallerType="+CallerType);
		//要设置的是显示！
		boolean returnBool = false;
		// Same show/hide decision as the toolbar method, but it sends codes 1215 or 1214 with
		// CallerType boxed as the message object.
		if(get_BottomMenuBar_ShowNum(_Bottom_list, 2)>0){


			UIFileOP_GeneralMethod.log_I("Constraints","set_mListView_ShowHeight--2：Message=1215");
			//显示底部工具栏
			//设置显示！
			returnBool = true;


			Message m0 = Message.obtain();   // 创建待发送的消息对象(空的)
			m0.obj = CallerType;   // 封装需要的消息
			m0.what = 1215;
			CommonVariables.handlerDialogBackListUpCV.sendMessage(m0);// 发送消息

		}else{

			UIFileOP_GeneralMethod.log_I("Constraints","set_mListView_ShowHeight--3：Message=1214");
			//隐藏底部工具栏

			Message m0 = Message.obtain();   // 创建待发送的消息对象(空的)
			m0.obj = CallerType;   // 封装需要的消息
			m0.what = 1214;
			CommonVariables.handlerDialogBackListUpCV.sendMessage(m0);// 发送消息

			//设置隐藏！
			returnBool = false;

		}


		return returnBool;

	}


}
