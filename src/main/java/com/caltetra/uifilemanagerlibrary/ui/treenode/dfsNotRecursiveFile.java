/*
 * Walks a fileTreeNode tree depth-first with an explicit stack, pairing each node with its depth
 * in a one-entry map. The root is depth 0 and each child gets its parent's depth plus one.
 */
package com.caltetra.uifilemanagerlibrary.ui.treenode;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Stack;

//深度遍历树中所有节点 --NotRecursiveFile
public class dfsNotRecursiveFile{
	//深度遍历文件树中所有文件，非递归方式实现
    public static<File> void dfsNotRecursiveFile(fileTreeNode<File> rt){
    	//非递归实现，后进先出，因此采用堆栈进行记录
    	
    	if(rt == null)
    		return;
    		
    	//堆栈
    	Stack<Map<fileTreeNode<File>,Integer>> stack = new Stack<Map<fileTreeNode<File>,Integer>>();
    	
    	//根
    	Map<fileTreeNode<File>,Integer> map = new HashMap<fileTreeNode<File>,Integer>();
    	//节点信息
    	map.put(rt, 0);
    	//根入栈
    	stack.push(map);
    	//栈不为空则循环遍历
    	while(!stack.isEmpty()){
    		//出栈
    		Map<fileTreeNode<File>,Integer> pop = stack.pop();
    		//节点信息
    		fileTreeNode<File> node = pop.keySet().iterator().next();
    		//节点层次数
    		int level = pop.get(node);
    		//如果当前节点有子节点
    		if(node.getChildList() != null && !node.getChildList().isEmpty()){
    			//子节点入栈
    			for(fileTreeNode<File> fileNode:node.getChildList()){
    				
    				// Children are pushed in list order, so the last child pops first; File is a
    				// method type parameter here, not java.io.File.
    				Map<fileTreeNode<File>,Integer> newMap = new HashMap<fileTreeNode<File>,Integer>();
    				newMap.put(fileNode, level+1);
    				
    				stack.push(newMap);
    			}
    		}
    		
    	}
    	
    }
}
