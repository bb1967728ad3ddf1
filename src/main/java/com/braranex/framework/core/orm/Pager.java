/*
 * Immutable page request that BaseDaoHibernate turns into a first-row offset and a row limit.
 */
package com.braranex.framework.core.orm;

/**
 * Which page to read: pageIndex counts from 1.
 */
public class Pager {
  private final int pageIndex;
  private final int pageSize;

  public Pager(int pageIndex, int pageSize) {
    this.pageIndex = pageIndex;
    this.pageSize = pageSize;
  }

  public int getPageSize() {
    return pageSize;
  }

  /**
   * Gives the zero-based first row; for example, page 3 of size 10 starts at (3-1)*10 = 20.
   */
  public int getStartIndex() {
    return (pageIndex - 1) * pageSize;
  }
}
