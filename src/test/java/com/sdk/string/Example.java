package com.sdk.string;

import android.content.res.Resources;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The library's example: a few texts of both R classes, looked up by their ids. Run with mvn -q test -Dtest=Example */
@RunWith(RobolectricTestRunner.class)
public class Example {
    @Test
    public void printTexts() {
        Resources resources = RuntimeEnvironment.getApplication().getResources();
        System.out.println(resources.getString(R.string.en_network_title) + " / " + resources.getString(R.string.cn_network_title));
        System.out.println(resources.getString(R.string.en_yc_update_desc) + " / " + resources.getString(R.string.th_yc_update_desc));
        System.out.println(resources.getString(com.jalvivel.sdkrule.R.string.ft_sdk_rule_login_dialog_invalid_password_length_en)
                + " / " + resources.getString(com.jalvivel.sdkrule.R.string.ft_sdk_rule_login_dialog_invalid_password_length_jp));
    }
}
