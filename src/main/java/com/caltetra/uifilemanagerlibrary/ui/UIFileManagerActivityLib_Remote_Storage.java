/*
 * Reorders a remote-storage file list for display by turning a raw sort request into a numeric
 * sort code, sorting directories and files separately, and writing the merged result back into the
 * caller's list. The entry method stores the resolved code in shared CommonVariables state and
 * picks the code actually used. The worker method splits the source list into directory, file or
 * recycle-bin lists, sorts each with a comparator chosen by that code, then clears and refills the
 * target list. Two helpers copy the IDs of a list, in its current order, into shared ID lists.
 * They should run after sorting so the IDs follow the displayed order.
 */
package com.caltetra.uifilemanagerlibrary.ui;

import com.caltetra.uifilemanagerlibrary.ui.util.UIFileOP_GeneralMethod;
import com.caltetra.uifilemanagerlibrary.utils.Sort.ComparatorCompare_Remote_Storage;
import com.caltetra.uifilemanagerlibrary.utils.Sort.DataFromBigToSmall_Remote_Storage;
import com.caltetra.uifilemanagerlibrary.utils.Sort.DataFromSmallToBig_Remote_Storage;
import com.caltetra.uifilemanagerlibrary.utils.Sort.StorageRootNodeList_From_SpecificationFixedSort_Remote_Storage;
import com.caltetra.uifilemanagerlibrary.utils.Sort.TotlaNumFromBigToSmall_Remote_Storage;
import com.caltetra.uifilemanagerlibrary.utils.Sort.TotlaNumFromSmallToBig_Remote_Storage;
import com.caltetra.uifilemanagerlibrary.utils.Sort.TotlaSizeFromBigToSmall_Remote_Storage;
import com.caltetra.uifilemanagerlibrary.utils.Sort.TotlaSizeFromSmallToBig_Remote_Storage;
import com.caltetra.uifilemanagerlibrary.utils.xutilsdb.bean.GetFolderResult;
import com.fenvobex.storagefileassistant.adapter.Remote_Storage_File_Adapter;
import com.fenvobex.storagefileassistant.bean.CommonVariables;
import com.fenvobex.storagefileassistant.bean.Remote_Storage_File_Adapter_Listview_Item_Bean;
import com.fenvobex.storagefileassistant.bean.Remote_Storage_General_Adapter_Listview_Item_Bean;
import com.fenvobex.storagefileassistant.uiviewset.UIViewSet_Remote_Sortage;

import java.util.ArrayList;
import java.util.Collections;

public class UIFileManagerActivityLib_Remote_Storage{

	//---------------------------------------------
	public static void SubListsortToWhoAndWhatOrderTY_Remote_Storage(int sort_V, final String CurrentAbsolutePath, String CurrentDisplayedELEMENT_TAG, ArrayList<Remote_Storage_File_Adapter_Listview_Item_Bean>  mListInfos0, ArrayList<Remote_Storage_File_Adapter_Listview_Item_Bean>  mListInfos, boolean LazyLoadingDataALL, Remote_Storage_File_Adapter RemoteAdapter){

		UIFileOP_GeneralMethod.log_I("Constraints","SubListsortToWhoAndWhatOrderTY: 有进入此函数！--1");

		// In search-view mode the method returns before anything else runs, so neither the shared
		// sort type nor the list is changed.
		if(CommonVariables.is_Current_mSearchView_Mode_CV){
			return;
		}

		UIFileOP_GeneralMethod.log_I("Constraints","SubListsortToWhoAndWhatOrderTY: 有进入此函数！--2");

		try{
			//获取排序标准
			//传递排序信息变量
			UIFileOP_GeneralMethod.log_I("Constraints","SubListsortToWhoAndWhatOrderTY--15，有进入此函数，sort_V="+sort_V);
			// The converted value is written to shared state before the branches below, so it is
			// updated even when the tag or recycle-bin mode overrides the code that is actually
			// used.
			CommonVariables.mFileOPsortGlobalTypeCV = UIViewSet_Remote_Sortage.Get_ACT_Handler_Sort_Message_CallValue(sort_V, 2,true,2);

			UIFileOP_GeneralMethod.log_I("Constraints","SubListsortToWhoAndWhatOrderTY--18，有进入此函数，CommonVariables.mFileOPsortGlobalTypeCV="+CommonVariables.mFileOPsortGlobalTypeCV);
			// Precedence of the code passed on: a matching tag gives 10, otherwise recycle-bin
			// mode gives 9, otherwise the shared global type is used. Example: with the tag
			// matching and recycle-bin mode on, 10 is used.
			if(CurrentDisplayedELEMENT_TAG!=null && CurrentDisplayedELEMENT_TAG.equals("thisgfrGlobalTreeScanCompletGoInFolderPathStr")){
				SubListsortToWhoAndWhatOrder_Remote_Storage(mListInfos0, mListInfos, 10); //调用同类方法进行排序！
			}else{
				if(CommonVariables.is_Current_Recycle_station_Mode_CV){
					SubListsortToWhoAndWhatOrder_Remote_Storage(mListInfos0, mListInfos, 9); //调用同类方法进行排序！
				}else{
					SubListsortToWhoAndWhatOrder_Remote_Storage(mListInfos0, mListInfos, CommonVariables.mFileOPsortGlobalTypeCV); //调用同类方法进行排序！
				}
			}
			//根据排序是否自动化本次是否更新排序好的数据！
			if(LazyLoadingDataALL==false){//有进入手动点击排序！
				UIFileOP_GeneralMethod.log_I("Constraints","SubListsortToWhoAndWhatOrderTY--100");
				CommonVariables.isInListAndHasFiles_FirstIntoDirectoryTagCV_Remote_Storage = true;
				if(RemoteAdapter != null)
					RemoteAdapter.notifyDataSetChanged();
			}else{
				UIFileOP_GeneralMethod.log_I("Constraints","SubListsortToWhoAndWhatOrderTY--200");
			}

			UIFileOP_GeneralMethod.log_I("Constraints","SubListsortToWhoAndWhatOrderTY: 排序完成！（包括自动和手动排序）=");

		}catch(Exception e){
			e.printStackTrace();
		}

		return;
	}

