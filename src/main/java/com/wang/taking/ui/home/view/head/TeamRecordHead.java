/*
 * Shows a team record's figures, switching between two sets of values and label strings by the
 * mode that arrives with the data.
 */
package com.wang.taking.ui.home.view.head;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;

import com.wang.taking.R;
import com.wang.taking.databinding.HeadTeamRecordBinding;
import com.wang.taking.ui.home.model.TeamRecordData;

public class TeamRecordHead extends LinearLayout {
    private final Context context;
    private final HeadTeamRecordBinding binding;
    private int mode;// 1 shows the group figures, any other value the order figures

    public TeamRecordHead(Context context) {
        super(context);
        this.context = context;
        int layoutId = R.layout.head_team_record;
        View view = LayoutInflater.from(context).inflate(layoutId, this, false);
        binding = DataBindingUtil.bind(view);
        addView(view);
    }

    private void updateLabels(Context context, TeamRecordData data) {
        // Example: mode 1 puts group_num in f and in_group_num in g, while mode 0 or 2 puts
        // order_num and group_number_num there. The score in i is the same in both modes, and the
        // three labels change with the mode.
        boolean isModelAlt = (mode == 1);
        binding.f.setText((isModelAlt) ? data.getGroup_num() : data.getOrder_num());
        binding.g.setText((isModelAlt) ? data.getIn_group_num() : data.getGroup_number_num());
        binding.i.setText(data.getScore_num());
        binding.b.setText(context.getString((isModelAlt) ? 2131887061 : 2131887062));
        binding.e.setText(context.getString((isModelAlt) ? 2131887577 : 2131887581));
        binding.h.setText(context.getString((isModelAlt) ? 2131887078 : 2131887077));
    }
    public void bindData(TeamRecordData data, int mode) {
        // The mode is stored first because updateLabels reads the field, not the argument.
        this.mode = mode;
        updateLabels(context, data);
    }
}
