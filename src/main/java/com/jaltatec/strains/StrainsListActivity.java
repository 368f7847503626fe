package com.jaltatec.strains;

import com.jaltatec.common.BaseActivity;

public class StrainsListActivity extends BaseActivity {
}
