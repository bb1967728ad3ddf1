package com.braranex.framework.core.web.view;

/**
 * A result code and its text, such as "000000" for success.
 */
public class Message {
  private final String code;
  private final String text;

  public Message(String code, String text) {
    this.code = code;
    this.text = text;
  }

  public String getCode() {
    return code;
  }

  public String getText() {
    return text;
  }
}
