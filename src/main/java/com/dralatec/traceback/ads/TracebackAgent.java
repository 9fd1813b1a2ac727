package com.dralatec.traceback.ads;

import android.app.Activity;
import android.content.Context;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.HandlerThread;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.VideoView;

import com.dralatec.traceback.IAgent;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public final class TracebackAgent implements IAgent {
	// Counters driving the opaque branch predicates below.
	private static int flowState = 1;
	private static int flowCounter = 0;
	private AdEventSender adEventSender;
	private JsBuilder jsBuilder;
	private ReflectionHelper reflectionHelper;
	private Handler connectorHandler;
	private static char[] charTable = new char[0];

	public TracebackAgent(Context context, JsBuilder jsBuilder, EventTracker2 eventTracker2) {
		HandlerThread thread = new HandlerThread(decodeString(new int[0], "", false).intern());
		thread.start();
		this.connectorHandler = new Handler(thread.getLooper());
		this.adEventSender = new AdEventSender(context, this.connectorHandler, eventTracker2);
		ErrorLogger.setListener(this.adEventSender);
		this.jsBuilder = jsBuilder;
		this.reflectionHelper = new ReflectionHelper();
	}

	@Override
	public final AdEventSender getAdEventSender() {
		int nextId = flowCounter + 103;
		flowState = nextId % 128;
		AdEventSender adEventSender;
		if ((nextId % 2 == 0 ? 29 : 8) != 8) {
			adEventSender = this.adEventSender;
			try {
				int i = 82 / 0;
			} catch (Throwable e) {
				throw e;
			}
		} else {
			adEventSender = this.adEventSender;
		}
		int nextId2 = flowState + 65;
		flowCounter = nextId2 % 128;
		int parity = nextId2 % 2;
		return adEventSender;
	}

	@Override
	public final void setupFrameListener(ActionCallback frameListener) {
		int nextId = flowState + 19;
		flowCounter = nextId % 128;
		int result = nextId % 2;
		FrameTicker instance = FrameTicker.getInstance();
		instance.addListener(frameListener);
		int nextId2 = flowState + 91;
		flowCounter = nextId2 % 128;
		if ((nextId2 % 2 != 0 ? 7 : 97) != 7) {
			return;
		}
		try {
			int i = 94 / 0;
			return;
		} catch (Throwable e) {
			throw e;
		}
	}

	@Override
	public final void removeFrameListener(ActionCallback frameListener) {
		int nextId = flowState + 89;
		flowCounter = nextId % 128;
		int result = nextId % 2 == 0 ? 94 : 89;
		FrameTicker instance = FrameTicker.getInstance();
		instance.removeListener(frameListener);
		if (result != 94) {
			try {
				((TracebackAgent) null).superHashCode();
			} catch (Throwable e) {
				throw e;
			}
		}
		int nextId3 = flowCounter + 43;
		flowState = nextId3 % 128;
		int nextId2 = nextId3 % 2;
	}

	@Override
	@Deprecated
	public final Activity getCurrentActivity() {
		int nextId = flowState + 75;
		flowCounter = nextId % 128;
		int parity = nextId % 2;
		int zero = 0;
		Activity currentActivity;
		if ((parity != 0 ? 0 : 1) != 1) {
			currentActivity = ActivityTracker.getInstance().getCurrentActivity();
			try {
				int i = 80 / 0;
			} catch (Throwable e) {
				throw e;
			}
		} else {
			currentActivity = ActivityTracker.getInstance().getCurrentActivity();
		}
		int nextId2 = flowState + 1;
		flowCounter = nextId2 % 128;
		if ((nextId2 % 2 != 0 ? 1 : zero) != 0) {
			try {
				int length = ((Object[]) null).length;
				return currentActivity;
			} catch (Throwable e) {
				throw e;
			}
		}
		return currentActivity;
	}

	@Override
	public final WebView getAdWebViewFromActivity(Activity activity, int viewId, String classPrefix) {
		Class<WebView> cls = WebView.class;
		ArrayList foundViews = new ArrayList();
		ViewFinder.findInActivity(activity, cls, viewId, classPrefix, true, false, null, foundViews);
		View view;
		if ((foundViews.size() > 0 ? 0 : 1) != 0) {
			view = null;
			int nextId = flowState + 119;
			flowCounter = nextId % 128;
			int nextId2 = nextId % 2;
		} else {
			int nextId = flowState + 65;
			flowCounter = nextId % 128;
			view = (View) ((nextId % 2 != 0 ? 14 : 54) != 54 ? foundViews.get(1) : foundViews.get(0));
		}
		return (WebView) view;
	}

	@Override
	public final JSONObject copyJSONObject(JSONObject source) {
		int nextId = flowState + 29;
		flowCounter = nextId % 128;
		if (nextId % 2 != 0) {}

		JSONObject objCopyJson = JsonUtils.copyJson(source, false);
		int nextId2 = flowState + 63;
		flowCounter = nextId2 % 128;
		if ((nextId2 % 2 != 0 ? 74 : 12) != 12) {
			try {
				int length = ((Object[]) null).length;
				return objCopyJson;
			} catch (Throwable e) {
				throw e;
			}
		}
		return objCopyJson;
	}

	@Override
	public final JSONObject copyJSONObject(JSONObject source, boolean omitTitle) {
		int nextId = flowCounter + 55;
		flowState = nextId % 128;
		int parity = nextId % 2;

		JSONObject objCopyJson = JsonUtils.copyJson(source, omitTitle);
		int nextId2 = flowState + 71;
		flowCounter = nextId2 % 128;
		if ((nextId2 % 2 != 0 ? 5 : 80) != 5) {
			return objCopyJson;
		}
		try {
			int i2 = 75 / 0;
			return objCopyJson;
		} catch (Throwable e) {
			throw e;
		}
	}

	@Override
	public final void copyJSONEntries(JSONObject target, JSONObject source) {
		int nextId = flowCounter + 125;
		flowState = nextId % 128;
		int parity = nextId % 2;

		JsonUtils.mergeStripping(target, source, false);
		int nextId2 = flowState + 73;
		flowCounter = nextId2 % 128;
		if ((nextId2 % 2 != 0 ? 44 : 2) != 2) {
			try {
				((TracebackAgent) null).superHashCode();
				return;
			} catch (Throwable e) {
				throw e;
			}
		}
	}

	@Override
	public final void copyJSONEntries(JSONObject target, JSONObject source, boolean stripTitle) {
		int nextId = flowCounter + 107;
		flowState = nextId % 128;
		int i = nextId % 2 == 0 ? 0 : 1;
		JsonUtils.mergeStripping(target, source, stripTitle);
		if (i != 1) {
			try {
				int i2 = 59 / 0;
			} catch (Throwable e) {
				throw e;
			}
		}
	}

	@Override
	public final Field[] getFields(Object target) {
		int nextId = flowState + 45;
		flowCounter = nextId % 128;
		int nextId2 = nextId % 2;
		this.reflectionHelper.getFinder();
		Field[] allFields = ReflectionUtils.getAllFields(target.getClass(), false, -1, null);
		int nextId3 = flowCounter + 103;
		flowState = nextId3 % 128;
		int nextId4 = nextId3 % 2;
		return allFields;
	}

	@Override
	public final Field[] getFields(Object target, boolean includeSuperclass) {
		int nextId = flowCounter + 15;
		flowState = nextId % 128;
		int nextId2 = nextId % 2;
		this.reflectionHelper.getFinder();
		Field[] allFields = ReflectionUtils.getAllFields(target.getClass(), includeSuperclass, -1, null);
		int nextId3 = flowCounter + 97;
		flowState = nextId3 % 128;
		int nextId4 = nextId3 % 2;
		return allFields;
	}

	@Override
	public final String extractPackageNameFromString(String text) {
		String packageName;
		int nextId = flowState + 101;
		flowCounter = nextId % 128;
		if ((nextId % 2 != 0 ? 22 : 13) != 13) {
			packageName = AdUtils.findFirstInArray(text, SettingsHolder.getInstance().getSettings().getDefaultedArray());
			try {
				int length = ((Object[]) null).length;
			} catch (Throwable e) {
				throw e;
			}
		} else {
			packageName = AdUtils.findFirstInArray(text, SettingsHolder.getInstance().getSettings().getDefaultedArray());
		}

		int nextId3 = flowState + 123;
		flowCounter = nextId3 % 128;
		int result3 = nextId3 % 2;
		return packageName;
	}

	@Override
	public final String getFirstString(Object target, String pattern) {
		String fieldValue;
		int nextId = flowCounter + 39;
		flowState = nextId % 128;
		if ((nextId % 2 == 0 ? 58 : 14) != 58) {
			this.reflectionHelper.getFinder();
			fieldValue = ReflectionUtils.findStringFieldOf(target, pattern);
		} else {
			this.reflectionHelper.getFinder();
			fieldValue = ReflectionUtils.findStringFieldOf(target, pattern);
			try {
				int length = ((Object[]) null).length;
			} catch (Throwable e) {
				throw e;
			}
		}

		int nextId3 = flowCounter + 89;
		flowState = nextId3 % 128;
		if ((nextId3 % 2 == 0 ? 75 : 72) != 72) {
			try {
				((TracebackAgent) null).superHashCode();
				return fieldValue;
			} catch (Throwable e) {
				throw e;
			}
		}

		return fieldValue;
	}

	@Override
	public final String getFirstString(Class cls, String pattern) {
		String fieldValue;
		int nextId = flowState + 19;
		flowCounter = nextId % 128;
		if ((nextId % 2 != 0 ? 1 : 0) != 0) {
			this.reflectionHelper.getFinder();
			fieldValue = ReflectionUtils.findStringField(cls, pattern);
			try {
				int length = ((Object[]) null).length;
			} catch (Throwable e) {
				throw e;
			}
		} else {
			this.reflectionHelper.getFinder();
			fieldValue = ReflectionUtils.findStringField(cls, pattern);
		}

		int nextId3 = flowState + 37;
		flowCounter = nextId3 % 128;
		int result = nextId3 % 2;
		return fieldValue;
	}

	@Override
	public final Field getFirstFieldWithPrefix(Class cls, String typePrefix) {
		int nextId = flowState + 43;
		flowCounter = nextId % 128;
		int i = nextId % 2;
		ReflectionHelper reflectionHelper = this.reflectionHelper;
		ReflectionUtils finder = reflectionHelper.getFinder();
		Field fieldFindFieldByTypeName = finder.findFieldByTypeName(cls, typePrefix);
		int nextId2 = flowState + 87;
		flowCounter = nextId2 % 128;
		int result = nextId2 % 2;
		return fieldFindFieldByTypeName;
	}

	@Override
	public final <T> Field getFirstFieldOfType(Object target, Class<T> fieldType) {
		int nextId = flowCounter + 41;
		flowState = nextId % 128;
		int result = nextId % 2;
		Class<?> clsClass = target.getClass();
		Field firstFieldOfType = getFirstFieldOfType(clsClass, fieldType, true);
		int nextId3 = flowState + 93;
		flowCounter = nextId3 % 128;
		int nextId4 = nextId3 % 2;
		return firstFieldOfType;
	}

	@Override
	public final <T> Field getFirstFieldOfType(Class cls, Class<T> fieldType) {
		int nextId = flowState + 113;
		flowCounter = nextId % 128;
		int result = nextId % 2;
		Field firstFieldOfType = getFirstFieldOfType(cls, fieldType, true);
		int nextId3 = flowState + 77;
		flowCounter = nextId3 % 128;
		int nextId4 = nextId3 % 2;
		return firstFieldOfType;
	}

	@Override
	public final <T> Field getFirstFieldOfType(Class cls, Class<T> fieldType, boolean searchSuperclasses) {
		int nextId = flowState + 41;
		flowCounter = nextId % 128;
		int result = nextId % 2;
		Field fieldFindFieldByCriteria = this.reflectionHelper.getFinder().findFieldByCriteria(cls, fieldType, 0, searchSuperclasses, 0, 0, false, 0);
		int nextId2 = flowCounter + 79;
		flowState = nextId2 % 128;
		if ((nextId2 % 2 == 0 ? 0 : 1) != 0) {
			return fieldFindFieldByCriteria;
		}
		try {
			((TracebackAgent) null).superHashCode();
			return fieldFindFieldByCriteria;
		} catch (Throwable e) {
			throw e;
		}
	}

	@Override
	public final <T> Field getFirstFieldOfType(Class cls, Class<T> fieldType, int depth, int excludedModifiers) {
		int nextId = flowCounter + 87;
		flowState = nextId % 128;
		int i3 = nextId % 2;
		ReflectionHelper reflectionHelper = this.reflectionHelper;
		ReflectionUtils finder = reflectionHelper.getFinder();
		Field fieldFindFieldByCriteria = finder.findFieldByCriteria(cls, fieldType, 0, true, depth, excludedModifiers, false, 0);
		int nextId2 = flowState + 51;
		flowCounter = nextId2 % 128;
		if ((nextId2 % 2 != 0 ? 9 : 71) != 9) {
			return fieldFindFieldByCriteria;
		}
		try {
			int length = ((Object[]) null).length;
			return fieldFindFieldByCriteria;
		} catch (Throwable e) {
			throw e;
		}
	}

	@Override
	public final <T> Field getFirstFieldOfType(Class cls, Class<T> fieldType, boolean searchSuperclasses, int depth, int excludedModifiers) {
		int nextId = flowState + 103;
		flowCounter = nextId % 128;
		ReflectionUtils finder;
		int i3;
		if ((nextId % 2 != 0 ? 0 : 1) != 0) {
			finder = this.reflectionHelper.getFinder();
			i3 = 0;
		} else {
			finder = this.reflectionHelper.getFinder();
			i3 = 1;
		}

		return finder.findFieldByCriteria(cls, fieldType, 0, searchSuperclasses, depth, excludedModifiers, false, i3);
	}

	@Override
	public final <T> Field getFirstFieldOfType(Class cls, Class<T> fieldType, int index) {
		int nextId = flowCounter + 31;
		flowState = nextId % 128;
		return getFirstFieldOfType(cls, fieldType, index, (nextId % 2 == 0 ? 27 : 21) != 27);
	}

	@Override
	public final <T> Field getFirstFieldOfType(Class cls, Class<T> fieldType, int index, boolean searchSuperclasses) {
		int i2 = flowState + 59;
		flowCounter = i2 % 128;
		int i3 = i2 % 2;
		ReflectionHelper reflectionHelper = this.reflectionHelper;
		ReflectionUtils finder = reflectionHelper.getFinder();
		Field fieldFindFieldByCriteria = finder.findFieldByCriteria(cls, fieldType, index, searchSuperclasses, 0, 0, false, 0);
		int i4 = flowState + 33;
		flowCounter = i4 % 128;
		if ((i4 % 2 != 0 ? 12 : 45) != 45) {
			try {
				((TracebackAgent) null).superHashCode();
				return fieldFindFieldByCriteria;
			} catch (Throwable e) {
				throw e;
			}
		}

		return fieldFindFieldByCriteria;
	}

	@Override
	public final <T> Field getFirstFieldOfType(Class cls, Class<T> fieldType, int index, int depth, int excludedModifiers) {
		int i4 = flowCounter + 1;
		flowState = i4 % 128;
		int i5 = i4 % 2;
		ReflectionHelper reflectionHelper = this.reflectionHelper;
		ReflectionUtils finder = reflectionHelper.getFinder();
		Field fieldFindFieldByCriteria = finder.findFieldByCriteria(cls, fieldType, index, true, depth, excludedModifiers, false, 0);
		int i6 = flowCounter + 111;
		flowState = i6 % 128;
		int i7 = i6 % 2;
		return fieldFindFieldByCriteria;
	}

	@Override
	public final <T> Field getFirstFieldOfType(Class cls, Class<T> fieldType, int index, boolean searchSuperclasses, int depth, int excludedModifiers) {
		int i4 = flowState + 99;
		flowCounter = i4 % 128;
		if (i4 % 2 != 0) {}

		ReflectionHelper reflectionHelper = this.reflectionHelper;
		ReflectionUtils finder = reflectionHelper.getFinder();
		Field fieldFindFieldByCriteria = finder.findFieldByCriteria(cls, fieldType, index, searchSuperclasses, depth, excludedModifiers, false, 0);
		int i6 = flowCounter + 65;
		flowState = i6 % 128;
		int i7 = i6 % 2;
		return fieldFindFieldByCriteria;
	}

	@Override
	public final <T> Field getFirstFieldOfType(Class cls, Class<T> fieldType, int index, boolean searchSuperclasses, int depth, int excludedModifiers, boolean exactType, int requiredModifiers) {
		int i5 = flowCounter + 125;
		flowState = i5 % 128;
		int parity = i5 % 2;
		int zero = 0;
		Field fieldFindFieldByCriteria;
		if ((parity == 0 ? 1 : 0) != 1) {
			fieldFindFieldByCriteria = this.reflectionHelper.getFinder().findFieldByCriteria(cls, fieldType, index, searchSuperclasses, depth, excludedModifiers, exactType, requiredModifiers);
		} else {
			fieldFindFieldByCriteria = this.reflectionHelper.getFinder().findFieldByCriteria(cls, fieldType, index, searchSuperclasses, depth, excludedModifiers, exactType, requiredModifiers);
			try {
				((TracebackAgent) null).superHashCode();
			} catch (Throwable e) {
				throw e;
			}
		}

		int nextId = flowCounter + 23;
		flowState = nextId % 128;
		if ((nextId % 2 != 0 ? 1 : zero) != 1) {
			try {
				((TracebackAgent) null).superHashCode();
				return fieldFindFieldByCriteria;
			} catch (Throwable e) {
				throw e;
			}
		}
		return fieldFindFieldByCriteria;
	}

	@Override
	public final <T> Field getField(Class cls, FieldDefinition fieldDefinition) {
		Field first;
		int nextId = flowCounter + 107;
		flowState = nextId % 128;
		if ((nextId % 2 == 0 ? 1 : 0) != 1) {
			first = this.reflectionHelper.getFinder().findFirstField(cls, fieldDefinition);
		} else {
			first = this.reflectionHelper.getFinder().findFirstField(cls, fieldDefinition);
			try {
				int length = ((Object[]) null).length;
			} catch (Throwable e) {
				throw e;
			}
		}

		return first;
	}

	@Override
	public final List<Field> getFields(Class cls, FieldDefinition fieldDefinition) {
		List<Field> listListFields;
		int nextId = flowCounter + 19;
		flowState = nextId % 128;
		int nextId2 = nextId % 2;
		listListFields = this.reflectionHelper.getFinder().listFields(cls, fieldDefinition);
		int nextId3 = flowCounter + 83;
		flowState = nextId3 % 128;
		if ((nextId3 % 2 == 0 ? 56 : 67) != 67) {
			try {
				int i = 56 / 0;
				return listListFields;
			} catch (Throwable e) {
				throw e;
			}
		}

		return listListFields;
	}

	@Override
	public final FieldDefinition.Builder createFieldDefBuilder() {
		int nextId = flowState + 93;
		flowCounter = nextId % 128;
		int nextId2 = nextId % 2;
		this.reflectionHelper.getFinder();
		FieldDefinition.Builder builderNewQueryBuilder = ReflectionUtils.newQueryBuilder();
		int nextId3 = flowCounter + 39;
		flowState = nextId3 % 128;
		int nextId4 = nextId3 % 2;
		return builderNewQueryBuilder;
	}

	@Override
	public final Field[] combineFields(Field[] firstFields, Field[] secondFields) {
		int nextId = flowState + 47;
		flowCounter = nextId % 128;
		int i = nextId % 2 != 0 ? 1 : 0;

		Field[] fieldArrConcatFields = FieldCombiner.concatFields(firstFields, secondFields);
		if (i != 0) {
			try {
				int i2 = 85 / 0;
			} catch (Throwable e) {
				throw e;
			}
		}

		return fieldArrConcatFields;
	}

	@Override
	public final long currentTimeInMilis() {
		int nextId = flowCounter + 11;
		flowState = nextId % 128;
		long time;
		if ((nextId % 2 == 0 ? 1 : 0) != 1) {
			time = AdUtils.currentTimeMillis();
		} else {
			time = AdUtils.currentTimeMillis();
			try {
				int i = 83 / 0;
			} catch (Throwable e) {
				throw e;
			}
		}
		int nextId3 = flowState + 99;
		flowCounter = nextId3 % 128;
		int nextId4 = nextId3 % 2;
		return time;
	}

	@Override
	public final synchronized JSONObject getLastTouch() {
		int nextId = flowState + 113;
		flowCounter = nextId % 128;
		JSONObject objBuildRecord;
		if ((nextId % 2 != 0 ? 1 : 0) != 1) {
			TouchPoint lastTouch = TouchTracker.getInstance().getLastTouch();
			objBuildRecord = JsonUtils.buildRecord(lastTouch.getAttempts(), lastTouch.getMaxAttempts(), lastTouch.getStartTime(), lastTouch.getEndTime());
		} else {
			TouchPoint lastTouch = TouchTracker.getInstance().getLastTouch();
			objBuildRecord = JsonUtils.buildRecord(lastTouch.getAttempts(), lastTouch.getMaxAttempts(), lastTouch.getStartTime(), lastTouch.getEndTime());
			try {
				int length = ((Object[]) null).length;
			} catch (Throwable e) {
				throw e;
			}
		}
		int nextId2 = flowState + 43;
		flowCounter = nextId2 % 128;
		if ((nextId2 % 2 != 0 ? 30 : 56) != 30) {
			return objBuildRecord;
		}
		try {
			int length = ((Object[]) null).length;
			return objBuildRecord;
		} catch (Throwable e) {
			throw e;
		}
	}

	@Override
	public final String getQueryParameter(String url, String paramName) {
		int nextId = flowState + 99;
		flowCounter = nextId % 128;
		int nextId2 = nextId % 2;
		String queryParam = AdUtils.getQueryParam(url, paramName);
		int nextId3 = flowState + 123;
		flowCounter = nextId3 % 128;
		int nextId4 = nextId3 % 2;
		return queryParam;
	}

	@Override
	public final List<String> getAllUrlsFromHtml(String html, String urlPart) {
		int nextId = flowCounter + 113;
		flowState = nextId % 128;
		int nextId2 = nextId % 2;
		List<String> listSplitParts = AdUtils.splitParts(html, urlPart);
		int nextId3 = flowState + 5;
		flowCounter = nextId3 % 128;
		int nextId4 = nextId3 % 2;
		return listSplitParts;
	}

	@Override
	public final int versionCompare(String firstVersion, String secondVersion) {
		int nextId = flowState + 97;
		flowCounter = nextId % 128;
		int parity = nextId % 2;
		int one = 1;
		int i = parity != 0 ? 1 : 0;

		int iCompareVersions = AdUtils.compareVersions(firstVersion, secondVersion);
		if (i == 1) {
			try {
				int length = ((Object[]) null).length;
			} catch (Throwable e) {
				throw e;
			}
		}

		int nextId2 = flowState + 19;
		flowCounter = nextId2 % 128;
		if ((nextId2 % 2 != 0 ? 0 : one) != 0) {
			return iCompareVersions;
		}
		try {
			int i2 = 41 / 0;
			return iCompareVersions;
		} catch (Throwable e) {
			throw e;
		}
	}

	@Override
	public final <T> ObjectField<T> createObjectField(Field field, Object target) {
		ObjectField<T> objectFieldForField;
		int nextId = flowState + 19;
		flowCounter = nextId % 128;
		if ((nextId % 2 != 0 ? 34 : 84) != 34) {
			this.reflectionHelper.getScanner();
			objectFieldForField = ObjectFieldFactory.forField(field, target);
		} else {
			this.reflectionHelper.getScanner();
			objectFieldForField = ObjectFieldFactory.forField(field, target);
			try {
				((TracebackAgent) null).superHashCode();
			} catch (Throwable e) {
				throw e;
			}
		}
		return objectFieldForField;
	}

	@Override
	public final <T> ObjectField<T> getObjectField(Object root, FieldFilter fieldFilter, FieldProvider fieldProvider, List<String> packages, int depth) {
		int nextId = flowCounter + 107;
		flowState = nextId % 128;
		return (nextId % 2 == 0 ? 73 : 67) != 67 ? getObjectField(root, fieldFilter, fieldProvider, packages, depth, false)
				: getObjectField(root, fieldFilter, fieldProvider, packages, depth, true);
	}

	@Override
	public final <T> ObjectField<T> getObjectField(Object root, FieldFilter fieldFilter, FieldProvider fieldProvider, List<String> packages, int depth, boolean containers) {
		int nextId = flowState + 7;
		flowCounter = nextId % 128;
		int nextId2 = nextId % 2;
		ObjectFieldFactory scanner = this.reflectionHelper.getScanner();
		ObjectField objectFieldFind = scanner.findField(root, fieldFilter, fieldProvider, packages, depth, containers);
		int nextId3 = flowState + 51;
		flowCounter = nextId3 % 128;
		if ((nextId3 % 2 != 0 ? 48 : 85) != 48) {
			return objectFieldFind;
		}
		try {
			int i2 = 61 / 0;
			return objectFieldFind;
		} catch (Throwable e) {
			throw e;
		}
	}

	@Override
	public final <T> ObjectField<T> getObjectFieldByKey(Object root, FieldKey key) {
		int nextId = flowState + 47;
		flowCounter = nextId % 128;
		int nextId2 = nextId % 2;
		ObjectFieldFactory scanner = this.reflectionHelper.getScanner();
		ObjectField objectFieldFindWith = scanner.findWith(root, key);
		int nextId3 = flowState + 43;
		flowCounter = nextId3 % 128;
		if ((nextId3 % 2 != 0 ? 1 : 0) != 1) {
			return objectFieldFindWith;
		}
		try {
			((TracebackAgent) null).superHashCode();
			return objectFieldFindWith;
		} catch (Throwable e) {
			throw e;
		}
	}

	@Override
	public final boolean isViewVisible(View view) {
		int nextId = flowState + 27;
		flowCounter = nextId % 128;
		int nextId2 = nextId % 2;
		ReflectionUtils finder = this.reflectionHelper.getFinder();
		boolean isViewVisible = finder.isViewVisible(view);
		int nextId3 = flowState + 83;
		flowCounter = nextId3 % 128;
		if ((nextId3 % 2 != 0 ? 51 : 52) != 52) {
			try {
				int length = ((Object[]) null).length;
				return isViewVisible;
			} catch (Throwable e) {
				throw e;
			}
		}

		return isViewVisible;
	}

	@Override
	public final View.OnClickListener getOnClickListener(View view) {
		int nextId = flowState + 85;
		flowCounter = nextId % 128;
		int i = nextId % 2 != 0 ? 1 : 0;
		View.OnClickListener onClickListener = MediaListenerUtils.getOnClickListener(view);
		if (i != 0) {
			try {
				int length = ((Object[]) null).length;
			} catch (Throwable e) {
				throw e;
			}
		}
		return onClickListener;
	}

	@Override
	public final View.OnTouchListener getOnTouchListener(View view) {
		int nextId = flowCounter + 77;
		flowState = nextId % 128;
		int i;
		if (nextId % 2 == 0) {
			i = 98;
		} else {
			i = 14;
		}
		View.OnTouchListener onTouchListener = MediaListenerUtils.getOnTouchListener(view);
		if (i == 98) {
			try {
				int length = ((Object[]) null).length;
			} catch (Throwable e) {
				throw e;
			}
		}

		return onTouchListener;
	}

	@Override
	public final void replaceOnClickListener(final View view, final View.OnClickListener onClickListener) {
		this.reflectionHelper.getFinder();
		ReflectionUtils.addClickListener(view, new ClickListenerWrapper.ClickCallback() {
			@Override
			public void dispatch(ClickListenerWrapper clickListenerWrapper, View view2) {
				onClickListener.onClick(view2);
			}
		});
		int nextId = flowCounter + 45;
		flowState = nextId % 128;
		int nextId2 = nextId % 2;
	}

	@Override
	public final void applyClickListener(View view, ClickListenerWrapper.ClickCallback clickCallback) {
		int nextId = flowState + 29;
		flowCounter = nextId % 128;
		if ((nextId % 2 != 0 ? 0 : 1) != 1) {
			this.reflectionHelper.getFinder();
			ReflectionUtils.addClickListener(view, clickCallback);
			try {
				int i2 = 49 / 0;
			} catch (Throwable e) {
				throw e;
			}
		} else {
			this.reflectionHelper.getFinder();
			ReflectionUtils.addClickListener(view, clickCallback);
		}
	}

	@Override
	public final void replaceOnTouchListener(View view, final View.OnTouchListener onTouchListener) {
		this.reflectionHelper.getFinder();
		ReflectionUtils.addTouchListener(view, new TouchListenerWrapper.TouchCallback() {
			@Override
			public boolean dispatch(TouchListenerWrapper touchListenerWrapper, View view2, MotionEvent motionEvent) {
				return onTouchListener.onTouch(view2, motionEvent);
			}
		});
		int nextId = flowCounter + 63;
		flowState = nextId % 128;
		int nextId2 = nextId % 2;
	}

	@Override
	public final void applyTouchListener(View view, TouchListenerWrapper.TouchCallback touchCallback) {
		int nextId = flowState + 65;
		flowCounter = nextId % 128;
		if ((nextId % 2 != 0 ? 39 : 95) != 39) {
			this.reflectionHelper.getFinder();
			ReflectionUtils.addTouchListener(view, touchCallback);
		} else {
			this.reflectionHelper.getFinder();
			ReflectionUtils.addTouchListener(view, touchCallback);
			try {
				int i = 81 / 0;
			} catch (Throwable e) {
				throw e;
			}
		}
	}

	@Override
	@Deprecated
	public final void replaceOnMediaCompletionListener(View view, MediaPlayer.OnCompletionListener onCompletionListener) {
		int nextId = flowState + 109;
		flowCounter = nextId % 128;
		if ((nextId % 2 != 0 ? 0 : 1) != 0) {
			this.reflectionHelper.getFinder().hookCompletionListener(view.getClass(), view, onCompletionListener);
		} else {
			this.reflectionHelper.getFinder().hookCompletionListener(view.getClass(), view, onCompletionListener);
			try {
				int length = ((Object[]) null).length;
			} catch (Throwable e) {
				throw e;
			}
		}

		int nextId3 = flowCounter + 43;
		flowState = nextId3 % 128;
		int nextId4 = nextId3 % 2;
	}

	@Override
	public final void replaceOnMediaCompletionListener(MediaPlayer mediaPlayer, final MediaPlayer.OnCompletionListener onCompletionListener) {
		MediaListenerUtils.setCompletionListener(mediaPlayer, new CompletionListenerWrapper.CompletionCallback() {
			@Override
			public void dispatch(CompletionListenerWrapper mediaCompletionListener, MediaPlayer mediaPlayer2) {
				onCompletionListener.onCompletion(mediaPlayer2);
			}
		});
		int nextId = flowCounter + 13;
		flowState = nextId % 128;
		int nextId2 = nextId % 2;
	}

	@Override
	@Deprecated
	public final void replaceOnMediaPreparedListener(View view, MediaPlayer.OnPreparedListener onPreparedListener) {
		int nextId = flowState + 79;
		flowCounter = nextId % 128;
		if ((nextId % 2 != 0 ? 1 : 0) != 1) {
			this.reflectionHelper.getFinder().hookPreparedListener(view, onPreparedListener);
		} else {
			this.reflectionHelper.getFinder().hookPreparedListener(view, onPreparedListener);
			try {
				((TracebackAgent) null).superHashCode();
			} catch (Throwable e) {
				throw e;
			}
		}
	}

	@Override
	public final void replaceOnMediaPreparedListener(MediaPlayer mediaPlayer, final MediaPlayer.OnPreparedListener onPreparedListener) {
		MediaListenerUtils.setPreparedListener(mediaPlayer, new PreparedListenerWrapper.PreparedCallback() {
			@Override
			public void dispatch(PreparedListenerWrapper mediaPreparedListener, MediaPlayer mediaPlayer2) {
				onPreparedListener.onPrepared(mediaPlayer2);
			}
		});
		int nextId = flowState + 5;
		flowCounter = nextId % 128;
		if ((nextId % 2 != 0 ? 1 : 0) != 0) {
			try {
				int length = ((Object[]) null).length;
				return;
			} catch (Throwable e) {
				throw e;
			}
		}
	}

	@Override
	public final void replaceOnMediaInfoListener(MediaPlayer mediaPlayer, final MediaPlayer.OnInfoListener onInfoListener) {
		MediaListenerUtils.setInfoListener(mediaPlayer, new MediaInfoListener.InfoHandler() {
			@Override
			public boolean handleInfo(MediaInfoListener mediaInfoListener, MediaPlayer mediaPlayer2, int what, int extra) {
				return onInfoListener.onInfo(mediaPlayer2, what, extra);
			}
		});
		int nextId = flowState + 87;
		flowCounter = nextId % 128;
		if ((nextId % 2 != 0 ? 1 : 0) != 0) {
			try {
				((TracebackAgent) null).superHashCode();
				return;
			} catch (Throwable e) {
				throw e;
			}
		}
	}

	@Override
	public final MediaPlayer getMediaPlayer(VideoView videoView) {
		int nextId = flowCounter + 37;
		flowState = nextId % 128;
		int i = nextId % 2 == 0 ? 45 : 71;
		MediaPlayer videoViewPlayer = MediaListenerUtils.getVideoViewPlayer(videoView);
		if (i == 45) {
			try {
				int i2 = 51 / 0;
			} catch (Throwable e) {
				throw e;
			}
		}

		return videoViewPlayer;
	}

	@Override
	public final boolean isProde() {
		int nextId = flowState + 13;
		flowCounter = nextId % 128;
		int nextId2 = nextId % 2 != 0 ? 99 : 94;
		int zero = 0;
		boolean prode;
		if (nextId2 != 99) {
			prode = Prode.isEnabled();
		} else {
			prode = Prode.isEnabled();
			try {
				int i = 50 / 0;
			} catch (Throwable e) {
				throw e;
			}
		}

		int nextId3 = flowState + 111;
		flowCounter = nextId3 % 128;
		if ((nextId3 % 2 != 0 ? 1 : zero) != 0) {
			try {
				((TracebackAgent) null).superHashCode();
				return prode;
			} catch (Throwable e) {
				throw e;
			}
		}

		return prode;
	}

	@Override
	public final void sendErrorForIntegration(String tag, String message, String event, Throwable throwable) {
		int nextId = flowState + 67;
		flowCounter = nextId % 128;
		int nextId2 = nextId % 2;
		sendErrorForIntegration(tag, message, event, throwable, null, false);

		int nextId3 = flowCounter + 111;
		flowState = nextId3 % 128;
		int nextId4 = nextId3 % 2;
	}

	@Override
	public final void sendErrorForIntegration(String tag, String message, String event, Throwable throwable, JSONObject data, boolean withLine) {
		int nextId = flowCounter + 109;
		flowState = nextId % 128;
		int nextId2 = nextId % 2;
		ErrorLogger.logWithData(tag, message, event, throwable, data, withLine);

		int nextId3 = flowCounter + 123;
		flowState = nextId3 % 128;
		if ((nextId3 % 2 == 0 ? 1 : 0) != 1) {
			return;
		}
		try {
			((TracebackAgent) null).superHashCode();
			return;
		} catch (Throwable e) {
			throw e;
		}
	}

	@Override
	public final String getUtilsJs(String str, String str2, MessageHandler jsOptions) {
		JsBuilder jsBuilder = this.jsBuilder;
		JsSource.SwapKeys swapKeys = new JsSource.SwapKeys(str, str2);
		String strBuildJs = jsBuilder.buildJs(swapKeys, jsOptions);
		int nextId = flowState + 7;
		flowCounter = nextId % 128;
		int i = nextId % 2;
		return strBuildJs;
	}

	@Override
	public final String getWebViewJs(String defaultJs, String url, MessageHandler jsOptions) {
		JsBuilder jsBuilder = this.jsBuilder;
		JsSource.BlockKeys blockKeys = new JsSource.BlockKeys(defaultJs, url);
		String strBuildJs = jsBuilder.buildJs(blockKeys, jsOptions);
		int nextId = flowCounter + 19;
		flowState = nextId % 128;
		if ((nextId % 2 == 0 ? 0 : 1) != 0) {
			return strBuildJs;
		}
		try {
			((TracebackAgent) null).superHashCode();
			return strBuildJs;
		} catch (Throwable e) {
			throw e;
		}
	}

	@Override
	public final void removeImpExtraEnrtiesFromJson(JSONObject json) {
		int nextId = flowCounter + 73;
		flowState = nextId % 128;
		int nextId2 = nextId % 2;
		AdUtils.removeKeys(json);
		int nextId3 = flowCounter + 113;
		flowState = nextId3 % 128;
		int nextId4 = nextId3 % 2;
	}

	@Override
	public final JSONObject getImpExtra(JSONObject json) {
		int nextId = flowCounter + 25;
		flowState = nextId % 128;
		int i = nextId % 2 == 0 ? 18 : 3;
		JSONObject impExtra = AdUtils.copyFields(json);
		if (i != 3) {
			try {
				int length = ((Object[]) null).length;
			} catch (Throwable e) {
				throw e;
			}
		}
		return impExtra;
	}

	@Override
	public final boolean hasImpExtra(JSONObject json) {
		int nextId = flowCounter + 55;
		flowState = nextId % 128;
		int i = nextId % 2 == 0 ? 97 : 66;
		boolean zHasNonEmptyField = AdUtils.hasNonEmptyField(json);
		if (i != 66) {
			try {
				int length = ((Object[]) null).length;
			} catch (Throwable e) {
				throw e;
			}
		}

		int nextId2 = flowState + 43;
		flowCounter = nextId2 % 128;
		if ((nextId2 % 2 != 0 ? 0 : 1) != 1) {
			try {
				int i2 = 90 / 0;
				return zHasNonEmptyField;
			} catch (Throwable e) {
				throw e;
			}
		}

		return zHasNonEmptyField;
	}

	@Override
	public final Handler getConnectorHandler() {
		Handler connectorHandler;
		int nextId = flowState + 29;
		flowCounter = nextId % 128;
		int parity = nextId % 2;
		int zero = 0;
		if ((parity != 0 ? 0 : 1) != 1) {
			connectorHandler = this.connectorHandler;
			try {
				int i = 74 / 0;
			} catch (Throwable e) {
				throw e;
			}
		} else {
			connectorHandler = this.connectorHandler;
		}

		int nextId3 = flowCounter + 23;
		flowState = nextId3 % 128;
		if ((nextId3 % 2 == 0 ? 1 : zero) != 0) {
			try {
				int length = ((Object[]) null).length;
				return connectorHandler;
			} catch (Throwable e) {
				throw e;
			}
		}
		return connectorHandler;
	}

	@Override
	public final Handler getMainHandler() {
		Handler mainHandler;
		int nextId = flowCounter + 57;
		flowState = nextId % 128;
		if ((nextId % 2 == 0 ? 4 : 48) != 48) {
			mainHandler = ThreadHelper.getMainHandler();
			try {
				int i = 28 / 0;
			} catch (Throwable e) {
				throw e;
			}
		} else {
			mainHandler = ThreadHelper.getMainHandler();
		}

		return mainHandler;
	}

	@Override
	public final <T> T getObject(Class cls, Object target, FieldDefinition fieldDefinition, T defaultValue) throws Exception {
		int nextId = flowState + 73;
		flowCounter = nextId % 128;
		Field field;
		if ((nextId % 2 != 0 ? 0 : 1) != 1) {
			field = getField(cls, fieldDefinition);
			try {
				int length = ((Object[]) null).length;
			} catch (Throwable e) {
				throw e;
			}
			if (field == null) {
				return defaultValue;
			}
		} else {
			field = getField(cls, fieldDefinition);
			if ((field != null ? 89 : 66) != 89) {
				return defaultValue;
			}
		}

		int nextId3 = flowState + 35;
		flowCounter = nextId3 % 128;
		int i = nextId3 % 2;
		return (T) field.get(target);
	}

	@Override
	public final String getConfig(String defaultConfig, String url, MessageHandler jsOptions) {
		JsSource.IntKeys intKeys = new JsSource.IntKeys(defaultConfig, url);
		String strBuildJs = this.jsBuilder.buildJs(intKeys, jsOptions);
		int nextId = flowCounter + 107;
		flowState = nextId % 128;
		int nextId2 = nextId % 2;
		return strBuildJs;
	}

	@Override
	public final JSONObject getCommonConfig() {
		JSONObject commonConfig;
		int nextId = flowCounter + 125;
		flowState = nextId % 128;
		if ((nextId % 2 == 0 ? 0 : 1) != 1) {
			commonConfig = SettingsHolder.getInstance().getSettings().getObjectOrDefault();
			try {
				int i = 18 / 0;
			} catch (Throwable e) {
				throw e;
			}
		} else {
			commonConfig = SettingsHolder.getInstance().getSettings().getObjectOrDefault();
		}

		return commonConfig;
	}

	@Override
	public final List<String> getAllStrings(Object root, List<String> packages, int depth) {
		int nextId = flowCounter + 117;
		flowState = nextId % 128;
		List<String> listFindStrings;
		if ((nextId % 2 == 0 ? 86 : 25) != 86) {
			listFindStrings = this.reflectionHelper.getScanner().findStrings(root, packages, depth);
		} else {
			listFindStrings = this.reflectionHelper.getScanner().findStrings(root, packages, depth);
			try {
				int trap = 84 / 0;
			} catch (Throwable e) {
				throw e;
			}
		}

		return listFindStrings;
	}

	@Override
	public final List<String> getAllRegexMatches(String text, String regex) {
		int nextId = flowState + 99;
		flowCounter = nextId % 128;
		int i = nextId % 2;
		List<String> listFindMatches = AdUtils.findMatches(text, regex);
		int nextId2 = flowState + 123;
		flowCounter = nextId2 % 128;
		if ((nextId2 % 2 != 0 ? 0 : 1) != 1) {
			try {
				((TracebackAgent) null).superHashCode();
				return listFindMatches;
			} catch (Throwable e) {
				throw e;
			}
		}
		return listFindMatches;
	}

	@Override
	public final String getFirstRegexMatch(String text, JSONArray patterns) {
		int nextId = flowState + 73;
		flowCounter = nextId % 128;
		int i = nextId % 2 != 0 ? 1 : 0;

		String firstInArray = AdUtils.findFirstInArray(text, patterns);
		if (i != 0) {
			try {
				int length = ((Object[]) null).length;
			} catch (Throwable e) {
				throw e;
			}
		}

		return firstInArray;
	}

	@Override
	public final boolean matchesOne(String text, JSONArray patterns) {
		int nextId = flowCounter + 119;
		flowState = nextId % 128;
		int parity = nextId % 2;
		boolean matches = JsonUtils.matchesAny(text, patterns);

		int nextId2 = flowState + 79;
		flowCounter = nextId2 % 128;
		if ((nextId2 % 2 != 0 ? 1 : 0) != 0) {
			try {
				int i = 10 / 0;
				return matches;
			} catch (Throwable e) {
				throw e;
			}
		}

		return matches;
	}

	@Override
	public final String getFirstString(Object target, JSONArray patterns) {
		int nextId = flowCounter + 65;
		flowState = nextId % 128;
		if (nextId % 2 == 0) {
			this.reflectionHelper.getFinder();
			try {
				((TracebackAgent) null).superHashCode();
			} catch (Throwable e) {
				throw e;
			}
			if (patterns == null) {
				return null;
			}
		} else {
			this.reflectionHelper.getFinder();
			if ((patterns != null ? 26 : 79) != 26) {
				return null;
			}
		}

		int nextId3 = flowState + 41;
		flowCounter = nextId3 % 128;
		int i2;
		if ((nextId3 % 2 != 0 ? 89 : 76) != 89) {
			i2 = 0;
		} else {
			i2 = 1;
		}

		while (i2 < patterns.length()) {
			String stringField = ReflectionUtils.findStringFieldOf(target, patterns.optString(i2));
			if ((stringField != null ? 0 : 1) == 0) {
				int nextId4 = flowCounter + 115;
				flowState = nextId4 % 128;
				int nextId5 = nextId4 % 2;
				return stringField;
			}
			i2++;
			int nextId6 = flowState + 75;
			flowCounter = nextId6 % 128;
			int nextId7 = nextId6 % 2;
		}

		return null;
	}

	@Override
	public final String getFirstKey(JSONObject json, JSONArray keys) {
		int nextId = flowState + 113;
		flowCounter = nextId % 128;
		int i = nextId % 2;
		int zero = 0;
		int i2 = i != 0 ? 0 : 1;

		String existingKey = JsonUtils.findExistingKey(json, keys);
		if (i2 != 1) {
			try {
				((TracebackAgent) null).superHashCode();
			} catch (Throwable e) {
				throw e;
			}
		}

		int nextId2 = flowCounter + 113;
		flowState = nextId2 % 128;
		if ((nextId2 % 2 != 0 ? 1 : zero) != 0) {
			return existingKey;
		}
		try {
			int length = ((Object[]) null).length;
			return existingKey;
		} catch (Throwable e) {
			throw e;
		}
	}

	@Override
	public final List<String> getAllRegexMatches(String text, JSONArray patterns) {
		int nextId = flowCounter + 57;
		flowState = nextId % 128;
		int i = nextId % 2 == 0 ? 0 : 1;
		List<String> listCollectMatches = AdUtils.collectMatches(text, patterns);
		if (i == 0) {
			try {
				((TracebackAgent) null).superHashCode();
			} catch (Throwable e) {
				throw e;
			}
		}
		return listCollectMatches;
	}

	@Override
	public final String getFirstQueryParam(String url, JSONArray paramNames) {
		int nextId = flowState + 69;
		flowCounter = nextId % 128;
		int i = nextId % 2;
		String firstUrlParam = AdUtils.getFirstUrlParam(url, paramNames);
		int nextId2 = flowState + 47;
		flowCounter = nextId2 % 128;
		if ((nextId2 % 2 != 0 ? 1 : 0) != 0) {
			try {
				int length = ((Object[]) null).length;
				return firstUrlParam;
			} catch (Throwable e) {
				throw e;
			}
		}
		return firstUrlParam;
	}

	@Override
	public final Method getMethod(Object target, MethodDefinition methodDefinition) {
		int nextId = flowCounter + 57;
		flowState = nextId % 128;
		int i = nextId % 2;
		Class<?> cls = target.getClass();
		Method method = getMethod(cls, methodDefinition);
		int nextId2 = flowState + 121;
		flowCounter = nextId2 % 128;
		int i2 = nextId2 % 2;
		return method;
	}

	@Override
	public final List<Method> getMethods(Object target, MethodDefinition methodDefinition) {
		int nextId = flowCounter + 27;
		flowState = nextId % 128;
		int i = nextId % 2;
		Class<?> cls = target.getClass();
		List<Method> methods = getMethods(cls, methodDefinition);
		int nextId2 = flowState + 63;
		flowCounter = nextId2 % 128;
		if ((nextId2 % 2 != 0 ? 86 : 44) != 44) {
			try {
				int result = 95 / 0;
				return methods;
			} catch (Throwable e) {
				throw e;
			}
		}

		return methods;
	}

	@Override
	public final List<Method> getMethods(Class cls, MethodDefinition methodDefinition) {
		int nextId = flowState + 101;
		flowCounter = nextId % 128;
		int i = nextId % 2;
		List<Method> listFindMethods = MethodFinder.findMethods(cls, methodDefinition);
		int nextId2 = flowCounter + 1;
		flowState = nextId2 % 128;
		int i2 = nextId2 % 2;
		return listFindMethods;
	}

	@Override
	public final void replaceOnMediaErrorListener(MediaPlayer mediaPlayer, SeekCompleteListenerWrapper.SeekCompleteCallback seekCompleteCallback) {
		int nextId = flowState + 81;
		flowCounter = nextId % 128;
		int i = nextId % 2;
		MediaListenerUtils.setSeekCompleteListener(mediaPlayer, seekCompleteCallback);
		int nextId2 = flowState + 75;
		flowCounter = nextId2 % 128;
		if ((nextId2 % 2 != 0 ? 64 : 11) != 11) {
			try {
				int result = 71 / 0;
				return;
			} catch (Throwable e) {
				throw e;
			}
		}
	}

	@Override
	public final void setCompletionListener(MediaPlayer mediaPlayer, CompletionListenerWrapper.CompletionCallback completionCallback) {
		int nextId = flowState + 61;
		flowCounter = nextId % 128;
		int i = nextId % 2;
		MediaListenerUtils.setCompletionListener(mediaPlayer, completionCallback);
		int nextId2 = flowCounter + 125;
		flowState = nextId2 % 128;
		if ((nextId2 % 2 == 0 ? 25 : 64) != 25) {
			return;
		}
		try {
			int length = ((Object[]) null).length;
			return;
		} catch (Throwable e) {
			throw e;
		}
	}

	@Override
	public final void setMediaPreparedListener(MediaPlayer mediaPlayer, PreparedListenerWrapper.PreparedCallback preparedCallback) {
		int nextId = flowState + 83;
		flowCounter = nextId % 128;
		int i = nextId % 2;
		MediaListenerUtils.setPreparedListener(mediaPlayer, preparedCallback);
		int nextId2 = flowState + 51;
		flowCounter = nextId2 % 128;
		if ((nextId2 % 2 != 0 ? 0 : 1) != 1) {
			try {
				int result = 58 / 0;
				return;
			} catch (Throwable e) {
				throw e;
			}
		}
	}

	@Override
	public final void setMediaInfoListener(MediaPlayer mediaPlayer, MediaInfoListener.InfoHandler infoHandler) {
		int nextId = flowState + 25;
		flowCounter = nextId % 128;
		int i = nextId % 2 != 0 ? 0 : 1;
		MediaListenerUtils.setInfoListener(mediaPlayer, infoHandler);
		if (i != 1) {
			try {
				((TracebackAgent) null).superHashCode();
			} catch (Throwable e) {
				throw e;
			}
		}
	}

	@Override
	public final String getAdCredentialsJs(JsSource.PlainKeys spec, MessageHandler jsOptions) {
		int nextId = flowState + 93;
		flowCounter = nextId % 128;
		String credentialsJs;
		if ((nextId % 2 != 0 ? 94 : 43) != 43) {
			JsBuilder jsBuilder = this.jsBuilder;
			credentialsJs = jsBuilder.buildJs(spec, jsOptions);
			try {
				((TracebackAgent) null).superHashCode();
			} catch (Throwable e) {
				throw e;
			}
		} else {
			JsBuilder jsBuilder = this.jsBuilder;
			credentialsJs = jsBuilder.buildJs(spec, jsOptions);
		}

		return credentialsJs;
	}

	@Override
	public final <E extends View> E getView(View view, Class<E> cls, boolean searchInsideMatches) {
		ArrayList foundViews = new ArrayList();
		ViewFinder.findInView(view, cls, true, searchInsideMatches, null, foundViews);
		if (!foundViews.isEmpty()) {
			int nextId = flowCounter + 47;
			flowState = nextId % 128;
			if (nextId % 2 == 0) {}
			return (E) foundViews.get(0);
		}
		int nextId2 = flowCounter + 35;
		flowState = nextId2 % 128;
		if ((nextId2 % 2 == 0 ? 32 : 70) != 32) {
			return null;
		}
		try {
			((TracebackAgent) null).superHashCode();
			return null;
		} catch (Throwable e) {
			throw e;
		}
	}

	@Override
	public final MethodDefinition.Builder createMethodDefBuilder() {
		MethodDefinition.Builder builder = new MethodDefinition.Builder();
		int nextId = flowState + 105;
		flowCounter = nextId % 128;
		int nextId2 = nextId % 2;
		return builder;
	}

	@Override
	public final Method getMethod(Class cls, MethodDefinition methodDefinition) {
		List<Method> listFindMethods = MethodFinder.findMethods(cls, methodDefinition);
		if ((!listFindMethods.isEmpty() ? 48 : 61) != 61) {
			int nextId = flowState + 79;
			flowCounter = nextId % 128;
			return listFindMethods.get((nextId % 2 != 0 ? 89 : 33) != 33 ? 1 : 0);
		}
		int nextId3 = flowCounter + 65;
		flowState = nextId3 % 128;
		int result = nextId3 % 2;
		return null;
	}

	@Override
	public final View getContentView(Activity activity) {
		int nextId = flowCounter + 3;
		flowState = nextId % 128;
		int i = nextId % 2;
		View viewFindViewById = activity.findViewById(android.R.id.content);
		int nextId2 = flowState + 9;
		flowCounter = nextId2 % 128;
		if ((nextId2 % 2 != 0 ? 50 : 28) != 28) {
			try {
				int length = ((Object[]) null).length;
				return viewFindViewById;
			} catch (Throwable e) {
				throw e;
			}
		}

		return viewFindViewById;
	}

	// Decodes an obfuscated string from the shared character table.
	private static String decodeString(int[] array, String str, boolean z) {
		try {
			byte[] baPackChars = str != null ? str.getBytes("ISO-8859-1") : null;
			int start = array[0];
			int count = array[1];
			int adjust = array[2];
			int rotation = array[3];
			char[] table = charTable;
			char[] slice = new char[count];
			System.arraycopy(table, start, slice, 0, count);
			char[] mixed;
			if (baPackChars != null) {
				mixed = new char[count];
				int nextId = flowCounter + 17;
				flowState = nextId % 128;
				int parity = nextId % 2;
				char c = '\u0000';
				for (int index = 0; index < count; index++) {
					if (baPackChars[index] == 1) {
						mixed[index] = (char) (((slice[index] << 1) + 1) - c);
						int nextId2 = flowCounter + 9;
						flowState = nextId2 % 128;
						if (nextId2 % 2 == 0) {}
					} else {
						mixed[index] = (char) ((slice[index] << 1) - c);
					}
					c = mixed[index];
				}
				int nextId3 = flowState + 19;
				flowCounter = nextId3 % 128;
				int parity3 = nextId3 % 2;
			} else {
				mixed = slice;
			}

			if (rotation > 0) {
				int nextId = flowCounter + 61;
				flowState = nextId % 128;
				if (nextId % 2 == 0) {
					char[] copy = new char[count];
					System.arraycopy(mixed, 0, copy, 1, count);
					System.arraycopy(copy, 0, mixed, (count % rotation), rotation);
					System.arraycopy(copy, rotation, mixed, 0, (count * rotation));
				} else {
					char[] copy = new char[count];
					System.arraycopy(mixed, 0, copy, 0, count);
					int split = count - rotation;
					System.arraycopy(copy, 0, mixed, split, rotation);
					System.arraycopy(copy, rotation, mixed, 0, split);
				}
			}

			char[] result;
			if (z) {
				result = new char[count];
				for (int index = 0; index < count; index++) {
					result[index] = mixed[(count - index) - 1];
				}
			} else {
				result = mixed;
			}

			if ((adjust > 0 ? 0 : 1) != 1) {
				int index = 0;
				while (index < count) {
					int nextId = flowState + 37;
					flowCounter = nextId % 128;
					if ((nextId % 2 != 0 ? 1 : 0) != 1) {
						result[index] -= array[2];
						index++;
						continue;
					}
					result[index] <<= array[3];
					index += 11;
				}
			}

			return new String(result);
		} catch (Throwable e) {
			throw rethrowUnchecked(e);
		}
	}

	@Override
	public final void shutdown() {
		int nextId = flowState + 29;
		flowCounter = nextId % 128;
		if ((nextId % 2 != 0 ? 1 : 0) != 0) {
			try {
				((TracebackAgent) null).superHashCode();
				return;
			} catch (Throwable e) {
				throw e;
			}
		}
	}

	private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
		throw (T) thrown;
	}

	private int superHashCode() {
		return super.hashCode();
	}

}
