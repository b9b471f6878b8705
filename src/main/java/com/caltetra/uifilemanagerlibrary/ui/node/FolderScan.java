/*
 * Builds a fixed two-level tree of string nodes and walks it twice without recursion, first
 * depth-first with a stack and then breadth-first with a queue. main assembles a root, four middle
 * nodes and four leaves under each, 21 nodes in all. Each walk collects the visited nodes in order
 * and joins their values with spaces.
 */
package com.caltetra.uifilemanagerlibrary.ui.node;

import java.util.ArrayList;
import java.util.List;
import java.util.Stack;
import java.util.concurrent.LinkedBlockingQueue;

public class FolderScan {
	
   public static void main(String[] args){
      /* c0
		*   c1-1
		*   	c2-1-0
		*   	c2-1-1
		*   	c2-1-2
		*   	c2-1-3
		*   c1-2
		*   	c2-2-0
		*   	c2-2-1
		*   	c2-2-2
		*   	c2-2-3
		*   c1-3
		*   	c2-3-0
		*   	c2-3-1
		*   	c2-3-2
		*   	c2-3-3
		*   c1-4
		*   	c2-4-0
		*   	c2-4-1
		*   	c2-4-2
		*   	c2-4-3
		* */
      //组装一颗树
      Node<String> node0 = new Node<String>("c0", new ArrayList<Node<String>>());

      // i runs from 1 to 4 and j from 0 to 3, so each of the 4 middle nodes gets 4 leaves; leaves
      // are given a null child list, so both walks must treat null children as none.
      for(int i = 1; i < 5; i++){
         Node<String> child = new Node<String>("c1-" + i, new ArrayList<Node<String>>());
         node0.addChild(child);
         for(int j = 0; j < 4; j++){
            child.addChild(new Node<String>("c2-" + i + "-" + j, null));
         }
      }
      deepSearch(node0);

      breadSearch(node0);
      
	}

	/**
	 * 图遍历之-深度搜索
	 */
	private static void deepSearch(Node<String> root){
		if(root == null){
			return;
		}
		//栈
		Stack<Node<String>> stack = new Stack<>();
		//用来接收结果
		List<Node<String>> result = new ArrayList<>();
		
		stack.push(root);
		
		while (!stack.isEmpty()) {
			//记录出栈元素
			Node<String> pop = stack.pop();
			//添加结果
			result.add(pop);
			List<Node<String>> children = pop.getChildren();
			//所有子节点入栈
			if(children != null && children.size() > 0){
				//需要逆序入栈
				for(int i=children.size()-1;i>=0;i--){
					stack.push(children.get(i));
				}
			}
			
		}
		//拼接结果
		StringBuilder sb = new StringBuilder();
		for(int i = 0;i < result.size();i++){
			sb.append(result.get(i).value());
			sb.append(" ");
		}
	}
	
	/**
	 * 图遍历之-广度搜索
	 */
	private static void breadSearch(Node<String> root){
		if(root == null){
			return;
		}
		// 用来存储待输出的队列
		LinkedBlockingQueue<Node<String>> queue = new LinkedBlockingQueue<>();
		
		//用来接收结果
		List<Node<String>> result = new ArrayList<>();

		queue.add(root);
		
		while (!queue.isEmpty()) {
			//记录出队元素
			Node<String> poll = queue.poll();
			//添加结果
			result.add(poll);
			List<Node<String>> children = poll.getChildren();
			
			//所有子节点入队
			if(children != null && children.size() > 0){
				// FIFO order visits level by level: c0, then c1-1 to c1-4, then the 16 leaves.
				for(int i=0;i<children.size();i++){
					queue.add(children.get(i));
				}
			}
		}
		//拼接结果
		StringBuilder sb = new StringBuilder();
		for(int i = 0;i < result.size();i++){
			sb.append(result.get(i).value());
			sb.append(" ");
		}
	}
}
