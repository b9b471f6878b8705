package com.fenvobex.storagefileassistant.activity;

import android.app.Activity;
import android.content.Context;
import android.os.Message;
import android.view.View;
import android.widget.TextView;

import com.caltetra.uifilemanagerlibrary.adapter.HorizontalListViewAdapter;
import com.caltetra.uifilemanagerlibrary.ui.HorizontalListView;
import com.caltetra.uifilemanagerlibrary.ui.util.UIFileOP_GeneralMethod;
import com.hierynomus.smbj.share.DiskShare;
import com.fenvobex.storagefileassistant.R;
import com.fenvobex.storagefileassistant.bean.CommonVariables;
import com.fenvobex.storagefileassistant.bean.Remote_Storage_File_Adapter_Listview_Item_Bean;
import com.fenvobex.storagefileassistant.bean.Remote_Storage_General_Adapter_Transmit_Value_Bean;
import com.fenvobex.storagefileassistant.utils.FileUtil_Remote;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.io.FilenameUtils;

/**
 * Screen for a remote share. It keeps the tabbed path strip in step with the current folder and
 * posts its work as message codes to handlerDialogBackListUp_RSAM.
 */
public class Remote_Storage_Activity_Main extends BaseActivity {

    private Context mContext;
    private Activity mActivity;

    private HorizontalListView mHorizontal_ListView;
    private TextView mHorizontal_ListView_Sea;
    private TextView mTvPath;

    private List<String> mData_TabbedPath = new ArrayList<String>();
    /**
     * Copied to the front of mData_TabbedPath on every rebuild, so these head entries always come
     * before the path segments.
     */
    private ArrayList<String> mData_TabbedPath_Head_X_List = new ArrayList<String>();

    private HorizontalListViewAdapter mAdapter_TabbedPath;

    /**
     * Shows the path in the title and rebuilds the tabbed path list.
     * @param thisgfrGlobalTreeScanCompletGoInFolderPathStr_pathTabbed_CV path to show
     * @param setType type of the caller's update
     * @param isSearchResult whether the search result header is shown
     * @param callerType caller type
     */
    private void setShowPath(String thisgfrGlobalTreeScanCompletGoInFolderPathStr_pathTabbed_CV, int setType,boolean isSearchResult,int callerType) {
        UIFileOP_GeneralMethod.log_I("Constraints","setShowPath: --1--setType="+setType+" | CallerType="+callerType+" | isSearchResultUIShow="+isSearchResult);

        try {
            // If setting the text or rebuilding the tabs throws, the global path below is not
            // assigned and keeps its previous value.
            mTvPath.setText(thisgfrGlobalTreeScanCompletGoInFolderPathStr_pathTabbed_CV);
            mData_TabbedPath_Overload(thisgfrGlobalTreeScanCompletGoInFolderPathStr_pathTabbed_CV,isSearchResult);

            // update global parameter
            CommonVariables.thisgfrGlobalTreeScanCompletGoInFolderPathStr_pathTabbed_CV=thisgfrGlobalTreeScanCompletGoInFolderPathStr_pathTabbed_CV;
        }catch (Exception ex){
            ex.printStackTrace();
        }
    }

