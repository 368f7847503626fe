package com.jaltatec.dispensary;

import com.jaltatec.common.BaseActivity;

public class DispensaryActivity extends BaseActivity {

    public void setToolbarTitle(String title) {
    }
}
