/*
 * Contract for supplying the reflective Field array belonging to a target object.
 */
package com.dralatec.traceback.ads;

import java.lang.reflect.Field;

public interface FieldProvider {
	Field[] getFields(Object target);
}
