/*
 * Holds the data for one row of a remote-storage list. That covers a file's name, paths, raw size
 * and size text, modification time in several numeric and text forms, child counts, the host
 * connection settings, and flags for file, directory and the back-to-parent row. Every field is
 * private and read or written through a get_/set_ pair. Only the int-array date setter derives
 * anything: it also fills the two int date fields. Related values are stored side by side and
 * never rebuilt from one another, so whoever fills the bean must keep them consistent.
 */
package com.fenvobex.storagefileassistant.bean;

/**
 * Storage General ListView Adapter ListView Item Bean
 */
public class Remote_Storage_General_Adapter_Listview_Item_Bean {

    /**
     * File Size（Original Primary data）
     */
    private long Remote_Storage_FileSize = 0;

    /**
     * File Last Modified（Original Primary data）
     */
    private long Remote_Storage_FileLastModified_Long = 0;

    /**
     * File Name
     */
    private String Remote_Storage_FileName;

    /**
     * File Parent Path
     */
    private String Remote_Storage_FileParentPath;

    /**
     * File Path
     */
    private String Remote_Storage_FilePath;

    /**
     * File Absolute Path
     */
    private String Remote_Storage_FileAbsolutePath;

    /**
     * File Size String
     */
    private String Remote_Storage_FileSizeStr;

    /**
     * Remote_Storage Parent:File Name
     */
    private String Remote_Storage_Parent_RootDir_Name;

    /**
     * Remote_Storage LV Item Note Type
     */
    private int Remote_Storage_Note_Type;

    /**
     * Num: All SubDir Sum and all SubFile Sum  Int
     */
    private int Remote_Storage_File_DirAndFile_Sum_Num = 0;

    /**
     * Num: All SubDir Sum  Int
     */
    private int Remote_Storage_File_Dir_Num = 0;

    /**
     * Num: All SubFile Sum  Int
     */
    private int Remote_Storage_File_File_Num = 0;

    /**
     * All SubDir File Last-Modified DateNumber  Int
     */
    private int Remote_Storage_File_LastModified_Date_Num_Int = 0;

    /**
     * [0]: All SubDirFile Last-Modified DateNumber<br/>
     * [1]: All SubDirFile Last-Modified DateTime Number
     */
    private int[] Remote_Storage_File_LastModified_Date_Num_IntArr;

    /**
     * All SubDir File Last-Modified DateTime Number  Int
     */
    private int Remote_Storage_File_LastModified_DateTime_Num_Int = 0;

    /**
     * All SubDir File Storage Location Head Showing Name
     */
    private String Remote_Storage_File_Storage_Location_Head;

    /**
     * All SubDir File General Storage Name
     */
    private String Remote_Storage_File_General_Storage_Name;

    /**
     * All SubDir File Host IP
     */
    private String Remote_Storage_File_HostIP;

    /**
     * All SubDir File Host Port
     */
    private String Remote_Storage_File_HostPort;

    /**
     * All SubDir File Host Showing Name
     */
    private String Remote_Storage_File_HostShowName;

    /**
     * All SubDir File Host IP Port Full Name
     */
    private String Remote_Storage_File_Host_IPPort_Full;

    /**
     * All SubDir File Last-Modified DateNumber  String
     */
    private String Remote_Storage_File_LastModified_Date_Num_Str;

    /**
     * All SubDir File Protocol
     */
    private String Remote_Storage_File_Protocol;

    /**
     * All SubDir File Protocol Type
     */
    private int Remote_Storage_File_Protocol_Type_Int = 0;


    /**
     * All SubDir File Protocol Type String
     */
    private String Remote_Storage_File_Protocol_Type_Str;

    /**
     * All SubDir File Total Size in MB, used for sorting
     */
    private int Remote_Storage_File_TotalSize_IntToMB_For_Sort = 0;

    /**
     * All SubDir File mIsbackPathParent
     */
    private boolean Remote_Storage_File_mIsbackPathParent = false;

    /**
     * All SubDir File Last-Modified DateNumber  Long
     */
    private long Remote_Storage_File_LastModified_Date_Num_Long = 0;

