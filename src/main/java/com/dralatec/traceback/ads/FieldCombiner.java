package com.dralatec.traceback.ads;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/*
 * Reflection helpers for looking up classes, constructors and methods.
 */
public class FieldCombiner {
	
	private static int seedInt;
	private static char mixChar;
	private static long seedLong;
	private static Map<MethodKey,Method> methodCache = new ConcurrentHashMap<MethodKey,Method>();
	
	static {
		initStatics();
	}
	
	public static Class loadClass(final String name, final boolean logErrors){
		try{
			return Class.forName(name);
		} catch (Throwable e){
			if (logErrors){
				LogHelper.logError(decodeString("", "", '\u95e7', -548121496, "\0\0\0\0").intern(), decodeString("", "", '\u6329', 0, "\0\0\0\0").intern() + name + decodeString("", "", '\0', 0, "\0\0\0\0").intern(), e);
			}
			return null;
		}
	}
	
	public static Object newInstanceWith(final Class clazz, final List<Object> args, final Class... klasses) throws Exception{
		return clazz.getConstructor(klasses).newInstance(args.toArray());
	}
	
	public static Object newInstanceMatching(final Class clazz, final List<Object> args) throws Exception{
		Constructor<?> constructor = null;
		for (final Constructor<?> candidate : clazz.getConstructors())
			if (candidate.getParameterTypes().length == args.size() && constructorMatches(candidate,args)){
				constructor = candidate;
				break;
			}
		return constructor.newInstance(args.toArray());
	}
	
	public static Method findMethod(final Object base, final String methodName, final List<Object> args){
		final MethodKey key = new MethodKey(base,methodName,FieldCombiner.argTypes(args));
		if (methodCache.containsKey(key)){
			final Method m = methodCache.get(key);
			if (typesMatch(m.getParameterTypes(), args)) return m;
			else{ // don't return m
				LogHelper.logError(decodeString("", "", '\u95e7', -548121496, "\0\0\0\0").intern(), decodeString("", "", '\u5a24', 0, "\0\0\0\0").intern()+key,null);
			}
		}
		Method out = null;
		if (!(base instanceof Class)){
			out = findMethodIn(base.getClass(), methodName, args, false);
		}
		else{
			final Class baseClass = (Class) base;
			out = findMethodIn(baseClass, methodName, args, true);
			if (out == null){
				out = findMethodIn(Class.class, methodName, args);
			}
		}
		if (out != null){
			methodCache.put(key, out);
		}
		return out;
	}
	
	private static List<Class> argTypes(final List<Object> args){
		final List<Class> out = new ArrayList<Class> ();
		for (final Object arg : args){
			if (arg != null) out.add(arg.getClass());
			else out.add(Object.class);
		}
		return out;
	}
	
	// Looks up a non-static method on the class of the given object.
	private static Method findMethodIn(final Object base, final String methodName, final List<Object> args){
		return findMethodIn(base.getClass(), methodName, args, false);
	}
	
	private static Method findMethodIn(final Class clazz, final String methodName, final List<Object> args, final boolean staticOnly){
		for (final Method m : clazz.getMethods()) {
			if (m.getName().equals(methodName) &&m.getParameterTypes().length == args.size() && Modifier.isStatic(m.getModifiers()) == staticOnly){
				if (methodMatches(m,args)) return m;
			}
		}
		return null;
	}
	
	private static boolean methodMatches(final Method m, final List<Object> args){
		final Class[] types = m.getParameterTypes();
		return typesMatch(types,args);
	}
	
	private static boolean constructorMatches(final Constructor c, final List<Object> args){
		final Class[] types = c.getParameterTypes();
		return typesMatch(types, args);
	}
	
	private static boolean typesMatch(final Class[] types, final List<Object> args){
		for (int i = 0; i < types.length; i++){
			final Object o = args.get(i);
			if (o == null && !Object.class.isAssignableFrom(types[i])){
				return false;
			}
			if (o == null) continue;
			if (!isAssignableArg(types[i],o)){
				return false;
			}
		}
		return true;
	}
	
