/*
 * Declares one public int constant, _all, whose value is zero.
 */
package com.xm.resume_writing;

public class BR {
  public static final int _all = 0;
}
