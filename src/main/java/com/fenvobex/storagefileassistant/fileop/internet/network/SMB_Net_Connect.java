/*
 * Connects to an SMB server with smbj, lists its shares over the SRVSVC RPC pipe, and turns share
 * and folder listings into list-item beans for the remote-storage screens.
 * Run_SMB_Net_Connect_Get_mHost_Session opens the connection, logs in and at once fetches the raw
 * share list. Get_Host_NetShareDir_Original_Root_CanVisible_List then turns the disk shares into
 * root items and remembers them as the visible list. The listing methods open one share of the
 * stored session, list a folder in it, drop dot entries and hidden files, and build each item
 * through Set_shareDir_File. Results come back as return values (null on failure) and as
 * CommonVariables flags (session-ok flag, numeric error type, current disk share). In the two
 * folder-listing methods, a closed-channel failure is also posted to the caller's Handler so the
 * listing can be retried after reconnecting.
 */
package com.fenvobex.storagefileassistant.fileop.internet.network;

import android.os.Handler;
import android.os.Message;

import com.hierynomus.msfscc.FileAttributes;
import com.hierynomus.msfscc.fileinformation.FileIdBothDirectoryInformation;
import com.hierynomus.protocol.commons.EnumWithValue.EnumUtils;
import com.hierynomus.smbj.SMBClient;
import com.hierynomus.smbj.auth.AuthenticationContext;
import com.hierynomus.smbj.connection.Connection;
import com.hierynomus.smbj.session.Session;
import com.hierynomus.smbj.share.DiskShare;
import com.rapid7.client.dcerpc.mssrvs.ServerService;
import com.rapid7.client.dcerpc.mssrvs.dto.NetShareInfo1;
import com.rapid7.client.dcerpc.transport.RPCTransport;
import com.rapid7.client.dcerpc.transport.SMBTransportFactories;
import com.fenvobex.storagefileassistant.bean.CommonVariables;
import com.fenvobex.storagefileassistant.bean.Remote_Storage_File_Adapter_Listview_Item_Bean;
import com.fenvobex.storagefileassistant.bean.Remote_Storage_General_Adapter_Transmit_Value_Bean;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static com.caltetra.uifilemanagerlibrary.ui.util.GetDateTimeFormatNum_Arr_FileOP.getDateTimeFormatNum_Arr_FileOP;
import static com.caltetra.uifilemanagerlibrary.ui.util.UIFileOP_GeneralMethod.log_I;
import static com.caltetra.uifilemanagerlibrary.utils.GeneralFormatSize.FileLastModifiedDateLongToStr;
import static com.caltetra.uifilemanagerlibrary.utils.GeneralFormatSize.SizeFormatBB_Long2Int;
import static com.caltetra.uifilemanagerlibrary.utils.GeneralFormatSize.getReadableFileSize;

/**
 * Every field is static, so all instances and the static helpers share one client, session and
 * visible list, and a later connect replaces what an earlier one set up for all of them.
 */
public class SMB_Net_Connect {

    //SMJB  ---SysErr_Type
    //1：xxxxxx
    //2：STATUS_ACCESS_DENIED
    //3，短暂中断-java.nio.channels.ClosedChannelException，可使用Handler来重连的
    //99：其他不可预料的错误
    //0：正常进行，没有出现错误

    public static String SHARE_IP_LG = "";
    /**
     * Last connection parameters, public and static; the three-argument connect keeps whatever
     * domain and port an earlier call left, and an empty port means the library default.
     */
    public static String SHARE_DOMAIN_LG = "";
    public static String SHARE_PORT_LG = "";
    public static String SHARE_USER_LG = "";
    public static String SHARE_PASSWORD_LG = "";

    private static final long mHost_SMBClient_withTimeout_LG = 1000 * 1000 * 100;
    private static final long mHost_SMBClient_withSoTimeout_LG = 3 * 60;

    //SMJB   --host
    private static SMBClient mHost_SMBClient_LG;
    private static AuthenticationContext mHost_SMBAuthenticationContext_LG;
    private static RPCTransport mHost_Transport_LG;

    /**
     * Connection, session and RPC service of the current host; a null session makes the share
     * fetch return early and makes the share listings fail into their catch blocks.
     */
    private static Connection mHost_SMBConnection_LG;
    private static Session mHost_Session_LG;
    private static ServerService mHost_ServerService_LG;

    /**
     * Raw share list from the last enumeration that returned; it is replaced, not merged, and
     * keeps its old contents when the fetch is skipped or throws.
     */
    private static List<NetShareInfo1> mHost_NetSharesDir_List_Original_Root_LG = new ArrayList<>();
    /**
     * Disk shares picked by the visible-list builder, cleared and refilled on each call of it.
     */
    private static List<NetShareInfo1> mHost_NetSharesDir_List_CanVisible_LG = new ArrayList<>();

    /**
     * Items last shown, used by the caller-type-1 checks to confirm the requested name is one of
     * them; set by the root builder and by each successful UI listing, and it is the same list
     * object those methods return.
     */
    private static List<Remote_Storage_File_Adapter_Listview_Item_Bean> mHost_NetSharesDir_X_Parent_Remote_Storage_File_List_CanVisible_LG = new ArrayList<>();
    private static int Current_AppRun_Current_Host_List_Num = 0;

    //SMJB   --other


    private static final String SHARE_smb_DIR_LG = "smb.test/";
    private static final String SHARE_user_DIR_LG = "user/";
    private static final String SHARE_SRC_DIR_LG = "SRC/";
    private static final String SHARE_DST_DIR_LG = "SMB2/";

    /**
     * Normalises domain and port before delegating: null becomes empty and the port is trimmed, so
     * " 4455 " is parsed as 4455 and a null port falls back to the default SMB port.
     */
    public void Run_SMB_Net_Connect_Get_mHost_Session(String mHost_Domain, String mHost_IP, String mHost_Port, String mHost_User, String mHost_Password) {
        SHARE_DOMAIN_LG = mHost_Domain == null ? "" : mHost_Domain;
        SHARE_PORT_LG = mHost_Port == null ? "" : mHost_Port.trim();
        Run_SMB_Net_Connect_Get_mHost_Session(mHost_IP, mHost_User, mHost_Password);
    }

