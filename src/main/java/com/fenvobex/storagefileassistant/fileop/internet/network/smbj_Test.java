/*
 * Connects to an SMB host with smbj, fetches its share list over the SRVSVC RPC service, and turns
 * shares or folder contents into list items in the shared CommonVariables list. The call order
 * matters: the instance method smbj_Test authenticates and stores the session, then fetches the
 * raw shares; Get_Host_NetShareDir_visible_List turns plain shares into root items;
 * Get_Host_NetShareDir_File_List opens one share on the stored session and lists a folder in it.
 * Every field is static, so all instances and calls share one session, one RPC transport and one
 * current list. Failures are reduced to a numeric code in CommonVariables, and only the
 * closed-channel code is reported to the caller's Handler.
 */
package com.fenvobex.storagefileassistant.fileop.internet.network;

import android.os.Handler;
import android.os.Message;

import com.caltetra.uifilemanagerlibrary.ui.util.UIFileOP_GeneralMethod;
import com.hierynomus.msfscc.FileAttributes;
import com.hierynomus.msfscc.fileinformation.FileIdBothDirectoryInformation;
import com.hierynomus.protocol.commons.EnumWithValue;
import com.hierynomus.smbj.SMBClient;
import com.hierynomus.smbj.SmbConfig;
import com.hierynomus.smbj.auth.AuthenticationContext;
import com.hierynomus.smbj.connection.Connection;
import com.hierynomus.smbj.session.Session;
import com.hierynomus.smbj.share.DiskShare;
import com.hierynomus.smbj.transport.tcp.async.AsyncDirectTcpTransportFactory;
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
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Holds no per-instance state, so the static session set by one instance's smbj_Test is the one
 * every later static listing call uses.
 */
public class smbj_Test {

    //////////////////////////////文件相关参数------开始/////////////////////////////
    //需要进行修改//////////////////////////////////////////////////////////

    private static Session mHost_Session;// 一个连接里包含多个会话
    /**
     * Raw result of the last successful share query, covering every share type; it is replaced on
     * each query and left as it was when the session is null.
     */
    private static List<NetShareInfo1> mHost_NetSharesDir_List = new ArrayList<>();// 主机内部共享目录列表（总）
    /**
     * Shares with type 0 are appended here on each visible-list build.
     */
    private static List<NetShareInfo1> mHost_NetSharesDir_List_visible = new ArrayList<>();// 主机内部共享目录列表（展示）：只包含普通的“共享文件夹”
    /**
     * After a listing runs, this field points at the same list object as
     * Remote_Storage_File_listData_Full_CV, not a copy. A later listing fills a new list, which
     * this field then points at.
     */
    private static List<Remote_Storage_File_Adapter_Listview_Item_Bean> mHost_NetSharesDir_X_Parent_List_visible = new ArrayList<>();// 当前展示的文件列表项
    /**
     * The SRVSVC RPC transport opened over the session; it is kept only so the ServerService below
     * can use it.
     */
    private static RPCTransport mHost_Transport;// 一个会话中可以有多个 Transport
    private static ServerService mHost_ServerService;// ServerService基于Transport
    /**
     * Both timeouts are given to SmbConfig in seconds, since TimeUnit.SECONDS is passed alongside
     * them.
     */
    private static final long mHost_SMBClient_withTimeout = 100000000;
    private static final long mHost_SMBClient_withSoTimeout = 180;
    private static SMBClient mHost_SMBClient;//接口类
    private static Connection mHost_SMBConnection;//一个连接给多个会话
    private static AuthenticationContext mHost_SMBAuthenticationContext;


    //以下需要更改
    private static final String SHARE_DOMAIN = "";// 域名
    private static final String SHARE_IP = "192.168.3.5"; // root 的名称  "192.168.3.5" or ""
    private static final String SHARE_USER = "smb.test";
    private static final String SHARE_PASSWORD = "YOUR_SMB_PASSWORD";

