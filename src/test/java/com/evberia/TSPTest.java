package com.evberia;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.preference.PreferenceManager;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.*;
import com.sun.net.httpserver.HttpServer;
import java.net.InetSocketAddress;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.android.controller.*;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class TSPTest {
	HttpServer server;
	ActivityController<TSP> controller;
	TSP tsp;

	@Before
	public void start() throws Exception {
		// Port 0 lets the system pick a free port, which is read back when the preference is
		// written.
		server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		server.createContext("/", ex -> {
			ex.sendResponseHeaders(200, 0);
			ex.getResponseBody().write(("[{name:'" + ex.getRequestURI() + "',link:'http://n" + ex.getRequestURI() + "'}]").getBytes());
			ex.close();
		});
		server.start();
		PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
				.putString("server", "http://127.0.0.1:" + server.getAddress().getPort() + "/").commit();
		tsp = (controller = Robolectric.buildActivity(TSP.class).setup()).get();
	}

	@After
	public void stop() {
		server.stop(0);
	}

	ListView list(int frame) {
		ShadowLooper.idleMainLooper();
		return tsp.findViewById(frame).findViewById(android.R.id.list);
	}

	ListView content() throws Exception {
		// Polls up to 100 times at 50 ms, about five seconds in all, because the download runs on
		// another thread. Each check idles the main looper so that posted results get applied.
		for (int i = 0; i < 100 && list(R.id.content_frame).getCount() == 0; i++)
			Thread.sleep(50);
		return list(R.id.content_frame);
	}

	String open(ListView list, int row) {
		list.performItemClick(null, row, row);
		ViewGroup root = Robolectric.buildActivity(core.WebViewActivity.class,
				shadowOf(tsp).getNextStartedActivity()).setup().get().findViewById(android.R.id.content);
		return shadowOf((WebView) root.getChildAt(0)).getLastLoadedUrl();
	}

	@Test
	public void startShowsTitleMenuAndTeamNews() throws Exception {
		assertEquals("TSP", tsp.getTitle());
		ListView menu = list(R.id.menu_frame);
		assertEquals(6, menu.getCount());
		TextView row = (TextView) menu.getAdapter().getView(0, null, menu);
		assertEquals("Team News", row.getText().toString());
		assertNotNull(row.getCompoundDrawables()[0]);
		assertEquals("/allteams.php", content().getItemAtPosition(0));
	}

	@Test
	public void menuRowsSwitchTheList() throws Exception {
		String[] types = {"allteams", "allleagues", "alllinks", "allranking"};
		for (int i = 3; i >= 0; i--) {
			list(R.id.menu_frame).performItemClick(null, i, i);
			tsp = controller.recreate().get();
			assertEquals("/" + types[i] + ".php", content().getItemAtPosition(0));
		}
	}

	@Test
	public void listRowOpensItsLink() throws Exception {
		assertEquals("http://n/allteams.php", open(content(), 0));
	}

	@Test
	public void liveScoresAndAboutOpenWebPages() {
		assertEquals("http://www.sportsnews.example/app/livescores.php", open(list(R.id.menu_frame), 4));
		assertEquals("http://www.sportsnews.example/app/about.html", open(list(R.id.menu_frame), 5));
	}

	@Test
	public void unreachableServerLeavesListEmpty() throws Exception {
		// Stopping the server makes the download throw, which exercises the catch that leaves the
		// list empty. content() then waits its full polling time.
		server.stop(0);
		list(R.id.menu_frame).performItemClick(null, 1, 1);
		assertEquals(0, content().getCount());
		assertFalse(tsp.isFinishing());
	}
}
