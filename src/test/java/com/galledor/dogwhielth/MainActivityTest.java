/*
 * Robolectric tests that drive MainActivity through its views. Setting the sliders fixes the
 * frequency and play length, and tapping play starts a looping player that a main-looper timer
 * ends. The tests check the labels, the volume change, a second tap replacing the first, a
 * one-shot play, and release on destroy. They share the players list, where the newest entry is
 * the player the last action created.
 */
package com.galledor.dogwhielth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.ShadowMediaPlayer.State.END;

import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Looper;
import android.widget.SeekBar;
import android.widget.TextView;

import com.galledor.dogwhielth.framgment.NewWhislerFragment;
import com.galledor.dogwhielth.utils.Utils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private final List<MediaPlayer> players = new ArrayList<>();
    private ActivityController<MainActivity> controller;
    private MainActivity activity;

    @Before
    public void start() {
        // Robolectric decodes no audio: it is told the sound's length, as the host would know it.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(10000, 0));
        // Records every MediaPlayer Robolectric creates, in creation order, so tapPlay can take
        // the last one as the player its tap produced.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(player));
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
    }

    /** Sets both sliders and ends a drag, as the user would. */
    private void setSliders(int progress) {
        SeekBar frequency = activity.findViewById(R.id.sb_frequency);
        frequency.setProgress(progress);
        ((SeekBar) activity.findViewById(R.id.sb_time)).setProgress(progress);
        NewWhislerFragment fragment = (NewWhislerFragment)
                activity.getSupportFragmentManager().findFragmentById(android.R.id.content);
        // Setting progress in code is not a drag, so the drag end is reported by hand, and only
        // for the frequency bar.
        fragment.onStopTrackingTouch(frequency);
    }

    private MediaPlayer tapPlay() {
        activity.findViewById(R.id.layout_play).performClick();
        // Assumes the tap created exactly one new player; if it created none, this returns an
        // older one.
        return players.get(players.size() - 1);
    }

    private static void advance(long millis) {
        // Idling the main looper for this span runs the Handler work that falls due, so the
        // play-length timer fires without real waiting.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    @Test
    public void playsTheChosenLengthAtTheSlidersVolume() {
        setSliders(4);
        assertEquals("5000hz", ((TextView) activity.findViewById(R.id.tv_frequency)).getText().toString());
        assertEquals("0.5s", ((TextView) activity.findViewById(R.id.tv_time)).getText().toString());
        AudioManager audio = activity.getSystemService(AudioManager.class);
        // Starting from volume 1 lets the next assert prove that the tap itself changed the stream
        // volume.
        audio.setStreamVolume(AudioManager.STREAM_MUSIC, 1, 0);

        MediaPlayer player = tapPlay();
        // Integer division: a max of 15 gives 75 / 22 = 3.
        assertEquals(audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC) * 5 / 22,
                audio.getStreamVolume(AudioManager.STREAM_MUSIC));
        assertTrue(player.isLooping());
        // At 499 ms the player still runs; one more millisecond reaches the 0.5 s length, and the
        // player is released (END), not merely paused.
        advance(499);
        assertTrue(player.isPlaying());
        advance(1);
        assertEquals(END, shadowOf(player).getState());
    }

    @Test
    public void secondTapReplacesTheFirstPlayAndItsTimer() {
        setSliders(4);
        MediaPlayer first = tapPlay();
        advance(300);
        MediaPlayer second = tapPlay();
        assertEquals(END, shadowOf(first).getState());
        // This makes 600 ms since the first tap, past its 500 ms, but only 300 since the second,
        // so the first timer must have been cancelled, not left to stop the new player.
        advance(300);
        assertTrue(second.isPlaying());
    }

    @Test
    public void oneShotPlayDoesNotLoopAndCancelsTheTimedPlay() {
        tapPlay();
        Utils.playMusic(activity, R.raw.am2);
        MediaPlayer oneShot = players.get(players.size() - 1);
        assertFalse(oneShot.isLooping());
        // Still playing after 500 ms shows that no timer left from the earlier tap stops the
        // one-shot player.
        advance(500);
        assertTrue(oneShot.isPlaying());
    }

    @Test
    public void finishingReleasesThePlayer() {
        MediaPlayer player = tapPlay();
        controller.pause().stop().destroy();
        assertEquals(END, shadowOf(player).getState());
    }
}