    /**
     * All SubDir File Last-Modified DateTime Number  Long
     */
    private long Remote_Storage_File_LastModified_DateTime_Num_Long = 0;

    /**
     * All SubDir File Last-Modified DateTime Number Str
     */
    private String Remote_Storage_File_LastModified_DateTime_Num_Str;

    /**
     * All SubDir File Last-Modified Date Time Full Str
     */
    private String Remote_Storage_File_LastModified_Date_Full_Str;


    /**
     * Remote_Storage Host：Type Int
     */
    private int Remote_Storage_type;

    /**
     * Remote_Storage Host：Type Name
     */
    private String Remote_Storage_type_name;

    /**
     * Remote_Storage Host：Protocol Version Int
     */
    private int Remote_Storage_protocol_version;

    /**
     * Remote_Storage Host：Protocol Version Name
     */
    private String Remote_Storage_protocol_version_name;

    /**
     * Remote_Storage Host：Host
     */
    private String Remote_Storage_host;

    /**
     * Remote_Storage Host：Domain
     */
    private String Remote_Storage_domain;

    /**
     * Remote_Storage Host：Port
     */
    private String Remote_Storage_port;

    /**
     * Remote_Storage Host：UserName
     */
    private String Remote_Storage_username;

    /**
     * Remote_Storage Host：PassWord
     */
    private String Remote_Storage_password;

    /**
     * Remote_Storage Host：IsAnonymity
     */
    private boolean Remote_Storage_IsAnonymity;

    /**
     * Remote_Storage Host：ID
     */
    private int id = 0;

    /**
     * Remote_Storage Host：Show Name
     */
    private String Remote_Storage_show_name;

    /**
     * Remote General Folder：ID
     */
    private int Remote_Storage_id = 0;

    /**
     * Remote IsFile
     */
    private boolean Remote_Storage_IsFile = false;

    /**
     * Remote IsDir
     */
    private boolean Remote_Storage_IsDir = false;

    /**
     * @return the remote_Storage_FileAbsolutePath
     */
    public String get_Remote_Storage_FileAbsolutePath() {
        // Returns whatever was last set, or null if it was never set. It is not built from
        // FileParentPath and FileName; the three path fields are independent.
        return Remote_Storage_FileAbsolutePath;
    }

    public long get_Remote_Storage_FileLastModified_Long() {
        // The raw last-modified value exactly as supplied, 0 by default. The Date_Num and
        // DateTime_Num fields are separate and are not derived from it.
        return Remote_Storage_FileLastModified_Long;
    }

    public String get_Remote_Storage_FileName() {
        return Remote_Storage_FileName;
    }

    public String get_Remote_Storage_FileParentPath() {
        return Remote_Storage_FileParentPath;
    }

    public String get_Remote_Storage_FilePath() {
        return Remote_Storage_FilePath;
    }

    public long get_Remote_Storage_FileSize() {
        // Raw size as supplied, 0 by default. It is never converted into FileSizeStr here.
        return Remote_Storage_FileSize;
    }

    public String get_Remote_Storage_FileSizeStr() {
        // Display text for the size, null until set. It is unaffected by
        // set_Remote_Storage_FileSize.
        return Remote_Storage_FileSizeStr;
    }

    public int get_Remote_Storage_File_DirAndFile_Sum_Num() {
        // Returned as stored and not recomputed from the directory and file counts. For example,
        // setting 3 directories and 4 files leaves this at 0 until 7 is set explicitly.
        return Remote_Storage_File_DirAndFile_Sum_Num;
    }

    public int get_Remote_Storage_File_Dir_Num() {
        return Remote_Storage_File_Dir_Num;
    }

    public int get_Remote_Storage_File_File_Num() {
        return Remote_Storage_File_File_Num;
    }

    public String get_Remote_Storage_File_General_Storage_Name() {
        return Remote_Storage_File_General_Storage_Name;
    }

    public String get_Remote_Storage_File_HostIP() {
        return Remote_Storage_File_HostIP;
    }

    public String get_Remote_Storage_File_HostPort() {
        return Remote_Storage_File_HostPort;
    }