    /**
     * Only folders trigger work. The globals are set before either message is sent. Then what 5
     * carries a new bean filled from the item with caller type 2, and what 6 carries the item
     * itself. The messages are sent in that order.
     */
    public void DirOrFile_Click_Listener_Processing(Remote_Storage_File_Adapter_Listview_Item_Bean mListItemOB , boolean isDir  , int positon){
        if(isDir){
            UIFileOP_GeneralMethod.log_I("Constraints","Remote_Storage_Host_Adapter，getView--80，setOnClickListener");
            CommonVariables.Get_SMB_Dir_mListItemOB_Bak_CV =  mListItemOB;
            CommonVariables.Get_SMB_Dir_mListItemOB_Bak_CallerType_CV =  2;

            Message message_fileSelect = Message.obtain();
            // Only name, path, parent root name and node type are carried over, plus caller type
            // 2.
            Remote_Storage_General_Adapter_Transmit_Value_Bean mListItemOB_Bak = new Remote_Storage_General_Adapter_Transmit_Value_Bean();
            mListItemOB_Bak.set_Remote_Storage_FileName(mListItemOB.get_Remote_Storage_FileName());
            mListItemOB_Bak.set_Remote_Storage_FilePath(mListItemOB.get_Remote_Storage_FilePath());
            mListItemOB_Bak.set_Remote_Storage_Parent_RootDir_Name(mListItemOB.get_Remote_Storage_Parent_RootDir_Name());
            mListItemOB_Bak.set_Remote_Storage_Note_Type(mListItemOB.get_Remote_Storage_Note_Type());
            mListItemOB_Bak.set_Remote_Storage_GetFileList_CallerType(2);
            message_fileSelect.obj = mListItemOB_Bak;
            message_fileSelect.what = 5;
            //sendMessageHandler
            handlerDialogBackListUp_RSAM.sendMessage(message_fileSelect);
            UIFileOP_GeneralMethod.log_I("Constraints","Remote_Storage_File_Adapter，getView--81，setOnClickListene，mListItemOB.get_Remote_Storage_FilePath()="+mListItemOB.get_Remote_Storage_FilePath());

            Message message_fileSelect_checked = Message.obtain();
            message_fileSelect_checked.obj = mListItemOB;
            message_fileSelect_checked.what = 6 ;
            //sendMessageHandler
            handlerDialogBackListUp_RSAM.sendMessage(message_fileSelect_checked);
        }else{
            UIFileOP_GeneralMethod.log_I("Constraints","Remote_Storage_Host_Adapter，getView--90，setOnClickListener");
        }

    }

    public void Full_Get_Play_RemoteFile_To_LocalPlayer_YSY_X(final List<Remote_Storage_File_Adapter_Listview_Item_Bean> mListItemLB , final DiskShare Remote_Storage_Current_Host_Current_DiskShare , final String thisgfrGlobalTreeScanCompletGoInFolderPathStr_pathTabbed_CV, final int MediaPlayerPlayListIDKey_CV) {
        UIFileOP_GeneralMethod.log_I("Constraints","Full_Get_Play_RemoteFile_To_LocalPlayer_YSY_X--1");

        if(mListItemLB == null)
        {
            return;
        }
        UIFileOP_GeneralMethod.log_I("Constraints","Full_Get_Play_RemoteFile_To_LocalPlayer_YSY_X--2，Remote_Storage_Current_Host_Current_DiskShare.getSmbPath().getShareName()="+Remote_Storage_Current_Host_Current_DiskShare.getSmbPath().getShareName());

        // The share name is read on the caller's thread before the worker starts. A null list
        // returns before any share access.
        final String Remote_Storage_Root_GetSmbPath_getShareName=Remote_Storage_Current_Host_Current_DiskShare.getSmbPath().getShareName();
        UIFileOP_GeneralMethod.log_I("Constraints","Full_Get_Play_RemoteFile_To_LocalPlayer_YSY_X--3");

        new Thread(new Runnable() {
            @Override
            public void run() {
                // The shared list is emptied first, so afterwards it holds only the files opened
                // by this call. An exception stops the loop and leaves the list with only the
                // files opened so far.
                if(CommonVariables.Remote_Storage_Current_Host_Current_DiskShare_HttpService_HttpServer_SMBFile_Dir_List_CV!=null && CommonVariables.Remote_Storage_Current_Host_Current_DiskShare_HttpService_HttpServer_SMBFile_Dir_List_CV.size()>0){
                    CommonVariables.Remote_Storage_Current_Host_Current_DiskShare_HttpService_HttpServer_SMBFile_Dir_List_CV.clear();
                }
                try {

                    int mListItemLB_Len=mListItemLB.size();
                    Remote_Storage_File_Adapter_Listview_Item_Bean mListItemOB=null;

                /*
                * open every selected file and collect it in the shared list
                */
                    for (int i=0;i<mListItemLB_Len;i++) {
                        mListItemOB=mListItemLB.get(i);
                        UIFileOP_GeneralMethod.log_I("Constraints","Full_Get_Play_RemoteFile_To_LocalPlayer_YSY_X--13，mListItemOB.get_Remote_Storage_FileName()="+mListItemOB.get_Remote_Storage_FileName());
                        UIFileOP_GeneralMethod.log_I("Constraints","Full_Get_Play_RemoteFile_To_LocalPlayer_YSY_X--14，mListItemOB.get_Remote_Storage_IsFile()="+mListItemOB.get_Remote_Storage_IsFile());

                        // Only files are opened and collected. Folders are never added to the
                        // shared list.
                        if(mListItemOB.get_Remote_Storage_IsFile()){
                            String uri = mListItemOB.get_Remote_Storage_FilePath();
                            int Remote_Storage_Demand_Get_Url_params_UrlSponsorType=FileUtil_Remote.Get_Url_params_UrlSponsorType_value_To_ROC("1",3);
                            UIFileOP_GeneralMethod.log_I("Constraints","Full_Get_Play_RemoteFile_To_LocalPlayer_YSY_X--15，uri="+uri);
                            com.hierynomus.smbj.share.File remoteFile=FileUtil_Remote.Get_RemoteFile_OpenSource(mContext,mActivity,Remote_Storage_Current_Host_Current_DiskShare,uri,FilenameUtils.getName(uri),Remote_Storage_Demand_Get_Url_params_UrlSponsorType,2,8);
                            CommonVariables.Remote_Storage_Current_Host_Current_DiskShare_HttpService_HttpServer_SMBFile_Dir_List_CV.add(remoteFile);
                        }else{
                            /*
                           * mark the entry of the current folder
                            */
                            if(mListItemOB.get_Remote_Storage_FilePath().equals(thisgfrGlobalTreeScanCompletGoInFolderPathStr_pathTabbed_CV)){
                                mListItemOB.set_Remote_Storage_File_mIsbackPathParent(true);
                            }
                        }
                    }
                }catch (Exception ex){
                    ex.printStackTrace();
                }
            }
        }).start();
    }
    public void Initialize_SMBJ() {
        handlerDialogBackListUp_RSAM.sendEmptyMessage(2);
    }

