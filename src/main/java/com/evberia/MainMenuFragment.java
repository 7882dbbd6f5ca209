/*
 * Builds a side menu of six icon-labelled entries and turns a tap into either new main content or
 * a separate web page screen. Positions 0 to 3 each build a TeamsLeaguesListFragment with a
 * different "type" argument. That fragment is handed to the hosting BaseActivity through
 * switchContent. Positions 4 and 5 start WebViewActivity with a Bundle holding a "link" string,
 * nested under Intent.EXTRA_INTENT. The host activity is captured in onActivityCreated, so
 * fragment switching relies on that having run first.
 */
package com.evberia;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.ListFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import core.BaseActivity;
import core.TeamsLeaguesListFragment;
import core.WebViewActivity;

import util.IconTagAdapter;
import util.IconTagItem;

public class MainMenuFragment extends ListFragment {  
	/**
	 * Set in onActivityCreated and null before then; while null, switchFragment returns without
	 * doing anything.
	 */
	private Activity thisActivity = null;

	@Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {  
        return inflater.inflate(R.layout.slide_menu, null);  
    }  
      
    @Override  
    public void onActivityCreated(Bundle savedInstanceState) {  
        super.onActivityCreated(savedInstanceState);  
        this.thisActivity = getActivity();
        // The order of adds must match the switch positions in onListItemClick, so position 4 is
        // "Live Scores" and opens the scores page; reordering here without changing the switch
        // would open the wrong screen.
        IconTagAdapter adapter = new IconTagAdapter(getActivity());
        adapter.add(new IconTagItem("Team News", R.drawable.teams));
        adapter.add(new IconTagItem("League News", R.drawable.leagues));
        adapter.add(new IconTagItem("All News", R.drawable.ball));
        adapter.add(new IconTagItem("Fixtures", R.drawable.ranking));
        adapter.add(new IconTagItem("Live Scores", R.drawable.scores));
        adapter.add(new IconTagItem("About", android.R.drawable.ic_menu_info_details));
        setListAdapter(adapter);  
    }  
    
    @Override  
    public void onListItemClick(ListView lv, View v, int position, long id) {  
    	Fragment newContent = null;
    	Bundle bundle;
        // Any position outside 0 to 5 matches no case, leaving newContent null so the click does
        // nothing.
        switch (position) {  
            case 0:
            	bundle = new Bundle();
            	bundle.putString("type", "allteams");
            	newContent = new TeamsLeaguesListFragment();
            	newContent.setArguments(bundle);
            	break;
            case 1:
            	bundle = new Bundle();
            	bundle.putString("type", "allleagues");
            	newContent = new TeamsLeaguesListFragment();
            	newContent.setArguments(bundle);
            	break;
            case 2:
            	bundle = new Bundle();
            	bundle.putString("type", "alllinks");
            	newContent = new TeamsLeaguesListFragment();
            	newContent.setArguments(bundle);
            	break;
            case 3:
            	bundle = new Bundle();
            	bundle.putString("type", "allranking");
            	newContent = new TeamsLeaguesListFragment();
            	newContent.setArguments(bundle);
            	break;
            case 4:
            	bundle = new Bundle();
            	// The link travels inside a Bundle stored as the EXTRA_INTENT extra, not as a
            	// top-level string extra, so the receiving activity has to read it from that
            	// nested Bundle.
            	bundle.putString("link", "http://www.sportsnews.example/app/livescores.php");
            	Intent scoresIntent = new Intent(thisActivity, WebViewActivity.class);
            	scoresIntent.putExtra(Intent.EXTRA_INTENT, bundle);
            	startActivity(scoresIntent);
            	break;
            case 5:
            	bundle = new Bundle();
            	bundle.putString("link", "http://www.sportsnews.example/app/about.html");
            	Intent aboutIntent = new Intent(thisActivity, WebViewActivity.class);
            	aboutIntent.putExtra(Intent.EXTRA_INTENT, bundle);
            	startActivity(aboutIntent);
            	break;
        }        
        // The web entries start an activity and leave newContent null, so only the four list cases
        // replace the main content.
        if (newContent != null)  
            switchFragment(newContent);  
    }  
  
    // the meat of switching the above fragment  
    private void switchFragment(Fragment fragment) {  
        if (this.thisActivity == null)  
            return;  
          
        // If the host is not a BaseActivity, the chosen fragment is dropped without any error.
        if (this.thisActivity instanceof BaseActivity) {  
            ((BaseActivity) this.thisActivity).switchContent(fragment);  
        }   
    }  
}