    /**
     * Builds a new client, connects, authenticates and then fetches the share list; the fetch runs
     * even after a failed login and returns at once when there is no session. A non-numeric port
     * or a null password throws inside the try and ends as a failed login with the flag set to
     * false.
     */
    public void Run_SMB_Net_Connect_Get_mHost_Session(String mHost_IP, String mHost_User, String mHost_Password) {

        log_I("Constraints", "smbj_Test--1\uff1a");

        SHARE_IP_LG = mHost_IP;
        SHARE_USER_LG = mHost_User;
        SHARE_PASSWORD_LG = mHost_Password;

        try {
            mHost_SMBClient_LG = new SMBClient();

            // An empty port selects SMBClient.DEFAULT_PORT; any other text must parse as an int,
            // or the NumberFormatException lands in the catch below.
            mHost_SMBConnection_LG = mHost_SMBClient_LG.connect(SHARE_IP_LG, SHARE_PORT_LG.isEmpty() ? SMBClient.DEFAULT_PORT : Integer.parseInt(SHARE_PORT_LG));

            mHost_SMBAuthenticationContext_LG = new AuthenticationContext(SHARE_USER_LG, SHARE_PASSWORD_LG.toCharArray(), SHARE_DOMAIN_LG);

            // The session returned here is what every later share access uses; the flag is set
            // from it only after it is stored.
            mHost_Session_LG = mHost_SMBConnection_LG.authenticate(mHost_SMBAuthenticationContext_LG);

            Set_mHost_Session_IsOK_CV(mHost_Session_LG);
        } catch (Exception e) {
            e.printStackTrace();
            log_I("Constraints", "smbj_Test--4：异常错误");
            // A failed connect or login leaves no session: the one an earlier call left belongs
            // to the server connected before, so the flag reports false.
            mHost_Session_LG = null;
            Set_mHost_Session_IsOK_CV(mHost_Session_LG);
        }

        log_I("Constraints", "smbj_Test--5：session.connectShare");
        // Runs whether or not login worked; with no session it returns before touching the stored
        // share list.
        Get_Host_NetShareDir_Original_Root_List();


    }

    /**
     * Mirrors session presence into the shared flag: non-null gives true, null gives false.
     */
    private void Set_mHost_Session_IsOK_CV(Session mHost_Session) {
        if (mHost_Session != null) {
            CommonVariables.SMB_Connection_mHost_Session_IsOK_CV = true;
        } else {
            CommonVariables.SMB_Connection_mHost_Session_IsOK_CV = false;
        }
    }

    /**
     * Classifies an exception's text by substring into the shared error type, checking in this
     * order with the first match winning; text containing
     * "java.nio.channels.ClosedChannelException" yields 3 and text matching none of the three
     * yields 99. Callers pass e.toString(), which holds the exception class name, so class-name
     * checks can match.
     */
    private static void Set_mHost_Session_SysErr_Type_CV(String e) {
        if (e.contains("xxxxxx")) {
            CommonVariables.Remote_Storage_File_listData_Full_SysErr_Type_CV = 1;
        } else if (e.contains("STATUS_ACCESS_DENIED")) {
            CommonVariables.Remote_Storage_File_listData_Full_SysErr_Type_CV = 2;
        } else if (e.contains("java.nio.channels.ClosedChannelException")) {
            CommonVariables.Remote_Storage_File_listData_Full_SysErr_Type_CV = 3;
        } else {
            CommonVariables.Remote_Storage_File_listData_Full_SysErr_Type_CV = 99;
        }
    }

    /**
     * Fetches the share names and types through the SRVSVC pipe of the stored session. The error
     * type is reset to 0 first, so afterwards it is 0 on success or on the early return, and the
     * classified value when the fetch throws.
     */
    public void Get_Host_NetShareDir_Original_Root_List() {
        log_I("Constraints", "Get_Host_NetShareDir_original_List--1");
        CommonVariables.Remote_Storage_File_listData_Full_SysErr_Type_CV = 0;
        try {
            // No session: nothing is fetched and the previous raw list is kept.
            if (mHost_Session_LG == null) {
                return;
            }

            // A new transport and service are built on each call, bound to whatever session is
            // current.
            mHost_Transport_LG = SMBTransportFactories.SRVSVC.getTransport(mHost_Session_LG);

            mHost_ServerService_LG = new ServerService(mHost_Transport_LG);
            // The field is replaced only when getShares1 returns, so a failure leaves the previous
            // list in place.
            mHost_NetSharesDir_List_Original_Root_LG = mHost_ServerService_LG.getShares1();

            log_I("Constraints", "Get_Host_NetShareDir_original_List--5，mHost_NetSharesDir_List_Original_Root_LG.size()=" + mHost_NetSharesDir_List_Original_Root_LG.size());

        } catch (Exception e) {
            e.printStackTrace();
            log_I("Constraints", "smbj_Test--5--15：异常错误");
            // Only the error type is updated here; the session flag keeps its value.
            Set_mHost_Session_SysErr_Type_CV(e.toString());

        }
    }

