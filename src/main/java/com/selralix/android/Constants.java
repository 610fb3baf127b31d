/*
 * Shared byte size of a Java float, used to compute vertex strides.
 */
package com.selralix.android;

public class Constants {
	
	public static final int BYTES_PER_FLOAT = 4;
	  
}