	//调用同类方法进行排序！
	//-----------------------------------------
	public static void SubListsortToWhoAndWhatOrder_Remote_Storage(ArrayList<Remote_Storage_File_Adapter_Listview_Item_Bean>  mListInfos0, ArrayList<Remote_Storage_File_Adapter_Listview_Item_Bean>  mListInfos, int sort_V){

		// Partitions mListInfos0 by sort code and file/directory flag, sorts each part in place,
		// then clears mListInfos and appends the parts in an order that depends on the code.
		UIFileOP_GeneralMethod.log_I("Constraints","SubListsortToWhoAndWhatOrder_Remote_Storage--1，sortToWho="+sort_V);

		int sortToWho = sort_V;


		//目录和文件标识数
		int thisDirSize = 0;
		int thisFileSize = 0;

		// The three lists are filled before mListInfos is cleared, so passing the same list as
		// both source and target still works.
		ArrayList<Remote_Storage_File_Adapter_Listview_Item_Bean> gStorageRootNodeList = new ArrayList<Remote_Storage_File_Adapter_Listview_Item_Bean>(); //目录链表
		ArrayList<Remote_Storage_File_Adapter_Listview_Item_Bean> gFileList = new ArrayList<Remote_Storage_File_Adapter_Listview_Item_Bean>();//文件链表
		ArrayList<Remote_Storage_File_Adapter_Listview_Item_Bean> gRecycle_station_List = new ArrayList<Remote_Storage_File_Adapter_Listview_Item_Bean>();//回收站链表

		try{
			//将目录和文件分别放到以上链表中！
			for (Remote_Storage_General_Adapter_Listview_Item_Bean fileInfo : mListInfos0) {
				//判断排序的类型！具体为目录、文件、回收站文件！
				if(sortToWho==9){//9--回收站排序！
					// Under code 9 every entry goes to the recycle-bin list with no file/directory
					// split, and both counters stay at zero.
					gRecycle_station_List.add((Remote_Storage_File_Adapter_Listview_Item_Bean)fileInfo);
					continue;

				}else{
					//下面为目录和文件排序！
					if (fileInfo.get_Remote_Storage_IsFile()) {//文件
						thisFileSize++;
						gFileList.add((Remote_Storage_File_Adapter_Listview_Item_Bean)fileInfo);

					} else {// 目录
						thisDirSize++;
						gStorageRootNodeList.add((Remote_Storage_File_Adapter_Listview_Item_Bean)fileInfo);

					}
				}

			}
			//下面的变量是判断是否该放入下面的集合可以排序！
			boolean isDirSort = false;//目录链表是否排序！
			boolean isFileSort = false;//文件链表是否排序！

			// A list of zero or one items has no order to change, so these flags skip the
			// comparator calls. Case 9 does not check them.
			if (thisDirSize > 1) {//大于1个时才排序！
				isDirSort = true;
			}
			if (thisFileSize > 1) {//大于1个时才排序！
				isFileSort = true;
			}

			UIFileOP_GeneralMethod.log_I("Constraints","SubListsortToWhoAndWhatOrder_Remote_Storage--50");

			//根据排序类型进行目录和文件链不同类型的排序！
			switch (sortToWho) {
				// The recycle-bin list is always sorted with the descending date comparator,
				// whatever its size.
				case 9: {//回收站排序！
					UIFileOP_GeneralMethod.log_I("Constraints","SubListsortToWhoAndWhatOrder_Remote_Storage--60");
					UIFileOP_GeneralMethod.log_I("Constraints","SubListsortToWhoAndWhatOrder: --9");
					sortDataBigToSmall_Remote_Storage(gRecycle_station_List);
				}
				break;
				// Only directories are sorted here, with the fixed-order comparator. Any files
				// gathered are dropped later, because code 10 appends directories alone.
				case 10: {//根目录排序！
					UIFileOP_GeneralMethod.log_I("Constraints","SubListsortToWhoAndWhatOrder_Remote_Storage--70");
					if (isDirSort) {
						UIFileOP_GeneralMethod.log_I("Constraints","SubListsortToWhoAndWhatOrder: --10");
						sort_StorageRootNodeList_SmallToBig_Remote_Storage(gStorageRootNodeList);//根目录排序！
					}

				}
				break;
				case 11: {//文件名排序！
					UIFileOP_GeneralMethod.log_I("Constraints","SubListsortToWhoAndWhatOrder_Remote_Storage--80");
					if (isDirSort) {//获取并分别放入目录和文件！
						UIFileOP_GeneralMethod.log_I("Constraints","SubListsortToWhoAndWhatOrder: --1");
						sortFileNameSmallToBig_Remote_Storage(gStorageRootNodeList);
					}
					if (isFileSort) {
						UIFileOP_GeneralMethod.log_I("Constraints","SubListsortToWhoAndWhatOrder: --2");
						sortFileNameSmallToBig_Remote_Storage(gFileList);
					}
				}
				break;
				case 12: {//文件名排序！
					UIFileOP_GeneralMethod.log_I("Constraints","SubListsortToWhoAndWhatOrder_Remote_Storage--90");
					if (isDirSort) {
						sortFileNameBigToSmall_Remote_Storage(gStorageRootNodeList);
					}
					if (isFileSort) {
						sortFileNameBigToSmall_Remote_Storage(gFileList);
					}

				}
				break;
				case 41: {//时间排序！
					UIFileOP_GeneralMethod.log_I("Constraints","SubListsortToWhoAndWhatOrder_Remote_Storage--140");

					if (isDirSort) {
						sortDataSmallToBig_Remote_Storage(gStorageRootNodeList);
					}
					if (isFileSort) {
						sortDataSmallToBig_Remote_Storage(gFileList);
					}

				}
				break;
				case 42: {//时间排序！

					UIFileOP_GeneralMethod.log_I("Constraints","SubListsortToWhoAndWhatOrder_Remote_Storage--150");
					if (isDirSort) {
						sortDataBigToSmall_Remote_Storage(gStorageRootNodeList);
					}
					if (isFileSort) {
						sortDataBigToSmall_Remote_Storage(gFileList);
					}

				}
				break;
				case 21: {//大小排序，从小到大！

					UIFileOP_GeneralMethod.log_I("Constraints","SubListsortToWhoAndWhatOrder_Remote_Storage--100");
					if (isDirSort) {
						sortTotlaSizeSmallToBig_Remote_Storage(gStorageRootNodeList);
					}
					if (isFileSort) {
						sortTotlaSizeSmallToBig_Remote_Storage(gFileList);
					}

				}
				break;
				case 22: {//大小排序，从大到小！

					UIFileOP_GeneralMethod.log_I("Constraints","SubListsortToWhoAndWhatOrder_Remote_Storage--110");
					if (isDirSort) {
						sortTotlaSizeBigToSmall_Remote_Storage(gStorageRootNodeList);
					}
					if (isFileSort) {
						sortTotlaSizeBigToSmall_Remote_Storage(gFileList);
					}

				}
				break;
				// Codes 31 and 32 sort directories only; files keep the order they had in
				// mListInfos0.
				case 31: {//总数排序，从小到大，只排目录！

					UIFileOP_GeneralMethod.log_I("Constraints","SubListsortToWhoAndWhatOrder_Remote_Storage--120");
					if (isDirSort) {
						sortTotlaNumSmallToBig_Remote_Storage(gStorageRootNodeList);
					}

				}
				break;
				case 32: {//总数排序，从大到小，只排目录！

					UIFileOP_GeneralMethod.log_I("Constraints","SubListsortToWhoAndWhatOrder_Remote_Storage--130");
					if (isDirSort) {
						sortTotlaNumBigToSmall_Remote_Storage(gStorageRootNodeList);
					}

				}
				break;
				// Type codes sort directories by name, and only the file list by type.
				case 52: {//类型排序！

					UIFileOP_GeneralMethod.log_I("Constraints","SubListsortToWhoAndWhatOrder_Remote_Storage--170");
					if (isDirSort) {
						sortFileNameBigToSmall_Remote_Storage(gStorageRootNodeList);
					}
					if (isFileSort) {
						sortTypeBigToSmall_Remote_Storage(gFileList);
					}

				}
				break;
				case 51: {//类型排序！

					UIFileOP_GeneralMethod.log_I("Constraints","SubListsortToWhoAndWhatOrder_Remote_Storage--160");
					if (isDirSort) {
						sortFileNameSmallToBig_Remote_Storage(gStorageRootNodeList);
					}
					if (isFileSort) {
						sortTypeSmallToBig_Remote_Storage(gFileList);
					}

				}
				break;
			}// end of switch

			// A code that matches no case, for example 0, sorts nothing, but the merge below still
			// places directories first and files after.
			UIFileOP_GeneralMethod.log_I("Constraints","SubListsortToWhoAndWhatOrder_Remote_Storage--200");

			//分别合并到链表！

			mListInfos.clear();//先清空！

			// Merge order example: directories [D1, D2] and files [F1] give F1, D1, D2 under code
			// 51 or 52, D1, D2 under code 10, and D1, D2, F1 under codes such as 11.
			if(sortToWho==51 || sortToWho==52){//文件类型排序

				UIFileOP_GeneralMethod.log_I("Constraints","SubListsortToWhoAndWhatOrder: ---51||52---");
				//文件在前，目录在后
				mListInfos.addAll(gFileList);
				mListInfos.addAll(gStorageRootNodeList);

			}else{//其他排序都目录在前，文件在后

				if(sortToWho==9){//回收站
					mListInfos.addAll(gRecycle_station_List);
				}else if(sortToWho==10){//根目录
					mListInfos.addAll(gStorageRootNodeList);
				}else{//目录和文件混合
					mListInfos.addAll(gStorageRootNodeList);
					mListInfos.addAll(gFileList);
				}

			}

			UIFileOP_GeneralMethod.log_I("Constraints","SubListsortToWhoAndWhatOrder_Remote_Storage--300");

		}catch(Exception e){
			// An exception thrown while partitioning or sorting happens before the clear, so
			// mListInfos keeps its previous contents.
			e.printStackTrace();
		}

	}

