/*
 * Supplies the onboarding pager with exactly three pages, each created fresh by
 * GuidePageFragment.newInstance from its pager position.
 */
package com.telrono.safeperiod.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.telrono.safeperiod.guide.GuidePageFragment;

public class GuidePagerAdapter extends FragmentPagerAdapter {
	
	
	public GuidePagerAdapter(FragmentManager fm) {
		super(fm);
	}


	

	/**
	 * The count of 3 must match the number of layouts GuidePageFragment indexes by position, or
	 * inflating a page throws an index error.
	 */
	@Override
	public int getCount() {
		return 3;
	}

	@Override
	public Fragment getItem(int position) {
		
		return GuidePageFragment.newInstance(position);
	}
	

}
