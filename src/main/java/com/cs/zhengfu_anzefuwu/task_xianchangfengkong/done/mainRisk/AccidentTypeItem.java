/*
 * Renders one accident type of a main risk as a numbered row in a FlexibleAdapter list. The item
 * wraps a ZfAccidentsType, and equals matches rows by accident type id. bindViewHolder copies into
 * the row the name, the severity and frequency labels, the joined convention and emergency texts,
 * and a coloured grade badge. It writes them into views that AccidentTypeViewHolder looks up once
 * when the row is inflated. Because holders are recycled, each visibility that bind touches is set
 * in both branches, so a row never inherits a hidden section from an earlier one.
 */
package com.cs.zhengfu_anzefuwu.task_xianchangfengkong.done.mainRisk;

import app.util.StringUtils;
import app.resource2.ArrayRes;
import app.resource2.IconRes;
import app.resource2.LayoutRes2;
import app.resource2.StringRes;
import app.resource2.ViewIds;

import android.annotation.SuppressLint;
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

public class AccidentTypeItem extends AbstractFlexibleItem<AccidentTypeItem.AccidentTypeViewHolder> {
    /**
     * The record this row displays; every bind reads from it.
     */
    private ZfAccidentsType accidentType;

    public AccidentTypeItem(ZfAccidentsType accidentType) {
        this.accidentType = accidentType;
    }

    @Override
    public int getLayoutRes() {
        return LayoutRes2.zf_item_accidenttype;
    }

    @Override
    public boolean equals(Object o) {
        if (o == null || !(o instanceof AccidentTypeItem)) {
            return false;
        }
        // Two rows count as the same item when their accident type ids match, whatever their other
        // fields hold; FlexibleAdapter relies on equals to find items.
        return accidentType.getAccidentTypeId() == ((AccidentTypeItem) o).accidentType.getAccidentTypeId();
    }

