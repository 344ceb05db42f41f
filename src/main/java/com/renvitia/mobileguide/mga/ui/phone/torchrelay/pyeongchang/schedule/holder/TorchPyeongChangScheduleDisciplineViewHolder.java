/*
 * Binds the left-hand discipline column of a schedule: the discipline's icon, its display name,
 * and a click that opens a sub activity showing that discipline's sports information. The
 * competition code is fixed at construction and passed, together with each discipline code, to the
 * icon view.
 */
package com.renvitia.mobileguide.mga.ui.phone.torchrelay.pyeongchang.schedule.holder;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renvitia.mobileguide.mga.R;
import com.renvitia.mobileguide.mga.module.database.masterdb.table.DisciplineTable;
import com.renvitia.mobileguide.mga.ui.common.customview.DisciplineIconView;
import com.renvitia.mobileguide.mga.ui.common.main.SubActivity;
import com.renvitia.mobileguide.mga.utils.DisciplineHelper;
import com.renvitia.mobileguide.mga.utils.FragmentFactory;

public class TorchPyeongChangScheduleDisciplineViewHolder {

    @BindView(R.id.item_torch_pyeongchang_schedule_item_view)
    View mItemView;

    @BindView(R.id.item_torch_pyeongchaang_schedule_left_cell_icon)
    DisciplineIconView mIconView;

    @BindView(R.id.item_torch_pyeongchaang_schedule_left_cell_text)
    TextView mNameText;

    private String mCompCode;
    private Context mContext;

    public TorchPyeongChangScheduleDisciplineViewHolder(View view, String compCode) {
        ButterKnife.bind(this, view);
        this.mContext = view.getContext();
        this.mCompCode = compCode;
    }

    public void bindViewHolder(DisciplineTable discipline) {

        // A null discipline leaves the views and any earlier click handler as they were.
        if (discipline != null) {

            if (mItemView != null) {
                // The listener captures this discipline, so rebinding replaces it. The extras name
                // the fragment type and the discipline code that the sub activity opens with.
                mItemView.setOnClickListener((view) -> {
                    Intent i = new Intent(mContext, SubActivity.class);
                    i.putExtra("FRAGMENT_TYPE", FragmentFactory.FragmentType.SUB_SPORTS_INFORMATION);
                    i.putExtra("DISCIPLINE_CODE", discipline.disciplineCode);
                    mContext.startActivity(i);
                });
            }

            if (mIconView != null) {
                mIconView.setDisciplineCode(mCompCode, discipline.disciplineCode);
            }
            if (mNameText != null) {
                // The name comes from DisciplineHelper, the same source the grid cells use for
                // their titles and descriptions.
                String disciplineName = DisciplineHelper.INSTANCE.getDisciplineDesc(discipline);
                mNameText.setText(disciplineName);
            }
        }
    }

}
