/*
 * Hosts the three-tab results view. onCreateView inflates the layout, and initView finds the tab
 * strip and pager, gives the pager a CaiKaiJiangPager, then links the strip to it.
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

public class KJLBFragment extends Fragment {

    private View mView;
    private ViewPager viewPager;
    private NavigationTabStrip tabLayout;
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mView = inflater.inflate(R.layout.fragment_cai_kaijiang, container, false);
        initView();
        return mView;
    }

    private void initView() {
        tabLayout = mView.findViewById(R.id.tabs);
        viewPager = mView.findViewById(R.id.vp_content);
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
        viewPager.setAdapter(new CaiKaiJiangPager(getChildFragmentManager()));
    }
    private void initTabLayout(){
        // These titles repeat CaiKaiJiangPager's tabTitle array in the same order, so change both
        // together.
        tabLayout.setTitles(new String[]{"竞技彩", "数字彩", "高频彩"});
        tabLayout.setViewPager(viewPager, 0);
    }

}
