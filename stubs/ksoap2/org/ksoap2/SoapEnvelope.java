/*
 * Stand-in for the ksoap2 SOAP client library, which neither Maven Central nor Debian serves.
 * It holds only what the app calls: the SOAP 1.1 version constant and the envelope's two bodies.
 */
package org.ksoap2;

public class SoapEnvelope {
	public static final int VER11 = 110;

	public final int version;
	/** The answer's body: its first element, set by the transport. */
	public Object bodyIn;
	/** The request's body: the method element to send. */
	public Object bodyOut;

	public SoapEnvelope(int version) {
		this.version = version;
	}
}