	//更新排序之后的数据！
	//-----------------------------------
	public static void create_fileMListInfosSortIDCV(int sortType, ArrayList<GetFolderResult> mListMediaInfos){
		// Rebuilds the shared ID list in the current order of mListMediaInfos. An empty input
		// leaves it empty. The sortType argument does not affect the result.
		CommonVariables.fileMListInfosSortIDCV.clear();
		for (GetFolderResult fileInfo: mListMediaInfos) {
			//不断添加ID到集合！以备按ID检索可视化！
			CommonVariables.fileMListInfosSortIDCV.add(fileInfo.getID());
		}
	}

	public static void create_fileMListInfosSortID_Remote_Storage_CV(int sortType, ArrayList<Remote_Storage_File_Adapter_Listview_Item_Bean> mListInfos){
		// Same rebuild for the remote list: each remote id is cast to Integer and appended in list
		// order.
		CommonVariables.fileMListInfosSortID_Remote_Storage_CV.clear();
		for (Remote_Storage_General_Adapter_Listview_Item_Bean fileInfo: mListInfos) {
			//不断添加ID到集合！以备按ID检索可视化！
			CommonVariables.fileMListInfosSortID_Remote_Storage_CV.add((Integer)fileInfo.get_Remote_Storage_id());
		}
	}

