/*
 * Wraps one AccidentsType as a FlexibleAdapter list item and fills a recycled view holder with its
 * row number, name, severity, frequency, convention and emergency texts and a grade-coloured title
 * image. The holder looks up its views once when created, and bindViewHolder writes every field
 * again on each bind. Each layout it hides in one branch is shown in the other, so a reused holder
 * never keeps an earlier item's visibility. Equality rests on the wrapped type id, which is how
 * the FlexibleAdapter matches items.
 */
package com.cs.anzefuwu.task_xianchangfengkong.done.mainRisk;

import app.util.StringUtils;
import app.ids.ArrayIds;
import app.ids.LayoutRes2;
import app.ids.MiscIds;
import app.ids.StringRes;
import app.ids.ViewIds;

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

public class AccidentsTypeAdapter extends AbstractFlexibleItem<AccidentsTypeAdapter.AccidentsTypeViewHolder> {
    private AccidentsType accidentsType;

    public AccidentsTypeAdapter(AccidentsType accidentsType) {
        this.accidentsType = accidentsType;
    }

    @Override
    public boolean equals(Object o) {
        // Matches another AccidentsTypeAdapter whose wrapped AccidentsType has the same type id.
        if (!(o instanceof AccidentsTypeAdapter)) return false;
        AccidentsType other = ((AccidentsTypeAdapter) o).accidentsType;
        // If either wrapped type is null, the two items are equal only when both are null, so the
        // id getters below are never called on null.
        if (this.accidentsType == null || other == null) return this.accidentsType == other;
        return this.accidentsType.getAccidentTypeId() == other.getAccidentTypeId();
    }

    @Override
    public int getLayoutRes() {
        return LayoutRes2.azfw_accidentt_ype_item;
    }

    @Override
    public AccidentsTypeViewHolder createViewHolder(View itemView, FlexibleAdapter adapter) {
        return new AccidentsTypeViewHolder(itemView, adapter);
    }

    @Override
    public void bindViewHolder(FlexibleAdapter adapter, AccidentsTypeViewHolder holder, int position, List payloads) {
        if (accidentsType != null) {
            // The position is zero-based, so the row label counts from one: position 2 gives "3",
            // which is formatted into the accident_type_num string.
            holder.typeNumText.setText(holder.typeNumText.getResources().getString(StringRes.accident_type_num, position + 1 + ""));
            //事故类型
            StringUtils.setText(holder.typeText, accidentsType.getAccidentTypeName());
            //资源文件读取
            String[] severityArray = holder.typeText.getResources().getStringArray(ArrayIds.accident_severity);
            // Both arrays are read from resources on every bind; a stored severity or frequency of
            // n is shown as entry n-1 of its array.
            String[] frequencyArray = holder.typeText.getResources().getStringArray(ArrayIds.accident_frequency);
            //事故类型
            StringUtils.setText(holder.typeText, accidentsType.getAccidentTypeName());
            //严重性
            if (accidentsType.getSeverity() == 0 || accidentsType.getSeverity() == 100) {
                // 0 and 100 both mean not assessed and are caught here, so they never reach the
                // array lookup below.
                holder.severityText.setText("未评估");
            } else {
                // Any severity other than 0 and 100 must lie between 1 and the array length:
                // severity 3 shows severityArray[2], while 0 would give index -1 and throw.
                holder.severityText.setText(severityArray[accidentsType.getSeverity() - 1]);
            }
            //可能性
            if (accidentsType.getFrequency() == 0 || accidentsType.getFrequency() == 100) {
                holder.frequencyText.setText("未评估");
            } else {
                // The same rule applies to frequency: a value of 1 shows frequencyArray[0], and
                // any value outside 1 to the array length throws.
                holder.frequencyText.setText(frequencyArray[accidentsType.getFrequency() - 1]);
            }
            //控制文件详情收缩
            List<AccidentsType.Conventions> conventions = accidentsType.getConventions();
            List<AccidentsType.Conventions> emergencys = accidentsType.getEmergencys();
            // Each list gets one string per entry, with null or empty content turned into "" so
            // that no entry is dropped.
            List<String> convetionList = new ArrayList<>();
            List<String> emergencysList = new ArrayList<>();
            if(StringUtils.hasItems(conventions)){
                for (int i = 0; i < conventions.size(); i++) {
                    AccidentsType.Conventions convention = conventions.get(i);
                    convetionList.add(TextUtils.isEmpty(convention.getContent()) ? "" : convention.getContent());
                }
                // Entries are joined with newlines, so contents "A", null and "B" show as "A", an
                // empty line, then "B".
                holder.conventionsText.setText(StringUtils.join(convetionList,"\n"));
                holder.conventionsLayout.setVisibility(View.VISIBLE);
            } else {
                // Hidden here and shown again above, so a recycled holder does not keep the hidden
                // state from an earlier item.
                holder.conventionsLayout.setVisibility(View.GONE);
            }
            //控制文件详情收缩
            if(StringUtils.hasItems(emergencys)){
                for (int i = 0; i < emergencys.size(); i++) {
                    AccidentsType.Conventions emergency = emergencys.get(i);
                    emergencysList.add(TextUtils.isEmpty(emergency.getContent()) ? "" : emergency.getContent());
                }
                holder.emergencysText.setText(StringUtils.join(emergencysList,"\n"));
                holder.emergencysLayout.setVisibility(View.VISIBLE);
                // The title row belongs to the emergency section and is shown or hidden together
                // with it.
                holder.titleLayout.setVisibility(View.VISIBLE);
            } else {
                // Both layouts are hidden when there are no emergencies, undoing the visible state
                // a reused holder may carry.
                holder.emergencysLayout.setVisibility(View.GONE);
                holder.titleLayout.setVisibility(View.GONE);
            }
            // The grade is passed as a string and turned into a background colour by
            // setRiskBackground.
            setRiskBackground(holder.titleImage,accidentsType.getGrade());
        }
    }