    private static final String SHARE_user_DIR = "user/"; // user 文件夹名称
    private static final String SHARE_SRC_DIR = "SRC/"; // 源文件夹 SRC
    private static final String SHARE_smb_DIR = "smb.test/";  // 测试文件夹 smb.test
    private static final String SHARE_DST_DIR = "SMB2/";  // 测试文件夹 SMB2

    ////////////////////////////////////////文件相关参数------结束/////////////////////////////////////////////////

    public void smbj_Test() {

        // Uses the same "Constraints" log tag as every log call in this class.
        UIFileOP_GeneralMethod.log_I("Constraints","smbj_Test--1：");

        //获取连接----此处即是连接--开始
        SmbConfig config = SmbConfig.builder()
                .withTimeout(mHost_SMBClient_withTimeout, TimeUnit.SECONDS) // 连接超时时间
                .withSoTimeout(mHost_SMBClient_withSoTimeout, TimeUnit.SECONDS) // Socket的超时时间
                .withMultiProtocolNegotiate(true) //多协议协商
                .withTransportLayerFactory(new AsyncDirectTcpTransportFactory<>())
                .withSigningRequired(true)
                .build();
        // Builds the client, opens a connection, then authenticates on it; the connection must
        // exist before authenticate can return a session.
        try {

            mHost_SMBClient = new SMBClient();//接口类
            mHost_SMBConnection = mHost_SMBClient.connect(SHARE_IP);
            // The password is passed as a char array because that is the type
            // AuthenticationContext takes.
            mHost_SMBAuthenticationContext = new AuthenticationContext(SHARE_USER, SHARE_PASSWORD.toCharArray(), SHARE_DOMAIN);//认证上下文
            mHost_Session = mHost_SMBConnection.authenticate(mHost_SMBAuthenticationContext);
            // Publishes whether a session exists, so UI code can check the connection state
            // through CommonVariables.
            Set_mHost_Session_IsOK_CV(mHost_Session);
        } catch (Exception e) {
            e.printStackTrace();
            UIFileOP_GeneralMethod.log_I("Constraints","smbj_Test--4：异常错误");
            // If any step threw, the session field keeps its earlier value, which is null on a
            // first attempt or a session from an earlier run, so the flag reports whatever session
            // remains.
            Set_mHost_Session_IsOK_CV(mHost_Session);
        }


        //获取连接----此处即是连接----END
        UIFileOP_GeneralMethod.log_I("Constraints","smbj_Test--5：session.connectShare");
        // Runs even when authentication failed; the called method does nothing but reset the error
        // code when the session is null.
        Get_Host_NetShareDir_original_List();

    }

    // 通过 MSRPC 的 SRVSVC 服务获取主机的共享目录列表
    public static void Get_Host_NetShareDir_original_List() {
        // Shares are fetched through SRVSVC rather than a directory call, because a share list is
        // a server-level query and not a path on a share.
        UIFileOP_GeneralMethod.log_I("Constraints","Get_Host_NetShareDir_original_List--1");
        // Clears any earlier error so the code reflects only this query; it stays 0 when the
        // session is null and nothing is fetched.
        CommonVariables.Remote_Storage_File_listData_Full_SysErr_Type_CV = 0;

        try {
            //获取原生的mHost_NetSharesDir_List
            if (mHost_Session != null) {
                // Opens the named pipe for the server service over the authenticated session, so
                // this step needs a live session.
                mHost_Transport = SMBTransportFactories.SRVSVC.getTransport(mHost_Session);
                mHost_ServerService = new ServerService(mHost_Transport);
                // getShares1 returns level-1 share info, which carries the share name and type
                // read by the visible-list builder.
                mHost_NetSharesDir_List = mHost_ServerService.getShares1();

                UIFileOP_GeneralMethod.log_I("Constraints","Get_Host_NetShareDir_original_List--5，mHost_NetSharesDir_List.size()="+mHost_NetSharesDir_List.size());
            }
        } catch (Exception e) {
            e.printStackTrace();
            UIFileOP_GeneralMethod.log_I("Constraints","smbj_Test--5--15：异常错误");
            // Classifies the failure from the exception text; the raw share list keeps its
            // previous contents.
            Set_mHost_Session_SysErr_Type_CV(e.toString());
        }


    }