    public void mData_TabbedPath_Overload(String path , boolean isSearchResult){
        UIFileOP_GeneralMethod.log_I("Constraints","mData_TabbedPath_Overload: --1");

        UIFileOP_GeneralMethod.log_I("Constraints","mData_TabbedPath_Overload: --2，path="+path);
        /*
         * Initialize storage path Path_TabbedArr
        */
        String Path_TabbedArr[]= path.split("/");
        UIFileOP_GeneralMethod.log_I("Constraints","mData_TabbedPath_Overload: --6，Path_TabbedArr.length="+Path_TabbedArr.length);

        /*
        * initialize tab path list with the head entries
        */
        mData_TabbedPath.clear();
        mData_TabbedPath.addAll(mData_TabbedPath_Head_X_List);

        /*
        * append every path segment except the first
        */
        if(Path_TabbedArr!=null && Path_TabbedArr.length>0 ){
            // The first segment is skipped. For "/a/b", split gives ["", "a", "b"] and the tabs
            // become the head entries, then "a", then "b". For "share/a", only "a" is appended.
            // Java's split drops trailing empty strings, so "/a/" gives the same tabs as "/a". An
            // empty path appends nothing.
            int i=0;
            for(String b:Path_TabbedArr) {
                if(i!=0){
                    UIFileOP_GeneralMethod.log_I("Constraints","mData_TabbedPath_Overload: --7--b="+b.toString());
                    mData_TabbedPath.add(b);
                }
                i++;
            }
        }

        UIFileOP_GeneralMethod.log_I("Constraints","mData_TabbedPath_Overload: --8，(mAdapter_TabbedPath == null)="+(mAdapter_TabbedPath == null));

        UIFileOP_GeneralMethod.log_I("Constraints","mData_TabbedPath_Overload: --9=");

        UIFileOP_GeneralMethod.log_I("Constraints","mData_TabbedPath_Overload: --10=");
        // Sent only after mData_TabbedPath has been rebuilt.
        handlerDialogBackListUp_RSAM.sendEmptyMessage(8);
        // Search mode hides the tab strip and shows the search label. Normal mode shows the strip,
        // resets the label to the search results text and hides it.
        if(isSearchResult){
            mHorizontal_ListView.setVisibility(View.GONE);
            handlerDialogBackListUp_RSAM.sendEmptyMessage(19162);
            mHorizontal_ListView_Sea.setVisibility(View.VISIBLE);
        }else{
            mHorizontal_ListView.setVisibility(View.VISIBLE);
            mHorizontal_ListView_Sea.setText(UIFileOP_GeneralMethod.UO_getString(R.string.fileop_ui_search_results_text));
            mHorizontal_ListView_Sea.setVisibility(View.GONE);
        }
    }
}