    // Maps the risk grade "1".."4" to its colour: 1 blue, 2 yellow, 3 orange, 4 red
    public void setRiskBackground(ImageView view,String risk){
        // A null grade leaves the current background untouched, so a reused view keeps the colour
        // it last had.
        if (risk != null) {
            int i = -1;
            // The first switch turns the grade into a colour index: "1" gives 1, "2" gives 3, "3"
            // gives 2 and "4" gives 0; any other string keeps -1.
            switch (risk) {
                case "1":
                    i = 1;
                    break;
                case "2":
                    i = 3;
                    break;
                case "3":
                    i = 2;
                    break;
                case "4":
                    i = 0;
                    break;
            }
            // The second switch picks the drawable for that index; for example, "3" becomes index
            // 2 and then risk_orange.
            switch (i) {
                case 0:
                    view.setBackgroundResource(MiscIds.risk_red);
                    break;
                case 1:
                    view.setBackgroundResource(MiscIds.risk_blue);
                    break;
                case 2:
                    view.setBackgroundResource(MiscIds.risk_orange);
                    break;
                case 3:
                    view.setBackgroundResource(MiscIds.risk_yellow);
                    break;
                default:
                    // Resource id 0 clears the background, so grades outside "1" to "4" show no
                    // colour.
                    view.setBackgroundResource(0);
                    break;
            }
        }
    }
    /**
     * Holds references to the row's views, looked up once in the constructor and reused on every
     * bind.
     */
    static class AccidentsTypeViewHolder extends FlexibleViewHolder {
        TextView typeNumText;
        TextView typeText;
        TextView severityText;
        TextView frequencyText;
        TextView conventionsText;
        TextView emergencysText;
        LinearLayout conventionsLayout;
        LinearLayout emergencysLayout;
        LinearLayout titleLayout;
        ImageView titleImage;

        public AccidentsTypeViewHolder(View view, FlexibleAdapter adapter) {
            super(view, adapter);
            typeNumText = view.findViewById(ViewIds.accident_type_num);
            typeText = view.findViewById(ViewIds.accident_type);
            severityText = view.findViewById(ViewIds.accident_severity);
            frequencyText = view.findViewById(ViewIds.accident_frequency);
            conventionsText = view.findViewById(ViewIds.accident_conventions);
            emergencysText = view.findViewById(ViewIds.accident_emergencys);
            conventionsLayout = view.findViewById(ViewIds.layout_conventions);
            emergencysLayout = view.findViewById(ViewIds.layout_emergencys);
            titleLayout = view.findViewById(ViewIds.layout_title);
            titleImage = view.findViewById(ViewIds.title_img);
        }
    }
}
