/*
 * Shows region names from a string array in a grid. A tap stores the tapped index in the static
 * JZCirCleActivity.CURRENCITY and closes this screen, so the choice reaches the other screen
 * through that shared static field rather than through a returned result.
 */
package lzsy.jzb.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.GridView;

import lzsy.jatz.Base.BaseActivity;
import lzsy.jatz.iam.R;
import lzsy.jzb.activity.jzwzhb.JZCirCleActivity;

/**
* 类说明：区域选择
*/
public class QYXZActivity extends BaseActivity {
    private GridView mGridview;
    private ArrayAdapter mGridAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
    }

    private void initView() {
        initNavigationBack("区域选择");
        mGridview = findViewById(R.id.gv_quyu);
        //数据适配器
        mGridAdapter = new ArrayAdapter<String>(this, R.layout.item_gradview, R.id.tv_name, getResources().getStringArray(R.array.value_ser_sel));
        mGridview.setAdapter(mGridAdapter);
        //设置条目点击事件
        mGridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Only the index is stored, so its meaning depends on the order of value_ser_sel.
                // Reordering that array changes which region a stored number refers to.
                JZCirCleActivity.CURRENCITY=position;
                finish();
            }
        });

    }


    @Override
    protected int getContentViewId() {
        // Supplies the layout for this screen. initView's findViewById for gv_quyu depends on it.
        return R.layout.activity_qyxz;
    }
}
