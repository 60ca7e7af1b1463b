/*
 * Declares an empty public class with no fields or methods.
 */
package com.xm.resume_writing;

public class DataBindingTriggerClass {
}
