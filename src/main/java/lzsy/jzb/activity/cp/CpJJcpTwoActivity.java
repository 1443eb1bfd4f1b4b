/*
 * Shows three fragment pages built by OftcOneFactory, switched from a bottom navigation bar whose
 * index also picks the header title from mTitles. Tab taps move the pager, and page changes select
 * the matching tab, so both always agree on one position. Back must be pressed twice within two
 * seconds to end the process.
 */
package lzsy.jzb.activity.cp;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.view.KeyEvent;
import android.widget.TextView;
import android.widget.Toast;

import com.ashokvarma.bottomnavigation.BottomNavigationBar;
import com.ashokvarma.bottomnavigation.BottomNavigationItem;
import com.githang.statusbar.StatusBarCompat;

import lzsy.jatz.adapter.NoScrollViewPager;
import lzsy.jatz.iam.R;
import lzsy.jzb.factory.OftcOneFactory;

/**
 * 游戏主要界面
 */
public class CpJJcpTwoActivity extends AppCompatActivity implements BottomNavigationBar.OnTabSelectedListener {
    private NoScrollViewPager root;
    private BottomNavigationBar bottomBar;
    /**
     * Titles for the header and the bar, looked up by position. They must stay three long to match
     * the bar items and getCount.
     */
    private static final String[] mTitles={"JJ彩票","开奖","分析"};
    private TextView mTextview;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        StatusBarCompat.setStatusBarColor(this,getResources().getColor(R.color.main_app_color));
        initView();
    }


    private void initView(){
        mTextview= findViewById(R.id.tv_title);
        // Set by hand because the tab listener is registered after initialise and never hears
        // about the preselected tab 0.
        mTextview.setText(mTitles[0]);

        bottomBar = findViewById(R.id.bottom_navigation_bar);
        root = findViewById(R.id.viewPager);

        bottomBar.setMode(BottomNavigationBar.MODE_SHIFTING);
        bottomBar.setBackgroundStyle(BottomNavigationBar.BACKGROUND_STYLE_RIPPLE);
        bottomBar.addItem(new BottomNavigationItem(R.drawable.tab_baxin_normal,mTitles[0]).setInActiveColorResource(R.color.red).setActiveColor("#5B9243"))
                .addItem(new BottomNavigationItem(R.drawable.tab_football_normal,mTitles[1]).setInActiveColorResource(R.color.red).setActiveColor("#5B9243"))
                .addItem(new BottomNavigationItem(R.drawable.tab_boduan_selcted,mTitles[2]).setInActiveColorResource(R.color.red).setActiveColor("#5B9243"))
                .setFirstSelectedPosition(0).initialise();
        bottomBar.setTabSelectedListener(this);
        root.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                // Position runs from 0 to 2 and must follow the same order as the bar's items.
                return OftcOneFactory.createFragment(position);
            }
            @Override
            public int getCount() {
                return 3;
            }
        });
        // With three pages, a limit of 3 keeps every page within range of any current one, so no
        // built fragment is dropped.
        root.setOffscreenPageLimit(3);
        root.setNoScroll(true);
        root.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled( int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Selecting the tab of the page just shown keeps the bar in step when the page
                // changes through the pager.
                bottomBar.selectTab(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

    }
    /**
     * Time in milliseconds of the last back press that showed the prompt. It starts at 0, so the
     * first press always prompts.
     */
    private long firstTime = 0;
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            long secondTime = System.currentTimeMillis();
            // Example: presses at 20,000 ms and 21,900 ms are 1,900 apart, not over 2000, so the
            // second one exits. A gap of 2,001 shows the prompt again and resets firstTime.
            if (secondTime - firstTime > 2000) {
                Toast.makeText(this,"再按一次退出程序",Toast.LENGTH_SHORT).show();
                firstTime = secondTime;
                return true;
            } else {
                // Ends the whole process, not just this activity.
                System.exit(0);
            }
        }
        // Keys other than back fall through to the default handling.
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onTabSelected(int position) {
        root.setCurrentItem(position);
        mTextview.setText(mTitles[position]);
    }

    @Override
    public void onTabUnselected(int position) {

    }

    @Override
    public void onTabReselected(int position) {

    }
}
