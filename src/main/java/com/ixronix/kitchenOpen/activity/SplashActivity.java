/*
 * Shows the splash layout for about three seconds, then opens MainActivity and finishes. A
 * Runnable on a main-thread Handler posts itself again once a second and counts down the shared
 * countdown field. onDestroy removes any pending run so that leaving early cannot still launch
 * MainActivity.
 */
package com.ixronix.kitchenOpen.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.ixronix.kitchenOpen.R;
import com.ixronix.kitchenOpen.base.BasePActivity;

import app.base.BasePresenter;
import app.qrcode.StatusBarHelper;

public class SplashActivity extends BasePActivity {

    public ImageView ivImage;

    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    public Handler handler = new Handler();
    /**
     * First run at once takes 3 to 2. Runs at 1 s and 2 s bring it to 0, and the run at 3 s opens
     * MainActivity.
     */
    public int countdown = 3;
    public Runnable countdownRunnable = new Runnable() {
        @Override
        public void run() {
            if (countdown == 0) {
                // 倒计时为0时，跳转到dest页面，停止倒计时
                handler.removeCallbacks(countdownRunnable);
                startActivity(new Intent(SplashActivity.this, MainActivity.class));
                finish();
            } else {
                // 减1，继续循环
                countdown--;
                // Posts this same Runnable again, so the loop continues until countdown reaches 0.
                handler.postDelayed(this, 1000);
            }
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        startCountdown();
    }

    private void startCountdown() {
        ButterKnife.bind(this);
        StatusBarHelper.setTransparent(this);
        // 开始倒计时
        handler.post(countdownRunnable);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // 在页面销毁时停止倒计时
        handler.removeCallbacks(countdownRunnable);
    }
}
