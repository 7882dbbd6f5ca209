/*
 * Downloads a JSON array and lists each element's "name"; tapping a row opens that element's
 * "link" in WebViewActivity. The download runs on a worker thread. Results are posted through a
 * Handler, so items and the adapter change only on the main thread.
 */
package core;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.support.v4.app.ListFragment;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import java.net.URL;
import java.util.Scanner;

import org.json.JSONArray;

public class TeamsLeaguesListFragment extends ListFragment {
	private JSONArray items = new JSONArray();

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		ArrayAdapter<String> adapter = new ArrayAdapter<String>(getActivity(), android.R.layout.simple_list_item_1);
		setListAdapter(adapter);
		String url = PreferenceManager.getDefaultSharedPreferences(getActivity())
				.getString("server", "http://www.sportsnews.example/app/") + getArguments().getString("type") + ".php";
		Handler handler = new Handler();
		new Thread(() -> {
			try (Scanner in = new Scanner(new URL(url).openStream(), "UTF-8")) {
				// The \A delimiter makes next() return the whole stream as one token.
				JSONArray answer = new JSONArray(in.useDelimiter("\\A").next());
				handler.post(() -> {
					// Setting items in the same posted task that fills the adapter keeps row
					// positions matching array indexes, which onListItemClick depends on.
					items = answer;
					for (int i = 0; i < answer.length(); i++)
						adapter.add(answer.optJSONObject(i).optString("name"));
				});
			} catch (Exception e) {
				// Server unreachable or answer unreadable: the list stays empty.
			}
		}).start();
	}

	@Override
	public void onListItemClick(ListView lv, View v, int position, long id) {
		Bundle bundle = new Bundle();
		bundle.putString("link", items.optJSONObject(position).optString("link"));
		Intent intent = new Intent(getActivity(), WebViewActivity.class);
		intent.putExtra(Intent.EXTRA_INTENT, bundle);
		startActivity(intent);
	}
}
