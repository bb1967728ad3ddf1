package com.braranex.framework.core.orm;

import java.util.List;

/**
 * One page of records and the count of all records that match.
 */
public class PagerRecords {
  private final List<?> records;
  private final long totalCount;

  public PagerRecords(List<?> records, long totalCount) {
    this.records = records;
    this.totalCount = totalCount;
  }

  public List<?> getRecords() {
    return records;
  }

  public long getTotalCount() {
    return totalCount;
  }
}
