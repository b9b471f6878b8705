/*
 * Holds one list row that combines a bookmark entry with a full set of remote-storage connection
 * details. The bookmark part has ids, a bookmark type, a name, a file-or-directory flag and a
 * path. The connection part has an id, display name, numeric type and type name, host, port,
 * numeric protocol version and its name, username, password, anonymity flag and domain. Every
 * getter returns its field and every setter stores its argument, with no validation and no link
 * between related fields. Accessor names mix getX and get_X styles, so callers must use each name
 * exactly as declared.
 */
package com.fenvobex.storagefileassistant.bean;

public class FileListViewACT_Adapter_Listview_Item_Bean {

    private int id;
    private int bookmartid;
    /**
     * The only explicit default; the other ints start at 0, the booleans at false and the Strings
     * at null.
     */
    private int bookmarttype = 0;
    private String name;
    /**
     * This class does not define which value means file; getFileOrDir returns the raw flag.
     */
    private boolean FileOrDir;
    private String FileOrDirPath;
    private int Remote_Storage_id;
    private String Remote_Storage_show_name;
    /**
     * The numeric type and its name are stored separately, and setting one leaves the other
     * unchanged, so both must be set to stay matched; the protocol version and its name work the
     * same way.
     */
    private int Remote_Storage_type;
    private String Remote_Storage_type_name;
    private String Remote_Storage_host;
    /**
     * Held as text, so no numeric or range check happens here.
     */
    private String Remote_Storage_port;
    private int Remote_Storage_protocol_version;
    private String Remote_Storage_protocol_version_name;
    private String Remote_Storage_username;
    /**
     * Stored exactly as the String passed in.
     */
    private String Remote_Storage_password;
    /**
     * Setting this flag does not clear the username, password or domain; they keep whatever was
     * set.
     */
    private boolean Remote_Storage_IsAnonymity;
    private String Remote_Storage_domain;

    public int get_id(){
        return this.id;
    }

    public int get_Remote_Storage_id(){
        return this.Remote_Storage_id;
    }

    public int get_Remote_Storage_type(){
        return this.Remote_Storage_type;
    }

    public int get_Remote_Storage_protocol_version(){
        return this.Remote_Storage_protocol_version;
    }

    public int getBookmartid() {
        return this.bookmartid;
    }

    /**
     * Reads bookmarttype, the field that setBookmartType writes.
     */
    public int getBookmartType() {
        return this.bookmarttype;
    }

    public boolean getFileOrDir() {
        return this.FileOrDir;
    }

    public boolean get_Remote_Storage_IsAnonymity(){
        return this.Remote_Storage_IsAnonymity;
    }

    public String getName() {
        return this.name;
    }

    public String getFileOrDirPath() {
        return this.FileOrDirPath;
    }

    public String get_Remote_Storage_show_name(){
        return this.Remote_Storage_show_name;
    }

    public String get_Remote_Storage_type_name(){
        return this.Remote_Storage_type_name;
    }

    public String get_Remote_Storage_host(){
        return this.Remote_Storage_host;
    }

    public String get_Remote_Storage_port(){
        return this.Remote_Storage_port;
    }

    public String get_Remote_Storage_protocol_version_name(){
        return this.Remote_Storage_protocol_version_name;
    }

    public String get_Remote_Storage_username(){
        return this.Remote_Storage_username;
    }

    public String get_Remote_Storage_password(){
        return this.Remote_Storage_password;
    }

    public String get_Remote_Storage_domain(){
        return this.Remote_Storage_domain;
    }

    public void set_id(int id) {
        this.id = id;
    }

    public void set_Remote_Storage_id(int Remote_Storage_id) {
        this.Remote_Storage_id = Remote_Storage_id;
    }

    public void set_Remote_Storage_type(int Remote_Storage_type) {
        this.Remote_Storage_type = Remote_Storage_type;
    }

    public void set_Remote_Storage_protocol_version(int Remote_Storage_protocol_version) {
        this.Remote_Storage_protocol_version = Remote_Storage_protocol_version;
    }

    public void setBookmartid(int bookmartid) {
        this.bookmartid = bookmartid;
    }

    public void setBookmartType(int bookmarttype) {
        this.bookmarttype = bookmarttype;
    }

    public void setFileOrDir(boolean FileOrDir) {
        this.FileOrDir = FileOrDir;
    }

    public void set_Remote_Storage_IsAnonymity(boolean Remote_Storage_IsAnonymity) {
        this.Remote_Storage_IsAnonymity = Remote_Storage_IsAnonymity;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setFileOrDirPath(String FileOrDirPath) {
        this.FileOrDirPath = FileOrDirPath;
    }

    public void set_Remote_Storage_show_name(String Remote_Storage_show_name) {
        this.Remote_Storage_show_name = Remote_Storage_show_name;
    }

    public void set_Remote_Storage_type_name(String Remote_Storage_type_name) {
        this.Remote_Storage_type_name = Remote_Storage_type_name;
    }

    public void set_Remote_Storage_host(String Remote_Storage_host) {
        this.Remote_Storage_host = Remote_Storage_host;
    }

    public void set_Remote_Storage_port(String Remote_Storage_port) {
        this.Remote_Storage_port = Remote_Storage_port;
    }

    public void set_Remote_Storage_protocol_version_name(String Remote_Storage_protocol_version_name) {
        this.Remote_Storage_protocol_version_name = Remote_Storage_protocol_version_name;
    }

    public void set_Remote_Storage_username(String Remote_Storage_username) {
        this.Remote_Storage_username = Remote_Storage_username;
    }

    public void set_Remote_Storage_password(String Remote_Storage_password) {
        this.Remote_Storage_password = Remote_Storage_password;
    }

    public void set_Remote_Storage_domain(String Remote_Storage_domain) {
        this.Remote_Storage_domain = Remote_Storage_domain;
    }

}