    /**
     * Rebuilds root items from the raw share list, so it only reflects the last enumeration;
     * before any connect it returns an empty list. Each disk share becomes a directory item with
     * zero size, counts and timestamp, path "/<share>", empty parent, note type 1 and its own name
     * as root.
     */
    public ArrayList<Remote_Storage_File_Adapter_Listview_Item_Bean> Get_Host_NetShareDir_Original_Root_CanVisible_List() {
        log_I("Constraints", "Get_Host_NetShareDir_visible_List--1");
        ArrayList<Remote_Storage_File_Adapter_Listview_Item_Bean> Remote_Storage_File_listData_List_CanVisible = new ArrayList<>();
        log_I("Constraints", "Get_Host_NetShareDir_visible_List--2，mHost_NetSharesDir_List_Original_Root_LG.size()=" + mHost_NetSharesDir_List_Original_Root_LG.size());
        Remote_Storage_File_listData_List_CanVisible.clear();
        // Both outputs start empty, so shares gone since the last enumeration drop out.
        mHost_NetSharesDir_List_CanVisible_LG.clear();

        for (NetShareInfo1 e : mHost_NetSharesDir_List_Original_Root_LG) {
            // only disk shares (type 0) are listed
            if (e.getType() == 0) {
                mHost_NetSharesDir_List_CanVisible_LG.add(e);

                Remote_Storage_File_Adapter_Listview_Item_Bean remote_storage_file_adapter_listview_item_bean = new Remote_Storage_File_Adapter_Listview_Item_Bean();

                remote_storage_file_adapter_listview_item_bean.set_Remote_Storage_FileName(e.getNetName());
                remote_storage_file_adapter_listview_item_bean.set_Remote_Storage_IsFile(false);
                remote_storage_file_adapter_listview_item_bean.set_Remote_Storage_IsDir(true);

                remote_storage_file_adapter_listview_item_bean.set_Remote_Storage_FileSize(0);
                // The sort key comes from the size set just above, so every share gets the key for
                // size 0.
                remote_storage_file_adapter_listview_item_bean.set_Remote_Storage_File_TotalSize_IntToMB_For_Sort(SizeFormatBB_Long2Int(remote_storage_file_adapter_listview_item_bean.get_Remote_Storage_FileSize()));


                remote_storage_file_adapter_listview_item_bean.set_Remote_Storage_File_Dir_Num(0);
                remote_storage_file_adapter_listview_item_bean.set_Remote_Storage_File_File_Num(0);
                remote_storage_file_adapter_listview_item_bean.set_Remote_Storage_File_DirAndFile_Sum_Num(remote_storage_file_adapter_listview_item_bean.get_Remote_Storage_File_Dir_Num() + remote_storage_file_adapter_listview_item_bean.get_Remote_Storage_File_File_Num());

                remote_storage_file_adapter_listview_item_bean.set_Remote_Storage_FileLastModified_Long(0);
                // The timestamp is 0, so both date fields hold what the formatters give for the
                // epoch.
                remote_storage_file_adapter_listview_item_bean.set_Remote_Storage_File_LastModified_Date_Num_IntArr(getDateTimeFormatNum_Arr_FileOP(remote_storage_file_adapter_listview_item_bean.get_Remote_Storage_FileLastModified_Long()));
                remote_storage_file_adapter_listview_item_bean.set_Remote_Storage_File_LastModified_Date_Full_Str(FileLastModifiedDateLongToStr(remote_storage_file_adapter_listview_item_bean.get_Remote_Storage_FileLastModified_Long()));

                remote_storage_file_adapter_listview_item_bean.set_Remote_Storage_FileSizeStr(getReadableFileSize(remote_storage_file_adapter_listview_item_bean.get_Remote_Storage_FileSize()));//1M,100M,1G

                // Example: share "SRC" gets path "/SRC"; the absolute path below is the location
                // head followed by this path.
                remote_storage_file_adapter_listview_item_bean.set_Remote_Storage_FilePath(File.separator + e.getNetName());
                remote_storage_file_adapter_listview_item_bean.set_Remote_Storage_File_Protocol("smb://");
                remote_storage_file_adapter_listview_item_bean.set_Remote_Storage_File_Protocol_Type_Int(2);
                remote_storage_file_adapter_listview_item_bean.set_Remote_Storage_File_Protocol_Type_Str("smb");

                remote_storage_file_adapter_listview_item_bean.set_Remote_Storage_File_HostIP("127.0.0.1");
                remote_storage_file_adapter_listview_item_bean.set_Remote_Storage_File_HostPort("13513");
                remote_storage_file_adapter_listview_item_bean.set_Remote_Storage_File_Host_IPPort_Full(remote_storage_file_adapter_listview_item_bean.get_Remote_Storage_File_HostIP() + ":" + remote_storage_file_adapter_listview_item_bean.get_Remote_Storage_File_HostPort());
                remote_storage_file_adapter_listview_item_bean.set_Remote_Storage_File_General_Storage_Name("/smb/0");
                remote_storage_file_adapter_listview_item_bean.set_Remote_Storage_File_Storage_Location_Head(remote_storage_file_adapter_listview_item_bean.get_Remote_Storage_File_Protocol() + remote_storage_file_adapter_listview_item_bean.get_Remote_Storage_File_Host_IPPort_Full() + remote_storage_file_adapter_listview_item_bean.get_Remote_Storage_File_General_Storage_Name());
                remote_storage_file_adapter_listview_item_bean.set_Remote_Storage_FileAbsolutePath(remote_storage_file_adapter_listview_item_bean.get_Remote_Storage_File_Storage_Location_Head() + remote_storage_file_adapter_listview_item_bean.get_Remote_Storage_FilePath());//smb://127.0.0.1:13513/smb/0/Android

                remote_storage_file_adapter_listview_item_bean.set_Remote_Storage_FileParentPath("");

                remote_storage_file_adapter_listview_item_bean.set_Remote_Storage_Note_Type(1);//0：云盘，1：根分享头(主机分享盘)，2：根分享头下的共享文件夹-子


                remote_storage_file_adapter_listview_item_bean.set_Remote_Storage_Parent_RootDir_Name(e.getNetName());//根分享目录：例如：SRC


                Remote_Storage_File_listData_List_CanVisible.add(remote_storage_file_adapter_listview_item_bean);
            }
        }
        // The same list object is both stored for the caller-type-1 name checks and returned, so
        // changes the caller makes to it show up in those checks.
        mHost_NetSharesDir_X_Parent_Remote_Storage_File_List_CanVisible_LG = Remote_Storage_File_listData_List_CanVisible;

        log_I("Constraints", "Remote_Storage_Activity_Main_listView_setAdapter--4--1，Remote_Storage_File_listData_Full_CV.size()=" + Remote_Storage_File_listData_List_CanVisible.size());
        return Remote_Storage_File_listData_List_CanVisible;
    }

