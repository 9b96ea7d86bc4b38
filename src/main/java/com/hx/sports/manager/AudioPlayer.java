/*
 * Plays one audio URL at a time through a single shared MediaPlayer, held in a lazily created
 * singleton, and reports playback to registered listeners. play, toggle, pause, seek and reset
 * drive the player and keep currentUrl, the URL that every listener callback is tagged with.
 * Preparation is asynchronous, so sound starts in the prepared callback rather than in play. State
 * changes go out through notifyState. Progress goes out from a one-second timer started in the
 * constructor that reads the same player and listener set.
 */
package com.hx.sports.manager;

import android.media.AudioManager;
import android.media.MediaPlayer;
import android.text.TextUtils;

import com.google.common.collect.Sets;
import com.hx.sports.util.LogUtil;

import rx.Subscriber;

import java.util.HashSet;
import java.util.concurrent.TimeUnit;

public class AudioPlayer {
    /**
     * volatile is needed for the double-checked locking in getInstance, so that a thread reading a
     * non-null value sees a fully constructed player.
     */
    private static volatile AudioPlayer instance;
    private final MediaPlayer player;
    private HashSet<PlayerListener> listeners = Sets.newHashSet();
    /**
     * URL last given to setDataSource; null after reset or a failed setDataSource. play and
     * isPlayingUrl compare against it to choose between resuming and preparing again.
     */
    private String currentUrl;

    private AudioPlayer() {
        player = new MediaPlayer();
        player.setAudioStreamType(AudioManager.STREAM_MUSIC);
        player.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mp, int what, int extra) {
                LogUtil.d("media player error. what:%d,extra:%d", what, extra);
                // Errors are reported as stopped and finished, the same as completion. Because
                // false is returned, Android's MediaPlayer also calls the completion listener, so
                // listeners can get this notification twice.
                notifyState(false, true);
                return false;
            }
        });
        player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                LogUtil.d("onCompletion");
                notifyState(false, true);
            }
        });
        player.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                LogUtil.d("onPrepared");
                // prepareAsync returns before the data is ready, so playback starts here. play has
                // already reported isPlaying=true; this sends the player's actual state.
                mp.start();
                notifyState(player.isPlaying(), false);
            }
        });

        // 每秒向监听者通知一次播放进度
        rx.Observable.interval(1000L, TimeUnit.MILLISECONDS)
                .subscribeOn(rx.schedulers.Schedulers.computation())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<Long>() {
                    @Override
                    public void onNext(Long position) {
                        if (player.isPlaying()) {
                            int currentPosition = player.getCurrentPosition();

                            double duration = player.getDuration();
                            double percent;
                            // Duration -1 or 0 means it is not known yet, so percent becomes 0
                            // instead of dividing by zero. duration is a double, so 30000 /
                            // 120000.0 gives 0.25, not 0.
                            if (duration == -1 || duration == 0) {
                                percent = 0;
                            } else {
                                percent = currentPosition / duration;
                            }
                            for (PlayerListener listener : listeners) {
                                listener.onProgress(currentUrl, currentPosition, percent, duration);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtil.error(e);
                    }

                    @Override
                    public void onCompleted() {

                    }
                });
    }

    /**
     * Double-checked locking: the unsynchronized check keeps later calls cheap, and the second
     * check inside the lock stops two threads from each creating a player.
     */
    public static AudioPlayer getInstance() {
        if (instance == null) {
            synchronized (AudioPlayer.class) {
                if (instance == null) {
                    instance = new AudioPlayer();
                }
            }
        }
        return instance;
    }

    /**
     * The same URL resumes without re-preparing. A new URL resets the player and prepares
     * asynchronously. If setDataSource throws, the error is logged, currentUrl is cleared so the
     * same URL is prepared again on the next play, and no playing state is sent.
     */
    public void play(String s) {
        LogUtil.d("play url:" + s);
        if (null == s) {
            LogUtil.warn("url is null");
            return;
        }
        // For the same URL, start resumes from the paused position without preparing again.
        if (s.equals(currentUrl)) {
            player.start();
            notifyState(player.isPlaying(), false);
        } else {
            if (!TextUtils.isEmpty(currentUrl)) {
                // Sent before currentUrl changes, so listeners are told that the old URL has
                // stopped.
                notifyState(false, false);
            }
            // MediaPlayer accepts setDataSource only in the Idle state, and reset returns it there
            // from any earlier playback.
            player.reset();
            currentUrl = s;
            try {
                player.setDataSource(s);
                player.prepareAsync();
                notifyState(true, false);
            } catch (Exception e) {
                LogUtil.error(e);
                currentUrl = null;
            }
        }
    }

    public void toggle(String url) {
        LogUtil.d("toggle url:" + url);
        // Pauses only when this exact URL is playing; otherwise play either resumes this URL or
        // switches to it.
        if (isPlayingUrl(url)) {
            pause();
        } else {
            play(url);
        }
    }

    public void pause() {
        LogUtil.d("pause");
        if (player.isPlaying()) {
            player.pause();
        }
        // Sent even when the player was already paused, so listeners always get a state after a
        // pause call.
        notifyState(player.isPlaying(), false);
    }

    public void seek(String url, int positionMs) {
        // While playing, positionMs is applied to whatever is loaded and url is not consulted.
        // When not playing, positionMs is not used and play(url) resumes or prepares instead.
        if (isPlaying()) {
            player.seekTo(positionMs);
        } else {
            play(url);
        }
    }

    public boolean isPlayingUrl(String s) {
        if (null == s) {
            LogUtil.warn("url is null");
            return false;
        }
        return s.equals(currentUrl) && player.isPlaying();
    }

    public void reset() {
        LogUtil.d("reset");
        // Listeners are not notified here, and the next play of any URL prepares it from scratch.
        player.reset();
        currentUrl = null;
    }

    public boolean isPlaying() {
        return player.isPlaying();
    }

    public void addListener(PlayerListener listener) {
        listeners.add(listener);
    }

    private void notifyState(boolean isPlaying, boolean finished) {
        for (PlayerListener listener : listeners) {
            listener.onStateChanged(currentUrl, isPlaying, finished);
        }
    }

    public void removeListener(PlayerListener listener) {
        // A null listener is ignored.
        if (listener == null) {
            return;
        }
        listeners.remove(listener);
    }

    public interface PlayerListener {
        void onStateChanged(String url, boolean isPlaying, boolean isFinished);

        void onProgress(String url, long current, double percent, double duration);
    }
}