    public String get_Remote_Storage_File_HostShowName() {
        return Remote_Storage_File_HostShowName;
    }

    public String get_Remote_Storage_File_Host_IPPort_Full() {
        // Stored on its own, so setting HostIP or HostPort does not rebuild this combined value.
        return Remote_Storage_File_Host_IPPort_Full;
    }

    public int get_Remote_Storage_File_LastModified_DateTime_Num_Int() {
        // Filled either by its own setter or by element 1 of the int-array setter; whichever ran
        // last decides the value.
        return Remote_Storage_File_LastModified_DateTime_Num_Int;
    }


    public long get_Remote_Storage_File_LastModified_DateTime_Num_Long() {
        return Remote_Storage_File_LastModified_DateTime_Num_Long;
    }

    public String get_Remote_Storage_File_LastModified_DateTime_Num_Str() {
        return Remote_Storage_File_LastModified_DateTime_Num_Str;
    }

    public String get_Remote_Storage_File_LastModified_Date_Full_Str() {
        return Remote_Storage_File_LastModified_Date_Full_Str;
    }

    public int get_Remote_Storage_File_LastModified_Date_Num_Int() {
        // Filled either by its own setter or by element 0 of the int-array setter; the later call
        // wins.
        return Remote_Storage_File_LastModified_Date_Num_Int;
    }

    public int[] get_Remote_Storage_File_LastModified_Date_Num_IntArr() {
        // Returns the stored array reference itself, or null before the array setter runs. Writing
        // into the returned array changes what this returns later but not the two int date fields.
        return Remote_Storage_File_LastModified_Date_Num_IntArr;
    }

    /**
     * Long form of the date number, kept apart from the int and string forms. Setting one form
     * does not change the others.
     */
    public long get_Remote_Storage_File_LastModified_Date_Num_Long(){return Remote_Storage_File_LastModified_Date_Num_Long;}

    public String get_Remote_Storage_File_LastModified_Date_Num_Str() {
        return Remote_Storage_File_LastModified_Date_Num_Str;
    }

    public String get_Remote_Storage_File_Protocol() {
        return Remote_Storage_File_Protocol;
    }

    public int get_Remote_Storage_File_Protocol_Type_Int(){return Remote_Storage_File_Protocol_Type_Int;}

    public String get_Remote_Storage_File_Protocol_Type_Str() {
        return Remote_Storage_File_Protocol_Type_Str;
    }

    public String get_Remote_Storage_File_Storage_Location_Head() {
        return Remote_Storage_File_Storage_Location_Head;
    }

    public int get_Remote_Storage_File_TotalSize_IntToMB_For_Sort() {
        // An int holding a precomputed size figure, used as a sort key exactly as supplied, 0 by
        // default.
        return Remote_Storage_File_TotalSize_IntToMB_For_Sort;
    }

    public boolean get_Remote_Storage_File_mIsbackPathParent() {
        // Flags the row that leads back to the parent path; false unless set.
        return Remote_Storage_File_mIsbackPathParent;
    }

    public boolean get_Remote_Storage_IsAnonymity() {
        return Remote_Storage_IsAnonymity;
    }

    public boolean get_Remote_Storage_IsDir() {
        // IsDir and IsFile are separate booleans, both false by default. Setting one does not
        // clear the other, so both can be true or both false.
        return Remote_Storage_IsDir;
    }

    public boolean get_Remote_Storage_IsFile() {
        return Remote_Storage_IsFile;
    }

    public int get_Remote_Storage_Note_Type() {
        return Remote_Storage_Note_Type;
    }

    public String get_Remote_Storage_Parent_RootDir_Name() {
        return Remote_Storage_Parent_RootDir_Name;
    }

    public String get_Remote_Storage_domain() {
        return Remote_Storage_domain;
    }

    public String get_Remote_Storage_host() {
        return Remote_Storage_host;
    }

    public int get_Remote_Storage_id() {
        // This id and the one returned by get_id are distinct fields, each starting at 0. Callers
        // must pick the right one.
        return Remote_Storage_id;
    }

    public String get_Remote_Storage_password() {
        return Remote_Storage_password;
    }

