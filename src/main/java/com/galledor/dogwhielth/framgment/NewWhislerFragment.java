/*
 * Inflates the new-whistle screen and wires two seek bars and a play button. Releasing either bar
 * copies both bars' progress into the frequency and time fields and refreshes their labels. A play
 * click scales the music volume by the frequency bar and plays a looping sound for the chosen
 * time. Utils.initData must have run before any click, because the volume calls use its audio
 * manager.
 */
package com.galledor.dogwhielth.framgment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import com.galledor.dogwhielth.R;
import com.galledor.dogwhielth.utils.Utils;

public class NewWhislerFragment extends Fragment implements SeekBar.OnSeekBarChangeListener {
    TextView tvFrequency;
    TextView tvTime;
    SeekBar sbFrequency;
    SeekBar sbTime;
    View layoutPlay;

    /**
     * Both start at 1 to match a bar at progress 0 before the user drags it.
     */
    int frequency = 1;
    int time = 1;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_new_whisler, container, false);
        initUI(view);
        return view;
    }

    void initUI(View view) {
        tvFrequency = view.findViewById(R.id.tv_frequency);
        tvTime = view.findViewById(R.id.tv_time);
        sbFrequency = view.findViewById(R.id.sb_frequency);
        sbTime = view.findViewById(R.id.sb_time);
        layoutPlay = view.findViewById(R.id.layout_play);
        sbFrequency.setOnSeekBarChangeListener(this);
        sbTime.setOnSeekBarChangeListener(this);
        view.findViewById(R.id.layout_play).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the bar's live progress, not the frequency field; integer math, e.g. max
                // volume 15, bar max 9, progress 4 gives 15*5/10 = 7.
                Utils.setVolume(Utils.getMaxVolume() * (sbFrequency.getProgress() + 1) / (sbFrequency.getMax() + 1));
                // Tenths of a second to milliseconds, e.g. time 15 plays 1500 ms, matching the
                // "1.5s" label.
                Utils.playMusic(getActivity(), R.raw.am2, time * 100);
            }
        });
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        // The +1 maps progress 0 to 1, so progress 2 shows "3000hz".
        frequency = sbFrequency.getProgress() + 1;
        time = sbTime.getProgress() + 1;
        tvFrequency.setText(frequency + "000hz");
        // The default locale sets the decimal mark, so some devices show "1,5s".
        tvTime.setText(String.format("%.1f", time / 10f) + "s");
    }
}
