/*
 * Shows a full-screen layout whose button starts Setjt_Polisi on top of this activity, which stays
 * on the stack as the target that screen's home icon returns to.
 */
package com.alvoria.jiyofreemusic11.jiyo;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;

import com.alvoria.jiyofreemusic11.R;

/**
 * The start screen, with one button that opens the policy screen, Setjt_Polisi. Its home icon
 * comes back here.
 */
public class Setjt_Chalu extends AppCompatActivity {
    Button btn_policy_setc;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The title feature has to be requested before setContentView, because Android throws once
        // content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_setjt__chalu);

        btn_policy_setc = findViewById(R.id.btn_policy_setc);
        btn_policy_setc.setOnClickListener(new PolicyClickListener());
    }

    class PolicyClickListener implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            // This is a plain start, so each tap adds a new Setjt_Polisi above this instance.
            startActivity(new Intent(Setjt_Chalu.this, Setjt_Polisi.class));
        }
    }
}