    /**
     * Lists one folder of a share for display. Note type 1 lists the share root; otherwise the
     * leading "/<root>/" is stripped from the path. On success the share is published in
     * CommonVariables and the new items replace the visible list. On any failure it returns null
     * with the error type set, and for a closed channel it first posts a retry message to the
     * handler.
     */
    public ArrayList<Remote_Storage_File_Adapter_Listview_Item_Bean> Get_Host_NetShareDir_Sub_File_List(String mHost_NetSharesDir_SubDir_Name_Target, String mHost_NetSharesDir_SubDir_Name_Target_Path, String mHost_NetSharesDir_RootDir_Name, int mHost_NetSharesDir_Note_Type, int Get_Dir_List_CallerType, SMB_Net_Connect smb_net_connect_Get_SMB_Net_Connect_O, Handler smb_Dir_Show_Handler) {
        log_I("Constraints", "smbj_Test，Get_Host_NetShareDir_File_List--1");
        ArrayList<Remote_Storage_File_Adapter_Listview_Item_Bean> Remote_Storage_File_listData_List_CV = new ArrayList<>();
        log_I("Constraints", "smbj_Test，Get_Host_NetShareDir_File_List--2，Remote_Storage_File_listData_Full_CV.size()=" + Remote_Storage_File_listData_List_CV.size());

        log_I("Constraints", "smbj_Test，Get_Host_NetShareDir_File_List--3，mHost_NetSharesDir_X_Parent_Remote_Storage_File_List_CanVisible_LG.size()=" + mHost_NetSharesDir_X_Parent_Remote_Storage_File_List_CanVisible_LG.size());
        log_I("Constraints", "smbj_Test，Get_Host_NetShareDir_File_List--4，mHost_NetSharesDir_SubDir_Name_Target_Path=" + mHost_NetSharesDir_SubDir_Name_Target_Path);
        final String LOCAL_PATH;
        if (mHost_NetSharesDir_Note_Type == 1) {
            LOCAL_PATH = "";
            log_I("Constraints", "smbj_Test，Get_Host_NetShareDir_File_List--9，LOCAL_PATH=" + LOCAL_PATH);
        } else {
            // path inside the share: strip the leading "/<root share>/"
            LOCAL_PATH = mHost_NetSharesDir_SubDir_Name_Target_Path.replaceFirst("^" + Pattern.quote(File.separator + mHost_NetSharesDir_RootDir_Name + File.separator), Matcher.quoteReplacement(File.separator));
            log_I("Constraints", "smbj_Test，Get_Host_NetShareDir_File_List--10，LOCAL_PATH=" + LOCAL_PATH);
        }
        log_I("Constraints", "smbj_Test，Get_Host_NetShareDir_File_List--15，mHost_NetSharesDir_SubDir_Name_Target=" + mHost_NetSharesDir_SubDir_Name_Target);
        log_I("Constraints", "smbj_Test，Get_Host_NetShareDir_File_List--16，mHost_NetSharesDir_SubDir_Name_Target_Path=" + mHost_NetSharesDir_SubDir_Name_Target_Path);
        log_I("Constraints", "smbj_Test，Get_Host_NetShareDir_File_List--17，mHost_NetSharesDir_RootDir_Name=" + mHost_NetSharesDir_RootDir_Name);
        log_I("Constraints", "smbj_Test，Get_Host_NetShareDir_File_List--18，mHost_NetSharesDir_Note_Type=" + mHost_NetSharesDir_Note_Type);

        boolean Get_Dir_List_CallerType_IsListView_FA = false;

        // Caller type 1 is checked against the visible list only when the shared backup caller
        // type is also 1; then the target name must be one of those items or null is returned
        // before any network call. Other caller types skip the check.
        if (Get_Dir_List_CallerType == 1) {
            if (CommonVariables.Get_SMB_Dir_mListItemOB_Bak_CallerType_CV == 1) {
                for (Remote_Storage_File_Adapter_Listview_Item_Bean m : mHost_NetSharesDir_X_Parent_Remote_Storage_File_List_CanVisible_LG) {
                    if (m.get_Remote_Storage_FileName().equals(mHost_NetSharesDir_SubDir_Name_Target)) {
                        Get_Dir_List_CallerType_IsListView_FA = true;
                        break;
                    }
                }
            } else {
                Get_Dir_List_CallerType_IsListView_FA = true;
            }

            if (!Get_Dir_List_CallerType_IsListView_FA) {
                log_I("Constraints", "smbj_Test，Get_Host_NetShareDir_File_List--17--15，mHost_NetSharesDir_Note_Type=" + mHost_NetSharesDir_Note_Type);
                return null;
            }
        }

        log_I("Constraints", "smbj_Test，Get_Host_NetShareDir_File_List--19，Remote_Storage_File_listData_Full_CV.size()=" + Remote_Storage_File_listData_List_CV.size());

        // Reset before the network steps so the tests below see only failures from this call.
        CommonVariables.Remote_Storage_File_listData_Full_SysErr_Type_CV = 0;

        DiskShare share_DS = null;
        try {
            // On failure share_DS stays null and the error type is recorded; the listing below
            // then throws on the null share, and its catch keeps this first error type.
            share_DS = (DiskShare) mHost_Session_LG.connectShare(mHost_NetSharesDir_RootDir_Name);
            log_I("Constraints", "smbj_Test--13--A：读取对应的分享头成功");
        } catch (Exception e) {
            e.printStackTrace();
            log_I("Constraints", "smbj_Test--14--A：异常错误，或者连接超时过期，已中断，需重新连接");
            Set_mHost_Session_SysErr_Type_CV(e.toString());
        }
        List<FileIdBothDirectoryInformation> list = null;

        log_I("Constraints", "smbj_Test，Get_Host_NetShareDir_File_List--25，size()=" + Remote_Storage_File_listData_List_CV.size());
        try {
            log_I("Constraints", "Remote_Storage_Activity_Main_listView_setAdapter--AAA--35，share_DS.getSmbPath()=" + share_DS.getSmbPath());
            log_I("Constraints", "Remote_Storage_Activity_Main_listView_setAdapter--AAA--36，LOCAL_PATH=" + LOCAL_PATH);

            // An empty LOCAL_PATH lists the share root; paths here are relative to the share.
            list = share_DS.list(LOCAL_PATH);
            log_I("Constraints", "smbj_Test--13：读取非根分享头的子文件列表成功");
        } catch (Exception e) {
            e.printStackTrace();
            log_I("Constraints", "smbj_Test--15：异常错误，或者连接超时过期，已中断，需重新连接");
            // Only the first failure is classified, so a failed connectShare is not overwritten by
            // the follow-on error on the null share.
            if (CommonVariables.Remote_Storage_File_listData_Full_SysErr_Type_CV == 0) {
                Set_mHost_Session_SysErr_Type_CV(e.toString());
            }
        }

        if (CommonVariables.Remote_Storage_File_listData_Full_SysErr_Type_CV != 0) {
            // Every nonzero type returns null, but only type 3 also posts a message, with what 7
            // and the request's name, path, root, note type and caller type, so the handler can
            // repeat the same listing.
            if (CommonVariables.Remote_Storage_File_listData_Full_SysErr_Type_CV == 3) {//java.nio.channels.ClosedChannelException
                Message msg_smb_dir_show = Message.obtain();
                Remote_Storage_General_Adapter_Transmit_Value_Bean remote_storage_general_adapter_transmit_value_bean_C_SMB = new Remote_Storage_General_Adapter_Transmit_Value_Bean();

                remote_storage_general_adapter_transmit_value_bean_C_SMB.set_Remote_Storage_FileName(mHost_NetSharesDir_SubDir_Name_Target);
                remote_storage_general_adapter_transmit_value_bean_C_SMB.set_Remote_Storage_FilePath(mHost_NetSharesDir_SubDir_Name_Target_Path);
                remote_storage_general_adapter_transmit_value_bean_C_SMB.set_Remote_Storage_Parent_RootDir_Name(mHost_NetSharesDir_RootDir_Name);
                remote_storage_general_adapter_transmit_value_bean_C_SMB.set_Remote_Storage_Note_Type(mHost_NetSharesDir_Note_Type);

                remote_storage_general_adapter_transmit_value_bean_C_SMB.set_Remote_Storage_GetFileList_CallerType(Get_Dir_List_CallerType);

                msg_smb_dir_show.obj = remote_storage_general_adapter_transmit_value_bean_C_SMB;
                msg_smb_dir_show.what = 7;
                // This call sits outside any try, so a null handler throws here; callers that can
                // meet a closed channel must pass one.
                smb_Dir_Show_Handler.sendMessage(msg_smb_dir_show);
                log_I("Constraints", "smbj_Test--14--B：异常错误，或者连接超时过期，已中断，需重新连接");
            }
            return null;
        } else {
            CommonVariables.Remote_Storage_File_listData_Full_SysErr_Type_CV = 0;
            log_I("Constraints", "DownLoad_RemoteFile_To_LocalFolder--1AAA");
            // Published only after both network steps succeeded, so later operations reuse this
            // share.
            CommonVariables.Remote_Storage_Current_Host_Current_DiskShare_CV = share_DS;
            // Current_AppRun_Current_Host_List_Num is never changed in this class, so this name is
            // "/SMB/0".
            CommonVariables.Remote_Storage_SMB_Current_AppRun_Current_Host_Path_Name_CV = "/SMB/" + Current_AppRun_Current_Host_List_Num;
            try {
                ArrayList<FileIdBothDirectoryInformation> FileIdBothDirectoryInformation_Full_Temp = new ArrayList<>();
                log_I("Constraints", "smbj_Test，Get_Host_NetShareDir_File_List--45，CommonVariables.Remote_Storage_File_listData_Full_CV.size()=" + CommonVariables.Remote_Storage_File_listData_Full_CV.size());

                for (FileIdBothDirectoryInformation f : list) {
                    // Keeps only real, visible entries: a listing of ".", "..", "a.txt" and a
                    // hidden "desktop.ini" keeps just "a.txt".
                    if (!".".equals(f.getFileName()) && !"..".equals(f.getFileName()) && !EnumUtils.isSet(f.getFileAttributes(), FileAttributes.FILE_ATTRIBUTE_HIDDEN)) {
                        FileIdBothDirectoryInformation_Full_Temp.add(f);
                    }
                }
                ArrayList<FileIdBothDirectoryInformation> FileIdBothDirectoryInformation_Full = FileIdBothDirectoryInformation_Full_Temp;
                log_I("Constraints", "smbj_Test，Get_Host_NetShareDir_File_List--55，CommonVariables.Remote_Storage_File_listData_Full_CV.size()=" + CommonVariables.Remote_Storage_File_listData_Full_CV.size());

                Remote_Storage_File_listData_List_CV.clear();
                for (FileIdBothDirectoryInformation f : FileIdBothDirectoryInformation_Full) {
                    log_I("Constraints", "Get_Host_NetShareDir_File_List--39，File : " + f.getFileName());
                    new Remote_Storage_File_Adapter_Listview_Item_Bean();
                    // Each entry becomes an item below the requested path; Set_shareDir_File
                    // converts that path to forward slashes.
                    Remote_Storage_File_listData_List_CV.add(Set_shareDir_File(f, mHost_NetSharesDir_SubDir_Name_Target_Path, mHost_NetSharesDir_RootDir_Name, 1));
                }
                // After this, the next caller-type-1 check compares against the folder just
                // listed, not against the share roots.
                mHost_NetSharesDir_X_Parent_Remote_Storage_File_List_CanVisible_LG = Remote_Storage_File_listData_List_CV;

                log_I("Constraints", "Remote_Storage_Activity_Main_listView_setAdapter--65--1，CommonVariables.Remote_Storage_File_listData_Full_CV.size()=" + CommonVariables.Remote_Storage_File_listData_Full_CV.size());
                log_I("Constraints", "smbj_Test--15：读取SMB子文件列表成功");
            } catch (Exception e) {
                e.printStackTrace();
                log_I("Constraints", "smbj_Test--16：异常错误，或者连接超时过期，已中断，需重新连接");
                Set_mHost_Session_SysErr_Type_CV(e.toString());
                // A failure while building items also returns null after classifying the error,
                // but sends no retry message.
                return null;
            }
        }
        return Remote_Storage_File_listData_List_CV;
    }

