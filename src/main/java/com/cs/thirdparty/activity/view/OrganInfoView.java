/*
 * Compound LinearLayout that inflates layout_customers_info into itself, binds its children with
 * ButterKnife and fills them from an Organ. show writes the name and grid. When the Organ has an
 * Addon, show also writes its type, register, legal person, legal phone and address. Each of these
 * values is formatted through a string resource, with 未知 in place of null. The other setters
 * change text size and colour, either for the title alone or for the six detail fields.
 */
package com.cs.thirdparty.activity.view;

import android.content.Context;
import androidx.core.content.ContextCompat;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.cs.thirdparty.R;
import com.cs.thirdparty.entity.Organ;
import com.cs.thirdparty.view.customview.PhoneView;

public class OrganInfoView extends LinearLayout {

    @Bind(R.id.title)
    TextView title;
    @Bind(R.id.final_score)
    TextView finalScore;
    @Bind(R.id.level)
    TextView level;
    @Bind(R.id.grid)
    TextView grid;
    @Bind(R.id.type)
    TextView type;
    @Bind(R.id.industrial)
    TextView industrial;
    @Bind(R.id.legal_person)
    TextView legalPerson;
    @Bind(R.id.legal_phone)
    PhoneView legalPhone;
    @Bind(R.id.principal)
    TextView principal;
    @Bind(R.id.principal_phone)
    TextView principalPhone;
    @Bind(R.id.address)
    TextView address;

    public OrganInfoView(Context context) {
        // Passes null attributes so that both constructors run the same init.
        this(context, null);
    }

    public OrganInfoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        // With this as the root, the inflated views become children of this layout, and binding
        // against view finds them.
        View view = inflate(context, R.layout.layout_customers_info, this);
        ButterKnife.bind(this, view);
        setBackgroundResource(R.color.white);
    }

    public void show(Organ organ) {
        if (organ != null) {
            title.setText(organ.getOrganName());
            // Grid text is set even when the Organ has no Addon.
            grid.setText(get(R.string.grid, organ.getGridName()));
            // Without an Addon, the five addon fields keep their previous text, including text
            // from an earlier show call.
            if (organ.getAddon() != null) {
                Organ.Addon addon = organ.getAddon();
                type.setText(get(R.string.type, addon.getTypeName()));
                industrial.setText(get(R.string.industrial, addon.getRegister()));
                legalPhone.setTextValue(get(R.string.legal_phone, addon.getLegalPhone()));
                legalPerson.setText(get(R.string.legal_person, addon.getLegalPerson()));
                address.setText(get(R.string.company_address, addon.getAddress()));
            }
        }
    }

    public void setTitleTextSize(float size) {
        title.setTextSize(size);
    }

    public void setTitleTextColor(int color) {
        // color is a colour resource id resolved through ContextCompat, not an ARGB value; the
        // same holds in setTextColors.
        title.setTextColor(ContextCompat.getColor(getContext(), color));
    }

    /**
     * Covers the six detail fields that show fills; the title is sized separately by
     * setTitleTextSize.
     */
    public void setTextSizes(float size) {
        grid.setTextSize(size);
        type.setTextSize(size);
        industrial.setTextSize(size);
        legalPhone.setTextSize(size);
        legalPerson.setTextSize(size);
        address.setTextSize(size);
    }

    public void setTextColors(int color) {
        grid.setTextColor(ContextCompat.getColor(getContext(), color));
        type.setTextColor(ContextCompat.getColor(getContext(), color));
        industrial.setTextColor(ContextCompat.getColor(getContext(), color));
        legalPhone.setTextColor(ContextCompat.getColor(getContext(), color));
        legalPerson.setTextColor(ContextCompat.getColor(getContext(), color));
        address.setTextColor(ContextCompat.getColor(getContext(), color));
    }

    private String get(int id, String content) {
        // The resource must take one format argument; for example, a null address gives the
        // company_address text with 未知 inserted.
        return getContext().getString(id, content == null ? "未知" : content);
    }
}
