/*
 * Declares an empty public class with no fields or methods.
 */
package com.qc.nyb.toc;

public class DataBindingTriggerClass {}
