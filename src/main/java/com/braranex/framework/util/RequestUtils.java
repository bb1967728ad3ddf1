package com.braranex.framework.util;

import javax.servlet.http.HttpServletRequest;

public final class RequestUtils {

  private RequestUtils() {
  }

  /**
   * The file system path of a path in the web app; a folder's path ends with "/" as the asked path does.
   */
  public static String getRealPath(HttpServletRequest request, String path) {
    String realPath = request.getServletContext().getRealPath(path);
    return realPath != null && path.endsWith("/") && !realPath.endsWith("/") ? realPath + "/" : realPath;
  }
}
