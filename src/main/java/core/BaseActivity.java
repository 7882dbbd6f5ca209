/*
 * Base activity that sets a title from a resource, puts a menu list fragment in R.id.menu_frame,
 * and swaps fragments in R.id.content_frame; both frames must be in the layout.
 */
package core;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.ListFragment;

import com.evberia.R;

public class BaseActivity extends FragmentActivity {
	private final int titleRes;
	private final ListFragment menu;

	public BaseActivity(int titleRes, ListFragment menu) {
		this.titleRes = titleRes;
		this.menu = menu;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setTitle(titleRes);
		// Runs after the subclass has set the layout holding R.id.menu_frame.
		if (savedInstanceState == null)
			getSupportFragmentManager().beginTransaction().replace(R.id.menu_frame, menu).commit();
	}

	/**
	 * Uses replace rather than add, so only one fragment is in the content frame at a time;
	 * commit() is asynchronous, so the swap happens after this method returns.
	 */
	public void switchContent(Fragment fragment) {
		getSupportFragmentManager().beginTransaction().replace(R.id.content_frame, fragment).commit();
	}
}
