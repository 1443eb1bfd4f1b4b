/*
 * Presents three fragment pages from PKTenFragmentFactory behind a bottom navigation bar, where
 * one position index drives the page, the selected tab and the header title from mTitles. Tab taps
 * move the pager, and page changes select the tab. Back must be pressed twice within two seconds
 * to end the process.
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
import lzsy.jzb.factory.PKTenFragmentFactory;

/**
 * 游戏主要界面
 */
public class CpLtcpOneActivity extends AppCompatActivity implements BottomNavigationBar.OnTabSelectedListener {
    private NoScrollViewPager root;
    private BottomNavigationBar bottomBar;
    /**
     * Header and tab labels by position. The length must equal the three bar items and getCount,
     * or the lookup in onTabSelected throws.
     */
    private static final String[] mTitles={"走势","开奖结果","资讯"};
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
        // Because the listener is attached after initialise, the preselected tab 0 triggers no
        // callback, so its title is set here.
        mTextview.setText(mTitles[0]);

        bottomBar = findViewById(R.id.bottom_navigation_bar);
        root = findViewById(R.id.viewPager);

        bottomBar.setMode(BottomNavigationBar.MODE_SHIFTING);
        bottomBar.setBackgroundStyle(BottomNavigationBar.BACKGROUND_STYLE_RIPPLE);
        bottomBar.addItem(new BottomNavigationItem(R.drawable.tab_baxin_normal,mTitles[0]).setInActiveColorResource(R.color.red).setActiveColor("#4D82F3"))
                .addItem(new BottomNavigationItem(R.drawable.tab_boduan_selcted,mTitles[1]).setInActiveColorResource(R.color.red).setActiveColor("#4D82F3"))
                .addItem(new BottomNavigationItem(R.drawable.tab_infor_normal_jingcai,mTitles[2]).setInActiveColorResource(R.color.red).setActiveColor("#4D82F3"))
                .setFirstSelectedPosition(0).initialise();
        bottomBar.setTabSelectedListener(this);
        root.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                // Position ranges from 0 to 2 and must follow the bar's item order.
                return PKTenFragmentFactory.createFragment(position);
            }
            @Override
            public int getCount() {
                return 3;
            }
        });
        // For three pages, a limit of 3 reaches every page from any other, so none is destroyed
        // after being built.
        root.setOffscreenPageLimit(3);
        root.setNoScroll(true);
        root.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled( int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Mirrors a page change onto the bar, since the two listeners select each other by
                // index.
                bottomBar.selectTab(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

    }
    /**
     * Time of the back press that last showed the prompt. Starting at 0 makes the first press
     * always prompt.
     */
    private long firstTime = 0;
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            long secondTime = System.currentTimeMillis();
            // Example: a gap of 2,000 ms is not over 2000, so the process exits. A gap of 2,001 ms
            // prompts again and sets firstTime to the new time.
            if (secondTime - firstTime > 2000) {
                Toast.makeText(this,"再按一次退出程序",Toast.LENGTH_SHORT).show();
                firstTime = secondTime;
                // Returning true consumes the press, so the activity is not finished by default
                // back handling.
                return true;
            } else {
                System.exit(0);
            }
        }
        // Non-back keys, and back events that are not ACTION_DOWN, go to the default handling.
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
