/*
 * Declares an empty public class with no fields or methods.
 */
package com.selvimex.proteus;

public class DataBindingTriggerClass {}
