package com.wang.taking;

/**
 * Ids of the binding variables of this module's layouts. Id 0 (_all) stands for a change of the
 * whole object; the names follow in alphabetical order.
 */
public class BR {
  public static final int _all = 0;

  public static final int comment = 1;

  public static final int formula = 2;

  public static final int handler = 3;

  public static final int hdDetail = 4;

  public static final int listener = 5;

  public static final int model = 6;

  public static final int monthState = 7;

  public static final int presenter = 8;

  public static final int viewModel = 9;
}