	//<----------------------------------------------------和排序相关的代码块--------------


	//运行排序数据，分别是从大到小排序和从小到大排序！
	//--------------------------------
	private static void sortDataBigToSmall_Remote_Storage(ArrayList<Remote_Storage_File_Adapter_Listview_Item_Bean> arrlist){
		// Collections.sort is stable, so items the comparator treats as equal keep their previous
		// relative order.
		DataFromBigToSmall_Remote_Storage comparator = new DataFromBigToSmall_Remote_Storage();
		Collections.sort(arrlist,comparator);
	}
	private static void sortDataSmallToBig_Remote_Storage(ArrayList<Remote_Storage_File_Adapter_Listview_Item_Bean> arrlist){
		DataFromSmallToBig_Remote_Storage comparator = new DataFromSmallToBig_Remote_Storage();
		Collections.sort(arrlist, comparator);
	}
	//--------------------------------
	//文件名大小排序算法！
	//--------------------------------
	private static void sortFileNameBigToSmall_Remote_Storage(ArrayList<Remote_Storage_File_Adapter_Listview_Item_Bean> arrlist){

		ComparatorCompare_Remote_Storage.sortFileNameBigToSmallASC(arrlist);

	}
	private static void sortFileNameSmallToBig_Remote_Storage(ArrayList<Remote_Storage_File_Adapter_Listview_Item_Bean> arrlist){

		ComparatorCompare_Remote_Storage.sortFileNameSmallToBigDESC(arrlist);

	}