    /**
     * Needs Get_Host_NetShareDir_original_List to have run first, since it only reads the stored
     * raw share list.
     */
    public static void Get_Host_NetShareDir_visible_List() {
        //判断并获取显示的mHost_NetSharesDir_List_visible
        UIFileOP_GeneralMethod.log_I("Constraints","Get_Host_NetShareDir_visible_List--1，mHost_NetSharesDir_List.size()="+mHost_NetSharesDir_List.size());


        // Starts a new shared UI list, so the previous view is discarded even when no share
        // qualifies, and the list that a shown adapter holds is left as it is.
        CommonVariables.Remote_Storage_File_listData_Full_CV = new ArrayList<>();
        // Only shares whose type is exactly 0 are kept; every other share type is skipped.
        for (NetShareInfo1 temp_NetShareInfo1 : mHost_NetSharesDir_List) {

            //type=0：普通“共享文件夹”
            if (0 == temp_NetShareInfo1.getType()) {

                // This list is only ever appended to, here, and never cleared.
                mHost_NetSharesDir_List_visible.add(temp_NetShareInfo1);

                Remote_Storage_File_Adapter_Listview_Item_Bean temp_Remote_Storage_File_Adapter_Listview_Item_Bean = new Remote_Storage_File_Adapter_Listview_Item_Bean();
                temp_Remote_Storage_File_Adapter_Listview_Item_Bean.set_Remote_Storage_FileName(temp_NetShareInfo1.getNetName()); //文件名称
                temp_Remote_Storage_File_Adapter_Listview_Item_Bean.set_Remote_Storage_IsFile(false); // 是否是文件标志
                temp_Remote_Storage_File_Adapter_Listview_Item_Bean.set_Remote_Storage_IsDir(true); // 是否是文件夹标志
                temp_Remote_Storage_File_Adapter_Listview_Item_Bean.set_Remote_Storage_FileSize(0L); // 文件大小，用0表示
                // The path is the separator plus the share name, so a share named docs becomes
                // /docs on Android.
                temp_Remote_Storage_File_Adapter_Listview_Item_Bean.set_Remote_Storage_FilePath(File.separator +temp_NetShareInfo1.getNetName()); // SMB根目录下
                // An empty parent path marks an item that sits at the host root rather than inside
                // a share.
                temp_Remote_Storage_File_Adapter_Listview_Item_Bean.set_Remote_Storage_FileParentPath("");// SMB根目录下
                // Type 1 tells Get_Host_NetShareDir_File_List to list the share from its root with
                // an empty path instead of stripping a prefix.
                temp_Remote_Storage_File_Adapter_Listview_Item_Bean.set_Remote_Storage_Note_Type(1);// 主机内部Tab点击类（不可展开不可收缩）
                // The root name is what later calls pass to connectShare, so every item must carry
                // its share name.
                temp_Remote_Storage_File_Adapter_Listview_Item_Bean.set_Remote_Storage_Parent_RootDir_Name(temp_NetShareInfo1.getNetName()); // 主机内部根目录名称
                CommonVariables.Remote_Storage_File_listData_Full_CV.add(temp_Remote_Storage_File_Adapter_Listview_Item_Bean);
            }


        }


        // Aliases the new list so a later refresh check with caller type 1 matches names against
        // exactly what is shown.
        mHost_NetSharesDir_X_Parent_List_visible = CommonVariables.Remote_Storage_File_listData_Full_CV;

        UIFileOP_GeneralMethod.log_I("Constraints","Remote_Storage_Activity_Main_listView_setAdapter--4--1，CommonVariables.Remote_Storage_File_listData_Full_CV.size()="+CommonVariables.Remote_Storage_File_listData_Full_CV.size());


    }

