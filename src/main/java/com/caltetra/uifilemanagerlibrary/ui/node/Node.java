/*
 * Generic tree node with a fixed value and a child list that may be null until addChild creates an
 * ArrayList; getChildren returns the live list, not a copy.
 */
package com.caltetra.uifilemanagerlibrary.ui.node;

import java.util.ArrayList;
import java.util.List;

/**
 * 树节点：一个值和它的子节点列表（叶子节点的列表可为null）
 */
public class Node<T> {

    private final T value;
    private List<Node<T>> children;

    public Node(T value, List<Node<T>> children) {
        this.value = value;
        this.children = children;
    }

    public T value() {
        return value;
    }

    public List<Node<T>> getChildren() {
        return children;
    }

    public void addChild(Node<T> child) {
        if (children == null) {
            children = new ArrayList<Node<T>>();
        }
        children.add(child);
    }
}
