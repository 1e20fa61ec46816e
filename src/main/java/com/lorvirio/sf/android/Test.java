/*
 * Empty public class with no fields or methods.
 */
package com.lorvirio.sf.android;

public class Test {

}
