/*
 * Stand-in for the ksoap2 SOAP client library (see org.ksoap2.SoapEnvelope).
 * A named element with ordered properties: a request's parameters, or an answer's child elements,
 * each either text or a nested SoapObject. An empty answer element is a SoapObject named anyType.
 */
package org.ksoap2.serialization;

import java.util.ArrayList;
import java.util.List;

public class SoapObject {
	private final String namespace;
	private final String name;
	private final List<String> names = new ArrayList<String>();
	private final List<Object> values = new ArrayList<Object>();

	public SoapObject(String namespace, String name) {
		this.namespace = namespace;
		this.name = name;
	}

	public SoapObject addProperty(String propertyName, Object value) {
		names.add(propertyName);
		values.add(value);
		return this;
	}

	public String getNamespace() {
		return namespace;
	}

	public String getName() {
		return name;
	}

	public int getPropertyCount() {
		return values.size();
	}

	public String getPropertyName(int index) {
		return names.get(index);
	}

	public Object getProperty(int index) {
		return values.get(index);
	}

	public String getPropertyAsString(String propertyName) {
		int index = names.indexOf(propertyName);
		if (index < 0) {
			throw new RuntimeException("illegal property: " + propertyName);
		}
		return String.valueOf(values.get(index));
	}

	@Override
	public String toString() {
		StringBuilder text = new StringBuilder(name).append('{');
		for (int i = 0; i < values.size(); i++) {
			text.append(names.get(i)).append('=').append(values.get(i)).append("; ");
		}
		return text.append('}').toString();
	}
}
