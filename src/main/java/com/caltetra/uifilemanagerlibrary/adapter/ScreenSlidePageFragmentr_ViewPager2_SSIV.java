/*
 * Page fragment whose view is the view_pager_page_ssiv layout.
 */
package com.caltetra.uifilemanagerlibrary.adapter;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.fenvobex.storagefileassistant.R;

public class ScreenSlidePageFragmentr_ViewPager2_SSIV extends Fragment {
    /**
     * 这个是布局绑定的布局文件
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        ViewGroup rootView = (ViewGroup) inflater
                .inflate(R.layout.view_pager_page_ssiv, container, false);
        return rootView;
    }
}
