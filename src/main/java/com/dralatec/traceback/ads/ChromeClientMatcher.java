/*
 * Field filter accepting a field only when its declared type is exactly WebChromeClient;
 * subclass-typed fields never match.
 */
package com.dralatec.traceback.ads;

import android.webkit.WebChromeClient;

/**
 * Matches fields declared as {@link WebChromeClient}.
 */
final class ChromeClientMatcher implements FieldFilter {
    @Override
    public final boolean test(ObjectField fieldValue) {
      return WebChromeClient.class.equals(fieldValue.getField().getType());
    }
  }