    /**
     * Target is the clicked item's name, the path is its UI path, the root name is its share, the
     * note type picks root or subfolder listing, and caller type 1 enables the refresh check;
     * mSmbj_Test_ is not read in the body.
     */
    public static void Get_Host_NetShareDir_File_List(String mHost_NetSharesDir_SubDir_Name_Target,
                                                      String mHost_NetSharesDir_SubDir_Name_Target_Path,
                                                      String mHost_NetSharesDir_RootDir_Name,
                                                      int host_NetSharesDir_Note_Type,
                                                      int mHost_NetSharesDir_GetFileList_CallerType,
                                                      smbj_Test mSmbj_Test_,
                                                      Handler mH) {

        UIFileOP_GeneralMethod.log_I("Constraints","smbj_Test，Get_Host_NetShareDir_File_List--1，CommonVariables.Remote_Storage_File_listData_Full_CV.size()="+CommonVariables.Remote_Storage_File_listData_Full_CV.size());
        UIFileOP_GeneralMethod.log_I("Constraints","smbj_Test，Get_Host_NetShareDir_File_List--2，mHost_NetSharesDir_List_visible.size()="+mHost_NetSharesDir_X_Parent_List_visible.size());
        UIFileOP_GeneralMethod.log_I("Constraints","smbj_Test，Get_Host_NetShareDir_File_List--2-2，mHost_NetSharesDir_SubDir_Name_Target_Path="+mHost_NetSharesDir_SubDir_Name_Target_Path);

        String LOCAL_PATH;
        // A type 1 item is a share itself, so its contents are listed with an empty path, which is
        // the share root.
        if(host_NetSharesDir_Note_Type==1){
            LOCAL_PATH="";
            UIFileOP_GeneralMethod.log_I("Constraints","smbj_Test，Get_Host_NetShareDir_File_List--3，LOCAL_PATH="+LOCAL_PATH);
        }else{

            // Strips the leading /root/ from the UI path to get the path inside the share. For
            // example, path /docs/a/b with root docs becomes /a/b. A path without that prefix is
            // left unchanged, and quote and quoteReplacement keep regex characters in share names
            // literal.
            LOCAL_PATH=mHost_NetSharesDir_SubDir_Name_Target_Path.replaceFirst("^"+Pattern.quote(File.separator+mHost_NetSharesDir_RootDir_Name+File.separator),Matcher.quoteReplacement(File.separator));
            UIFileOP_GeneralMethod.log_I("Constraints","smbj_Test，Get_Host_NetShareDir_File_List--4，LOCAL_PATH="+LOCAL_PATH);
        }
        UIFileOP_GeneralMethod.log_I("Constraints","smbj_Test，Get_Host_NetShareDir_File_List--5，mHost_NetSharesDir_SubDir_Name_Target="+mHost_NetSharesDir_SubDir_Name_Target);
        UIFileOP_GeneralMethod.log_I("Constraints","smbj_Test，Get_Host_NetShareDir_File_List--6，mHost_NetSharesDir_SubDir_Name_Target_Path="+mHost_NetSharesDir_SubDir_Name_Target_Path);
        UIFileOP_GeneralMethod.log_I("Constraints","smbj_Test，Get_Host_NetShareDir_File_List--7，mHost_NetSharesDir_RootDir_Name="+mHost_NetSharesDir_RootDir_Name);
        UIFileOP_GeneralMethod.log_I("Constraints","smbj_Test，Get_Host_NetShareDir_File_List--8，mHost_NetSharesDir_Note_Type="+host_NetSharesDir_Note_Type);

        boolean shouldRefresh = false;
        // Only caller type 1 is gated; any other caller type always goes on to list.
        if(mHost_NetSharesDir_GetFileList_CallerType==1){
            //判断是否需要刷新：目标必须在当前展示的列表中
            for (Remote_Storage_File_Adapter_Listview_Item_Bean item : mHost_NetSharesDir_X_Parent_List_visible) {
                // The name match is exact and case-sensitive, and it covers only the name, not the
                // path.
                if (item.get_Remote_Storage_FileName().equals(mHost_NetSharesDir_SubDir_Name_Target)) {
                    shouldRefresh = true;
                    break;
                }
            }

            if (!shouldRefresh) {
                // Returns before touching the error code, the share or the shared list, so nothing
                // in the current view changes.
                return;
            }
        }


        UIFileOP_GeneralMethod.log_I("Constraints","smbj_Test，Get_Host_NetShareDir_File_List--9，CommonVariables.Remote_Storage_File_listData_Full_CV.size()="+CommonVariables.Remote_Storage_File_listData_Full_CV.size());
        DiskShare mHost_NetSharesDir_X_Parent_DiskShare = null;
        // Reset here so that any non-zero code seen below comes from this call.
        CommonVariables.Remote_Storage_File_listData_Full_SysErr_Type_CV = 0;

        try {
            // Opens the share named by the root on the stored session, so this needs the earlier
            // smbj_Test to have set a session.
            mHost_NetSharesDir_X_Parent_DiskShare = ((DiskShare) mHost_Session.connectShare(mHost_NetSharesDir_RootDir_Name));
        } catch (Exception e) {
            e.printStackTrace();
            UIFileOP_GeneralMethod.log_I("Constraints","smbj_Test--14--A：异常错误，或者连接超时过期，已中断，需重新连接");
            Set_mHost_Session_SysErr_Type_CV(e.toString());
            // Left null so the listing step below fails inside its own try and the error path
            // returns early.
            mHost_NetSharesDir_X_Parent_DiskShare = null;
        }

        //关键函数----长时间运算----运行----start
        List<FileIdBothDirectoryInformation> mHost_NetSharesDir_X_Tab_X_Parent_List = null;
        UIFileOP_GeneralMethod.log_I("Constraints","smbj_Test，Get_Host_NetShareDir_File_List--15，CommonVariables.Remote_Storage_File_listData_Full_CV.size()="+CommonVariables.Remote_Storage_File_listData_Full_CV.size());
        try {
            // When the share could not be opened, this call on null throws and is caught below,
            // and the code already set by the connect failure is kept.
            UIFileOP_GeneralMethod.log_I("Constraints","Remote_Storage_Activity_Main_listView_setAdapter--AAA--15，share_DS.getSmbPath()="+mHost_NetSharesDir_X_Parent_DiskShare.getSmbPath());
            UIFileOP_GeneralMethod.log_I("Constraints","Remote_Storage_Activity_Main_listView_setAdapter--AAA--16，LOCAL_PATH="+LOCAL_PATH);
            mHost_NetSharesDir_X_Tab_X_Parent_List = mHost_NetSharesDir_X_Parent_DiskShare.list(LOCAL_PATH);


        } catch (Exception e) {
            e.printStackTrace();
            UIFileOP_GeneralMethod.log_I("Constraints","smbj_Test--15：异常错误，或者连接超时过期，已中断，需重新连接");
            // Keeps the first classification, so a connect failure is not overwritten by the
            // follow-on failure from the listing step.
            if (0 == CommonVariables.Remote_Storage_File_listData_Full_SysErr_Type_CV) {
                Set_mHost_Session_SysErr_Type_CV(e.toString());
            }
        }
        //关键函数----长时间运算----运行----END

        //错误处理通用----start
        if(0!= CommonVariables.Remote_Storage_File_listData_Full_SysErr_Type_CV) {
            // Code 3 comes from a ClosedChannelException and is the only case sent to the Handler,
            // with what set to 7.
            if (3 == CommonVariables.Remote_Storage_File_listData_Full_SysErr_Type_CV) {
                Message m5 = Message.obtain();
                // Carries every argument of this request, so the receiver can reconnect and repeat
                // the same listing.
                Remote_Storage_General_Adapter_Transmit_Value_Bean jmp_1 = new Remote_Storage_General_Adapter_Transmit_Value_Bean();
                jmp_1.set_Remote_Storage_FileName(mHost_NetSharesDir_SubDir_Name_Target); //文件名称
                jmp_1.set_Remote_Storage_FilePath(mHost_NetSharesDir_SubDir_Name_Target_Path); // SMB根目录下
                jmp_1.set_Remote_Storage_Parent_RootDir_Name(mHost_NetSharesDir_RootDir_Name); // share
                jmp_1.set_Remote_Storage_Note_Type(host_NetSharesDir_Note_Type);
                jmp_1.set_Remote_Storage_GetFileList_CallerType(mHost_NetSharesDir_GetFileList_CallerType);
                m5.obj = jmp_1;
                m5.what = 7;// 内置错误编码错误：会话已断开，需重新连接

                // Posts to the Handler's own thread, so this method can run on a worker thread
                // while the UI reacts on the Handler's thread.
                mH.sendMessage(m5);

                UIFileOP_GeneralMethod.log_I("Constraints","smbj_Test--14--B：异常错误，或者连接超时过期，已中断，需重新连接");
            }
            return;
        }
        //错误处理通用----END

        UIFileOP_GeneralMethod.log_I("Constraints","DownLoad_RemoteFile_To_LocalFolder--1AAA");

        // The opened share is stored globally before the list is built, so other code can act on
        // the share that is being shown.
        CommonVariables.Remote_Storage_Current_Host_Current_DiskShare_CV = mHost_NetSharesDir_X_Parent_DiskShare;
        try {
            // Entries are filtered into a separate list first. The shared list is replaced only
            // after this loop finishes, so an exception while filtering leaves the old view in
            // place.
            ArrayList<FileIdBothDirectoryInformation> visible_Files = new ArrayList<>();
            UIFileOP_GeneralMethod.log_I("Constraints","smbj_Test，Get_Host_NetShareDir_File_List--25，CommonVariables.Remote_Storage_File_listData_Full_CV.size()="+CommonVariables.Remote_Storage_File_listData_Full_CV.size());
            for (FileIdBothDirectoryInformation f : mHost_NetSharesDir_X_Tab_X_Parent_List) {

                String fileName = f.getFileName();
                // Skips the entries for the folder itself and its parent, which the server returns
                // in the listing.
                if (".".equals(fileName) || "..".equals(fileName)) continue;
                // Skip hidden files and folders
                if (EnumWithValue.EnumUtils.isSet(f.getFileAttributes(), FileAttributes.FILE_ATTRIBUTE_HIDDEN)) continue;

                visible_Files.add(f);
            }
            UIFileOP_GeneralMethod.log_I("Constraints","smbj_Test，Get_Host_NetShareDir_File_List--35，CommonVariables.Remote_Storage_File_listData_Full_CV.size()="+CommonVariables.Remote_Storage_File_listData_Full_CV.size());
            // The shared list is replaced only after filtering has succeeded; entries are then
            // added to it one by one.
            CommonVariables.Remote_Storage_File_listData_Full_CV = new ArrayList<>();
            for (FileIdBothDirectoryInformation f : visible_Files) {

                UIFileOP_GeneralMethod.log_I("Constraints","Get_Host_NetShareDir_File_List--39，File : " + f.getFileName());

                Remote_Storage_File_Adapter_Listview_Item_Bean temp1 = new Remote_Storage_File_Adapter_Listview_Item_Bean();
                String mHost_File_Session_DirName = f.getFileName();
                temp1.set_Remote_Storage_FileName(mHost_File_Session_DirName); //文件名称
                // An entry counts as a directory only when the directory attribute bit is set;
                // every other entry is treated as a file.
                if (EnumWithValue.EnumUtils.isSet(f.getFileAttributes(), FileAttributes.FILE_ATTRIBUTE_DIRECTORY)) {
                    // Directory
                    UIFileOP_GeneralMethod.log_I("Constraints","Get_Host_NetShareDir_File_List--41，File : " + f.getFileName());
                    temp1.set_Remote_Storage_IsDir(true); // 是否是文件夹标志
                    temp1.set_Remote_Storage_IsFile(false); // 是否是文件标志
                    temp1.set_Remote_Storage_FileSize(0L); // 文件夹大小用0表示
                } else {
                    UIFileOP_GeneralMethod.log_I("Constraints","Get_Host_NetShareDir_File_List--42，File : " + f.getFileName());
                    temp1.set_Remote_Storage_IsDir(false); // 是否是文件夹标志
                    temp1.set_Remote_Storage_IsFile(true); // 是否是文件标志
                    // For a file, the size is its end-of-file position in bytes.
                    temp1.set_Remote_Storage_FileSize(f.getEndOfFile()); // 文件大小
                }
                if(temp1.get_Remote_Storage_Note_Type()==1){
                    temp1.set_Remote_Storage_FilePath( File.separator+f.getFileName()); // SMB根目录下
                    temp1.set_Remote_Storage_FileParentPath("");// SMB根目录下
                }else{
                    // Appends the name to the clicked item's UI path. For example, /docs/a plus
                    // x.txt gives /docs/a/x.txt, with /docs/a as the parent.
                    temp1.set_Remote_Storage_FilePath( mHost_NetSharesDir_SubDir_Name_Target_Path +File.separator+ f.getFileName());
                    temp1.set_Remote_Storage_FileParentPath(mHost_NetSharesDir_SubDir_Name_Target_Path);
                }


                // Type 2 sends a click on this entry through the prefix-stripping branch, so its
                // UI path is turned back into a path inside the share.
                temp1.set_Remote_Storage_Note_Type(2);// 主机内部目录Tab（不可展开不可收缩）
                // Nested entries keep the same root name, so listing them reconnects to the same
                // share.
                temp1.set_Remote_Storage_Parent_RootDir_Name(mHost_NetSharesDir_RootDir_Name); // 主机内部根目录名称 // 一级目录和二级目录，属于同一个ROOT
                CommonVariables.Remote_Storage_File_listData_Full_CV.add(temp1);
            }


            // Makes the new entries the set that a later caller-type-1 refresh check matches names
            // against.
            mHost_NetSharesDir_X_Parent_List_visible = CommonVariables.Remote_Storage_File_listData_Full_CV;

            UIFileOP_GeneralMethod.log_I("Constraints","Remote_Storage_Activity_Main_listView_setAdapter--5--1，CommonVariables.Remote_Storage_File_listData_Full_CV.size()="+CommonVariables.Remote_Storage_File_listData_Full_CV.size());


        } catch (Exception e) {
            e.printStackTrace();
            UIFileOP_GeneralMethod.log_I("Constraints","smbj_Test--16：异常错误，或者连接超时过期，已中断，需重新连接");
            // An error found while building the list only sets the code; unlike the closed-channel
            // case above, the Handler gets no message.
            Set_mHost_Session_SysErr_Type_CV(e.toString());
        }


    }

