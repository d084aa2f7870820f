package com.galtedor.soundmanagement.weixinclean.wxcleanui;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Plain base of the WeChat category screens.
 */
public class BaseActivity extends AppCompatActivity {
}
