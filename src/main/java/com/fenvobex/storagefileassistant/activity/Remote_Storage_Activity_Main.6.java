package com.fenvobex.storagefileassistant.activity;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.KeyEvent;

import com.caltetra.uifilemanagerlibrary.ui.util.UIFileOP_GeneralMethod;
import com.fenvobex.storagefileassistant.R;
import com.fenvobex.storagefileassistant.adapter.Remote_Storage_File_Adapter;
import com.fenvobex.storagefileassistant.bean.CommonVariables;
import com.fenvobex.storagefileassistant.bean.Remote_Storage_File_Adapter_Listview_Item_Bean;
import com.fenvobex.storagefileassistant.uiviewset.UIViewSet_Remote_Sortage;
import com.fenvobex.storagefileassistant.utils.UIToastUtil;
import java.util.ArrayList;
import java.util.List;

/**
 * Activity that browses remote storage through a tabbed path bar. mData_TabbedPath holds one path
 * segment per entry. The first HorizontalList_Preset_Head_Part_Size entries are a fixed head, and
 * clicks and back presses treat them differently from the folders below it.
 */
public class Remote_Storage_Activity_Main extends BaseActivity {
	private Context mContext;
	private Activity mActivity;
	private List<String> mData_TabbedPath = new ArrayList<>();// 路径信息数组列表

	private boolean mPosition_IsParent = false;
	private int mPosition_Parent = 0;
	private int mPosition_Current = 0;

	private int HorizontalList_Preset_Head_Part_Size = 0;// 标签化路径中的AAA/BBB/CCC/XXX==》预置的固定部分长度(AAA/BBB/CCC)，用来键监听的时候排除
	private String mData_TabbedPath_Head_Replace_PathStr = "";// 标签化路径中需要从拼接路径里去掉的头部

	private Remote_Storage_File_Adapter Remote_Storage_File_Adapter_2;

