/*
 * Shows a three-tab screen where the bottom navigation bar and a paged fragment container are tied
 * together by position. Tapping a tab moves the pager to that index and sets the title from
 * mTitles. A page change in the pager calls selectTab, so the highlighted tab follows the visible
 * page. Pages come from CPYcwFragmentFactory for positions 0 to 2, and that range has to agree
 * with mTitles, the three bar items and getCount. A second back press within two seconds ends the
 * process.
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
import lzsy.jzb.factory.CPYcwFragmentFactory;

public class CpDgjTwoActivity extends AppCompatActivity implements BottomNavigationBar.OnTabSelectedListener {
    /**
     * The array index is the shared key for tab, page and title. Its length of 3 must stay equal
     * to getCount and the number of items added to the bar.
     */
    private static final String[] mTitles = {"分析", "开奖", "走势"};
    private BottomNavigationBar bottomBar;
    private NoScrollViewPager root;
    private TextView mTextview;
    /**
     * Holds when the last exit hint was shown. The initial 0 guarantees that the first back press
     * only shows the hint.
     */
    private long firstTime = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        //设置状态栏颜色
        StatusBarCompat.setStatusBarColor(this, getResources().getColor(R.color.main_app_color));
        // Called after setContentView so the view lookups in initView find the inflated views.
        initView();
    }

    private void initView() {
        mTextview = findViewById(R.id.tv_title);
        // The title starts at position 0, the same position passed to setFirstSelectedPosition.
        mTextview.setText(mTitles[0]);
        bottomBar = findViewById(R.id.bottom_navigation_bar);
        root = findViewById(R.id.viewPager);
        //设置模式
        bottomBar.setMode(BottomNavigationBar.MODE_SHIFTING);

        bottomBar.setBackgroundStyle(BottomNavigationBar.BACKGROUND_STYLE_RIPPLE);
        //添加图片
        BottomNavigationItem bnt1 = new BottomNavigationItem(R.drawable.tab_baxin_normal, mTitles[0])
                .setInActiveColorResource(R.color.red)
                .setActiveColor("#4A9BF3");
        BottomNavigationItem bnt2 = new BottomNavigationItem(R.drawable.tab_boduan_selcted, mTitles[1])
                .setInActiveColorResource(R.color.red)
                .setActiveColor("#4A9BF3");
        BottomNavigationItem bnt3 = new BottomNavigationItem(R.drawable.tab_infor_normal_jingcai, mTitles[2])
                .setInActiveColorResource(R.color.red)
                .setActiveColor("#4A9BF3");
        // The items must be added before initialise, which builds the bar from the items it holds
        // at that moment.
        bottomBar.addItem(bnt1).addItem(bnt2).addItem(bnt3).setFirstSelectedPosition(0).initialise();
        //设置点击的监听
        bottomBar.setTabSelectedListener(this);

        root.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                // The adapter calls this only for positions whose fragment is not already held by
                // the fragment manager.
                return CPYcwFragmentFactory.createFragment(position);
            }

            @Override
            public int getCount() {
                return 3;
            }
        });
        // A limit of 3 with three pages keeps every page attached, so moving between tabs keeps
        // page views alive.
        root.setOffscreenPageLimit(3);
        root.setNoScroll(true);
        root.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Pushes the pager's current page back to the bar so the two never show different
                // positions.
                bottomBar.selectTab(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only back key-down events take part in the exit logic. Everything else goes to the
        // default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            long secondTime = System.currentTimeMillis();
            // Example: presses at 5000 ms and 6200 ms with firstTime 0. The first gap of 5000
            // shows the hint and stores 5000. The second gap of 1200 is at most 2000, so the
            // process exits.
            if (secondTime - firstTime > 2000) {
                Toast.makeText(this, "再按一次退出程序", Toast.LENGTH_SHORT).show();
                firstTime = secondTime;
                // Consuming the first press stops the default back handling from closing the
                // activity.
                return true;
            } else {
                System.exit(0);
            }
        }
        return super.onKeyDown(keyCode, event);

    }


    @Override
    public void onTabSelected(int position) {
        // The position comes from one of the three bar items, so it indexes mTitles within range.
        root.setCurrentItem(position);
        mTextview.setText(mTitles[position]);
    }

    @Override
    public void onTabReselected(int position) {

    }

    @Override
    public void onTabUnselected(int position) {

    }
}
