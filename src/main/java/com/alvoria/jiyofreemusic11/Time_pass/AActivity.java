/*
 * Shows a full-screen layout whose only button starts Setjt_Chalu, and this activity stays open
 * beneath the new screen.
 */
package com.alvoria.jiyofreemusic11.Time_pass;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;

import com.alvoria.jiyofreemusic11.R;
import com.alvoria.jiyofreemusic11.jiyo.Setjt_Chalu;

/**
 * The screen after the splash, with one button that opens Setjt_Chalu.
 */
public class AActivity extends AppCompatActivity {
    Button btn_start_a;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The title feature has to be requested before setContentView, because Android throws once
        // content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_a);

        btn_start_a = findViewById(R.id.btn_start_a);
        btn_start_a.setOnClickListener(new StartClickListener());
    }

    class StartClickListener implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            // This activity is not finished, so pressing back on Setjt_Chalu comes back to this
            // screen.
            startActivity(new Intent(AActivity.this, Setjt_Chalu.class));
        }
    }
}