	/***
	 * WIFI文件传输水平横向滚动列表活动事件监听（也是返回按钮监听）
	 */
	public void mHorizontal_ListView_setOnItemClickListener(int position, int CallerType) {
		UIFileOP_GeneralMethod.log_I("Constraints", "mHorizontal_ListView_setOnItemClickListener--AA1，position=" + position);
		UIFileOP_GeneralMethod.log_I("Constraints", "mHorizontal_ListView_setOnItemClickListener--AA2，CallerType=" + CallerType);

		try {
			{
				// Clicking the last segment, which is the folder already shown, only clears the
				// backup item. This check runs before the head checks, so it also wins on a one-
				// or two-entry path.
				if (position == mData_TabbedPath.size() - 1) {
					UIFileOP_GeneralMethod.log_I(
							"Constraints",
							"mHorizontal_ListView_setOnItemClickListener--5\uFF0Cposition="
									+ position);

					CommonVariables.Get_SMB_Dir_mListItemOB_Bak_CV = null;

					return;
				}
				// Segments 0 and 1 never navigate.
				if (position == 0 || position == 1) {
					UIFileOP_GeneralMethod.log_I(
							"Constraints",
							"mHorizontal_ListView_setOnItemClickListener--10\uFF0Cposition="
									+ position);

					CommonVariables.Get_SMB_Dir_mListItemOB_Bak_CV = null;

					return;
				}

				// 拼接从头到点击位置的标签化路径
				String pathTabbed = "";
				// Joins segments 0..position. For example, [A, B, C, D] with position 2 gives
				// "/A/B/C". A position at or past the list size throws here and is swallowed by
				// the catch below.
				for (int i = 0; i <= position; i++) {
					pathTabbed += "/" + mData_TabbedPath.get(i);
				}

				// The last head segment is the root. It is reloaded through handler message 1
				// rather than looked up in the loaded list.
				if (position == HorizontalList_Preset_Head_Part_Size - 1) {
					UIFileOP_GeneralMethod.log_I(
							"Constraints",
							"mHorizontal_ListView_setOnItemClickListener--25\uFF0Cposition="
									+ position);

					// Only bar clicks (CallerType 1) are blocked while items are checked and the
					// toolbar state is not 3. The back path calls with 2, so it skips this check.
					if (CallerType == 1) {
						UIFileOP_GeneralMethod.log_I(
								"Constraints",
								"mHorizontal_ListView_setOnItemClickListener--31\uFF0CCallerType="
										+ CallerType);

						// 有勾选项且工具栏不是状态3时，只提示不能打开
						if (CommonVariables.mListNumbersCV_Remote_Storage
								.size() > 0
								&& CommonVariables.BottomMenuBarStatusCV_Remote_Storage != 3) {
							String mPositionHomePath = UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_gotit_text);
							UIFileOP_GeneralMethod.Snackbar_Show(
									mContext,
									CommonVariables.mBtnFileOP_coordinatorLayout_CV_Remote_Storage,
									UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_The_selected_file_cannot_be_opened_text),
									mPositionHomePath, 0, 2);

							return;
						}
					} else {
						UIFileOP_GeneralMethod.log_I(
								"Constraints",
								"mHorizontal_ListView_setOnItemClickListener--32\uFF0CCallerType="
										+ CallerType);
					}
					// 回到根目录，重新获取文件列表
					handlerDialogBackListUp_RSAM.sendEmptyMessage(1);

					CommonVariables.Get_SMB_Dir_mListItemOB_Bak_CV = null;

					return;
				}
				// The first segment after the head needs nothing extra; it falls through to the
				// lookup below.
				if (position == HorizontalList_Preset_Head_Part_Size) {
					UIFileOP_GeneralMethod.log_I(
							"Constraints",
							"mHorizontal_ListView_setOnItemClickListener--35\uFF0Cposition="
									+ position);
				}

				UIFileOP_GeneralMethod.log_I(
						"Constraints",
						"mHorizontal_ListView_setOnItemClickListener--50\uFF0Cposition="
								+ position);

				UIFileOP_GeneralMethod.log_I("Constraints",
						"onItemClick: 添加mHorizontalListView项目按键点击事件--2，目标路径，pathTabbed="
								+ pathTabbed);
				UIFileOP_GeneralMethod.log_I("Constraints",
						"onItemClick: 添加mHorizontalListView项目按键点击事件--2，现在路径，CommonVariables.thisgfrGlobalTreeScanCompletGoInFolderPathStr_pathTabbed_CV="
								+ CommonVariables.thisgfrGlobalTreeScanCompletGoInFolderPathStr_pathTabbed_CV);

				UIFileOP_GeneralMethod
						.log_I(
								"Constraints",
								"添加mHorizontalListView项目按键点击事件--2，点击了某项,position="
										+ position);
				UIFileOP_GeneralMethod
						.log_I("Constraints",
								"添加mHorizontalListView项目按键点击事件--2，点击了某项="
										+ mData_TabbedPath.get(position).toString());

				if (CallerType == 1) {
					UIFileOP_GeneralMethod.log_I("Constraints",
							"mHorizontal_ListView_setOnItemClickListener--81\uFF0CCallerType=" + CallerType);

					if (CommonVariables.mListNumbersCV_Remote_Storage.size() > 0
							&& CommonVariables.BottomMenuBarStatusCV_Remote_Storage != 3) {
						String mPositionHomePath = UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_gotit_text);
						UIFileOP_GeneralMethod.Snackbar_Show(
								mContext,
								CommonVariables.mBtnFileOP_coordinatorLayout_CV_Remote_Storage,
								UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_The_selected_file_cannot_be_opened_text),
								mPositionHomePath, 0, 2);

						return;
					}
				} else {
					UIFileOP_GeneralMethod.log_I("Constraints",
							"mHorizontal_ListView_setOnItemClickListener--82\uFF0CCallerType=" + CallerType);
				}

				{
					mPosition_IsParent = true;
					mPosition_Parent = position;
					mPosition_Current = position;

					UIFileOP_GeneralMethod.log_I("Constraints","mHorizontal_ListView_setOnItemClickListener--100\uFF0Cposition=" + position);

					UIFileOP_GeneralMethod.log_I("Constraints", "onItemClick: 单选还是多选模式?");

					UIFileOP_GeneralMethod.log_I("Constraints",
							"mHorizontal_ListView_setOnItemClickListener--115\uFF0Cposition=" + position);

					UIFileOP_GeneralMethod
							.log_I(
									"Constraints",
									"mPathAdapter---.setOnItemClickListener--click: 多选模式--A1--position=");

					UIFileOP_GeneralMethod.log_I("Constraints",
							"mPathAdapter---.setOnItemClickListener--click: 多选模式--A2--position=");

					{
						UIFileOP_GeneralMethod.log_I("Constraints",
								"mHorizontal_ListView_setOnItemClickListener--135\uFF0Cposition=" + position);

						UIFileOP_GeneralMethod.log_I("Constraints",
								"onItemClick: -------bb--2");

						{
							UIFileOP_GeneralMethod
									.log_I(
											"Constraints",
											"mHorizontal_ListView_setOnItemClickListener--CC1\uFF0Cposition="
													+ position);

							Remote_Storage_File_Adapter_Listview_Item_Bean msmb_listItemOB_tmp = new Remote_Storage_File_Adapter_Listview_Item_Bean();

								UIFileOP_GeneralMethod.log_I("Constraints", "onItemClick: 添加mHorizontalListView项目按键点击事件--2--B，目标路径，pathTabbed=" + pathTabbed);
								// Removes the head so the path matches the stored file paths. For
								// example, head "/A/B" and "/A/B/C/D" give "/C/D". replace removes
								// every occurrence, not only the leading one.
								String pathTabbed_tmp = pathTabbed.replace(
										mData_TabbedPath_Head_Replace_PathStr, "");

								boolean hlhsmbfound = false;

								// 在已加载的列表中按路径查找对应的目录项
								for (Remote_Storage_File_Adapter_Listview_Item_Bean msmb_listItemOB : CommonVariables.Remote_Storage_File_listData_pathTabbed_AddUp_CV) {
									if (msmb_listItemOB.get_Remote_Storage_FilePath().equals(pathTabbed_tmp)) {
										hlhsmbfound = true;
										msmb_listItemOB_tmp = msmb_listItemOB;
									}
								}
								UIFileOP_GeneralMethod.log_I("Constraints",
										"mHorizontal_ListView_setOnItemClickListener--150\uFF0Cposition="
												+ position);

								if (hlhsmbfound) {
									// Both current-path globals are set to the same stored path.
									CommonVariables.thisgfrGlobalTreeScanCompletGoInFolderPathStr_pathTabbed_CV = CommonVariables.thisgfrGlobalTreeScanCompletGoInFolderPathStr_CV_Remote_Storage = msmb_listItemOB_tmp
											.get_Remote_Storage_FilePath();

									UIFileOP_GeneralMethod
											.log_I(
													"Constraints",
													"onItemClick: 添加mHorizontalListView项目按键点击事件--99，现在路径，CommonVariables.thisgfrGlobalTreeScanCompletGoInFolderPathStr_CV_Remote_Storage="
															+ CommonVariables.thisgfrGlobalTreeScanCompletGoInFolderPathStr_CV_Remote_Storage);
									UIFileOP_GeneralMethod
											.log_I(
													"Constraints",
													"onItemClick: 添加mHorizontalListView项目按键点击事件--100，现在路径，CommonVariables.thisgfrGlobalTreeScanCompletGoInFolderPathStr_pathTabbed_CV="
															+ CommonVariables.thisgfrGlobalTreeScanCompletGoInFolderPathStr_pathTabbed_CV);

									// 进入找到的目录
									DirOrFile_Click_Listener_Processing(msmb_listItemOB_tmp, true, 1);
								} else {
									UIToastUtil.toastLongAct(mContext, mActivity, "找不到数据值，不能去处理标签化路径栏的点击事件");
								}

						}

						UIFileOP_GeneralMethod
								.log_I(
										"Constraints",
										"mHorizontal_ListView_setOnItemClickListener--160\uFF0Cposition="
												+ position);

						UIFileOP_GeneralMethod
								.log_I(
										"Constraints",
										"onItemClick: 准备滚动横向listview到底--v1");
					}
				}

				// 准备滚动横向listview到底
				handlerDialogBackListUp_RSAM.sendEmptyMessage(8002);
			}


		} catch (Exception e) {
			e.printStackTrace();
		}
	}


	/**
	 * 返回上一级--事件
	 *
	 * @param CallerType 1：实体返回键；2：导航栏返回
	 */
	public void mTvBack_And_KeyEvent_KEYCODE_BACK_setOnItemClickListener(int CallerType) {
		boolean IsNeed_BackParentPath = false;
		// Defaults to the first segment below the head when no parent index is computed.
		int position = HorizontalList_Preset_Head_Part_Size;
		if (mData_TabbedPath.size() >= HorizontalList_Preset_Head_Part_Size + 1) {
			UIFileOP_GeneralMethod
					.log_I(
							"Constraints",
							"mTvBack_And_KeyEvent_KEYCODE_BACK_setOnItemClickListener--6");
		} else {
			UIFileOP_GeneralMethod
					.log_I(
							"Constraints",
							"mTvBack_And_KeyEvent_KEYCODE_BACK_setOnItemClickListener--7");
			CommonVariables.Get_SMB_Dir_mListItemOB_Bak_CV = null;
			finish();
		}

		if (mData_TabbedPath.size() <= HorizontalList_Preset_Head_Part_Size) {
			IsNeed_BackParentPath = true;
		} else {
			IsNeed_BackParentPath = true;
			// 返回到上一级目录所在的位置
			if (mData_TabbedPath.size() > HorizontalList_Preset_Head_Part_Size) {
				// size - 2 is the parent folder's index. For example, 5 segments give position 3.
				// Passing size - 1 would hit the "last segment" early return and do nothing.
				position = mData_TabbedPath.size() - 1 - 1;
			}
		}
		UIFileOP_GeneralMethod
				.log_I(
						"Constraints",
						"返回按钮--mTvBack--返回按钮点击事件--9，position="
								+ position);

		// While items are checked and the toolbar state is not 3, a back press first clears the
		// selection. With CallerType 2 it then refreshes the current folder from the backup item
		// and stays there. With CallerType 1 it still goes up one level.
		if (CommonVariables.BottomMenuBarStatusCV_Remote_Storage != 3) {
			if (CommonVariables.mListNumbersCV_Remote_Storage.size() > 0) {
				// 有勾选项时先清除勾选并复位工具栏
				CommonVariables.mListNumbersCV_Remote_Storage.clear();
				Remote_Storage_File_Adapter_2
						.updateSelelcted_mToolbarSelectionstate_cbChooseSetOnClickListener(4);

				switch (CallerType) {
					case 1:// 返回键返回
						break;

					case 2:// 导航栏返回
						UIViewSet_Remote_Sortage.mBtnFileOP_Refresh_setOnClickListener(
								mContext, mActivity,
								CommonVariables.Get_SMB_Dir_mListItemOB_Bak_CV,
								Remote_Storage_File_Adapter_2, 2);
						IsNeed_BackParentPath = false;
						break;

					default:
						IsNeed_BackParentPath = false;
						break;
				}
			}
		}
		if (IsNeed_BackParentPath) {
			// Passes CallerType 2 so the checked-items block in the click handler does not stop
			// going up.
			mHorizontal_ListView_setOnItemClickListener(position, 2);
		}

	}


	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {

		UIFileOP_GeneralMethod
				.log_I(
						"Constraints",
						"返回按钮--mTvBack--返回按钮点击事件--1");

		if (keyCode == KeyEvent.KEYCODE_BACK) {

			UIFileOP_GeneralMethod
					.log_I(
							"Constraints",
							"返回按钮--onKeyDown--1: mPath="
									+ CommonVariables.thisgfrGlobalTreeScanCompletGoInFolderPathStr_pathTabbed_CV);

			// Deeper than the head, back goes up one folder; onKeyDown passes CallerType 2 here.
			// At the head, the default back handling runs and the backup item is cleared. Either
			// way the key is reported as handled.
			if (mData_TabbedPath.size() >= HorizontalList_Preset_Head_Part_Size + 1) {
				UIFileOP_GeneralMethod
						.log_I(
								"Constraints",
								"onKeyDown--6");

				mTvBack_And_KeyEvent_KEYCODE_BACK_setOnItemClickListener(2);

			} else {
				UIFileOP_GeneralMethod
						.log_I(
								"Constraints",
								"onKeyDown--7");
				super.onKeyDown(keyCode, event);

				CommonVariables.Get_SMB_Dir_mListItemOB_Bak_CV = null;
			}
			return true;
		} else if (keyCode == KeyEvent.KEYCODE_HOME) {
			// Clears the backup item, then falls through to the default key handling.
			CommonVariables.Get_SMB_Dir_mListItemOB_Bak_CV = null;
		}
		return super.onKeyDown(keyCode, event);
	}

	@Override
	public void onAttachedToWindow() {
		super.onAttachedToWindow();
		UIFileOP_GeneralMethod.log_I("Constraints",
				"HomeActivity，onAttachedToWindow--1");
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
	}

	@Override
	public void onContentChanged() {
		super.onContentChanged();
		UIFileOP_GeneralMethod.log_I("Constraints",
				"onContentChanged-----------------------");
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);


		setContentView(R.layout.fileop_remote_storage_activity_main);
		mContext = this;
		mActivity = this;

		// The handler is published to CommonVariables before the views and listeners are set up,
		// so other classes can post to it from then on.
		CommonVariables.handlerDialogBackListUp_RSAM_CV = handlerDialogBackListUp_RSAM;

		Initialize_X_ViewId();

		// 设置监听事件
		Initialize_X_ViewId_Listener();

		// 绑定监听
		Initialize_X_ViewId_setOnClickListener();

		Initialize_X_Partial_Variable_Value();

		Set_X_View_Layout_Control();

		// 获取首页文件列表
		handlerDialogBackListUp_RSAM.sendEmptyMessage(1);
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		UIFileOP_GeneralMethod.log_I("Constraints", "onDestroy-----------------------");
		// 清空容器
		CommonVariables.Remote_Storage_File_listData_pathTabbed_AddUp_CV.clear();
		CommonVariables.Remote_Storage_File_HttpServer_Start_IsOK_CV = false;

	}



	@Override
	public void onPause() {
		super.onPause();
		UIFileOP_GeneralMethod.log_I("Constraints",
				"onPause-----------------------");
	}

	@Override
	public void onPostCreate(Bundle savedInstanceState) {
		super.onPostCreate(savedInstanceState);
		UIFileOP_GeneralMethod.log_I("Constraints",
				"onPostCreate-----------------------");
	}

	@Override
	public void onPostResume() {
		super.onPostResume();
		UIFileOP_GeneralMethod.log_I("Constraints",
				"onPostResume-----------------------");
	}

	@Override
	public void onRestart() {
		super.onRestart();
		UIFileOP_GeneralMethod.log_I("Constraints",
				"onRestart-----------------------");
	}

	@Override
	public void onRestoreInstanceState(Bundle savedInstanceState) {
		super.onRestoreInstanceState(savedInstanceState);
	}

	@Override
	public void onResume() {
		super.onResume();
		UIFileOP_GeneralMethod.log_I("Constraints",
				"onResume-----------------------");

	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
	}

	@Override
	public void onStart() {
		super.onStart();
		UIFileOP_GeneralMethod.log_I("Constraints",
				"onStart---------------------");
	}

	@Override
	public void onStop() {
		super.onStop();
		UIFileOP_GeneralMethod.log_I("Constraints",
				"RSAM，onStop-----------------------");
	}


}
