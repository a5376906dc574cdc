/*
 * Binds one accident type record to a row of a FlexibleAdapter list. The item gives the row layout
 * and creates a holder that looks up the row's views once. Each bind then fills those views from
 * the record. It numbers the row from its position and turns severity and frequency codes into
 * labels from string arrays. It joins the routine and emergency measures one per line and shows or
 * hides their sections, then tints the title image by grade through setRiskBackground.
 */
package com.cs.jigou_anzefuwu.task_xianchangfengkong.done.mainRisk;

import app.organ.nav.ArrayResIds;
import app.organ.nav.LayoutResIds;
import app.organ.nav.MiscResIds;
import app.organ.nav.StringResIds;
import app.organ.nav.ViewIds;
import app.util.StringUtils;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;
import eu.davidea.viewholders.FlexibleViewHolder;

import java.util.ArrayList;
import java.util.List;

public class AccidentTypeAdapter  extends AbstractFlexibleItem<AccidentTypeAdapter.AccidentTypeViewHolder>{
    /**
     * The record shown by this row; when it is null, bind does nothing and the recycled views keep
     * their previous contents.
     */
    private JgAccidentsType accidentsType;

    public AccidentTypeAdapter(JgAccidentsType accidentsType) {
        this.accidentsType = accidentsType;
    }

    @Override
    public int getLayoutRes() {
        return LayoutResIds.jg_item_accidenttype;
    }

    /**
     * Matches another item of this class by accident type id.
     */
    @Override
    public boolean equals(Object inObject) {
        // Both items must hold a non-null record, since the id is read from each side without a
        // check.
        return inObject instanceof AccidentTypeAdapter &&
                this.accidentsType.getAccidentTypeId() == ((AccidentTypeAdapter) inObject).accidentsType.getAccidentTypeId();
    }

    @Override
    public AccidentTypeViewHolder createViewHolder(View itemView, FlexibleAdapter adapter) {
        return new AccidentTypeViewHolder(itemView, adapter);
    }

    @Override
    public void bindViewHolder(FlexibleAdapter adapter, AccidentTypeViewHolder holder, int position, List payloads) {
        if (accidentsType != null){
            // Row labels count from one, so position 0 is formatted into the accident_type_num
            // string as "1".
            holder.numText.setText(holder.numText.getResources().getString(StringResIds.accident_type_num,
                    String.valueOf(position+1)));
            StringUtils.setText(holder.typeText, accidentsType.getAccidentTypeName());

            String[] severity = holder.typeText.getResources()
                    .getStringArray(ArrayResIds.accident_severity);
            String[] frequency = holder.typeText.getResources()
                    .getStringArray(ArrayResIds.accident_frequency);

            StringUtils.setText(holder.typeText, accidentsType.getAccidentTypeName());

            // Codes 0 and 100 both mean no rating and show the fixed placeholder text; any other
            // code v selects entry v-1 of the severity array, so code 1 shows the first entry and
            // code 3 the third.
            if (accidentsType.getSeverity() == 0 ||
                    accidentsType.getSeverity() == 100)
                holder.severityText.setText("未评估");
            else
                holder.severityText.setText(severity[accidentsType.getSeverity() - 1]);
            // Frequency follows the same rule against its own array, e.g. frequency 2 shows
            // frequency[1].
            if (accidentsType.getFrequency() == 0 ||
                    accidentsType.getFrequency() == 100)
                holder.frequencyText.setText("未评估");
            else
                holder.frequencyText.setText(frequency[accidentsType.getFrequency() - 1]);

            List<JgAccidentsType.Conventions> conventions = accidentsType.getConventions();
            List<JgAccidentsType.Conventions> emergencys = accidentsType.getEmergencys();

            List<String> conv = new ArrayList<>();
            List<String> emerg = new ArrayList<>();
            if (StringUtils.isNotEmpty(conventions)){
                for (int i = 0; i < conventions.size(); i++){
                    JgAccidentsType.Conventions convention = conventions.get(i);
                    // A measure with null or empty content still adds an empty string, so it keeps
                    // its own line in the joined text.
                    conv.add(TextUtils.isEmpty(convention.getContent())?"":convention.getContent());
                }
                // For example, contents "A", null, "B" join into three lines: A, an empty line,
                // then B.
                holder.conventionsText.setText(StringUtils.join(conv, "\n"));
                holder.conventionsLayout.setVisibility(View.VISIBLE);
            }else{
                // Sections are hidden here and shown again above, so a recycled holder shows
                // only the sections of its current item.
                holder.conventionsLayout.setVisibility(View.GONE);
            }
            // The emergency list controls both its own section and titleLayout, so with no
            // emergencies the title row is hidden too.
            if (StringUtils.isNotEmpty(emergencys)){
                for (int i = 0; i < emergencys.size(); i++){
                    JgAccidentsType.Conventions emergency = emergencys.get(i);
                    emerg.add(TextUtils.isEmpty(emergency.getContent())?"":emergency.getContent());
                }
                holder.emergencysText.setText(StringUtils.join(emerg, "\n"));
                holder.emergencysLayout.setVisibility(View.VISIBLE);
                holder.titleLayout.setVisibility(View.VISIBLE);
            }else{
                holder.emergencysLayout.setVisibility(View.GONE);
                holder.titleLayout.setVisibility(View.GONE);
            }
            this.setRiskBackground(holder.titleImg, accidentsType.getGrade());
        }
    }

    /**
     * Maps a grade string to a background drawable: "1" blue, "2" yellow, "3" orange, "4" red. Any
     * other non-null value clears the background with resource 0. A null grade leaves whatever
     * background the view already had.
     */
    public void setRiskBackground(ImageView imageView, String grade){
        if (grade != null)
        switch (grade){
            case  "4":
                imageView.setBackgroundResource(MiscResIds.risk_red);
                break;
            case  "1":
                imageView.setBackgroundResource(MiscResIds.risk_blue);
                break;
            case  "3":
                imageView.setBackgroundResource(MiscResIds.risk_orange);
                break;
            case  "2":
                imageView.setBackgroundResource(MiscResIds.risk_yellow);
                break;
            default:
                imageView.setBackgroundResource(0);
                break;
        }
    }

    /**
     * Holds the row's child views, looked up once per inflated row, so each bind only sets text
     * and visibility.
     */
    static class AccidentTypeViewHolder extends FlexibleViewHolder{
        TextView numText;
        TextView typeText;
        TextView severityText;
        TextView frequencyText;
        TextView conventionsText;
        TextView emergencysText;
        LinearLayout conventionsLayout;
        LinearLayout emergencysLayout;
        LinearLayout titleLayout;
        ImageView titleImg;

        public AccidentTypeViewHolder(View view, FlexibleAdapter adapter) {
            super(view, adapter);
            numText = view.findViewById(ViewIds.accident_type_num);
            typeText = view.findViewById(ViewIds.accident_type);
            severityText = view.findViewById(ViewIds.accident_severity);
            frequencyText = view.findViewById(ViewIds.accident_frequency);
            conventionsText = view.findViewById(ViewIds.accident_conventions);
            emergencysText = view.findViewById(ViewIds.accident_emergencys);
            conventionsLayout = view.findViewById(ViewIds.layout_conventions);
            emergencysLayout = view.findViewById(ViewIds.layout_emergencys);
            titleLayout = view.findViewById(ViewIds.layout_title);
            titleImg = view.findViewById(ViewIds.title_img);

        }
    }
}
