/*
 * Hosts the "语音点评悬赏列表" screen: it sets the layout and title, adds a back button and puts a
 * GameListFragment, created with arguments 0 and true, into the container.
 */
package com.hx.sports.ui.game.detail_v3;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.hx.sports.R;
import com.hx.sports.ui.base.BaseActivity;
import com.hx.sports.ui.game.GameListFragment;

public class GameDetailVoiceCollectActivity extends BaseActivity {

    @BindView(R.id.top_text)
    TextView topText;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_voice_collect);
        ButterKnife.bind(this);
        setTitle("语音点评悬赏列表");
        initBackBtn();
        // Adds the fragment only on first creation. After recreation the fragment manager restores
        // it, and adding it again would stack a second copy.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.fragment_container, GameListFragment.newInstance(0, true)).commit();
        }

    }
}
