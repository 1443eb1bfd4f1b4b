/*
 * Hosts a four-title tab strip over a ViewPager whose pages come from CKZiXunPager. onCreateView
 * inflates the layout, then initView finds both views and sets up the pager before the strip.
 */
package lzsy.jzb.html.ckfshtml.ui;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import lzsy.jatz.Base.NavigationTabStrip;
import lzsy.jatz.iam.R;

public class CKZXLBFragment extends Fragment {
    private View mView;
    private ViewPager viewPager;
    private NavigationTabStrip tabLayout;
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mView = inflater.inflate(R.layout.fragment_cai_zixun,container,false);
        initView();
        return mView;
    }

    private void initView() {
        tabLayout = mView.findViewById(R.id.ck_zx_tabs);
        viewPager = mView.findViewById(R.id.ck_zx_vp_content);
        // The adapter is set before the strip is linked, so the strip receives a pager that
        // already has its pages.
        initViewPager();
        initTabLayout();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    private void initViewPager(){
        // The pages are held by this fragment's child manager, so they follow its view.
        viewPager.setAdapter(new CKZiXunPager(getChildFragmentManager()));
    }
    private void initTabLayout(){
        // Four titles are set, and the strip is given index 1, where KJLBFragment passes 0.
        tabLayout.setTitles(new String[]{"全部","足球", "篮球", "数字彩"});
        tabLayout.setViewPager(viewPager,1);
    }
}