	// Primitive parameters accept the boxed types that widen to them.
	private static boolean isAssignableArg(final Class klas, final Object arg){
		final Class argsClass = arg.getClass();
		return (
			(klas.isAssignableFrom(byte.class) && argsClass.isAssignableFrom(Byte.class)) ||
			(klas.isAssignableFrom(short.class) && argsClass.isAssignableFrom(Byte.class)) ||
			(klas.isAssignableFrom(short.class) && argsClass.isAssignableFrom(Short.class)) ||
			(klas.isAssignableFrom(int.class) && argsClass.isAssignableFrom(Integer.class)) ||
			(klas.isAssignableFrom(int.class) && argsClass.isAssignableFrom(Short.class))  ||
			(klas.isAssignableFrom(int.class) && argsClass.isAssignableFrom(Byte.class)) ||
			(klas.isAssignableFrom(long.class) && argsClass.isAssignableFrom(Long.class)) ||
			(klas.isAssignableFrom(long.class) && argsClass.isAssignableFrom(Integer.class)) ||
			(klas.isAssignableFrom(long.class) && argsClass.isAssignableFrom(Short.class)) ||
			(klas.isAssignableFrom(long.class) && argsClass.isAssignableFrom(Byte.class)) ||
			(klas.isAssignableFrom(float.class) && argsClass.isAssignableFrom(Float.class)) ||
			(klas.isAssignableFrom(float.class) && argsClass.isAssignableFrom(Long.class)) ||
			(klas.isAssignableFrom(float.class) && argsClass.isAssignableFrom(Integer.class)) ||
			(klas.isAssignableFrom(float.class) && argsClass.isAssignableFrom(Short.class)) ||
			(klas.isAssignableFrom(float.class) && argsClass.isAssignableFrom(Byte.class)) ||
			(klas.isAssignableFrom(double.class) && argsClass.isAssignableFrom(Double.class)) ||
			(klas.isAssignableFrom(double.class) && argsClass.isAssignableFrom(Float.class)) ||
			(klas.isAssignableFrom(double.class) && argsClass.isAssignableFrom(Long.class)) ||
			(klas.isAssignableFrom(double.class) && argsClass.isAssignableFrom(Integer.class)) ||
			(klas.isAssignableFrom(double.class) && argsClass.isAssignableFrom(Short.class)) ||
			(klas.isAssignableFrom(double.class) && argsClass.isAssignableFrom(Byte.class)) ||
			(klas.isAssignableFrom(boolean.class) && argsClass.isAssignableFrom(Boolean.class))
		) || (klas != null && klas.isAssignableFrom(argsClass));
	}
	
	public static Method findExactMethod(final Object base, final String methodName, final List<Class> args){
		try{
			final Class[] arg = new Class[args.size()];
			for(int i = 0; i < args.size(); i++){
				arg[i] = args.get(i);
			}
			if (!(base instanceof Class)){
				return base.getClass().getMethod(methodName, arg);
			}
			else{
				try{
					return ((Class) base).getMethod(methodName, arg);
				}
				catch (NoSuchMethodException ex){
					return Class.class.getMethod(methodName, arg);
				}
			}
		} catch (NoSuchMethodException ex){
			LogHelper.logError(decodeString("", "", '\u95e7', -548121496, "\0\0\0\0").intern(), decodeString("", "", '\u2873', 0, "\0\0\0\0").intern()+methodName+decodeString("", "", '\u6a40', -835992807, "\0\0\0\0").intern()+base, ex);
			return null;
		}
	}
	
	public static Field[] concatFields(final Field[] one, final Field[] two){
		final Field[] ret = new Field[one.length + two.length];
		System.arraycopy(one, 0, ret, 0, one.length);
		System.arraycopy(two, 0, ret, one.length, two.length);
		return ret;
	}
	
	public static Method[] concatMethods(final Method[] one, final Method[] two){
		final Method[] ret = new Method[one.length + two.length];
		System.arraycopy(one, 0, ret, 0, one.length);
		System.arraycopy(two, 0, ret, one.length, two.length);
		return ret;
	}
	
	// An empty package name stands for the default package.
	public static boolean isInPackage(final Class clazz, final List<String> pkgs){
		if (clazz == null) return false;
		if (pkgs == null || pkgs.isEmpty()) return true;
		for (final String packageName : pkgs){
			if (packageName.equals("".intern())){
				if(clazz.getPackage() == null) return true;
				else if(clazz.getPackage().getName().equals("".intern())) return true;
			}
			if (packageName.equals("")) continue;
			if (clazz.getName().startsWith(packageName)) return true;
		}
		return !FieldCombiner.class.getName().startsWith(decodeString("", "", '\0', 0, "\0\0\0\0").intern()) && ((FieldCombiner.class.getPackage() == null &&
				clazz.getPackage() == null) || (FieldCombiner.class.getPackage() != null && FieldCombiner.class.getPackage().equals(clazz.getPackage())));
	}
	
