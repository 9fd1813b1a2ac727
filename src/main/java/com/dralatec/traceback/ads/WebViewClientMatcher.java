/*
 * Field filter accepting a field only when its declared type is exactly WebViewClient;
 * subclass-typed fields never match.
 */
package com.dralatec.traceback.ads;

import android.webkit.WebViewClient;

/**
 * Matches fields declared as {@link WebViewClient}.
 */
final class WebViewClientMatcher implements FieldFilter {
    @Override
    public final boolean test(ObjectField fieldValue) {
      return WebViewClient.class.equals(fieldValue.getField().getType());
    }
  }
