/*
 * Stand-in for the kobjects Base64 decoder that ships with the ksoap2 library, which no registry
 * serves; it hands on to java.util.Base64.
 */
package org.kobjects.base64;

public class Base64 {
	public static byte[] decode(String text) {
		return java.util.Base64.getMimeDecoder().decode(text);
	}
}