    public String get_Remote_Storage_port() {
        // The port is held as a String with no numeric check, so any text set here comes back
        // unchanged.
        return Remote_Storage_port;
    }

    public int get_Remote_Storage_protocol_version() {
        return Remote_Storage_protocol_version;
    }

    public String get_Remote_Storage_protocol_version_name() {
        return Remote_Storage_protocol_version_name;
    }

    public String get_Remote_Storage_show_name() {
        return Remote_Storage_show_name;
    }

    public int get_Remote_Storage_type() {
        // The numeric type and the type name are stored separately, and no mapping between them is
        // applied here.
        return Remote_Storage_type;
    }

    public String get_Remote_Storage_type_name() {
        return Remote_Storage_type_name;
    }

    public String get_Remote_Storage_username() {
        return Remote_Storage_username;
    }

    public int get_id() {
        // Defaults to 0. It is independent of Remote_Storage_id.
        return id;
    }

    /**
     * @param remote_Storage_FileAbsolutePath the remote_Storage_FileAbsolutePath to set
     */
    public void set_Remote_Storage_FileAbsolutePath(String remote_Storage_FileAbsolutePath) {
        this.Remote_Storage_FileAbsolutePath = remote_Storage_FileAbsolutePath;
    }

    public void set_Remote_Storage_FileLastModified_Long(long remote_Storage_FileLastModified_Long) {
        Remote_Storage_FileLastModified_Long = remote_Storage_FileLastModified_Long;
    }

    public void set_Remote_Storage_FileName(String remote_Storage_FileName) {
        Remote_Storage_FileName = remote_Storage_FileName;
    }

    public void set_Remote_Storage_FileParentPath(String remote_Storage_FileParentPath) {
        Remote_Storage_FileParentPath = remote_Storage_FileParentPath;
    }

    public void set_Remote_Storage_FilePath(String remote_Storage_FilePath) {
        Remote_Storage_FilePath = remote_Storage_FilePath;
    }

    public void set_Remote_Storage_FileSize(long remote_Storage_FileSize) {
        // Changes only the raw size; FileSizeStr keeps its old value until it is set too.
        Remote_Storage_FileSize = remote_Storage_FileSize;
    }

    public void set_Remote_Storage_FileSizeStr(String remote_Storage_FileSizeStr) {
        Remote_Storage_FileSizeStr = remote_Storage_FileSizeStr;
    }

    public void set_Remote_Storage_File_DirAndFile_Sum_Num(int remote_Storage_File_DirAndFile_Sum_Num) {
        // Stores the total as given; it is not checked against the directory and file counts.
        Remote_Storage_File_DirAndFile_Sum_Num = remote_Storage_File_DirAndFile_Sum_Num;
    }

    public void set_Remote_Storage_File_Dir_Num(int remote_Storage_File_Dir_Num) {
        Remote_Storage_File_Dir_Num = remote_Storage_File_Dir_Num;
    }

    public void set_Remote_Storage_File_File_Num(int remote_Storage_File_File_Num) {
        Remote_Storage_File_File_Num = remote_Storage_File_File_Num;
    }

    public void set_Remote_Storage_File_General_Storage_Name(String remote_Storage_File_General_Storage_Name) {
        Remote_Storage_File_General_Storage_Name = remote_Storage_File_General_Storage_Name;
    }

    public void set_Remote_Storage_File_HostIP(String remote_Storage_File_HostIP) {
        Remote_Storage_File_HostIP = remote_Storage_File_HostIP;
    }

    public void set_Remote_Storage_File_HostPort(String remote_Storage_File_HostPort) {
        Remote_Storage_File_HostPort = remote_Storage_File_HostPort;
    }

    public void set_Remote_Storage_File_HostShowName(String remote_Storage_File_HostShowName) {
        Remote_Storage_File_HostShowName = remote_Storage_File_HostShowName;
    }

    public void set_Remote_Storage_File_Host_IPPort_Full(String remote_Storage_File_Host_IPPort_Full) {
        // Overwrites only the combined field; HostIP and HostPort are left as they were.
        Remote_Storage_File_Host_IPPort_Full = remote_Storage_File_Host_IPPort_Full;
    }

