// Stand-in for the maio SDK: only the members this project uses.
package jp.maio.sdk.android;

public class HtmlBasedAdActivity {
}
