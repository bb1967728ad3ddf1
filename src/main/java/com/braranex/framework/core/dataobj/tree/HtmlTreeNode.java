package com.braranex.framework.core.dataobj.tree;

import java.util.ArrayList;
import java.util.List;

/**
 * A node of a tree that a page shows: its id, its text and its children in the order added.
 */
public class HtmlTreeNode {
  private final String id;
  private final String text;
  private final List<HtmlTreeNode> children = new ArrayList<HtmlTreeNode>();

  public HtmlTreeNode(String id, String text) {
    this.id = id;
    this.text = text;
  }

  public void addChild(HtmlTreeNode child) {
    children.add(child);
  }

  public String getId() {
    return id;
  }

  public String getText() {
    return text;
  }

  public List<HtmlTreeNode> getChildren() {
    return children;
  }
}
