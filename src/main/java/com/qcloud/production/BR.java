package com.qcloud.production;

/**
 * Variable ids for this module's binding layouts, as DataBinderMapperImpl's BR lookup names them.
 * 0 (_all) means every property of an observable changed.
 */
public class BR {
  public static final int _all = 0;

  public static final int action = 1;

  public static final int category = 2;

  public static final int content = 3;

  public static final int crop = 4;

  public static final int days = 5;

  public static final int end = 6;

  public static final int item = 7;

  public static final int start = 8;

  public static final int viewModel = 9;

  public static final int vm = 10;
}
