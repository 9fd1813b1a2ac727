/*
 * Contract pairing a reflective Field with typed read and write access to its value.
 */
package com.dralatec.traceback.ads;

import java.lang.reflect.Field;

public interface ObjectField<T> {

	Field getField();


	T getValue();


	void setValue(T value);
}
