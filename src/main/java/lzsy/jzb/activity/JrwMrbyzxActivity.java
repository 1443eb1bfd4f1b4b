/*
 * Runs a four-tab screen in which a bottom navigation bar, a paged fragment container and a title
 * text view stay in step by position index. A tab tap reaches onTabSelected, which moves the pager
 * and retitles the screen. A pager page change calls selectTab back on the bar. mTitles, the four
 * bar items, getCount and the factory's pages all share the positions 0 to 3. A second back press
 * within two seconds of the first ends the process.
 */
package lzsy.jzb.activity;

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
import lzsy.jzb.factory.JrwMnbyFragmentFactory;

/**
* 类说明:每日必阅资讯选择主页
*/
public class JrwMrbyzxActivity extends AppCompatActivity implements BottomNavigationBar.OnTabSelectedListener {
    /**
     * Each index is both a tab position and a page position, and it is used to set the title.
     * Adding a title also needs a matching bar item, a larger getCount and a factory page for the
     * new index.
     */
    private static final String[] mTitles = {"美女资料", "时尚", "资讯", "观点"};
    private BottomNavigationBar bottomBar;
    private NoScrollViewPager root;
    private TextView mTextview;
    /**
     * Time of the last back press that showed the exit hint. It starts at 0, so the first press
     * always differs by more than 2000 ms and only shows the hint.
     */
    private long firstTime = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        //设置状态栏颜色
        StatusBarCompat.setStatusBarColor(this, getResources().getColor(R.color.main_app_color));
        // Must run after setContentView, because every findViewById in initView reads the layout
        // inflated there.
        initView();
    }

    private void initView() {
        mTextview = findViewById(R.id.tv_title);
        // The title for position 0 is set here, matching setFirstSelectedPosition(0) below.
        mTextview.setText(mTitles[0]);
        bottomBar = findViewById(R.id.bottom_navigation_bar);
        root = findViewById(R.id.viewPager);
        //设置模式
        bottomBar.setMode(BottomNavigationBar.MODE_SHIFTING);

        bottomBar.setBackgroundStyle(BottomNavigationBar.BACKGROUND_STYLE_RIPPLE);
        //添加图片
        BottomNavigationItem bnt1 = new BottomNavigationItem(R.drawable.tab_home_normal_manpin, mTitles[0])
                .setInActiveColorResource(R.color.red)
                .setActiveColor("#EF8586");
        BottomNavigationItem bnt2 = new BottomNavigationItem(R.drawable.ic_tab_contact, mTitles[1])
                .setInActiveColorResource(R.color.red)
                .setActiveColor("#EF8586");
        BottomNavigationItem bnt3 = new BottomNavigationItem(R.drawable.tab_infor_normal_jingcai, mTitles[2])
                .setInActiveColorResource(R.color.red)
                .setActiveColor("#EF8586");
        BottomNavigationItem bnt4 = new BottomNavigationItem(R.drawable.ic_tab_moments, mTitles[3])
                .setInActiveColorResource(R.color.red)
                .setActiveColor("#EF8586");
        // The items are added first, then the first position is chosen, and initialise builds the
        // bar from them, so any item added after this call would not be part of the built bar.
        bottomBar.addItem(bnt1).addItem(bnt2).addItem(bnt3).addItem(bnt4).setFirstSelectedPosition(0).initialise();
        //设置点击的监听
        bottomBar.setTabSelectedListener(this);

        root.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                // FragmentPagerAdapter asks for a page only when its fragment manager holds no
                // fragment for that position yet. The factory is therefore called about once per
                // position.
                return JrwMnbyFragmentFactory.createFragment(position);
            }

            @Override
            public int getCount() {
                return 4;
            }
        });
        // With four pages, a limit of 4 keeps every page next to the current one attached, so
        // switching tabs does not tear down and rebuild page views.
        root.setOffscreenPageLimit(4);
        root.setNoScroll(true);
        root.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Keeps the bar's highlighted tab matching the page that is shown, whatever moved
                // the pager.
                bottomBar.selectTab(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the key-down half of a back press is handled. Key-up events and other keys fall
        // through to the default handling below.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            long secondTime = System.currentTimeMillis();
            // Example: the first press at 10000 ms gives 10000 − 0 > 2000, so the hint shows and
            // firstTime becomes 10000. A press at 11500 gives a gap of 1500 ≤ 2000, so the process
            // exits. A gap of exactly 2000 also exits.
            if (secondTime - firstTime > 2000) {
                Toast.makeText(this, "再按一次退出程序", Toast.LENGTH_SHORT).show();
                firstTime = secondTime;
                // Returning true consumes the press, so the activity is not finished by the
                // default back handling.
                return true;
            } else {
                System.exit(0);
            }
        }
        return super.onKeyDown(keyCode, event);

    }


    @Override
    public void onTabSelected(int position) {
        // The position comes from the bar's four items, so it stays within mTitles.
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
