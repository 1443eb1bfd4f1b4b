/*
 * Runs four fragment pages from FfksjhFactory under a bottom navigation bar, with the header title
 * following the selected position. The header is hidden on the first page and shown with its
 * mTitles label on the others. The bar and pager listeners select each other's position. A back
 * press prompts, and a second one within two seconds ends the process. Unlike the three-page
 * screens, this one does not call setNoScroll.
 */
package lzsy.jzb.activity.cp;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.ashokvarma.bottomnavigation.BottomNavigationBar;
import com.ashokvarma.bottomnavigation.BottomNavigationItem;
import com.githang.statusbar.StatusBarCompat;

import lzsy.jatz.adapter.NoScrollViewPager;
import lzsy.jatz.iam.R;
import lzsy.jzb.factory.FfksjhFactory;

/**
 * 游戏主要界面
 */
public class CpKsActivity extends AppCompatActivity implements BottomNavigationBar.OnTabSelectedListener {
    private NoScrollViewPager root;
    private BottomNavigationBar bottomBar;
    /**
     * Four labels indexed by position. The length must match the four bar items and getCount.
     */
    private static final String[] mTitles={"首页","走势","开奖","我的"};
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
        mTextview.setText(mTitles[0]);
        // Hidden to match the first tab, which is preselected but never reported because the
        // listener is attached after initialise.
        mTextview.setVisibility(View.GONE);

        bottomBar = findViewById(R.id.bottom_navigation_bar);
        root = findViewById(R.id.viewPager);

        bottomBar.setMode(BottomNavigationBar.MODE_SHIFTING);
        bottomBar.setBackgroundStyle(BottomNavigationBar.BACKGROUND_STYLE_RIPPLE);
        bottomBar.addItem(new BottomNavigationItem(R.drawable.tab_home_normal,mTitles[0]).setInActiveColorResource(R.color.red).setActiveColor("#3E8E83"))
                .addItem(new BottomNavigationItem(R.drawable.tab_football_normal,mTitles[1]).setInActiveColorResource(R.color.red).setActiveColor("#3E8E83"))
                .addItem(new BottomNavigationItem(R.drawable.tab_trend_normal_kuaipin,mTitles[2]).setInActiveColorResource(R.color.red).setActiveColor("#3E8E83"))
                .addItem(new BottomNavigationItem(R.drawable.tab_fenxi,mTitles[3]).setInActiveColorResource(R.color.red).setActiveColor("#3E8E83"))
                .setFirstSelectedPosition(0).initialise();
        bottomBar.setTabSelectedListener(this);
        root.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                // Position runs from 0 to 3, in the same order as the bar items.
                return FfksjhFactory.createFragment(position);
            }
            @Override
            public int getCount() {
                return 4;
            }
        });
        // A limit of 4 covers all other pages of the four-page set, so each fragment stays built
        // once it is created.
        root.setOffscreenPageLimit(4);
        root.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled( int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // The pager and bar listeners call each other with the same position, so their
                // orders must agree.
                bottomBar.selectTab(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

    }
    /**
     * Last prompting back press, in milliseconds. The starting 0 makes the first press always
     * prompt.
     */
    private long firstTime = 0;
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            long secondTime = System.currentTimeMillis();
            // Example: with firstTime 5,000 ms, a press at 6,200 ms gives 1,200, which is not over
            // 2000, so the process exits. A press at 7,500 ms gives 2,500, which prompts again and
            // resets firstTime.
            if (secondTime - firstTime > 2000) {
                Toast.makeText(this,"再按一次退出程序",Toast.LENGTH_SHORT).show();
                firstTime = secondTime;
                // Consumes the press so the default back handling does not finish the activity.
                return true;
            } else {
                // Terminates the process rather than finishing only this activity.
                System.exit(0);
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onTabSelected(int position) {
        root.setCurrentItem(position);
        // Only position 0 goes without the header, and every other tab shows it with its title.
        if (position==0){
            mTextview.setVisibility(View.GONE);
        }else{
            mTextview.setVisibility(View.VISIBLE);
        }
        mTextview.setText(mTitles[position]);
    }

    @Override
    public void onTabUnselected(int position) {

    }

    @Override
    public void onTabReselected(int position) {

    }
}
