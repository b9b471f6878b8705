/*
 * Finds the node for a path in a cached folder tree by a breadth-first search. The search goes
 * down only into children whose path is the target or a folder above it, so other branches are
 * never queued. quickFindGlobalCacheBFS keeps no state between calls and only reads the tree.
 */
package com.caltetra.uifilemanagerlibrary.ui.dirtraversal;

import com.caltetra.uifilemanagerlibrary.utils.xutilsdb.bean.GetFolderResult;

import java.util.ArrayList;
import java.util.LinkedList;

/**
 * 在已扫描的目录树缓存（GetFolderResult.childList）中按路径查找节点：广度优先，
 * 只进入路径是目标路径前缀的子节点。
 */
public class quickFind {

    public quickFind() {
    }

    /**
     * 从root起查找filePathStr等于path的节点，找不到返回null
     */
    public GetFolderResult quickFindGlobalCacheBFS(GetFolderResult root, String path) {
        if (root == null || path == null) {
            return null;
        }
        LinkedList<GetFolderResult> queue = new LinkedList<GetFolderResult>();
        queue.add(root);
        while (!queue.isEmpty()) {
            GetFolderResult node = queue.poll();
            String nodePath = node.getfilePathStr();
            // The node is checked before its children, so a root whose path equals the target is
            // returned without looking at its child list.
            if (path.equals(nodePath)) {
                return node;
            }
            ArrayList<GetFolderResult> childList = node.getChildList();
            if (childList == null) {
                continue;
            }
            for (GetFolderResult child : childList) {
                String childPath = child.getfilePathStr();
                // The added "/" keeps "/a/b" from counting as a parent of "/a/bc/x": with target
                // "/a/b/c", child "/a/b" is queued and "/a/bx" is not.
                if (childPath != null && (path.equals(childPath) || path.startsWith(childPath + "/"))) {
                    queue.add(child);
                }
            }
        }
        return null;
    }
}
