/*
 * Shows a full-screen WebView that loads the "link" string from the Bundle stored under
 * Intent.EXTRA_INTENT.
 */
package core;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;

public class WebViewActivity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		WebView webView = new WebView(this);
		setContentView(webView);
		webView.loadUrl(getIntent().getBundleExtra(Intent.EXTRA_INTENT).getString("link"));
	}
}
