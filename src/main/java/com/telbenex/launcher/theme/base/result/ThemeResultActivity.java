package com.telbenex.launcher.theme.base.result;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.telbenex.launcher.theme.base.R;

/**
 * The result screen: tells that the theme is applied; a tap goes to the launcher's home.
 */
public class ThemeResultActivity extends Activity implements View.OnClickListener {
    private String servicePackage;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        servicePackage = getIntent().getStringExtra("intent_theme_service");
        TextView text = new TextView(this);
        text.setText(R.string.theme_applied);
        text.setOnClickListener(this);
        setContentView(text);
    }

    @Override
    public void onClick(View v) {
        Intent home = new Intent(Intent.ACTION_MAIN);
        home.addCategory(Intent.CATEGORY_HOME);
        home.setPackage(servicePackage);
        home.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            startActivity(home);
        } catch (Exception e) {
            // no launcher home to go to
        }
        finish();
    }
}
