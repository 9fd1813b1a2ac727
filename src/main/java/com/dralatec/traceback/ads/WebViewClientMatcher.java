package com.dralatec.traceback.ads;

import android.webkit.WebViewClient;

/**
 * Matches fields declared as {@link WebViewClient}.
 */
final class WebViewClientMatcher implements FieldMatcher {
    @Override
    public final boolean test(ObjectField fieldValue) {
      return WebViewClient.class.equals(fieldValue.getField().getType());
    }
  }
