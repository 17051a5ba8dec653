package com.telrono.safeperiod.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.n;
import android.support.v4.app.t;

import com.telrono.safeperiod.guide.GuidePageFragment;

public class GuidePagerAdapter extends t {
	
	
	public GuidePagerAdapter(n fm) {
		super(fm);
	}


	

	@Override
	public int getCount() {
		return 3;
	}

	@Override
	public Fragment getItem(int position) {
		
		return GuidePageFragment.newInstance(position);
	}
	

}