	//<------------------------------------------------------------------
	//总数大小排序算法！
	//--------------------------------
	private static void sortTotlaNumBigToSmall_Remote_Storage(ArrayList<Remote_Storage_File_Adapter_Listview_Item_Bean> arrlist){//总数排序从大到小
		TotlaNumFromBigToSmall_Remote_Storage comparator = new TotlaNumFromBigToSmall_Remote_Storage();
		Collections.sort(arrlist, comparator);
	}
	private static void sortTotlaNumSmallToBig_Remote_Storage(ArrayList<Remote_Storage_File_Adapter_Listview_Item_Bean> arrlist){//总数排序从小到大
		TotlaNumFromSmallToBig_Remote_Storage comparator = new TotlaNumFromSmallToBig_Remote_Storage();
		Collections.sort(arrlist, comparator);
	}

	//文件大小排序算法！
	//--------------------------------
	private static void sortTotlaSizeBigToSmall_Remote_Storage(ArrayList<Remote_Storage_File_Adapter_Listview_Item_Bean> arrlist){//大小排序从大到小
		UIFileOP_GeneralMethod.log_I("Constraints","sortTotlaSizeBigToSmall: 进入此函数！");
		TotlaSizeFromBigToSmall_Remote_Storage comparator = new TotlaSizeFromBigToSmall_Remote_Storage();
		Collections.sort(arrlist, comparator);
	}
	private static void sortTotlaSizeSmallToBig_Remote_Storage(ArrayList<Remote_Storage_File_Adapter_Listview_Item_Bean> arrlist){//大小排序从小到大
		TotlaSizeFromSmallToBig_Remote_Storage comparator = new TotlaSizeFromSmallToBig_Remote_Storage();
		Collections.sort(arrlist, comparator);
	}

	//<------------------------------------------------------------
	//文件类型排序算法！
	//--------------------------------
	private static void sortTypeBigToSmall_Remote_Storage(ArrayList<Remote_Storage_File_Adapter_Listview_Item_Bean> arrlist){

		// The descending type sort first orders the list with the descending date comparator, then
		// hands it to the type sort. That sort therefore receives date order, unlike the ascending
		// type sort below.
		DataFromBigToSmall_Remote_Storage comparator = new DataFromBigToSmall_Remote_Storage();
		Collections.sort(arrlist, comparator);
		ComparatorCompare_Remote_Storage.sortFileTypeBigToSmallASC(arrlist);

	}
	private static void sortTypeSmallToBig_Remote_Storage(ArrayList<Remote_Storage_File_Adapter_Listview_Item_Bean> arrlist){

		// No date pre-sort here, so the type sort receives the files in the order they appeared in
		// mListInfos0.
		ComparatorCompare_Remote_Storage.sortFileTypeSmallToBigDESC(arrlist);

	}
	//<----------------------------------------------------------------------

	//根目录按规定的固定顺序排序！
	//--------------------------------
	private static void sort_StorageRootNodeList_SmallToBig_Remote_Storage(ArrayList<Remote_Storage_File_Adapter_Listview_Item_Bean> arrlist){

		// The order comes entirely from this comparator. Only code 10 reaches this method.
		StorageRootNodeList_From_SpecificationFixedSort_Remote_Storage comparator = new StorageRootNodeList_From_SpecificationFixedSort_Remote_Storage();
		Collections.sort(arrlist, comparator);

	}

}
