/*
 * Immutable pair of a row label and a drawable resource id.
 */
package util;

public class IconTagItem {
	public final String tag;
	public final int iconRes;

	public IconTagItem(String tag, int iconRes) {
		this.tag = tag;
		this.iconRes = iconRes;
	}
}
