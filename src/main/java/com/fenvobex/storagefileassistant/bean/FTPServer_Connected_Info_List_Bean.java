/*
 * Holds one FTP server entry, an int id plus type, model, IP and port strings, each set and read
 * through plain accessors.
 */
package com.fenvobex.storagefileassistant.bean;

public class FTPServer_Connected_Info_List_Bean {

    /**
     * id starts at 0 and the four strings start empty, so getters return empty text rather than
     * null unless a setter stores null.
     */
    private int id = 0;
    private String FTPServer_Info_Type = "";
    private String FTPServer_Info_Model = "";
    private String FTPServer_Info_IP = "";
    /**
     * The port is kept as text, so nothing here checks that it is numeric or within 0 to 65535.
     */
    private String FTPServer_Info_Port = "";

    public int getId() {
        return this.id;
    }
    public void setId(int id_source) {
        this.id = id_source;
    }

    public String getFTPServer_Info_Type() {
        return this.FTPServer_Info_Type;
    }
    public void setFTPServer_Info_Type(String FTPServer_Info_Type_source){
        this.FTPServer_Info_Type = FTPServer_Info_Type_source;
    }

    public String getFTPServer_Info_Model() {
        return this.FTPServer_Info_Model;
    }
    public void setFTPServer_Info_Model(String FTPServer_Info_Model_source){
        this.FTPServer_Info_Model = FTPServer_Info_Model_source;
    }

    public String getFTPServer_Info_IP() {
        return this.FTPServer_Info_IP;
    }
    public void setFTPServer_Info_IP(String FTPServer_Info_IP_source){
        this.FTPServer_Info_IP = FTPServer_Info_IP_source;
    }

    public String getFTPServer_Info_Port() {
        return this.FTPServer_Info_Port;
    }
    public void setFTPServer_Info_Port(String FTPServer_Info_Port_source){
        this.FTPServer_Info_Port = FTPServer_Info_Port_source;
    }

}