    /**
     * Same listing without moving shared UI state: it neither publishes the share nor replaces the
     * visible list, so later name checks still compare against what is shown. Its listing catch
     * also records no error type.
     */
    public ArrayList<Remote_Storage_File_Adapter_Listview_Item_Bean> Get_Host_NetShareDir_Sub_File_List_NoUIGet(String mHost_NetSharesDir_SubDir_Name_Target, String mHost_NetSharesDir_SubDir_Name_Target_Path, String mHost_NetSharesDir_RootDir_Name, int mHost_NetSharesDir_Note_Type, int Get_Dir_List_CallerType, SMB_Net_Connect smb_net_connect_Get_SMB_Net_Connect_O, Handler smb_Dir_Show_Handler) {
        log_I("Constraints", "smbj_Test，Get_Host_NetShareDir_File_List--1");
        ArrayList<Remote_Storage_File_Adapter_Listview_Item_Bean> Remote_Storage_File_listData_List_CV = new ArrayList<>();
        log_I("Constraints", "smbj_Test，Get_Host_NetShareDir_File_List--2，Remote_Storage_File_listData_Full_CV.size()=" + Remote_Storage_File_listData_List_CV.size());
        log_I("Constraints", "smbj_Test，Get_Host_NetShareDir_File_List--4，mHost_NetSharesDir_SubDir_Name_Target_Path=" + mHost_NetSharesDir_SubDir_Name_Target_Path);


        final String LOCAL_PATH;
        if (mHost_NetSharesDir_Note_Type == 1) {
            LOCAL_PATH = "";
            log_I("Constraints", "smbj_Test，Get_Host_NetShareDir_File_List--9，LOCAL_PATH=" + LOCAL_PATH);
        } else {
            LOCAL_PATH = mHost_NetSharesDir_SubDir_Name_Target_Path.replaceFirst("^" + Pattern.quote(File.separator + mHost_NetSharesDir_RootDir_Name + File.separator), Matcher.quoteReplacement(File.separator));
            log_I("Constraints", "smbj_Test，Get_Host_NetShareDir_File_List--10，LOCAL_PATH=" + LOCAL_PATH);
        }
        log_I("Constraints", "smbj_Test，Get_Host_NetShareDir_File_List--15，mHost_NetSharesDir_SubDir_Name_Target=" + mHost_NetSharesDir_SubDir_Name_Target);
        log_I("Constraints", "smbj_Test，Get_Host_NetShareDir_File_List--16，mHost_NetSharesDir_SubDir_Name_Target_Path=" + mHost_NetSharesDir_SubDir_Name_Target_Path);
        log_I("Constraints", "smbj_Test，Get_Host_NetShareDir_File_List--17，mHost_NetSharesDir_RootDir_Name=" + mHost_NetSharesDir_RootDir_Name);
        log_I("Constraints", "smbj_Test，Get_Host_NetShareDir_File_List--18，mHost_NetSharesDir_Note_Type=" + mHost_NetSharesDir_Note_Type);

        // Starts true and is cleared only for the lookup, which gives the same outcome as the UI
        // method: a name check only when both caller types are 1.
        boolean Get_Dir_List_CallerType_IsListView_FA = true;
        if (Get_Dir_List_CallerType == 1) {
            if (CommonVariables.Get_SMB_Dir_mListItemOB_Bak_CallerType_CV == 1) {
                Get_Dir_List_CallerType_IsListView_FA = false;
                for (Remote_Storage_File_Adapter_Listview_Item_Bean m : mHost_NetSharesDir_X_Parent_Remote_Storage_File_List_CanVisible_LG) {
                    if (m.get_Remote_Storage_FileName().equals(mHost_NetSharesDir_SubDir_Name_Target)) {
                        Get_Dir_List_CallerType_IsListView_FA = true;
                        break;
                    }
                }
            }
            if (!Get_Dir_List_CallerType_IsListView_FA) {
                log_I("Constraints", "smbj_Test，Get_Host_NetShareDir_File_List--17--15，mHost_NetSharesDir_Note_Type=" + mHost_NetSharesDir_Note_Type);
                return null;
            }
        }

        log_I("Constraints", "smbj_Test，Get_Host_NetShareDir_File_List--19，Remote_Storage_File_listData_Full_CV.size()=" + Remote_Storage_File_listData_List_CV.size());

        CommonVariables.Remote_Storage_File_listData_Full_SysErr_Type_CV = 0;

        DiskShare share_DS = null;
        try {
            // A null session throws here too, caught and classified as type 99.
            share_DS = (DiskShare) mHost_Session_LG.connectShare(mHost_NetSharesDir_RootDir_Name);

            log_I("Constraints", "smbj_Test--13--A：读取对应的分享头成功");
        } catch (Exception e) {
            e.printStackTrace();
            log_I("Constraints", "smbj_Test--14--A：异常错误，或者连接超时过期，已中断，需重新连接");
            Set_mHost_Session_SysErr_Type_CV(e.toString());
        }
        List<FileIdBothDirectoryInformation> list = null;

        log_I("Constraints", "smbj_Test，Get_Host_NetShareDir_File_List--25，size()=" + Remote_Storage_File_listData_List_CV.size());
        try {
            log_I("Constraints", "Remote_Storage_Activity_Main_listView_setAdapter--AAA--35，share_DS.getSmbPath()=" + share_DS.getSmbPath());
            log_I("Constraints", "Remote_Storage_Activity_Main_listView_setAdapter--AAA--36，LOCAL_PATH=" + LOCAL_PATH);

            // An empty LOCAL_PATH lists the share root.
            list = share_DS.list(LOCAL_PATH);

            log_I("Constraints", "smbj_Test--13：读取非根分享头的子文件列表成功");
        } catch (Exception e) {
            e.printStackTrace();
            // Unlike the UI variant, this catch records no error type; if connectShare worked the
            // type stays 0, the loop below then meets a null list, and its catch returns null with
            // no retry message.
            log_I("Constraints", "smbj_Test--15：异常错误，或者连接超时过期，已中断，需重新连接");
        }

        // A nonzero type here can only come from connectShare; type 3 posts the same retry message
        // as the UI method and needs a non-null handler.
        if (CommonVariables.Remote_Storage_File_listData_Full_SysErr_Type_CV != 0) {
            if (CommonVariables.Remote_Storage_File_listData_Full_SysErr_Type_CV == 3) {//java.nio.channels.ClosedChannelException
                Message msg_smb_dir_show = Message.obtain();
                Remote_Storage_General_Adapter_Transmit_Value_Bean remote_storage_general_adapter_transmit_value_bean_C_SMB = new Remote_Storage_General_Adapter_Transmit_Value_Bean();

                remote_storage_general_adapter_transmit_value_bean_C_SMB.set_Remote_Storage_FileName(mHost_NetSharesDir_SubDir_Name_Target);
                remote_storage_general_adapter_transmit_value_bean_C_SMB.set_Remote_Storage_FilePath(mHost_NetSharesDir_SubDir_Name_Target_Path);
                remote_storage_general_adapter_transmit_value_bean_C_SMB.set_Remote_Storage_Parent_RootDir_Name(mHost_NetSharesDir_RootDir_Name);
                remote_storage_general_adapter_transmit_value_bean_C_SMB.set_Remote_Storage_Note_Type(mHost_NetSharesDir_Note_Type);

                remote_storage_general_adapter_transmit_value_bean_C_SMB.set_Remote_Storage_GetFileList_CallerType(Get_Dir_List_CallerType);

                msg_smb_dir_show.obj = remote_storage_general_adapter_transmit_value_bean_C_SMB;
                msg_smb_dir_show.what = 7;
                smb_Dir_Show_Handler.sendMessage(msg_smb_dir_show);
                log_I("Constraints", "smbj_Test--14--B：异常错误，或者连接超时过期，已中断，需重新连接");
            }
            return null;
        } else {
            CommonVariables.Remote_Storage_File_listData_Full_SysErr_Type_CV = 0;
            log_I("Constraints", "DownLoad_RemoteFile_To_LocalFolder--1AAA");

            try {
                ArrayList<FileIdBothDirectoryInformation> FileIdBothDirectoryInformation_Full_Temp = new ArrayList<>();
                for (FileIdBothDirectoryInformation f : list) {
                    if (!".".equals(f.getFileName()) && !"..".equals(f.getFileName()) && !EnumUtils.isSet(f.getFileAttributes(), FileAttributes.FILE_ATTRIBUTE_HIDDEN)) {
                        FileIdBothDirectoryInformation_Full_Temp.add(f);
                    }
                }
                ArrayList<FileIdBothDirectoryInformation> FileIdBothDirectoryInformation_Full = FileIdBothDirectoryInformation_Full_Temp;


                Remote_Storage_File_listData_List_CV.clear();
                for (FileIdBothDirectoryInformation f : FileIdBothDirectoryInformation_Full) {
                    log_I("Constraints", "Get_Host_NetShareDir_File_List--39，File : " + f.getFileName());
                    new Remote_Storage_File_Adapter_Listview_Item_Bean();
                    // Items are built the same way as in the UI listing, through
                    // Set_shareDir_File.
                    Remote_Storage_File_listData_List_CV.add(Set_shareDir_File(f, mHost_NetSharesDir_SubDir_Name_Target_Path, mHost_NetSharesDir_RootDir_Name, 2));
                }
                log_I("Constraints", "smbj_Test--15：读取SMB子文件列表成功");
            } catch (Exception e) {
                e.printStackTrace();
                log_I("Constraints", "smbj_Test--16：异常错误，或者连接超时过期，已中断，需重新连接");
                // Also reached when the listing above failed, since the loop then meets a null
                // list.
                return null;
            }
        }
        return Remote_Storage_File_listData_List_CV;
    }


