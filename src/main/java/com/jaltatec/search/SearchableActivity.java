package com.jaltatec.search;

import com.jaltatec.common.BaseActivity;

public class SearchableActivity extends BaseActivity {
}
