/*
 * Assigns the integer ids 0 to 8 to data binding variable names;
 * DataBinderMapperImpl.InnerBrLookup maps the same numbers back to those names.
 */
package com.ixrevel.myworkshift;

public class BR {
  public static final int _all = 0;

  public static final int arrayList = 1;

  public static final int context = 2;

  public static final int daily = 3;

  public static final int model = 4;

  public static final int shift1 = 5;

  public static final int shift2 = 6;

  public static final int workShift1 = 7;

  public static final int workShift2 = 8;
}