    /**
     * Looks up one entry by its full backslash path, e.g. to see whether a paste target already
     * exists. It lists the folder holding the entry, compares each visible entry's built path with
     * the search string and returns the first exact match as an item. It returns null when nothing
     * matches, when the path lies in the recycle station, when the name check fails or when any
     * step throws. It is static and leaves the shared error type and visible list unchanged.
     */
    public static Remote_Storage_File_Adapter_Listview_Item_Bean Get_Host_NetShareDir_Sub_File_Single_Independent_Get(String mHost_NetSharesDir_SubDir_Name_Target, String mHost_NetSharesDir_SubDir_Name_Target_Path, String mHost_NetSharesDir_RootDir_Name, int mHost_NetSharesDir_Note_Type, int Get_Dir_List_CallerType, SMB_Net_Connect smb_net_connect_Get_SMB_Net_Connect_O, Handler smb_Dir_Show_Handler, String Is_Remote_Storage_In_Real_Paste_BT_FindTargetFilePathStr, int Is_Remote_Storage_In_Real_Paste_Single_Operate_FA_ListView) {
        log_I("Constraints", "smbj_Test，Get_Host_NetShareDir_File_List--1");
        log_I("Constraints", "smbj_Test，Get_Host_NetShareDir_File_List--4，mHost_NetSharesDir_SubDir_Name_Target_Path=" + mHost_NetSharesDir_SubDir_Name_Target_Path);


        final String LOCAL_PATH;
        if (mHost_NetSharesDir_Note_Type == 1) {
            LOCAL_PATH = "";
            log_I("Constraints", "smbj_Test，Get_Host_NetShareDir_File_List--9，LOCAL_PATH=" + LOCAL_PATH);
        } else {
            // Paths here use backslashes, and only the leading "\<root>" is removed, so with root
            // "SRC" the path "\SRC\a\SRC" becomes "\a\SRC". The share root itself gives an empty path.
            LOCAL_PATH = mHost_NetSharesDir_SubDir_Name_Target_Path.replaceFirst("^" + Pattern.quote("\\" + mHost_NetSharesDir_RootDir_Name), "");
            log_I("Constraints", "smbj_Test，Get_Host_NetShareDir_File_List--10，LOCAL_PATH=" + LOCAL_PATH);
        }
        log_I("Constraints", "smbj_Test，Get_Host_NetShareDir_File_List--15，mHost_NetSharesDir_SubDir_Name_Target=" + mHost_NetSharesDir_SubDir_Name_Target);
        log_I("Constraints", "smbj_Test，Get_Host_NetShareDir_File_List--16，mHost_NetSharesDir_SubDir_Name_Target_Path=" + mHost_NetSharesDir_SubDir_Name_Target_Path);
        log_I("Constraints", "smbj_Test，Get_Host_NetShareDir_File_List--17，mHost_NetSharesDir_RootDir_Name=" + mHost_NetSharesDir_RootDir_Name);
        log_I("Constraints", "smbj_Test，Get_Host_NetShareDir_File_List--18，mHost_NetSharesDir_Note_Type=" + mHost_NetSharesDir_Note_Type);
        log_I("Constraints", "smbj_Test，Get_Host_NetShareDir_File_List--19，LOCAL_PATH=" + LOCAL_PATH);
        // the recycle station folder is never looked up
        if (LOCAL_PATH.contains("\\emulated\\0\\.$recycle_station$\\") || LOCAL_PATH.contains("\\emulated\\0\\.$recycle_station$")) {
            // The folder itself and anything inside it both return null, e.g.
            // "\emulated\0\.$recycle_station$\x".
            return null;
        }

        boolean Get_Dir_List_CallerType_IsListView_FA = false;
        // Here caller type 1 always requires the target name in the visible list, whatever the
        // shared backup caller type is.
        if (Get_Dir_List_CallerType == 1) {
            for (Remote_Storage_File_Adapter_Listview_Item_Bean m : mHost_NetSharesDir_X_Parent_Remote_Storage_File_List_CanVisible_LG) {
                if (m.get_Remote_Storage_FileName().equals(mHost_NetSharesDir_SubDir_Name_Target)) {
                    Get_Dir_List_CallerType_IsListView_FA = true;
                    break;
                }
            }
            if (!Get_Dir_List_CallerType_IsListView_FA) {
                return null;
            }
        }

        DiskShare share_DS = null;
        try {
            // Each failure from here on returns null at once; no error type is recorded and no
            // handler message is sent.
            share_DS = (DiskShare) mHost_Session_LG.connectShare(mHost_NetSharesDir_RootDir_Name);
        } catch (Exception e) {
            e.printStackTrace();
            log_I("Constraints", "smbj_Test--14--A：异常错误，或者连接超时过期，已中断，需重新连接");
            return null;
        }
        List<FileIdBothDirectoryInformation> list = null;

        try {
            log_I("Constraints", "Remote_Storage_Activity_Main_listView_setAdapter--AAA--35，share_DS.getSmbPath()=" + share_DS.getSmbPath());
            log_I("Constraints", "Remote_Storage_Activity_Main_listView_setAdapter--AAA--36，LOCAL_PATH=" + LOCAL_PATH);

            // LOCAL_PATH keeps backslashes and its leading separator, e.g. "\docs" for
            // "\SRC\docs".
            list = share_DS.list(LOCAL_PATH);
        } catch (Exception e) {
            e.printStackTrace();
            log_I("Constraints", "smbj_Test--15：异常错误，或者连接超时过期，已中断，需重新连接");
            return null;
        }

        log_I("Constraints", "DownLoad_RemoteFile_To_LocalFolder--1AAA");

        try {
            ArrayList<FileIdBothDirectoryInformation> FileIdBothDirectoryInformation_Full_Temp = new ArrayList<>();
            // Same filter as the listings, so dot entries and hidden files can never match.
            for (FileIdBothDirectoryInformation f : list) {
                if (!".".equals(f.getFileName()) && !"..".equals(f.getFileName()) && !EnumUtils.isSet(f.getFileAttributes(), FileAttributes.FILE_ATTRIBUTE_HIDDEN)) {
                    FileIdBothDirectoryInformation_Full_Temp.add(f);
                }
            }
            ArrayList<FileIdBothDirectoryInformation> FileIdBothDirectoryInformation_Full = FileIdBothDirectoryInformation_Full_Temp;
            // One scratch bean for the loop; its path fields are overwritten for each entry, and
            // only the matched entry is rebuilt through Set_shareDir_File.
            Remote_Storage_File_Adapter_Listview_Item_Bean remote_storage_file_adapter_listview_item_bean = new Remote_Storage_File_Adapter_Listview_Item_Bean();
            for (FileIdBothDirectoryInformation f : FileIdBothDirectoryInformation_Full) {
                log_I("Constraints", "Get_Host_NetShareDir_File_List--39，File : " + f.getFileName());

                String Remote_Storage_FilePath_Str;
                // The branch reads the note type of the scratch bean, not the note-type parameter.
                if (remote_storage_file_adapter_listview_item_bean.get_Remote_Storage_Note_Type() == 1) {
                    Remote_Storage_FilePath_Str = "\\" + f.getFileName();
                } else {
                    remote_storage_file_adapter_listview_item_bean.set_Remote_Storage_FilePath(mHost_NetSharesDir_SubDir_Name_Target_Path + "\\" + f.getFileName());
                    remote_storage_file_adapter_listview_item_bean.set_Remote_Storage_FileParentPath(mHost_NetSharesDir_SubDir_Name_Target_Path);
                    // Example: folder "\SRC\docs" and entry "a.txt" give "\SRC\docs\a.txt", which
                    // must equal the search string exactly, case and separators included.
                    Remote_Storage_FilePath_Str = mHost_NetSharesDir_SubDir_Name_Target_Path + "\\" + f.getFileName();
                }
                log_I("Constraints", "Get_Host_NetShareDir_File_List--50，Remote_Storage_FilePath=" + Remote_Storage_FilePath_Str);

                log_I("Constraints", "Get_Host_NetShareDir_File_List--51，FindTargetFilePathStr_Fix=" + Is_Remote_Storage_In_Real_Paste_BT_FindTargetFilePathStr);

                if (Remote_Storage_FilePath_Str.equals(Is_Remote_Storage_In_Real_Paste_BT_FindTargetFilePathStr)) {//如果该文件路径在目标同一路径下（不嵌套）是重的（存在的）
                    // The returned item uses forward slashes, e.g. path "/SRC/docs/a.txt", because
                    // Set_shareDir_File converts them.
                    remote_storage_file_adapter_listview_item_bean = Set_shareDir_File(f, mHost_NetSharesDir_SubDir_Name_Target_Path, mHost_NetSharesDir_RootDir_Name, 3);
                    log_I("Constraints", "Get_Host_NetShareDir_File_List--60，remote_storage_file_adapter_listview_item_bean.get_Remote_Storage_FileName()=" + remote_storage_file_adapter_listview_item_bean.get_Remote_Storage_FileName());
                    log_I("Constraints", "Get_Host_NetShareDir_File_List--61，remote_storage_file_adapter_listview_item_bean.get_Remote_Storage_FileSize()=" + remote_storage_file_adapter_listview_item_bean.get_Remote_Storage_FileSize());
                    return remote_storage_file_adapter_listview_item_bean;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            log_I("Constraints", "smbj_Test--16：异常错误，或者连接超时过期，已中断，需重新连接");
            return null;
        }
        // The whole folder was scanned without a match.
        return null;
    }


    /**
     * Builds one list item from a directory entry. The folder path is converted to forward slashes
     * and becomes the parent path; the item path is that parent plus "/" and the entry name.
     * Directories get size 0 and files their end-of-file byte count; the timestamp is the last
     * write time in epoch millis. Every item leaves with note type 2 and the given root name.
     */
    public static Remote_Storage_File_Adapter_Listview_Item_Bean Set_shareDir_File(FileIdBothDirectoryInformation f, String mHost_NetSharesDir_SubDir_Name_Target_Path, String mHost_NetSharesDir_RootDir_Name, int Set_shareDir_File_Which_FromCallBack) {
        log_I("Constraints", "Get_Host_NetShareDir_File_List--39，File : " + f.getFileName());
        // backslashes become forward slashes for the item path
        mHost_NetSharesDir_SubDir_Name_Target_Path = mHost_NetSharesDir_SubDir_Name_Target_Path.replace("\\", "/");
        Remote_Storage_File_Adapter_Listview_Item_Bean remote_storage_file_adapter_listview_item_bean = new Remote_Storage_File_Adapter_Listview_Item_Bean();

        remote_storage_file_adapter_listview_item_bean.set_Remote_Storage_FileName(f.getFileName());

        if (EnumUtils.isSet(f.getFileAttributes(), FileAttributes.FILE_ATTRIBUTE_DIRECTORY)) {
            log_I("Constraints", "Get_Host_NetShareDir_File_List--41，File : " + f.getFileName());

            remote_storage_file_adapter_listview_item_bean.set_Remote_Storage_IsDir(true);
            remote_storage_file_adapter_listview_item_bean.set_Remote_Storage_IsFile(false);

            // Directories report size 0, since the listing gives no folder total.
            remote_storage_file_adapter_listview_item_bean.set_Remote_Storage_FileSize(0);
            remote_storage_file_adapter_listview_item_bean.set_Remote_Storage_FileSizeStr(getReadableFileSize(remote_storage_file_adapter_listview_item_bean.get_Remote_Storage_FileSize()));//1M,100M,1G
        } else {
            log_I("Constraints", "Get_Host_NetShareDir_File_List--42，File : " + f.getFileName());

            remote_storage_file_adapter_listview_item_bean.set_Remote_Storage_IsDir(false);
            remote_storage_file_adapter_listview_item_bean.set_Remote_Storage_IsFile(true);

            // getEndOfFile is the file's length in bytes, which feeds both the readable size
            // string and the sort key below.
            remote_storage_file_adapter_listview_item_bean.set_Remote_Storage_FileSize(f.getEndOfFile());
            remote_storage_file_adapter_listview_item_bean.set_Remote_Storage_FileSizeStr(getReadableFileSize(remote_storage_file_adapter_listview_item_bean.get_Remote_Storage_FileSize()));//1M,100M,1G
        }

        remote_storage_file_adapter_listview_item_bean.set_Remote_Storage_File_TotalSize_IntToMB_For_Sort(SizeFormatBB_Long2Int(remote_storage_file_adapter_listview_item_bean.get_Remote_Storage_FileSize()));


        // Child counts are not fetched here; they stay 0, and so does their sum.
        remote_storage_file_adapter_listview_item_bean.set_Remote_Storage_File_Dir_Num(0);
        remote_storage_file_adapter_listview_item_bean.set_Remote_Storage_File_File_Num(0);
        remote_storage_file_adapter_listview_item_bean.set_Remote_Storage_File_DirAndFile_Sum_Num(remote_storage_file_adapter_listview_item_bean.get_Remote_Storage_File_Dir_Num() + remote_storage_file_adapter_listview_item_bean.get_Remote_Storage_File_File_Num());


        // Converted from the SMB file time to epoch millis so the shared date formatters can take
        // it.
        remote_storage_file_adapter_listview_item_bean.set_Remote_Storage_FileLastModified_Long(f.getLastWriteTime().toEpochMillis());
        remote_storage_file_adapter_listview_item_bean.set_Remote_Storage_File_LastModified_Date_Num_IntArr(getDateTimeFormatNum_Arr_FileOP(remote_storage_file_adapter_listview_item_bean.get_Remote_Storage_FileLastModified_Long()));
        remote_storage_file_adapter_listview_item_bean.set_Remote_Storage_File_LastModified_Date_Full_Str(FileLastModifiedDateLongToStr(remote_storage_file_adapter_listview_item_bean.get_Remote_Storage_FileLastModified_Long()));

        // This reads the note type of the bean created above, before it is set to 2 below.
        if (remote_storage_file_adapter_listview_item_bean.get_Remote_Storage_Note_Type() == 1) {
            remote_storage_file_adapter_listview_item_bean.set_Remote_Storage_FilePath("/" + f.getFileName());
            remote_storage_file_adapter_listview_item_bean.set_Remote_Storage_FileParentPath("");
        } else {
            // Example: "\SRC\docs" became "/SRC/docs", so entry "a.txt" gets path
            // "/SRC/docs/a.txt" and parent "/SRC/docs".
            remote_storage_file_adapter_listview_item_bean.set_Remote_Storage_FilePath(mHost_NetSharesDir_SubDir_Name_Target_Path + "/" + f.getFileName());
            remote_storage_file_adapter_listview_item_bean.set_Remote_Storage_FileParentPath(mHost_NetSharesDir_SubDir_Name_Target_Path);
        }
        remote_storage_file_adapter_listview_item_bean.set_Remote_Storage_File_Protocol("smb://");
        remote_storage_file_adapter_listview_item_bean.set_Remote_Storage_File_Protocol_Type_Int(2);
        remote_storage_file_adapter_listview_item_bean.set_Remote_Storage_File_Protocol_Type_Str("smb");

        remote_storage_file_adapter_listview_item_bean.set_Remote_Storage_File_HostIP("127.0.0.1");
        remote_storage_file_adapter_listview_item_bean.set_Remote_Storage_File_HostPort("13513");
        remote_storage_file_adapter_listview_item_bean.set_Remote_Storage_File_Host_IPPort_Full(remote_storage_file_adapter_listview_item_bean.get_Remote_Storage_File_HostIP() + ":" + remote_storage_file_adapter_listview_item_bean.get_Remote_Storage_File_HostPort());
        remote_storage_file_adapter_listview_item_bean.set_Remote_Storage_File_General_Storage_Name("/smb/0");
        remote_storage_file_adapter_listview_item_bean.set_Remote_Storage_File_Storage_Location_Head(remote_storage_file_adapter_listview_item_bean.get_Remote_Storage_File_Protocol() + remote_storage_file_adapter_listview_item_bean.get_Remote_Storage_File_Host_IPPort_Full() + remote_storage_file_adapter_listview_item_bean.get_Remote_Storage_File_General_Storage_Name());
        // The absolute path is the location head followed by the slash path built above.
        remote_storage_file_adapter_listview_item_bean.set_Remote_Storage_FileAbsolutePath(remote_storage_file_adapter_listview_item_bean.get_Remote_Storage_File_Storage_Location_Head() + remote_storage_file_adapter_listview_item_bean.get_Remote_Storage_FilePath());//smb://127.0.0.1:13513/smb/0/Android

        // Set last, after the note-type check above, so every item built here leaves as a child
        // item.
        remote_storage_file_adapter_listview_item_bean.set_Remote_Storage_Note_Type(2);//0：云盘，1：smb根节点，2：smb的子节点

        remote_storage_file_adapter_listview_item_bean.set_Remote_Storage_Parent_RootDir_Name(mHost_NetSharesDir_RootDir_Name);//根分享目录：例如：SRC

        log_I("Constraints", "Set_shareDir_File--1000，b.get_Remote_Storage_FilePath()=" + remote_storage_file_adapter_listview_item_bean.get_Remote_Storage_FilePath());

        return remote_storage_file_adapter_listview_item_bean;
    }
}