    /**
     * The flag is true exactly when the given session reference is non-null; it does not test
     * whether the connection is still open.
     */
    private void Set_mHost_Session_IsOK_CV(Session mHost_Session_) {
        if (null != mHost_Session_) {
            CommonVariables.SMB_Connection_mHost_Session_IsOK_CV = true;
        } else {
            CommonVariables.SMB_Connection_mHost_Session_IsOK_CV = false;
        }
    }
    /**
     * The parameter is the exception text that callers pass in. Markers are checked in order and
     * the first match wins: the first marker gives 1, access denied gives 2, a closed channel
     * gives 3, and anything else gives 99.
     */
    private static void Set_mHost_Session_SysErr_Type_CV(String mHost_Session_) {

        // 根据异常信息确定错误类型
        if (mHost_Session_.contains("xxxxxx")) {
            CommonVariables.Remote_Storage_File_listData_Full_SysErr_Type_CV = 1;
        } else if (mHost_Session_.contains("STATUS_ACCESS_DENIED")) {
            CommonVariables.Remote_Storage_File_listData_Full_SysErr_Type_CV = 2;
        } else if (mHost_Session_.contains("java.nio.channels.ClosedChannelException")) {
            CommonVariables.Remote_Storage_File_listData_Full_SysErr_Type_CV = 3;
        } else {
            CommonVariables.Remote_Storage_File_listData_Full_SysErr_Type_CV = 99;
        }
    }



}
