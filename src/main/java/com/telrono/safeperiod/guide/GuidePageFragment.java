/*
 * One onboarding page whose layout is chosen by its pager position. The position comes from the
 * arguments set in newInstance and, after recreation, from saved state. Only the last page wires
 * its entry button, which marks the guide as seen, opens SettingActivity and finishes the hosting
 * activity.
 */
package com.telrono.safeperiod.guide;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.telrono.safeperiod.R;
import com.telrono.safeperiod.SettingActivity;
import com.telrono.safeperiod.util.SettingsStore;

public class GuidePageFragment extends Fragment implements View.OnClickListener {
	
	private int position;
	
	/**
	 * Indexed by position, so position must be 0, 1 or 2.
	 */
	private int[] layoutIds = new int[]{
			R.layout.guide_page_1,
			R.layout.guide_page_2,
			R.layout.guide_page_3
		};
													

	public static GuidePageFragment newInstance(int position) {
		
		GuidePageFragment fragment = new GuidePageFragment();
		Bundle bundle = new Bundle();
		bundle.putInt("position_key", position);
		fragment.setArguments(bundle);
		
		return fragment;
	}


	/**
	 * Closing the host activity after starting SettingActivity removes the guide from the back
	 * stack.
	 */
	@Override
	public void onClick(View v) {		
		
		SettingsStore settings = SettingsStore.getInstance(getActivity());
		settings.setHasGuide(true);
		
		Intent intent = new Intent();
		intent.setClass(getActivity(), SettingActivity.class);
		intent.putExtra("isSplash", true);
		startActivity(intent);
		getActivity().finish();
	}


	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		Bundle args = getArguments();
	    if (args != null) {
	      position = args.getInt("position_key");
	    }

	    // Saved state is read after the arguments, so it wins when both are present.
	    if ((savedInstanceState != null) && (savedInstanceState.containsKey("position_key")))
	    {
	      position = savedInstanceState.getInt("position_key");
	    }
	    

	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		ViewGroup rootView = (ViewGroup) inflater.inflate(layoutIds[position], container, false);
		
		// Only the last page's layout is expected to contain entry_btn.
		if(position == 2) {
			Button btn = (Button)rootView.findViewById(R.id.entry_btn);
			btn.setOnClickListener(this);
		}
		
		return rootView;
	}
	

	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
	    outState.putInt("position_key", position);
	}

}