	static final class MethodKey
	{
		private static char gridKey = '\u0006';
		private static char[] alphabet = {};
		private Class declaringClass;
		private String methodName;
		private List<Class> parameterTypes;
		
		public MethodKey(final Object base, final String name, final List<Class> parameterTypes) {
			//check if static method
			if (base instanceof Class) this.declaringClass = (Class) base;
			else this.declaringClass = base.getClass();
			this.methodName = name;
			this.parameterTypes = parameterTypes;
		}
		
		public final boolean equals(final Object obj)
		{
			if (this == obj) return true;
			if (obj == null || getClass() != obj.getClass()) return false;
			final MethodKey other = (MethodKey) obj;
			if (!this.declaringClass.equals(other.declaringClass)) return false;
			if (!this.methodName.equals(other.methodName)) return false;
			if (!this.parameterTypes.equals(other.parameterTypes)) return false;
			return true;
		}
		
		public final int hashCode()
		{
			int result = declaringClass.hashCode();
			result = 31 * result + methodName.hashCode();
			result = 31 * result + parameterTypes.hashCode();
			return result;
		}
		
		public final String toString()
		{
			return (decodePairs("", 17, (byte) 43).intern()
					+ decodePairs("", 13, (byte) 3).intern()
					+ declaringClass
					+ decodePairs("", 15, (byte) 119).intern() + methodName + '\''
					+ decodePairs("", 14, (byte) 33).intern() + parameterTypes
					+ '}'
					);
		}
		
		// Decodes an obfuscated string constant two characters at a time using a character grid.
		private static String decodePairs(final String data, int length, final byte offset){
			final char[] chars = (data != null ? data.toCharArray() : null);
			final char[] table = alphabet;
			final char key = gridKey;
			final char[] ret = new char[length];
			if (length % 2 != 0){
				length--;
				ret[length] = (char) (chars[length] - offset);
			}
			if (length > 1){
				for (int i = 0; i < length; i += 2){
					final char first = chars[i];
					final char second = chars[i + 1];
					if (first == second){
						ret[i] = (char) (first - offset);
						ret[i + 1] = (char) (second - offset);
					}
					else{
						final int firstRow = GridCipher.row(first, key);
						final int firstColumn = GridCipher.column(first, key);
						final int secondRow = GridCipher.row(second, key);
						final int secondColumn = GridCipher.column(second, key);
						if (firstColumn == secondColumn){
							final int shiftedFirst = GridCipher.shift(firstRow, key);
							final int shiftedSecond = GridCipher.shift(secondRow, key);
							ret[i] = table[GridCipher.cell(shiftedFirst, firstColumn, key)];
							ret[i + 1] = table[GridCipher.cell(shiftedSecond, secondColumn, key)];
						}
						else if (firstRow == secondRow){
							final int shiftedFirst = GridCipher.shift(firstColumn, key);
							final int shiftedSecond = GridCipher.shift(secondColumn, key);
							ret[i] = table[GridCipher.cell(firstRow, shiftedFirst, key)];
							ret[i + 1] = table[GridCipher.cell(secondRow, shiftedSecond, key)];
						}
						else{
							ret[i] = table[GridCipher.cell(firstRow, secondColumn, key)];
							ret[i + 1] = table[GridCipher.cell(secondRow, firstColumn, key)];
						}
					}
				}
			}
			return new String(ret);
		}
	}
	
	static void initStatics(){
		seedInt = 0;
		mixChar = '\uef90';
		seedLong = 0L;
	}
	
	// Decodes an obfuscated string constant.
	private static String decodeString(final String data, final String key, final char keyMask, final int stateOffset, final String state){
		final char[] stateChars = (state != null ? state.toCharArray() : null);
		final char[] keyChars = (key != null ? key.toCharArray() : null);
		final char[] dataChars = (data != null ? data.toCharArray() : null);
		final char[] mixedKey = keyChars.clone();
		final char[] mixedState = stateChars.clone();
		mixedKey[0] = (char) (keyMask ^ mixedKey[0]);
		mixedState[2] += stateOffset;
		final int length = dataChars.length;
		final char[] ret = new char[length];
		for (int i = 0; i < length; i++){
			KeyMixer.mix(mixedKey, mixedState, i);
			ret[i] = (char) (dataChars[i] ^ mixedKey[(i + 3) % 4] ^ seedLong ^ seedInt ^ mixChar);
		}
		return new String(ret);
	}
}
