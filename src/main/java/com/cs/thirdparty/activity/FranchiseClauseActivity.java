/*
 * Shows two text sections, practitioner and third party, for either an insurer organisation or an
 * insurance product, whichever was put in the launching intent. Each startAction overload puts one
 * of the two extras. init then picks the matching branch to set the toolbar title and fill the
 * views. A section whose text is empty is hidden rather than left blank.
 */
package com.cs.thirdparty.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;

import com.cs.common.base.BaseToolbarActivity;
import com.cs.common.utils.StringUtils;
import com.cs.thirdparty.R;
import com.cs.thirdparty.entity.InsuranceProduct;
import com.cs.thirdparty.entity.InsureOrgan;

public class FranchiseClauseActivity extends BaseToolbarActivity {
    @Bind(R.id.tv_worker)
    TextView tv_worker;
    @Bind(R.id.tv_third)
    TextView tv_third;
    private InsureOrgan insureOrgan;
    private InsuranceProduct insuranceProduct;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_franchise_clause);
        init();
    }

    /**
     * Starts the screen without expecting a result; the organisation variant gets the fixed
     * franchise clause title.
     */
    public static void startAction(Activity context, InsureOrgan insureOrgan) {
        Intent intent = new Intent(context, FranchiseClauseActivity.class);
        intent.putExtra("insureOrgan", insureOrgan);
        context.startActivity(intent);
    }

    public static void startAction(Activity context, InsuranceProduct insuranceProduct) {
        Intent intent = new Intent(context, FranchiseClauseActivity.class);
        intent.putExtra("insuranceProduct", insuranceProduct);
        context.startActivity(intent);
    }

    private void init() {
        // The two checks are independent. If both extras were present, the product branch runs
        // second and its title and texts win. With neither extra, no title is set and the views
        // keep their layout contents.
        if (getIntent().hasExtra("insureOrgan")) {
            insureOrgan = getIntent().getParcelableExtra("insureOrgan");
            setTitleBulider(new BaseToolbarActivity.Bulider()
                    .title(getString(R.string.franchise_clause))
                    .backicon(R.drawable.ic_arrow_back_white_24dp));
            initInsureOrgan();
        }
        if (getIntent().hasExtra("insuranceProduct")) {
            insuranceProduct = getIntent().getParcelableExtra("insuranceProduct");
            // The toolbar title is the product's own name, not a fixed string.
            setTitleBulider(new BaseToolbarActivity.Bulider()
                    .title(insuranceProduct.getName())
                    .backicon(R.drawable.ic_arrow_back_white_24dp));
            initInsurePro();
        }
    }

    private void initInsureOrgan() {
        // hasLength decides visibility: when it is false the view is set to GONE, so no empty row
        // remains. initInsurePro applies the same rule to the product's fields.
        if (StringUtils.hasLength(insureOrgan.getPractitioners())) {
            tv_worker.setText(insureOrgan.getPractitioners());
        } else {
            tv_worker.setVisibility(View.GONE);
        }

        if (StringUtils.hasLength(insureOrgan.getThird_party())) {
            tv_third.setText(insureOrgan.getThird_party());
        } else {
            tv_third.setVisibility(View.GONE);
        }
    }

    private void initInsurePro() {
        if (StringUtils.hasLength(insuranceProduct.getPractitioners())) {
            tv_worker.setText(insuranceProduct.getPractitioners());
        } else {
            tv_worker.setVisibility(View.GONE);
        }

        if (StringUtils.hasLength(insuranceProduct.getThird_party())) {
            tv_third.setText(insuranceProduct.getThird_party());
        } else {
            tv_third.setVisibility(View.GONE);
        }
    }
}
