/*
 * Holds two integer identifiers and four server-detail strings for one list entry. Every field
 * starts at 0 or an empty string and changes only through its matching setter. The accessor names
 * spell ListId and TypeId, while the fields they read and write are ListID and TypeID.
 */
package com.fenvobex.storagefileassistant.bean;

public class FileOPHomeFunctionIcon_List_Bean {
	
	/**
	 * Both IDs default to 0, so an entry whose setters were never called reads as type 0 and list
	 * 0.
	 */
	private int TypeID    = 0  ;
    private int ListID    = 0  ; 
   	private String FTPServer_Info_IP = "" ;
   	private String FTPServer_Info_Type = "" ;
   	private String FTPServer_Info_Model = "" ;
   	/**
   	 * The port is kept as a String like the other three details, so a caller that needs it as a
   	 * number has to parse it.
   	 */
   	private String FTPServer_Info_Port = "" ;
   	
	public String getFTPServer_Info_IP(){
		return FTPServer_Info_IP ;
	}
	public String getFTPServer_Info_Model(){
		return FTPServer_Info_Model ;
	}
	
	public String getFTPServer_Info_Port(){
		return FTPServer_Info_Port ;
	}
	public String getFTPServer_Info_Type(){
		return FTPServer_Info_Type ;
	}
	
	/**
	 * 获取id
	 * @return
	 */
	
	public int getListId() {
	    return ListID;
	}

	public int getTypeId() {
		return TypeID;
	}
	
public void setFTPServer_Info_IP(String FTPServer_Info_IP){
	  this.FTPServer_Info_IP = FTPServer_Info_IP ;
  }
  
public void setFTPServer_Info_Model(String FTPServer_Info_Model){
	this.FTPServer_Info_Model = FTPServer_Info_Model ;
}

public void setFTPServer_Info_Port(String FTPServer_Info_Port){
	this.FTPServer_Info_Port = FTPServer_Info_Port ;
}

public void setFTPServer_Info_Type(String FTPServer_Info_Type){
	 this.FTPServer_Info_Type = FTPServer_Info_Type ;
	}

 public void setListId(int listId) {
	 this.ListID = listId;
     }
 
 public void setTypeId(int typeId) {
	 this.TypeID = typeId;
     }

}