    public void set_Remote_Storage_File_LastModified_DateTime_Num_Int(int remote_Storage_File_LastModified_DateTime_Num_Int) {
        // Updates only the int field, so element 1 of a previously stored date array may now
        // differ from it.
        Remote_Storage_File_LastModified_DateTime_Num_Int = remote_Storage_File_LastModified_DateTime_Num_Int;
    }

    public void set_Remote_Storage_File_LastModified_DateTime_Num_Long(long remote_Storage_File_LastModified_DateTime_Num_Long) {
        Remote_Storage_File_LastModified_DateTime_Num_Long = remote_Storage_File_LastModified_DateTime_Num_Long;
    }

    public void set_Remote_Storage_File_LastModified_DateTime_Num_Str(String remote_Storage_File_LastModified_DateTime_Num_Str) {
        Remote_Storage_File_LastModified_DateTime_Num_Str = remote_Storage_File_LastModified_DateTime_Num_Str;
    }

    public void set_Remote_Storage_File_LastModified_Date_Full_Str(String remote_Storage_File_LastModified_Date_Full_Str) {
        Remote_Storage_File_LastModified_Date_Full_Str = remote_Storage_File_LastModified_Date_Full_Str;
    }

    /*
     * All SubDir File Last-Modified DateNumber  Int
     */
    public void set_Remote_Storage_File_LastModified_Date_Num_Int(int remote_Storage_File_LastModified_Date_Num_Int) {
        // Updates only the int field; element 0 of the stored date array is not touched.
        Remote_Storage_File_LastModified_Date_Num_Int = remote_Storage_File_LastModified_Date_Num_Int;
    }

    /**
     * 0档: All SubDirFile Last-Modified Date Number  DateNumber<br/>
     * 1档: All SubDirFile Last-Modified Date Number  DateTime Number
     */
    public void set_Remote_Storage_File_LastModified_Date_Num_IntArr(int[] remote_Storage_File_LastModified_Date_Num_IntArr) {
        // Keeps the caller's array itself, not a copy, so later changes the caller makes to it
        // show through the getter.
        Remote_Storage_File_LastModified_Date_Num_IntArr = remote_Storage_File_LastModified_Date_Num_IntArr;
        // Needs a non-null array of length at least 2. If the array is null, this line throws
        // NullPointerException after the field above already holds null. For example, {7, 3} sets
        // Date_Num_Int to 7 and DateTime_Num_Int to 3.
        Remote_Storage_File_LastModified_Date_Num_Int = remote_Storage_File_LastModified_Date_Num_IntArr[0];
        // With a one-element array this line throws ArrayIndexOutOfBoundsException after the array
        // field and Date_Num_Int were already updated, leaving the bean partly changed.
        Remote_Storage_File_LastModified_DateTime_Num_Int = remote_Storage_File_LastModified_Date_Num_IntArr[1];
    }

    public void set_Remote_Storage_File_LastModified_Date_Num_Long(long remote_Storage_File_LastModified_Date_Num_Long) {
        Remote_Storage_File_LastModified_Date_Num_Long = remote_Storage_File_LastModified_Date_Num_Long;
    }

    public void set_Remote_Storage_File_LastModified_Date_Num_Str(String remote_Storage_File_LastModified_Date_Num_Str) {
        Remote_Storage_File_LastModified_Date_Num_Str = remote_Storage_File_LastModified_Date_Num_Str;
    }

    public void set_Remote_Storage_File_Protocol(String remote_Storage_File_Protocol) {
        Remote_Storage_File_Protocol = remote_Storage_File_Protocol;
    }

    public void set_Remote_Storage_File_Protocol_Type_Int(int remote_Storage_File_Protocol_Type_Int){
        // The protocol type int, its String form and the protocol field are independent; setting
        // one leaves the others as they were.
        Remote_Storage_File_Protocol_Type_Int = remote_Storage_File_Protocol_Type_Int;
    }


