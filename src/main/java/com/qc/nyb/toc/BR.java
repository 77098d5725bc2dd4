/*
 * Integer ids the binding classes compare to identify variables and changed properties.
 */
package com.qc.nyb.toc;

public class BR {
  public static final int _all = 0;

  public static final int data = 1;

  public static final int obs3 = 2;

  public static final int vm = 3;
}
