/*
 * Holds a path string, an integer ID and a list of GetFolderResult entries, each set and read
 * through plain accessors with no checks or copying.
 */
package com.fenvobex.storagefileassistant.bean;

import com.caltetra.uifilemanagerlibrary.utils.xutilsdb.bean.GetFolderResult;

import java.util.ArrayList;

public class FileMListInfosCurrentPathClass {
	private int ID;
	private String Path  = "";
	/**
	 * Starts null, unlike Path, which starts empty, so callers must check it before iterating.
	 */
	private ArrayList<GetFolderResult> fileMListInfosOB ;
	public int getID() {
		return ID;
	}
	public String getPath(){
		return Path ;
	}
	public ArrayList<GetFolderResult> getfileMListInfosOB() {
		return fileMListInfosOB;
	}
	public void setID(int iD) {
		ID = iD;
	}
	public void setPath(String path){
		Path = path ;
	}
	public void setfileMListInfosOB(ArrayList<GetFolderResult> fileMListInfosOB) {
		this.fileMListInfosOB = fileMListInfosOB;
	}
}
