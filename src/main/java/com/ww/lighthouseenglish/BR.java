/*
 * Assigns fixed integer ids, zero to three, to four binding property names.
 */
package com.ww.lighthouseenglish;

public class BR {
  public static final int _all = 0;

  public static final int clickProxy = 1;

  public static final int viewModel = 2;

  public static final int vm = 3;
}