    @SuppressLint("WrongViewCast")
    @Override
    public AccidentTypeViewHolder createViewHolder(View itemView, FlexibleAdapter adapter) {
        return new AccidentTypeViewHolder(itemView, adapter);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void bindViewHolder(FlexibleAdapter adapter, AccidentTypeViewHolder holder, int position, List payloads) {
        // A row built around a null accident type keeps whatever the recycled holder showed
        // before.
        if (null == accidentType) return;
        // The row number is the adapter position plus one, passed as a string format argument:
        // position 0 shows 1, and position 4 shows 5.
        holder.accidentTypeNum.setText(holder.accidentTypeNum.getResources().getString(StringRes.accident_type_num, position + 1 + ""));
        StringUtils.setText(holder.accidentType, accidentType.getAccidentTypeName());
        // Severity and frequency codes index these resource arrays starting from 1.
        String[] severities = holder.accidentType.getResources().getStringArray(ArrayRes.accident_severity);
        String[] frequencies = holder.accidentType.getResources().getStringArray(ArrayRes.accident_frequency);
        StringUtils.setText(holder.accidentType, accidentType.getAccidentTypeName());
        // Codes 0 and 100 both show the literal 未评估 (not assessed). Any other code c shows array
        // entry c - 1, so severity 3 shows severities[2]. A code outside 1 to the array length
        // throws ArrayIndexOutOfBoundsException.
        if (accidentType.getSeverity() != 0 && accidentType.getSeverity() != 100) {
            holder.severityView.setText(severities[accidentType.getSeverity() - 1]);
        } else {
            holder.severityView.setText("未评估");
        }
        // Frequency follows the same rule against the frequency array.
        if (accidentType.getFrequency() != 0 && accidentType.getFrequency() != 100) {
            holder.frequencyView.setText(frequencies[accidentType.getFrequency() - 1]);
        } else {
            holder.frequencyView.setText("未评估");
        }
        List<ZfAccidentsType.Conventions> conventionsList = accidentType.getConventions();
        List<ZfAccidentsType.Conventions> emergencysList = accidentType.getEmergencys();
        List<String> conventionTexts = new ArrayList<>();
        List<String> emergencyTexts = new ArrayList<>();
        // Each convention becomes one line. A null or empty content still adds an empty line, so
        // contents a, empty, c join to a, blank line, c.
        if (StringUtils.isNotEmpty(conventionsList)) {
            for (int i = 0; i < conventionsList.size(); i++) {
                ZfAccidentsType.Conventions convention = conventionsList.get(i);
                conventionTexts.add(TextUtils.isEmpty(convention.getContent()) ? "" : convention.getContent());
            }
            holder.conventionsView.setText(StringUtils.join(conventionTexts, "\n"));
            holder.layoutConventions.setVisibility(View.VISIBLE);
        } else {
            // Views hidden here are made visible again when a later row bound to this holder does
            // have data.
            holder.layoutConventions.setVisibility(View.GONE);
        }

        // The emergency list also controls layoutTitle, so that header appears only when at least
        // one emergency entry exists.
        if (StringUtils.isNotEmpty(emergencysList)) {
            for (int j = 0; j < emergencysList.size(); j++) {
                ZfAccidentsType.Conventions emergency = emergencysList.get(j);
                emergencyTexts.add(TextUtils.isEmpty(emergency.getContent()) ? "" : emergency.getContent());
            }
            holder.emergencysView.setText(StringUtils.join(emergencyTexts, "\n"));
            holder.layoutEmergencys.setVisibility(View.VISIBLE);
            holder.layoutTitle.setVisibility(View.VISIBLE);
        } else {
            holder.layoutEmergencys.setVisibility(View.GONE);
            holder.layoutTitle.setVisibility(View.GONE);

        }
        // The grade is a string code that setRiskBackground turns into a coloured badge.
        setRiskBackground(holder.titleImage, accidentType.getGrade());
    }

    /**
     * Caches the row's child views once per inflated layout, so binding does no view lookups.
     */
    static class AccidentTypeViewHolder extends FlexibleViewHolder {

        TextView accidentTypeNum;
        TextView accidentType;
        TextView severityView;
        TextView frequencyView;
        TextView conventionsView;
        TextView emergencysView;
        LinearLayout layoutConventions;
        LinearLayout layoutEmergencys;
        LinearLayout layoutTitle;
        ImageView titleImage;

        public AccidentTypeViewHolder(View view, FlexibleAdapter adapter) {
            super(view, adapter);
            accidentTypeNum = view.findViewById(ViewIds.accident_type_num);
            accidentType = view.findViewById(ViewIds.accident_type);
            severityView = view.findViewById(ViewIds.accident_severity);
            frequencyView = view.findViewById(ViewIds.accident_frequency);
            conventionsView = view.findViewById(ViewIds.accident_conventions);
            emergencysView = view.findViewById(ViewIds.accident_emergencys);
            layoutConventions = view.findViewById(ViewIds.layout_conventions);
            layoutEmergencys = view.findViewById(ViewIds.layout_emergencys);
            layoutTitle = view.findViewById(ViewIds.layout_title);
            titleImage = view.findViewById(ViewIds.title_img);
        }
    }

    /**
     * Maps grade codes 1 to 4 to the blue, yellow, orange and red badge drawables. Any other
     * non-null code clears the background with resource id 0. A null code leaves the badge as it
     * was, which on a recycled holder is the previous row's badge.
     */
    public void setRiskBackground(ImageView badgeView, String riskLevel) {
        if (riskLevel != null) {
            switch (riskLevel) {
                case "1":
                    badgeView.setBackgroundResource(IconRes.risk_blue);
                    break;
                case "2":
                    badgeView.setBackgroundResource(IconRes.risk_yellow);
                    break;
                case "3":
                    badgeView.setBackgroundResource(IconRes.risk_orange);
                    break;

                case "4":
                    badgeView.setBackgroundResource(IconRes.risk_red);
                    break;

                default:
                    badgeView.setBackgroundResource(0);
            }
        }

    }
}
