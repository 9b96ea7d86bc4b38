/*
 * Opens the match analysis screen for a single match id. start() puts the id under the "MATCH_ID"
 * extra and adds FLAG_ACTIVITY_NEW_TASK when the caller is not an Activity. onCreate reads the id
 * back and places a GameDataFragment for it in the container.
 */
package com.hx.sports.ui.game.details;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.hx.sports.R;
import com.hx.sports.ui.base.BaseActivity;

public class GameAiSystemDataActivity extends BaseActivity {

    private String matchId;

    public static void start(Context context,String matchId) {
        Intent intent = new Intent(context, GameAiSystemDataActivity.class);
        intent.putExtra("MATCH_ID", matchId);
        if (!(context instanceof Activity)) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_voice_collect);
        matchId  = getIntent().getStringExtra("MATCH_ID");
        setTitle("球王分析");
        initBackBtn();

        // The fragment is added only on first creation; after a restore the fragment manager has
        // already put the earlier fragment back, so adding another would stack a second copy.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.fragment_container, GameDataFragment.newInstance(matchId)).commit();
        }
    }
}
