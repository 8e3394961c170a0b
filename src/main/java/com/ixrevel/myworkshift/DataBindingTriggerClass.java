/*
 * Declares an empty public class with no fields, methods or constructors.
 */
package com.ixrevel.myworkshift;

public class DataBindingTriggerClass {
}
