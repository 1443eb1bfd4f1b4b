/*
 * Displays three fragment pages from CKMainFragmentFactory below a header and above a bottom
 * navigation bar, with one shared position index choosing the page, the tab and the mTitles header
 * text. Tab taps move the pager, and page changes select the tab in return. Two back presses
 * within two seconds end the process.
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
import lzsy.jzb.factory.CKMainFragmentFactory;

/**
 * 游戏主要界面
 */
public class CpXytekjOneActivity extends AppCompatActivity implements BottomNavigationBar.OnTabSelectedListener {
    private NoScrollViewPager root;
    private BottomNavigationBar bottomBar;
    /**
     * Titles by position, matching the three bar items and getCount. A position outside 0 to 2
     * makes the lookup throw.
     */
    private static final String[] mTitles={"开奖","走势","资讯"};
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
        // The first tab is preselected before the listener is attached, so no callback sets this
        // title and it is written here directly.
        mTextview.setText(mTitles[0]);

        bottomBar = findViewById(R.id.bottom_navigation_bar);
        root = findViewById(R.id.viewPager);

        bottomBar.setMode(BottomNavigationBar.MODE_SHIFTING);
        bottomBar.setBackgroundStyle(BottomNavigationBar.BACKGROUND_STYLE_RIPPLE);
        bottomBar.addItem(new BottomNavigationItem(R.drawable.tab_football_normal,mTitles[0]).setInActiveColorResource(R.color.red).setActiveColor("#42A2B3"))
                .addItem(new BottomNavigationItem(R.drawable.tab_baxin_normal,mTitles[1]).setInActiveColorResource(R.color.red).setActiveColor("#42A2B3"))
                .addItem(new BottomNavigationItem(R.drawable.tab_boduan_selcted,mTitles[2]).setInActiveColorResource(R.color.red).setActiveColor("#42A2B3"))
                .setFirstSelectedPosition(0).initialise();
        bottomBar.setTabSelectedListener(this);
        root.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                // The adapter asks only for positions 0 to 2, which must follow the bar's item
                // order.
                return CKMainFragmentFactory.createFragment(position);
            }
            @Override
            public int getCount() {
                return 3;
            }
        });
        // With three pages, a limit of 3 spans all of them, so each fragment stays built once it
        // is created.
        root.setOffscreenPageLimit(3);
        root.setNoScroll(true);
        root.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled( int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Page changes are mirrored onto the bar by index, just as tab taps are mirrored
                // onto the pager.
                bottomBar.selectTab(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

    }
    /**
     * Time of the last back press that showed the prompt. At its starting value of 0, the first
     * press always prompts.
     */
    private long firstTime = 0;
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            long secondTime = System.currentTimeMillis();
            // Example: presses at 50,000 ms and 51,800 ms are 1,800 apart, not over 2000, so the
            // second one exits. A second press at 52,500 ms is 2,500 apart, so it prompts again
            // and resets the window.
            if (secondTime - firstTime > 2000) {
                Toast.makeText(this,"再按一次退出程序",Toast.LENGTH_SHORT).show();
                firstTime = secondTime;
                // Consuming the press stops the default back handling from finishing the activity.
                return true;
            } else {
                // Shuts down the whole process, not just this screen.
                System.exit(0);
            }
        }
        // Non-back keys and non-ACTION_DOWN back events get the default handling.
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
