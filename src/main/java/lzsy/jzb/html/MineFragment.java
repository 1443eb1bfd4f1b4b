/*
 * Builds a page of three clickable rows that share one listener. The contact row opens a chat link
 * through another app and falls back to a toast when no app can handle it. The update row and the
 * cache row each show a blank progress dialog. After 1.5 seconds they dismiss it and show a fixed
 * message. The shown click handling does no network or file work, so the delay alone decides when
 * the message appears.
 */
package lzsy.jzb.html;

import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Toast;

import lzsy.jatz.iam.R;

public class MineFragment extends Fragment implements View.OnClickListener{

    private View mView;
    private LinearLayout mKefu;
    private LinearLayout mChckUp;
    private LinearLayout mClear;


    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        mView = inflater.inflate(R.layout.fragment_mine,container,false);
        mKefu = mView.findViewById(R.id.ll_mine_kefu);
        // The fragment itself listens for all three rows, so onClick tells them apart by view id.
        mKefu.setOnClickListener(this);
        mChckUp = mView.findViewById(R.id.ll_mine_checkupdata);
        mChckUp.setOnClickListener(this);
        mClear = mView.findViewById(R.id.ll_mine_clear);
        mClear.setOnClickListener(this);
        return mView;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.ll_mine_kefu:
                // startActivity throws ActivityNotFoundException when no installed app handles the
                // link's scheme; the catch turns that into a short toast asking the user to
                // install the needed app.
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("mqqwpa://im/chat?chat_type=wpa&uin=12345678&version=1")));
                }catch (Exception e){
                    e.printStackTrace();
                    Toast.makeText(getContext(), "请安装qq", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.ll_mine_checkupdata:
                final ProgressDialog updateDialog=ProgressDialog.show(getContext(),"","");
                updateDialog.show();
                // The Handler is created on the click's thread, which is the main thread, so the
                // Runnable posted for 1500 ms runs there and may touch the dialog and show a
                // toast.
                Handler update = new Handler();
                update.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // The toast is shown only if the page is still attached and the dialog
                        // still up when the delay ends.
                        if (getContext() != null && updateDialog != null && updateDialog.isShowing()){
                            updateDialog.dismiss();
                            Toast.makeText(getContext(), "已是最新版本", Toast.LENGTH_SHORT).show();
                        }
                    }
                },1500);
                break;
            case R.id.ll_mine_clear:
                final ProgressDialog clearDialog=ProgressDialog.show(getContext(),"","");
                clearDialog.show();
                Handler clear = new Handler();
                // This is the same delayed pattern as the update row; only the final message
                // differs.
                clear.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (getContext() != null && clearDialog != null && clearDialog.isShowing()){
                            clearDialog.dismiss();
                            Toast.makeText(getContext(), "缓存已清理", Toast.LENGTH_SHORT).show();
                        }
                    }
                },1500);
                break;
            default:
                break;
        }
    }
}
