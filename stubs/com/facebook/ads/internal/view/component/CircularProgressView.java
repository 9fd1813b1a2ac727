// Stand-in for the Facebook Audience Network SDK: only the members this project uses.
package com.facebook.ads.internal.view.component;

public class CircularProgressView {
}
