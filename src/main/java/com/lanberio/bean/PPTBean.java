/*
 * Tracks a slide deck shown in a session: its uuid, the current page, the page count and the page
 * size.
 */
package com.lanberio.bean;

import java.io.Serializable;

/**
 * @类说明：PPT的bean
 */
public class PPTBean implements Serializable{
  /**
   * Fields start non-null and zero; width and height have no setters, so they change only through
   * the public fields.
   */
  public String uuid ="";
  public int currentPage = 0;
  public int totalPages = 0;
  public int width = 0;
  public int height = 0;

  public void setUuid(String uuid) {
    this.uuid = uuid;
  }
  public int getCurrentPage() {
    return currentPage;
  }

  public String getUuid() {
    return uuid;
  }

  public int getTotalPages() {
    return totalPages;
  }

  public void setCurrentPage(int currentPage) {
    this.currentPage = currentPage;
  }

  public void setTotalPages(int totalPages) {
    this.totalPages = totalPages;
  }

  public int getWidth() {
    return width;
  }

  public int getHeight() {
    return height;
  }
}
