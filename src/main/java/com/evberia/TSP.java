/*
 * Main activity that registers MainMenuFragment as its side menu through the BaseActivity
 * constructor and shows the "allteams" list as the starting content.
 */
package com.evberia;

import android.os.Bundle;
import android.support.v4.app.Fragment;

import core.BaseActivity;
import core.TeamsLeaguesListFragment;

public class TSP extends BaseActivity
{
	public TSP()
	{
		super(R.string.app_name, new MainMenuFragment());
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		
		Bundle bundle = new Bundle();
        bundle.putString("type", "allteams");
        Fragment content = new TeamsLeaguesListFragment();
        content.setArguments(bundle);
        
        setContentView(R.layout.content_frame);
        
        // The content fragment is only added on a fresh start, because after recreation the
        // fragment manager restores the existing one and adding again would duplicate it.
        if (savedInstanceState == null)
        getSupportFragmentManager()
		.beginTransaction()
		.replace(R.id.content_frame, content)
		.commit();
	}
}
