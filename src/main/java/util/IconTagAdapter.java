/*
 * Lists IconTagItem rows in the platform's one-line text layout. Each row shows the item's tag as
 * text and its icon resource to the left.
 */
package util;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

public class IconTagAdapter extends ArrayAdapter<IconTagItem> {
	public IconTagAdapter(Context context) {
		super(context, android.R.layout.simple_list_item_1);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// The cast holds because simple_list_item_1 inflates a bare TextView. Passing convertView
		// lets rows be reused.
		TextView row = (TextView) super.getView(position, convertView, parent);
		IconTagItem item = getItem(position);
		row.setText(item.tag);
		row.setCompoundDrawablesWithIntrinsicBounds(item.iconRes, 0, 0, 0);
		return row;
	}
}
