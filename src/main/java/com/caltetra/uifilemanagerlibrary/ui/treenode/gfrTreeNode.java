/*
 * Generic tree node with a value and a child list; GetFolderResult is a type parameter name here,
 * so it shadows any class of that name and accepts any type.
 */
package com.caltetra.uifilemanagerlibrary.ui.treenode;

import java.util.List;

//创建树节点
public class gfrTreeNode<GetFolderResult> {
	private GetFolderResult value;
	/**
	 * Null until it is set or passed to the two-argument constructor.
	 */
	private List<gfrTreeNode<GetFolderResult>> childList;
	//构造函数
	public gfrTreeNode(GetFolderResult value){
		super();
		this.value = value;
	}
	
	/* getter and setter */
	public List<gfrTreeNode<GetFolderResult>> getChildList() {
		return childList;
	}

	public GetFolderResult getValue() {
		return value;
	}

	public void setChildList(List<gfrTreeNode<GetFolderResult>> childList) {
		this.childList = childList;
	}

	public void setValue(GetFolderResult value) {
		this.value = value;
	}
	
	//构造函数
	public gfrTreeNode(GetFolderResult value, List<gfrTreeNode<GetFolderResult>> childList) {
		super();
		this.value = value;
		this.childList = childList;
	}
}
