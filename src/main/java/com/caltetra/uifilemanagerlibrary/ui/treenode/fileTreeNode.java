/*
 * Generic tree node holding a value and a list of children; File is a type parameter, so any type
 * fits, not only java.io.File.
 */
package com.caltetra.uifilemanagerlibrary.ui.treenode;

import java.util.List;

//创建树节点
public class fileTreeNode<File> {
	private File value;
	/**
	 * Stays null after the one-argument constructor, so callers must check it before iterating.
	 */
	private List<fileTreeNode<File>> childList;
	//构造函数
	public fileTreeNode(File value){
		super();
		this.value = value;
	}
	
	/* getter and setter */
	public List<fileTreeNode<File>> getChildList() {
		return childList;
	}

	public File getValue() {
		return value;
	}

	public void setChildList(List<fileTreeNode<File>> childList) {
		this.childList = childList;
	}

	public void setValue(File value) {
		this.value = value;
	}
	
	//构造函数
	public fileTreeNode(File value, List<fileTreeNode<File>> childList) {
		super();
		this.value = value;
		this.childList = childList;
	}
}