    public void set_Remote_Storage_File_Protocol_Type_Str(String remote_Storage_File_Protocol_Type_Str) {
        Remote_Storage_File_Protocol_Type_Str = remote_Storage_File_Protocol_Type_Str;
    }

    public void set_Remote_Storage_File_Storage_Location_Head(String remote_Storage_File_Storage_Location_Head) {
        Remote_Storage_File_Storage_Location_Head = remote_Storage_File_Storage_Location_Head;
    }

    public void set_Remote_Storage_File_TotalSize_IntToMB_For_Sort(int remote_Storage_File_TotalSize_IntToMB_For_Sort) {
        // Accepts any int, including negative values, with no conversion or check.
        Remote_Storage_File_TotalSize_IntToMB_For_Sort = remote_Storage_File_TotalSize_IntToMB_For_Sort;
    }

    public void set_Remote_Storage_File_mIsbackPathParent(boolean remote_Storage_File_mIsbackPathParent) {
        // Sets only the back-to-parent flag; the file and directory flags keep their own values.
        Remote_Storage_File_mIsbackPathParent = remote_Storage_File_mIsbackPathParent;
    }

    public void set_Remote_Storage_IsAnonymity(boolean remote_Storage_IsAnonymity) {
        Remote_Storage_IsAnonymity = remote_Storage_IsAnonymity;
    }

    public void set_Remote_Storage_IsDir(boolean remote_Storage_IsDir) {
        // Does not reset IsFile; callers set both flags to describe an entry.
        Remote_Storage_IsDir = remote_Storage_IsDir;
    }

    public void set_Remote_Storage_IsFile(boolean remote_Storage_IsFile) {
        // Does not reset IsDir.
        Remote_Storage_IsFile = remote_Storage_IsFile;
    }

    public void set_Remote_Storage_Note_Type(int remote_Storage_Note_Type) {
        Remote_Storage_Note_Type = remote_Storage_Note_Type;
    }

    public void set_Remote_Storage_Parent_RootDir_Name(String remote_Storage_Parent_RootDir_Name) {
        Remote_Storage_Parent_RootDir_Name = remote_Storage_Parent_RootDir_Name;
    }

    public void set_Remote_Storage_domain(String remote_Storage_domain) {
        Remote_Storage_domain = remote_Storage_domain;
    }

    public void set_Remote_Storage_host(String remote_Storage_host) {
        Remote_Storage_host = remote_Storage_host;
    }

    public void set_Remote_Storage_id(int remote_Storage_id) {
        // Writes Remote_Storage_id, not the id field written by set_id.
        Remote_Storage_id = remote_Storage_id;
    }

    public void set_Remote_Storage_password(String remote_Storage_password) {
        Remote_Storage_password = remote_Storage_password;
    }

    public void set_Remote_Storage_port(String remote_Storage_port) {
        // Stored as text, so a port such as 445 must be passed as a String.
        Remote_Storage_port = remote_Storage_port;
    }

    public void set_Remote_Storage_protocol_version(int remote_Storage_protocol_version) {
        // The version number and its name are stored separately and are not synchronised.
        Remote_Storage_protocol_version = remote_Storage_protocol_version;
    }

    public void set_Remote_Storage_protocol_version_name(String remote_Storage_protocol_version_name) {
        Remote_Storage_protocol_version_name = remote_Storage_protocol_version_name;
    }

    public void set_Remote_Storage_show_name(String remote_Storage_show_name) {
        Remote_Storage_show_name = remote_Storage_show_name;
    }

    public void set_Remote_Storage_type(int remote_Storage_type) {
        // Does not update the type name; set_Remote_Storage_type_name must be called separately.
        Remote_Storage_type = remote_Storage_type;
    }

    public void set_Remote_Storage_type_name(String remote_Storage_type_name) {
        Remote_Storage_type_name = remote_Storage_type_name;
    }

    public void set_Remote_Storage_username(String remote_Storage_username) {
        Remote_Storage_username = remote_Storage_username;
    }

    /**
     * ID
     */
    public void set_id(int id) {
        // Writes the id field only; Remote_Storage_id is set through set_Remote_Storage_id.
        this.id = id;
    }
}
