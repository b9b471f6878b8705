package com.caltetra.uifilemanagerlibrary.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.List;

/**
 * ViewPager2 adapter over a list of fragments the caller builds; the list size is the page count.
 */
public class ViewPage2_SSIV_FragmentAdapter extends FragmentStateAdapter {

    private List<Fragment> list;

    //构造方法，把集合传过来
    public ViewPage2_SSIV_FragmentAdapter(@NonNull FragmentActivity fragmentActivity, List<Fragment> list) {
        super(fragmentActivity);
        this.list = list;
    }

    /**
     * Shorthand for the constructor; it adds no setup of its own.
     */
    public static ViewPage2_SSIV_FragmentAdapter start(FragmentActivity fragmentActivity, List<Fragment> list){
        return new ViewPage2_SSIV_FragmentAdapter(fragmentActivity, list);
    }


    @NonNull
    @Override
    public Fragment createFragment(int position) {
        // Returns the stored fragment for that position, so the list must hold one entry per page.
        return list.get(position);
    }

    /**
     * Return the number of items in the data set held by the adapter.
     *
     * @return The total number of items in this adapter.
     */
    @Override
    public int getItemCount() {
        return list.size();
    }
}
